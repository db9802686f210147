package pg.com.taldevik.pnggames.message;

import com.google.a.a.b.d.e;
import com.google.a.a.c.t;
import com.google.a.a.c.z;

/**
 * Builder for {@link MessageEndpoint}.
 */
public final class MessageEndpointBuilder extends com.google.a.a.b.d.a.b {
    /**
     * Returns an instance of a new builder.
     *
     * @param transport              HTTP transport
     * @param jsonFactory            JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public MessageEndpointBuilder(z transport, com.google.a.a.d.d jsonFactory,
                                  t httpRequestInitializer) {
        // The service path is mixed case, unlike "deviceinfoendpoint/v1/". Keep its spelling
        // exactly as written.
        super(
                transport,
                jsonFactory,
                "https://sync-service.example/_ah/api/",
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
        return (MessageEndpointBuilder) super.c(rootUrl);
    }

    public MessageEndpointBuilder setServicePath(String servicePath) {
        return (MessageEndpointBuilder) super.d(servicePath);
    }

    public MessageEndpointBuilder setGoogleClientRequestInitializer(
            e googleClientRequestInitializer) {
        return (MessageEndpointBuilder) super.b(googleClientRequestInitializer);
    }
}
