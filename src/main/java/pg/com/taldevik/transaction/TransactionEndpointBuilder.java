package pg.com.taldevik.transaction;

import com.google.a.a.c.t;
import com.google.a.a.c.z;

/**
 * Builder for {@link TransactionEndpoint}.
 */
public final class TransactionEndpointBuilder extends com.google.a.a.b.d.a.b {

    /**
     * Creates a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public TransactionEndpointBuilder(z transport, com.google.a.a.d.d jsonFactory,
                                      t httpRequestInitializer) {
        // Same root as the province builder, with the service path transactionendpoint/v1/. That
        // path ends in a slash ahead of the transaction template.
        super(
                transport,
                jsonFactory,
                "https://api-host.example/_ah/api/",
                "transactionendpoint/v1/",
                httpRequestInitializer,
                false);
    }

    /** Builds a new instance of {@link TransactionEndpoint}. */
    public TransactionEndpoint build() {
        return new TransactionEndpoint(this);
    }

    /**
     * Setters call super directly. The overrides below call back into them, so going through those
     * would loop.
     */
    public TransactionEndpointBuilder setRootUrl(String rootUrl) {
        return (TransactionEndpointBuilder) super.c(rootUrl);
    }

    public TransactionEndpointBuilder setServicePath(String servicePath) {
        return (TransactionEndpointBuilder) super.d(servicePath);
    }

    public TransactionEndpointBuilder setGoogleClientRequestInitializer(
            com.google.a.a.b.d.e GoogleClientRequestInitializer) {
        return (TransactionEndpointBuilder) super.b(GoogleClientRequestInitializer);
    }

    // The overrides below delegate to the covariant variants above.
    @Override
    public com.google.a.a.b.d.a.b b(com.google.a.a.b.d.e initializer) {
        // Delegates so that a call through the superclass type runs the same code as the named
        // setter and keeps the builder type.
        return setGoogleClientRequestInitializer(initializer);
    }

    @Override
    public com.google.a.a.b.d.a.b c(String rootUrl) {
        return setRootUrl(rootUrl);
    }

    @Override
    public com.google.a.a.b.d.a.b d(String servicePath) {
        return setServicePath(servicePath);
    }

}
