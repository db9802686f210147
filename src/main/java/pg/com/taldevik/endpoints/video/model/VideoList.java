/*
 * Response body of the list call, holding the videos found under the JSON key "items".
 */
package pg.com.taldevik.endpoints.video.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for VideoList.
 */
@SuppressWarnings("javadoc")
public final class VideoList extends GenericJson {

    @Key
    private List<Video> items;

    /**
     * Stays null when the response carries no items key.
     */
    public List<Video> getItems() {
        return items;
    }

    static {
        Data.nullOf(Video.class);
    }
}
