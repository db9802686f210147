package pg.com.taldevik.endpoints.video;

import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;

/**
 * Builder for {@link VideoApiClient}.
 */
public final class VideoApiBuilder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public VideoApiBuilder(HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
                           HttpRequestInitializer httpRequestInitializer) {
        super(
                transport,
                jsonFactory,
                System.getProperty("pnggames.api.root", "https://api-host.example/_ah/api/"),
                "videoendpoint/v1/",
                httpRequestInitializer,
                false);
    }

    /** Builds a new instance of {@link VideoApiClient}. */
    public VideoApiClient build() {
        return new VideoApiClient(this);
    }

}
