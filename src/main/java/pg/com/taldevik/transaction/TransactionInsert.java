/*
 * Builds the request that POSTs a Transaction to the transaction path and parses the reply as a
 * Transaction. TransactionEndpoint.insert creates it and initializes it.
 */
package pg.com.taldevik.transaction;

import pg.com.taldevik.api.transaction.model.Transaction;

/**
 * Request for the method "insert".
 */
public class TransactionInsert extends TransactionRequest<Transaction> {

    final TransactionEndpoint endpoint;

    protected TransactionInsert(TransactionEndpoint endpoint, Transaction content) {
        super(endpoint, "POST", "transaction", content, Transaction.class);
        this.endpoint = endpoint;
    }

    /**
     * Runs TransactionRequest.setParameter, which ends in the library set, then casts the returned
     * request back to TransactionInsert for chaining.
     */
    public TransactionInsert withParameter(String name, Object value) {
        return (TransactionInsert) super.setParameter(name, value);
    }

    // Delegates to the covariant variant.
    @Override
    public TransactionRequest setParameter(String name, Object value) {
        return withParameter(name, value);
    }

}
