package pg.com.taldevik.province;

/**
 * Base request of the province endpoint.
 *
 * @param <T> the type of response data
 */
public abstract class ProvinceRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

    /**
     * @param client the endpoint that sends the request
     * @param requestMethod HTTP request method
     * @param uriTemplate URI template for the path relative to the base URL
     * @param content the request body or {@code null} for none
     * @param responseClass response class to parse into
     */
    public ProvinceRequest(ProvinceEndpoint client, String requestMethod, String uriTemplate,
                           Object content, Class<T> responseClass) {
        super(client, requestMethod, uriTemplate, content, responseClass);
    }

    public ProvinceRequest<T> setParameter(String parameterName, Object value) {
        return (ProvinceRequest<T>) super.set(parameterName, value);
    }

}
