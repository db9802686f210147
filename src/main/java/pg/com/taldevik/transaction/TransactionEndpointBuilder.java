package pg.com.taldevik.transaction;

import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;

/**
 * Builder for {@link TransactionEndpoint}.
 */
public final class TransactionEndpointBuilder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Creates a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public TransactionEndpointBuilder(HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
                                      HttpRequestInitializer httpRequestInitializer) {
        // Same root as the province builder, with the service path transactionendpoint/v1/. That
        // path ends in a slash ahead of the transaction template.
        super(
                transport,
                jsonFactory,
                System.getProperty("pnggames.api.root", "https://api-host.example/_ah/api/"),
                "transactionendpoint/v1/",
                httpRequestInitializer,
                false);
    }

    /** Builds a new instance of {@link TransactionEndpoint}. */
    public TransactionEndpoint build() {
        return new TransactionEndpoint(this);
    }

    public TransactionEndpointBuilder setRootUrl(String rootUrl) {
        return (TransactionEndpointBuilder) super.setRootUrl(rootUrl);
    }

    public TransactionEndpointBuilder setServicePath(String servicePath) {
        return (TransactionEndpointBuilder) super.setServicePath(servicePath);
    }

    public TransactionEndpointBuilder setGoogleClientRequestInitializer(
            com.google.api.client.googleapis.services.GoogleClientRequestInitializer GoogleClientRequestInitializer) {
        return (TransactionEndpointBuilder) super.setGoogleClientRequestInitializer(GoogleClientRequestInitializer);
    }

}
