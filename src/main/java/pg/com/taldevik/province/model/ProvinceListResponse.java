package pg.com.taldevik.province.model;

import com.google.a.a.d.b_2;
import com.google.a.a.f.ac;
import com.google.a.a.f.q;

import java.util.List;

/**
 * Model definition for ProvinceListResponse.
 */
@SuppressWarnings("javadoc")
public final class ProvinceListResponse extends b_2 {

    @ac
    private List<Province> items;

    @ac
    private String nextPageToken;

    /**
     * Returns the field itself. It is null until set, and edits to the returned list change this
     * response.
     */
    public List<Province> getItems() {
        return items;
    }

    public ProvinceListResponse withParameter(String name, Object value) {
        return (ProvinceListResponse) super.b(name, value);
    }

    @Override
    public b_2 b() {
        // b() goes to copy(), and copy() goes to super.b(), so the pair never loops.
        return copy();
    }

    @Override
    public b_2 b(String name, Object value) {
        return withParameter(name, value);
    }

    public ProvinceListResponse copy() {
        return (ProvinceListResponse) super.b();
    }

    static {
        // Runs once when the class loads and passes Province.class, the element type of items.
        q.a(Province.class);
    }
}
