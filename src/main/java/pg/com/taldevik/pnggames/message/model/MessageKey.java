package pg.com.taldevik.pnggames.message.model;

import com.google.a.a.d.b_2;
import com.google.a.a.d.l;
import com.google.a.a.f.ac;

/**
 * Model definition for MessageKey.
 */
public final class MessageKey extends b_2 {

    /**
     * The value may be {@code null}.
     */
    @ac
    private String appId;

    /**
     * The value may be {@code null}.
     */
    @ac
    private Boolean complete;

    /**
     * The value may be {@code null}.
     */
    @l
    @ac
    private Long id;

    /**
     * The value may be {@code null}.
     */
    @ac
    private String kind;

    /**
     * The value may be {@code null}.
     */
    @ac
    private String name;

    /**
     * The value may be {@code null}.
     */
    @ac
    private String namespace;

    /**
     * The value may be {@code null}.
     */
    @ac
    private MessageKey parent;

    public MessageKey clone() {
        // The cast keeps the copy typed as MessageKey.
        return (MessageKey) super.b();
    }

    public MessageKey setField(String fieldName, Object value) {
        // parent has type MessageKey, so keys can nest. Code walking the chain should stop at a
        // null parent.
        return (MessageKey) super.b(fieldName, value);
    }

}
