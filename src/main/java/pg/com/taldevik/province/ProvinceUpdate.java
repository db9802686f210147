/*
 * Builds the request that PUTs a Province to the province path, with no id in the path, and parses
 * the reply as a Province. ProvinceEndpoint.update creates it and initializes it before the caller
 * chains parameters.
 */
package pg.com.taldevik.province;

import pg.com.taldevik.province.model.Province;

/**
 * Request for the method "update".
 */
public class ProvinceUpdate extends ProvinceRequest<Province> {

    final ProvinceEndpoint endpoint;

    protected ProvinceUpdate(ProvinceEndpoint endpoint, Province content) {
        super(endpoint, "PUT", "province", content, Province.class);
        this.endpoint = endpoint;
    }

    public ProvinceUpdate withParameter(String name, Object value) {
        return (ProvinceUpdate) super.setParameter(name, value);
    }

    // Delegates to the covariant variant.
    @Override
    public ProvinceRequest setParameter(String name, Object value) {
        return withParameter(name, value);
    }

}
