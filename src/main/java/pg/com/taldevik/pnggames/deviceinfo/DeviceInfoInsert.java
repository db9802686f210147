package pg.com.taldevik.pnggames.deviceinfo;

import pg.com.taldevik.pnggames.deviceinfo.model.DeviceInfo;

/**
 * Stores a device info entry.
 */
public class DeviceInfoInsert extends DeviceInfoRequest<DeviceInfo> {

    /**
     * There is no {id} placeholder here. The entry travels as the POST body instead.
     */
    private static final String REST_PATH = "deviceinfo";

    /**
     * Create a request for the method "insertDeviceInfo".
     *
     * @param content the {@link DeviceInfo}
     */
    protected DeviceInfoInsert(DeviceInfoEndpoint client, DeviceInfo content) {
        // content is handed on without any null check. The response is parsed as a DeviceInfo.
        super(client, "POST", REST_PATH, content, DeviceInfo.class);
        this.endpoint = client;
    }

    final DeviceInfoEndpoint endpoint;

    @Override
    public DeviceInfoInsert setParameter(String parameterName, Object value) {
        return (DeviceInfoInsert) super.setParameter(parameterName, value);
    }
}
