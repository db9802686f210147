package pg.com.taldevik.transaction;

import com.google.api.client.util.Key;

/**
 * Base request of the transaction endpoint.
 *
 * @param <T> the type of response data
 */
public abstract class TransactionRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

    /**
     * @param client the endpoint that sends the request
     * @param requestMethod HTTP request method
     * @param uriTemplate URI template for the path relative to the base URL
     * @param content the request body or {@code null} for none
     * @param responseClass response class to parse into
     */
    public TransactionRequest(TransactionEndpoint client, String requestMethod, String uriTemplate,
                              Object content, Class<T> responseClass) {
        super(client, requestMethod, uriTemplate, content, responseClass);
    }

    @Key
    private java.lang.String alt;

    @Key
    private java.lang.String fields;

    @Key
    private java.lang.String key;

    /**
     * This is the only field here annotated with an explicit name: the Java name oauthToken is
     * paired with oauth_token.
     */
    @Key("oauth_token")
    private java.lang.String oauthToken;

    @Key
    private java.lang.Boolean prettyPrint;

    @Key
    private java.lang.String quotaUser;

    @Key
    private java.lang.String userIp;

    @Override
    public com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest set(String parameterName, Object value) {
        // Reaches any subclass setParameter override. Those end at the setParameter below and then
        // super.set, so no cycle forms.
        return setParameter(parameterName, value);
    }

    @Override
    public com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest setDisableGZipContent(boolean flag) {
        return setFlag(flag);
    }

    public TransactionRequest<T> setFlag(boolean flag) {
        return (TransactionRequest<T>) super.setDisableGZipContent(flag);
    }

    /**
     * Final, so a subclass cannot route it back through getAbstractGoogleClient(), which calls it. The cast relies on
     * the constructor taking only a TransactionEndpoint as client.
     */
    public final TransactionEndpoint getEndpoint() {
        return (TransactionEndpoint) super.getAbstractGoogleClient();
    }

    @Override
    public com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient getAbstractGoogleClient() {
        return getEndpoint();
    }

    public TransactionRequest<T> setParameter(String parameterName, Object value) {
        return (TransactionRequest<T>) super.set(parameterName, value);
    }

}
