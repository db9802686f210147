/*
 * Builds a GET request to deviceinfo/{id} whose JSON response is parsed into a DeviceInfo.
 * DeviceInfoEndpoint.getDeviceInfo constructs it and passes it through initialize before returning
 * it.
 */
package pg.com.taldevik.pnggames.deviceinfo;

import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;
import pg.com.taldevik.pnggames.deviceinfo.model.DeviceInfo;

/**
 * Fetches the device info with the given id.
 */
public class DeviceInfoGet extends DeviceInfoRequest<DeviceInfo> {

    private static final String REST_PATH = "deviceinfo/{id}";

    /**
     * Create a request for the method "getDeviceInfo".
     *
     * @param id
     */
    protected DeviceInfoGet(DeviceInfoEndpoint client, String id) {
        // There is no request body; the {id} placeholder in the path is filled from the @Key id
        // field when the request runs.
        super(client, "GET", REST_PATH, null, DeviceInfo.class);
        this.endpoint = client;
        // A null id throws NullPointerException here, so no request object exists without an id.
        this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    final DeviceInfoEndpoint endpoint;
    @Key
    private String id;

    @Override
    public DeviceInfoGet setParameter(String parameterName, Object value) {
        return (DeviceInfoGet) super.setParameter(parameterName, value);
    }
}
