package pg.com.taldevik.pnggames.deviceinfo;

import com.google.a.a.c.t;
import com.google.a.a.c.z;

/**
 * Builder for {@link DeviceInfoEndpoint}.
 */
public final class DeviceInfoEndpointBuilder extends com.google.a.a.b.d.a.b {
    /**
     * Returns an instance of a new builder.
     *
     * @param transport              HTTP transport
     * @param jsonFactory            JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public DeviceInfoEndpointBuilder(z transport, com.google.a.a.d.d jsonFactory,
                                     t httpRequestInitializer) {
        // The root URL and the service path both end in a slash. Request paths such as
        // "deviceinfo/{id}" join on after them, so replacement values should keep that form.
        super(
                transport,
                jsonFactory,
                "https://sync-service.example/_ah/api/",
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
        return (DeviceInfoEndpointBuilder) super.c(rootUrl);
    }

    public DeviceInfoEndpointBuilder setServicePath(String servicePath) {
        return (DeviceInfoEndpointBuilder) super.d(servicePath);
    }

    public DeviceInfoEndpointBuilder setGoogleClientRequestInitializer(
            com.google.a.a.b.d.e googleClientRequestInitializer) {
        return (DeviceInfoEndpointBuilder) super.b(googleClientRequestInitializer);
    }
}
