/*
 * Holds a parsed list reply: a list of Province under items and a nextPageToken string, with set
 * and clone routed as in Province.
 */
package pg.com.taldevik.province.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.client.util.Data;

import java.util.List;

/**
 * Model definition for ProvinceListResponse.
 */
@SuppressWarnings("javadoc")
public final class ProvinceListResponse extends GenericJson {

    @Key
    private List<Province> items;

    @Key
    private String nextPageToken;

    /**
     * Returns the list held in the field, which is null when the reply had no items key.
     */
    public List<Province> getItems() {
        return items;
    }

    public ProvinceListResponse withParameter(String name, Object value) {
        return (ProvinceListResponse) super.set(name, value);
    }

    @Override
    public GenericJson clone() {
        // clone() goes to copy(), and copy() goes to super.clone(), so the pair never loops.
        return copy();
    }

    @Override
    public GenericJson set(String name, Object value) {
        return withParameter(name, value);
    }

    public ProvinceListResponse copy() {
        return (ProvinceListResponse) super.clone();
    }

    static {
        // Runs once when the class loads. The returned placeholder is not kept, so the call's
        // effect is to load Province along with this class.
        Data.nullOf(Province.class);
    }
}
