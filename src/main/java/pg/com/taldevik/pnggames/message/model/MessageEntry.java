package pg.com.taldevik.pnggames.message.model;

import com.google.a.a.d.b_2;
import com.google.a.a.d.l;
import com.google.a.a.f.ac;

/**
 * Model definition for MessageEntry.
 */
public final class MessageEntry extends b_2 {

    /**
     * The value may be {@code null}.
     */
    @ac
    private String message;

    /**
     * The value may be {@code null}.
     */
    @ac
    private MessageKey key;

    /**
     * The value may be {@code null}.
     */
    @l
    @ac
    private Long timestamp;

    /**
     * @return value or {@code null} for none
     */
    public String getMessage() {
        // May be null when the entry carries no message.
        return message;
    }

    public MessageEntry setField(String fieldName, Object value) {
        return (MessageEntry) super.b(fieldName, value);
    }

    public MessageEntry clone() {
        return (MessageEntry) super.b();
    }

}
