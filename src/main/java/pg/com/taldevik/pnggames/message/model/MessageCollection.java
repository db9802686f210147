package pg.com.taldevik.pnggames.message.model;

import com.google.a.a.d.b_2;
import com.google.a.a.f.ac;
import com.google.a.a.f.q;

import java.util.List;

/**
 * Model definition for MessageCollection.
 */
public final class MessageCollection extends b_2 {

    /**
     * The value may be {@code null}.
     */
    @ac
    private List<MessageEntry> items;

    static {
        // keeps a reference to the item model class
        q.a(MessageEntry.class);
    }
    /**
     * The value may be {@code null}.
     */
    @ac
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
        return (MessageCollection) super.b(fieldName, value);
    }

    public MessageCollection clone() {
        return (MessageCollection) super.b();
    }

}
