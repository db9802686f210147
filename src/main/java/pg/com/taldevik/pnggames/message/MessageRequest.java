package pg.com.taldevik.pnggames.message;

import com.google.api.client.util.Key;

/**
 * Base request of the message endpoint, carrying the common query parameters.
 */
public abstract class MessageRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

    @Key
    private String alt;

    @Key
    private String fields;

    @Key
    private String key;

    /**
     * Only oauthToken is given an explicit name, "oauth_token". The other fields keep their own
     * names.
     */
    @Key("oauth_token")
    private String oauthToken;

    @Key
    private Boolean prettyPrint;

    @Key
    private String quotaUser;

    @Key
    private String userIp;

    /**
     * @param client        endpoint client
     * @param method        HTTP method
     * @param uriTemplate   URI template for the path relative to the base URL
     * @param content       request body or {@code null} for none
     * @param responseClass response class to parse into
     */
    public MessageRequest(MessageEndpoint client, String method, String uriTemplate,
                          Object content, Class<T> responseClass){
        super(client, method, uriTemplate, content, responseClass);
    }

    public MessageRequest<T> setPrettyPrint(boolean prettyPrint) {
        // This takes a primitive, so prettyPrint cannot be reset to null through it.
        this.prettyPrint = prettyPrint;
        return this;
    }

    public MessageRequest<T> setParameter(String parameterName, Object value) {
        return (MessageRequest<T>) super.set(parameterName, value);
    }

    public final MessageEndpoint getEndpoint() {
        // The cast holds because the constructor accepts only a MessageEndpoint.
        return (MessageEndpoint) super.getAbstractGoogleClient();
    }
}
