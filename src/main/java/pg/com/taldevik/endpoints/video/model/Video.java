/*
 * JSON model of one video entry. The google-http-client maps each field through its @Key
 * annotation, and every setter returns this so calls can be chained while building a request body.
 */
package pg.com.taldevik.endpoints.video.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for a video highlight.
 */
@SuppressWarnings("javadoc")
public final class Video extends GenericJson {

    @Key
    @JsonString
    private java.lang.Long videoId;

    public java.lang.Long getVideoId() {
        return videoId;
    }

    /**
     * Returns this rather than void so a Video can be filled in one chained expression and passed
     * straight to insertVideo or updateVideo.
     */
    public Video setVideoId(java.lang.Long videoId) {
        this.videoId = videoId;
        return this;
    }

    @Key
    private java.lang.String youtubeId;

    public java.lang.String getYoutubeId() {
        return youtubeId;
    }

    public Video setYoutubeId(java.lang.String youtubeId) {
        this.youtubeId = youtubeId;
        return this;
    }

    @Key
    private java.lang.String videoTitle;

    public java.lang.String getVideoTitle() {
        return videoTitle;
    }

    public Video setVideoTitle(java.lang.String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    @Key
    private java.lang.String videoDescription;

    public java.lang.String getVideoDescription() {
        return videoDescription;
    }

    public Video setVideoDescription(java.lang.String videoDescription) {
        this.videoDescription = videoDescription;
        return this;
    }

    /**
     * Held as plain text; nothing in this class parses or checks the time.
     */
    @Key
    private java.lang.String timeAdded;

    public java.lang.String getTimeAdded() {
        return timeAdded;
    }

    public Video setTimeAdded(java.lang.String timeAdded) {
        this.timeAdded = timeAdded;
        return this;
    }

}
