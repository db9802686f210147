package pg.com.taldevik.pnggames.message.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for MessageEntry.
 */
public final class MessageEntry extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private String message;

    /**
     * The value may be {@code null}.
     */
    @Key
    private MessageKey key;

    /**
     * The value may be {@code null}.
     */
    @JsonString
    @Key
    private Long timestamp;

    /**
     * @return value or {@code null} for none
     */
    public String getMessage() {
        // May be null when the entry carries no message.
        return message;
    }

    public MessageEntry setField(String fieldName, Object value) {
        return (MessageEntry) super.set(fieldName, value);
    }

    public MessageEntry clone() {
        return (MessageEntry) super.clone();
    }

}
