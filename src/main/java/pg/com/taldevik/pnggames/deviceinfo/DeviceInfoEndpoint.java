package pg.com.taldevik.pnggames.deviceinfo;

import com.google.a.a.f.ak;
import pg.com.taldevik.pnggames.deviceinfo.model.DeviceInfo;

/**
 * Service definition for DeviceInfoEndpoint (v1).
 *
 * <p>
 * Instances are created through {@link DeviceInfoEndpointBuilder}.
 * </p>
 */
public class DeviceInfoEndpoint extends com.google.a.a.b.d.a.a_2 {

  // Checks that the bundled client library version is compatible with this service definition.
  static {
    // The check passes only when a_2.a is 1 and a_2.b is at least 15; with a_2.a 1 and a_2.b 14 it
    // fails, and a_2.d fills the %s in the message.
    ak.b(com.google.a.a.b.a_2.a == 1 && com.google.a.a.b.a_2.b >= 15,
            "You are currently running with version %s of google-api-client. " +
            "You need at least version 1.15 of google-api-client to run version " +
            "1.18.0-rc of the deviceinfoendpoint library.", com.google.a.a.b.a_2.d);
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
  protected void a(com.google.a.a.b.d.c<?> httpClientRequest) {
    super.a(httpClientRequest);
  }

  /**
   * Create a request for the method "insertDeviceInfo".
   *
   * @param content
   * @return the request
   */
  public DeviceInfoInsert insertDeviceInfo(DeviceInfo content) {
    DeviceInfoInsert result = new DeviceInfoInsert(this, content);
    // Runs before the caller sees the request, so any setup from the override above is already
    // applied.
    a(result);
    return result;
  }

  /**
   * Create a request for the method "getDeviceInfo".
   *
   * @param id
   * @return the request
   */
  public DeviceInfoGet getDeviceInfo(String id) {
    DeviceInfoGet result = new DeviceInfoGet(this, id);
    a(result);
    return result;
  }

  /**
   * Create a request for the method "deleteDeviceInfo".
   *
   * @param id
   * @return the request
   */
  public DeviceInfoDelete deleteDeviceInfo(String id) {
    DeviceInfoDelete result = new DeviceInfoDelete(this, id);
    a(result);
    return result;
  }
}
