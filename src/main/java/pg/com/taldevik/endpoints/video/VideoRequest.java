package pg.com.taldevik.endpoints.video;

/**
 * Request of the video endpoint.
 *
 * @param <T> the type of response data
 */
public class VideoRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

    /**
     * @param client the client that sends the request
     * @param requestMethod HTTP request method
     * @param uriTemplate URI template for the path relative to the base URL
     * @param content the request body or {@code null} for none
     * @param responseClass response class to parse into
     */
    VideoRequest(VideoApiClient client, String requestMethod, String uriTemplate,
                 Object content, Class<T> responseClass) {
        super(client, requestMethod, uriTemplate, content, responseClass);
    }

}
