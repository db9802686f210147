/*
 * Builds request objects for the video endpoint. Each method pairs an HTTP verb with the path
 * "video", or "video/{id}" for removal, and an optional body. It passes the request through the
 * client's initializer and returns it unsent, so the caller decides when to execute it.
 */
package pg.com.taldevik.endpoints.video;

import java.io.IOException;

import pg.com.taldevik.endpoints.video.model.Video;
import pg.com.taldevik.endpoints.video.model.VideoList;

/**
 * Service definition for the video endpoint (v1).
 */
public class VideoApiClient extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

    VideoApiClient(VideoApiBuilder builder) {
        super(builder);
    }

    public VideoRequest<VideoList> listVideos() throws IOException {
        VideoRequest<VideoList> result = new VideoRequest<VideoList>(this, "GET", "video", null, VideoList.class);
        // initialize applies any request initializer set on the client, so every returned request
        // comes back configured in the same way.
        initialize(result);
        return result;
    }

    public VideoRequest<Video> insertVideo(Video content) throws IOException {
        VideoRequest<Video> result = new VideoRequest<Video>(this, "POST", "video", content, Video.class);
        initialize(result);
        return result;
    }

    public VideoRequest<Video> updateVideo(Video content) throws IOException {
        VideoRequest<Video> result = new VideoRequest<Video>(this, "PUT", "video", content, Video.class);
        initialize(result);
        return result;
    }

    /**
     * Unlike the other calls, no body is sent here: the id goes into the {id} path parameter
     * through VideoRemove.
     */
    public VideoRemove removeVideo(long id) throws IOException {
        VideoRemove result = new VideoRemove(this, id);
        initialize(result);
        return result;
    }

}
