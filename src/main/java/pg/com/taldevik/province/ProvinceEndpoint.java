package pg.com.taldevik.province;

import pg.com.taldevik.province.model.Province;

/**
 * Service definition for ProvinceEndpoint (v1).
 */
@SuppressWarnings("javadoc")
public class ProvinceEndpoint extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

    static {
        // Runs once when the class loads, before any constructor or factory here. The condition
        // needs MAJOR_VERSION equal to 1 and MINOR_VERSION of 15 or more, so 1.14 fails, and so
        // does 2.0.
        com.google.api.client.util.Preconditions.checkArgument(
                com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 && com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
                "You are currently running with version %s of google-api-client. "
                        + "You need at least version 1.15 of google-api-client to run version "
                        + "1.18.0-rc of the provinceendpoint library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
    }

    /**
     * Creates the service from the settings of the given builder.
     */
    ProvinceEndpoint(ProvinceEndpointBuilder builder) {
        super(builder);
    }

    /**
     * Create a request for the method "insert".
     *
     * @param content the {@link Province} to send
     * @return the request
     */
    public ProvinceInsert insert(Province content) throws java.io.IOException {
        // Each factory passes the new request to initialize before returning it, so initialize runs before the
        // caller adds parameters or sends the request.
        ProvinceInsert result = new ProvinceInsert(this, content);
        initialize(result);
        return result;
    }

    /**
     * Only forwards to the superclass; a change here would affect requests from all four
     * factories.
     */
    @Override
    protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
        super.initialize(httpClientRequest);
    }

    /**
     * Create a request for the method "update".
     *
     * @param content the {@link Province} to send
     * @return the request
     */
    public ProvinceUpdate update(Province content) throws java.io.IOException {
        ProvinceUpdate result = new ProvinceUpdate(this, content);
        initialize(result);
        return result;
    }

    /**
     * Create a request for the method "delete".
     *
     * @param id id of the province to delete
     * @return the request
     */
    public ProvinceDelete delete(java.lang.String id) throws java.io.IOException {
        ProvinceDelete result = new ProvinceDelete(this, id);
        initialize(result);
        return result;
    }

    /**
     * Create a request for the method "list".
     *
     * @return the request
     */
    public ProvinceList list() throws java.io.IOException {
        ProvinceList result = new ProvinceList(this);
        initialize(result);
        return result;
    }

}
