package pg.com.taldevik.pnggames.deviceinfo;

import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;

/**
 * Builder for {@link DeviceInfoEndpoint}.
 */
public final class DeviceInfoEndpointBuilder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {
    /**
     * Returns an instance of a new builder.
     *
     * @param transport              HTTP transport
     * @param jsonFactory            JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public DeviceInfoEndpointBuilder(HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
                                     HttpRequestInitializer httpRequestInitializer) {
        // The root URL and the service path both end in a slash. Request paths such as
        // "deviceinfo/{id}" join on after them, so replacement values should keep that form.
        super(
                transport,
                jsonFactory,
                System.getProperty("pnggames.api.root", "https://sync-service.example/_ah/api/"),
                "deviceinfoendpoint/v1/",
                httpRequestInitializer,
                false);
    }

    /**
     * Builds a new instance of {@link DeviceInfoEndpoint}.
     */
    public DeviceInfoEndpoint build() {
        // The endpoint takes its settings from this builder. Setters called after build do not
        // reach an endpoint that already exists.
        return new DeviceInfoEndpoint(this);
    }

    public DeviceInfoEndpointBuilder setRootUrl(String rootUrl) {
        // The cast keeps chained calls typed as this builder. It relies on the base method
        // returning this same builder.
        return (DeviceInfoEndpointBuilder) super.setRootUrl(rootUrl);
    }

    public DeviceInfoEndpointBuilder setServicePath(String servicePath) {
        return (DeviceInfoEndpointBuilder) super.setServicePath(servicePath);
    }

    public DeviceInfoEndpointBuilder setGoogleClientRequestInitializer(
            com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
        return (DeviceInfoEndpointBuilder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
}
