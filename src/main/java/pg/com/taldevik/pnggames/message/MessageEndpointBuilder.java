package pg.com.taldevik.pnggames.message;

import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;

/**
 * Builder for {@link MessageEndpoint}.
 */
public final class MessageEndpointBuilder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {
    /**
     * Returns an instance of a new builder.
     *
     * @param transport              HTTP transport
     * @param jsonFactory            JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public MessageEndpointBuilder(HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
                                  HttpRequestInitializer httpRequestInitializer) {
        // The service path is mixed case, unlike "deviceinfoendpoint/v1/". Keep its spelling
        // exactly as written.
        super(
                transport,
                jsonFactory,
                System.getProperty("pnggames.api.root", "https://sync-service.example/_ah/api/"),
                "messageEndpoint/v1/",
                httpRequestInitializer,
                false);
    }

    /**
     * Builds a new instance of {@link MessageEndpoint}.
     */
    public MessageEndpoint build() {
        return new MessageEndpoint(this);
    }

    public MessageEndpointBuilder setRootUrl(String rootUrl) {
        // The cast relies on the base method returning this same builder.
        return (MessageEndpointBuilder) super.setRootUrl(rootUrl);
    }

    public MessageEndpointBuilder setServicePath(String servicePath) {
        return (MessageEndpointBuilder) super.setServicePath(servicePath);
    }

    public MessageEndpointBuilder setGoogleClientRequestInitializer(
            GoogleClientRequestInitializer googleClientRequestInitializer) {
        return (MessageEndpointBuilder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
}
