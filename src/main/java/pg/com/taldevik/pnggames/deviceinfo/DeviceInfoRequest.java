package pg.com.taldevik.pnggames.deviceinfo;

import com.google.api.client.util.Key;

/**
 * Base request of the device info endpoint, carrying the common query parameters.
 */
public abstract class DeviceInfoRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

    @Key
    private String alt;

    @Key
    private String fields;

    @Key
    private String key;

    /**
     * This is the only field here given an explicit name, "oauth_token". The other fields use
     * their own names.
     */
    @Key("oauth_token")
    private String oauthToken;

    /**
     * This is a Boolean so it can stay null, which leaves the parameter unset.
     */
    @Key
    private Boolean prettyPrint;

    @Key
    private String quotaUser;

    @Key
    private String userIp;

    /**
     * @param client        endpoint client
     * @param method        HTTP method
     * @param uriTemplate   URI template for the path relative to the base URL
     * @param content       request body or {@code null} for none
     * @param responseClass response class to parse into
     */
    public DeviceInfoRequest(DeviceInfoEndpoint client, String method, String uriTemplate,
                             Object content, Class<T> responseClass) {
        super(client, method, uriTemplate, content, responseClass);
    }

    public DeviceInfoRequest<T> setPrettyPrint(boolean prettyPrint) {
        // This takes a primitive boolean, so it cannot reset prettyPrint to null.
        this.prettyPrint = prettyPrint;
        return this;
    }

    public DeviceInfoRequest<T> setParameter(String parameterName, Object value) {
        // Subclasses override this only to narrow the return type. The behaviour stays here.
        return (DeviceInfoRequest<T>) super.set(parameterName, value);
    }

    public final DeviceInfoEndpoint getEndpoint() {
        // The cast holds because the constructor accepts only a DeviceInfoEndpoint as client.
        return (DeviceInfoEndpoint) super.getAbstractGoogleClient();
    }
}
