// Stand-in for the Facebook Android SDK 3.x: only the members this app calls; a graph answer
// over a plain JSONObject.
package com.facebook.model;

import org.json.JSONObject;

public interface GraphObject {
    JSONObject getInnerJSONObject();

    /** Stand-in only: wraps a JSONObject (the implementing class is package-private). */
    static GraphObject wrap(JSONObject json) {
        return new JsonGraphObject(json);
    }
}
