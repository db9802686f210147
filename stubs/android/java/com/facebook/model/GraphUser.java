// Stand-in for the Facebook Android SDK 3.x: only the members this app calls; a user read from
// the fields "id", "first_name" and "name" of a plain JSONObject.
package com.facebook.model;

import org.json.JSONObject;

public interface GraphUser extends GraphObject {
    String getId();

    String getFirstName();

    String getName();

    /** Stand-in only: wraps a JSONObject (the implementing class is package-private). */
    static GraphUser wrap(JSONObject json) {
        return new JsonGraphObject(json);
    }
}
