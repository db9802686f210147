package pg.com.taldevik.province;

import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

/**
 * Request for the method "delete".
 */
public class ProvinceDelete extends ProvinceRequest<Void> {

    final ProvinceEndpoint endpoint;

    @Key
    private String id;

    protected ProvinceDelete(ProvinceEndpoint endpoint, String id) {
        // The {id} in the template matches the field name id set below. The reply type is Void, so
        // no Province comes back.
        super(endpoint, "DELETE", "province/{id}", null, Void.class);
        this.endpoint = endpoint;
        // The id passes through Preconditions.checkNotNull with the required-parameter message before it is stored.
        this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    public ProvinceDelete withParameter(String name, Object value) {
        // Calls super, not the override below, which calls back here.
        return (ProvinceDelete) super.setParameter(name, value);
    }

    // Delegates to the covariant variant.
    @Override
    public ProvinceRequest setParameter(String name, Object value) {
        return withParameter(name, value);
    }

}
