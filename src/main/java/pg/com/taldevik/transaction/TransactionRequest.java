package pg.com.taldevik.transaction;

import com.google.a.a.f.ac;

/**
 * Base request of the transaction endpoint.
 *
 * @param <T> the type of response data
 */
public abstract class TransactionRequest<T> extends com.google.a.a.b.d.a.c<T> {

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

    @ac
    private java.lang.String alt;

    @ac
    private java.lang.String fields;

    @ac
    private java.lang.String key;

    /**
     * This is the only field here annotated with an explicit name: the Java name oauthToken is
     * paired with oauth_token.
     */
    @ac(a = "oauth_token")
    private java.lang.String oauthToken;

    @ac
    private java.lang.Boolean prettyPrint;

    @ac
    private java.lang.String quotaUser;

    @ac
    private java.lang.String userIp;

    @Override
    public com.google.a.a.b.d.a.c b(String parameterName, Object value) {
        // Reaches any subclass setParameter override. Those end at the setParameter below and then
        // super.b, so no cycle forms.
        return setParameter(parameterName, value);
    }

    @Override
    public com.google.a.a.b.d.a.c b(boolean flag) {
        return setFlag(flag);
    }

    public TransactionRequest<T> setFlag(boolean flag) {
        return (TransactionRequest<T>) super.b(flag);
    }

    /**
     * Final, so a subclass cannot route it back through f(), which calls it. The cast relies on
     * the constructor taking only a TransactionEndpoint as client.
     */
    public final TransactionEndpoint getEndpoint() {
        return (TransactionEndpoint) super.f();
    }

    @Override
    public com.google.a.a.b.d.a.a_2 f() {
        return getEndpoint();
    }

    public TransactionRequest<T> setParameter(String parameterName, Object value) {
        return (TransactionRequest<T>) super.b(parameterName, value);
    }

}
