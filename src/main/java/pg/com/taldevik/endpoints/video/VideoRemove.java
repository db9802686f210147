package pg.com.taldevik.endpoints.video;

import com.google.api.client.util.Key;

/**
 * Request for the method "removeVideo": deletes the video with the given id.
 */
public class VideoRemove extends VideoRequest<Void> {

    @Key
    private Long id;

    VideoRemove(VideoApiClient client, long id) {
        super(client, "DELETE", "video/{id}", null, Void.class);
        this.id = id;
    }

}
