package pg.com.taldevik.province;

import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;

/**
 * Builder for {@link ProvinceEndpoint}.
 */
public final class ProvinceEndpointBuilder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Creates a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public ProvinceEndpointBuilder(HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
                                   HttpRequestInitializer httpRequestInitializer) {
        // The service path ends in a slash, and the request templates (province, province/{id})
        // have none at the front.
        super(
                transport,
                jsonFactory,
                System.getProperty("pnggames.api.root", "https://api-host.example/_ah/api/"),
                "provinceendpoint/v1/",
                httpRequestInitializer,
                false);
    }

    /** Builds a new instance of {@link ProvinceEndpoint}. */
    public ProvinceEndpoint build() {
        return new ProvinceEndpoint(this);
    }

    public ProvinceEndpointBuilder setRootUrl(String rootUrl) {
        return (ProvinceEndpointBuilder) super.setRootUrl(rootUrl);
    }

    public ProvinceEndpointBuilder setServicePath(String servicePath) {
        return (ProvinceEndpointBuilder) super.setServicePath(servicePath);
    }

    public ProvinceEndpointBuilder setGoogleClientRequestInitializer(
            com.google.api.client.googleapis.services.GoogleClientRequestInitializer GoogleClientRequestInitializer) {
        return (ProvinceEndpointBuilder) super.setGoogleClientRequestInitializer(GoogleClientRequestInitializer);
    }

}
