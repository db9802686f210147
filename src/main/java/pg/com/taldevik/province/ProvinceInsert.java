/*
 * Builds the request that POSTs a Province to the province path and parses the reply as a
 * Province. ProvinceEndpoint.insert creates it and initializes it, and then the caller can chain
 * extra parameters before sending.
 */
package pg.com.taldevik.province;

import pg.com.taldevik.province.model.Province;

/**
 * Request for the method "insert".
 */
public class ProvinceInsert extends ProvinceRequest<Province> {

    final ProvinceEndpoint endpoint;

    protected ProvinceInsert(ProvinceEndpoint endpoint, Province content) {
        super(endpoint, "POST", "province", content, Province.class);
        this.endpoint = endpoint;
    }

    public ProvinceInsert withParameter(String name, Object value) {
        return (ProvinceInsert) super.setParameter(name, value);
    }

    // Delegates to the covariant variant.
    @Override
    public ProvinceRequest setParameter(String name, Object value) {
        return withParameter(name, value);
    }

}
