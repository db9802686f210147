/*
 * Builds a GET request to the messagedata path of the message endpoint and parses the response
 * into a MessageCollection. MessageEndpoint.listMessages creates it and passes it through
 * initialize. The @Key fields limit and cursor travel as query parameters; cursor has no setter
 * here but can be given through setParameter.
 */
package pg.com.taldevik.pnggames.message;

import com.google.api.client.util.Key;
import pg.com.taldevik.pnggames.message.model.MessageCollection;

/**
 * Lists messages.
 */
public class MessageListRequest extends MessageRequest<MessageCollection> {

    private static final String REST_PATH = "messagedata";

    /**
     * Create a request for the method "listMessages".
     */
    protected MessageListRequest(MessageEndpoint client) {
        super(client, "GET", REST_PATH, null, MessageCollection.class);
        this.endpoint = client;
    }

    final MessageEndpoint endpoint;
    @Key
    private Integer limit;
    @Key
    private String cursor;

    /**
     * @param limit limit or {@code null} for none
     */
    public MessageListRequest setLimit(Integer limit) {
        // Passing null clears any limit set earlier.
        this.limit = limit;
        return this;
    }

    @Override
    public MessageListRequest setParameter(String parameterName, Object value) {
        return (MessageListRequest) super.setParameter(parameterName, value);
    }
}
