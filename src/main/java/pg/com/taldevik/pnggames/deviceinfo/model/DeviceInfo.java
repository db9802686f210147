package pg.com.taldevik.pnggames.deviceinfo.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for DeviceInfo.
 */
public final class DeviceInfo extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private String deviceInformation;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String deviceRegistrationID;

    /**
     * The value may be {@code null}.
     */
    @JsonString
    @Key
    private Long timestamp;

    /**
     * @return value or {@code null} for none
     */
    public String getDeviceRegistrationID() {
        return deviceRegistrationID;
    }

    /**
     * The value may be {@code null}.
     */
    public DeviceInfo setTimestamp(Long timestamp) {
        // A null is stored as given. No value is checked.
        this.timestamp = timestamp;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    public DeviceInfo setDeviceInformation(String deviceInformation) {
        this.deviceInformation = deviceInformation;
        return this;
    }

    public DeviceInfo setField(String fieldName, Object value) {
        // Returns this same model, typed, so calls can chain after setting a field by name.
        return (DeviceInfo) super.set(fieldName, value);
    }

    /**
     * @param deviceRegistrationID deviceRegistrationID or {@code null} for none
     */
    public DeviceInfo setDeviceRegistrationID(String deviceRegistrationID) {
        // Accepts null and returns this, so calls can chain.
        this.deviceRegistrationID = deviceRegistrationID;
        return this;
    }

    public DeviceInfo clone() {
        // The cast keeps the copy typed as DeviceInfo.
        return (DeviceInfo) super.clone();
    }

}
