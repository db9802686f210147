package pg.com.taldevik.transaction;

import pg.com.taldevik.api.transaction.model.Transaction;

/**
 * Service definition for TransactionEndpoint (v1).
 */
@SuppressWarnings("javadoc")
public class TransactionEndpoint extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

    static {
        // Runs once when the class loads. It is the same condition as the province endpoint:
        // MAJOR_VERSION must be 1 and MINOR_VERSION at least 15, so 1.14 fails.
        com.google.api.client.util.Preconditions.checkArgument(
                com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 && com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
                "You are currently running with version %s of google-api-client. "
                        + "You need at least version 1.15 of google-api-client to run version "
                        + "1.18.0-rc of the transactionendpoint library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
    }

    /**
     * Creates the service from the settings of the given builder.
     */
    TransactionEndpoint(TransactionEndpointBuilder builder) {
        super(builder);
    }

    /**
     * Create a request for the method "insert".
     *
     * @param content the {@link Transaction} to send
     * @return the request
     */
    public TransactionInsert insert(Transaction content) throws java.io.IOException {
        // Passes the request to initialize before returning it, as list does too. This service offers only
        // insert and list.
        TransactionInsert result = new TransactionInsert(this, content);
        initialize(result);
        return result;
    }

    /**
     * Only forwards to the superclass; a change here affects both insert and list requests.
     */
    @Override
    protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
        super.initialize(httpClientRequest);
    }

    /**
     * Create a request for the method "list".
     *
     * @return the request
     */
    public TransactionList list() throws java.io.IOException {
        TransactionList result = new TransactionList(this);
        initialize(result);
        return result;
    }

}
