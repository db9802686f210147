package pg.com.taldevik.pnggames.deviceinfo;

import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

/**
 * Deletes the device info with the given id.
 */
public class DeviceInfoDelete extends DeviceInfoRequest<Void> {

    /**
     * Same path as the get request. Only the HTTP method tells the two apart.
     */
    private static final String REST_PATH = "deviceinfo/{id}";

    /**
     * Create a request for the method "deleteDeviceInfo".
     *
     * @param id
     */
    protected DeviceInfoDelete(DeviceInfoEndpoint client, String id) {
        // Void.class is the response type because no response body is read.
        super(client, "DELETE", REST_PATH, null, Void.class);
        this.endpoint = client;
        // The message marks id as required, because the {id} segment cannot be filled without it.
        this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    final DeviceInfoEndpoint endpoint;
    @Key
    private String id;

    @Override
    public DeviceInfoDelete setParameter(String parameterName, Object value) {
        return (DeviceInfoDelete) super.setParameter(parameterName, value);
    }
}
