/*
 * Builds a GET of the province path with no body and parses the reply into a ProvinceListResponse.
 * ProvinceEndpoint.list creates it and initializes it.
 */
package pg.com.taldevik.province;

import com.google.api.client.util.Key;
import pg.com.taldevik.province.model.ProvinceListResponse;

/**
 * Request for the method "list".
 */
public class ProvinceList extends ProvinceRequest<ProvinceListResponse> {

    @Key
    private String cursor;

    @Key
    private Integer limit;

    final ProvinceEndpoint endpoint;

    protected ProvinceList(ProvinceEndpoint endpoint) {
        super(endpoint, "GET", "province", null, ProvinceListResponse.class);
        this.endpoint = endpoint;
    }

    /**
     * Returns this same request cast to ProvinceList, so calls can chain, as in
     * list().withParameter("limit", 10).
     */
    public ProvinceList withParameter(String name, Object value) {
        return (ProvinceList) super.setParameter(name, value);
    }

    // Delegates to the covariant variant.
    @Override
    public ProvinceRequest setParameter(String name, Object value) {
        return withParameter(name, value);
    }

}
