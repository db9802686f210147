package pg.com.taldevik.api.transaction.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for a transaction: one recorded change to the medal data.
 */
@SuppressWarnings("javadoc")
public final class Transaction extends GenericJson {

    @Key
    @JsonString
    private java.lang.Long transactionId;

    public java.lang.Long getTransactionId() {
        return transactionId;
    }

    public Transaction setTransactionId(java.lang.Long transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    @Key
    private java.lang.String description;

    public Transaction setDescription(java.lang.String description) {
        this.description = description;
        return this;
    }

    @Key
    private java.lang.String userName;

    public Transaction setUserName(java.lang.String userName) {
        this.userName = userName;
        return this;
    }

    @Key
    private java.lang.String timestamp;

    public java.lang.String getTimestamp() {
        return timestamp;
    }

    public Transaction setTimestamp(java.lang.String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
