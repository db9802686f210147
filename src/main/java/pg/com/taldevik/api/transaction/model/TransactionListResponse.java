package pg.com.taldevik.api.transaction.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for TransactionListResponse.
 */
@SuppressWarnings("javadoc")
public final class TransactionListResponse extends GenericJson {

    @Key
    private List<Transaction> items;

    public List<Transaction> getItems() {
        return items;
    }

    static {
        Data.nullOf(Transaction.class);
    }
}
