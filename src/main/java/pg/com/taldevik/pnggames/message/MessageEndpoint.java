package pg.com.taldevik.pnggames.message;

import com.google.api.client.util.Preconditions;

/**
 * Service definition for MessageEndpoint (v1).
 *
 * <p>
 * Instances are created through {@link MessageEndpointBuilder}.
 * </p>
 */
public class MessageEndpoint extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

    // Checks that the bundled client library version is compatible with this service definition.
    static {
        // The same version condition as the device info endpoint. Only the library name in the
        // message differs.
        Preconditions.checkArgument(com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 && com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
                "You are currently running with version %s of google-api-client. " +
                        "You need at least version 1.15 of google-api-client to run version " +
                        "1.18.0-rc of the messageEndpoint library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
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
    protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
        super.initialize(httpClientRequest);
    }

    /**
     * Create a request for the method "listMessages".
     *
     * @return the request
     */
    public MessageListRequest listMessages() throws java.io.IOException {
        MessageListRequest result = new MessageListRequest(this);
        initialize(result);
        return result;
    }
}
