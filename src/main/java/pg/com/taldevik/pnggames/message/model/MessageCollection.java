package pg.com.taldevik.pnggames.message.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.client.util.Data;

import java.util.List;

/**
 * Model definition for MessageCollection.
 */
public final class MessageCollection extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private List<MessageEntry> items;

    static {
        // keeps a reference to the item model class
        Data.nullOf(MessageEntry.class);
    }
    /**
     * The value may be {@code null}.
     */
    @Key
    private String nextPageToken;

    /**
     * @return value or {@code null} for none
     */
    public List<MessageEntry> getItems() {
        // Returns the field itself. Callers must handle null, and changes to the returned list
        // change this collection.
        return items;
    }

    public MessageCollection setField(String fieldName, Object value) {
        return (MessageCollection) super.set(fieldName, value);
    }

    public MessageCollection clone() {
        return (MessageCollection) super.clone();
    }

}
