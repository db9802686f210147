/*
 * Builds a GET of the transaction path with no body and parses the reply as a
 * TransactionListResponse. TransactionEndpoint.list creates it and initializes it.
 */
package pg.com.taldevik.transaction;

import com.google.api.client.util.Key;
import pg.com.taldevik.api.transaction.model.TransactionListResponse;

/**
 * Request for the method "list".
 */
public class TransactionList extends TransactionRequest<TransactionListResponse> {

    @Key
    private String cursor;

    @Key
    private Integer limit;

    final TransactionEndpoint endpoint;

    protected TransactionList(TransactionEndpoint endpoint) {
        super(endpoint, "GET", "transaction", null, TransactionListResponse.class);
        this.endpoint = endpoint;
    }

    /**
     * The base set dispatches to the setParameter override below, which comes here. From here the
     * call goes to TransactionRequest.setParameter and then the library set, so the chain ends
     * after one pass.
     */
    public TransactionList withParameter(String name, Object value) {
        return (TransactionList) super.setParameter(name, value);
    }

    // Delegates to the covariant variant.
    @Override
    public TransactionRequest setParameter(String name, Object value) {
        return withParameter(name, value);
    }

}
