package pg.com.taldevik.province;

import com.google.a.a.c.t;
import com.google.a.a.c.z;

/**
 * Builder for {@link ProvinceEndpoint}.
 */
public final class ProvinceEndpointBuilder extends com.google.a.a.b.d.a.b {

    /**
     * Creates a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public ProvinceEndpointBuilder(z transport, com.google.a.a.d.d jsonFactory,
                                   t httpRequestInitializer) {
        // The service path ends in a slash, and the request templates (province, province/{id})
        // have none at the front.
        super(
                transport,
                jsonFactory,
                "https://api-host.example/_ah/api/",
                "provinceendpoint/v1/",
                httpRequestInitializer,
                false);
    }

    /** Builds a new instance of {@link ProvinceEndpoint}. */
    public ProvinceEndpoint build() {
        return new ProvinceEndpoint(this);
    }

    /**
     * The setters call super directly. The overrides below call back into these setters, so going
     * through them here would loop.
     */
    public ProvinceEndpointBuilder setRootUrl(String rootUrl) {
        return (ProvinceEndpointBuilder) super.c(rootUrl);
    }

    public ProvinceEndpointBuilder setServicePath(String servicePath) {
        return (ProvinceEndpointBuilder) super.d(servicePath);
    }

    public ProvinceEndpointBuilder setGoogleClientRequestInitializer(
            com.google.a.a.b.d.e GoogleClientRequestInitializer) {
        return (ProvinceEndpointBuilder) super.b(GoogleClientRequestInitializer);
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
