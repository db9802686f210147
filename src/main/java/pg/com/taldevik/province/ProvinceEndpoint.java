package pg.com.taldevik.province;

import pg.com.taldevik.province.model.Province;

/**
 * Service definition for ProvinceEndpoint (v1).
 */
@SuppressWarnings("javadoc")
public class ProvinceEndpoint extends com.google.a.a.b.d.a.a_2 {

    static {
        // Runs once when the class loads, before any constructor or factory here. The condition
        // needs a equal to 1 and b of 15 or more, so a = 1, b = 14 fails, and so does a = 2, b =
        // 0.
        com.google.a.a.f.ak.b(
                com.google.a.a.b.a_2.a == 1 && com.google.a.a.b.a_2.b >= 15,
                "You are currently running with version %s of google-api-client. "
                        + "You need at least version 1.15 of google-api-client to run version "
                        + "1.18.0-rc of the provinceendpoint library.", com.google.a.a.b.a_2.d);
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
    public ProvinceInsert insert(Province content) {
        // Each factory passes the new request to a before returning it, so a runs before the
        // caller adds parameters or sends the request.
        ProvinceInsert result = new ProvinceInsert(this, content);
        a(result);
        return result;
    }

    /**
     * Only forwards to the superclass; a change here would affect requests from all four
     * factories.
     */
    @Override
    protected void a(com.google.a.a.b.d.c<?> httpClientRequest) {
        super.a(httpClientRequest);
    }

    /**
     * Create a request for the method "update".
     *
     * @param content the {@link Province} to send
     * @return the request
     */
    public ProvinceUpdate update(Province content) {
        ProvinceUpdate result = new ProvinceUpdate(this, content);
        a(result);
        return result;
    }

    /**
     * Create a request for the method "delete".
     *
     * @param id id of the province to delete
     * @return the request
     */
    public ProvinceDelete delete(java.lang.String id) {
        ProvinceDelete result = new ProvinceDelete(this, id);
        a(result);
        return result;
    }

    /**
     * Create a request for the method "list".
     *
     * @return the request
     */
    public ProvinceList list() {
        ProvinceList result = new ProvinceList(this);
        a(result);
        return result;
    }

}
