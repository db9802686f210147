package pg.com.taldevik.pnggames.deviceinfo;

import com.google.api.client.util.Preconditions;
import pg.com.taldevik.pnggames.deviceinfo.model.DeviceInfo;

/**
 * Service definition for DeviceInfoEndpoint (v1).
 *
 * <p>
 * Instances are created through {@link DeviceInfoEndpointBuilder}.
 * </p>
 */
public class DeviceInfoEndpoint extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  // Checks that the bundled client library version is compatible with this service definition.
  static {
    // The check passes only when MAJOR_VERSION is 1 and MINOR_VERSION is at least 15; with 1 and 14 it
    // fails, and VERSION fills the %s in the message.
    Preconditions.checkArgument(com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 && com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
            "You are currently running with version %s of google-api-client. " +
            "You need at least version 1.15 of google-api-client to run version " +
            "1.18.0-rc of the deviceinfoendpoint library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * @param builder builder
   */
  DeviceInfoEndpoint(DeviceInfoEndpointBuilder builder) {
    super(builder);
  }

  /**
   * Pure pass-through. Every request factory below sends its new request through this method, so
   * setup added here reaches insert, get and delete alike.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "insertDeviceInfo".
   *
   * @param content
   * @return the request
   */
  public DeviceInfoInsert insertDeviceInfo(DeviceInfo content) throws java.io.IOException {
    DeviceInfoInsert result = new DeviceInfoInsert(this, content);
    // Runs before the caller sees the request, so any setup from the override above is already
    // applied.
    initialize(result);
    return result;
  }

  /**
   * Create a request for the method "getDeviceInfo".
   *
   * @param id
   * @return the request
   */
  public DeviceInfoGet getDeviceInfo(String id) throws java.io.IOException {
    DeviceInfoGet result = new DeviceInfoGet(this, id);
    initialize(result);
    return result;
  }

  /**
   * Create a request for the method "deleteDeviceInfo".
   *
   * @param id
   * @return the request
   */
  public DeviceInfoDelete deleteDeviceInfo(String id) throws java.io.IOException {
    DeviceInfoDelete result = new DeviceInfoDelete(this, id);
    initialize(result);
    return result;
  }
}
