package pg.com.taldevik.pnggames.message;

import com.google.a.a.f.ak;

/**
 * Service definition for MessageEndpoint (v1).
 *
 * <p>
 * Instances are created through {@link MessageEndpointBuilder}.
 * </p>
 */
public class MessageEndpoint extends com.google.a.a.b.d.a.a_2 {

    // Checks that the bundled client library version is compatible with this service definition.
    static {
        // The same version condition as the device info endpoint. Only the library name in the
        // message differs.
        ak.b(com.google.a.a.b.a_2.a == 1 && com.google.a.a.b.a_2.b >= 15,
                "You are currently running with version %s of google-api-client. " +
                        "You need at least version 1.15 of google-api-client to run version " +
                        "1.18.0-rc of the messageEndpoint library.", com.google.a.a.b.a_2.d);
    }

    /**
     * @param builder builder
     */
    MessageEndpoint(MessageEndpointBuilder builder) {
        super(builder);
    }

    /**
     * Pure pass-through. listMessages sends its request through it, so request setup added here
     * applies to that request.
     */
    @Override
    protected void a(com.google.a.a.b.d.c<?> httpClientRequest) {
        super.a(httpClientRequest);
    }

    /**
     * Create a request for the method "listMessages".
     *
     * @return the request
     */
    public MessageListRequest listMessages() {
        MessageListRequest result = new MessageListRequest(this);
        a(result);
        return result;
    }
}
