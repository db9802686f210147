package pg.com.taldevik.pnggames.message.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for MessageKey.
 */
public final class MessageKey extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private String appId;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Boolean complete;

    /**
     * The value may be {@code null}.
     */
    @JsonString
    @Key
    private Long id;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String kind;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String name;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String namespace;

    /**
     * The value may be {@code null}.
     */
    @Key
    private MessageKey parent;

    public MessageKey clone() {
        // The cast keeps the copy typed as MessageKey.
        return (MessageKey) super.clone();
    }

    public MessageKey setField(String fieldName, Object value) {
        // parent has type MessageKey, so keys can nest. Code walking the chain should stop at a
        // null parent.
        return (MessageKey) super.set(fieldName, value);
    }

}
