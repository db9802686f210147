// Stand-in for the Facebook Android SDK 3.x: the one plain class behind GraphObject and
// GraphUser, reading a JSONObject (missing fields read as null).
package com.facebook.model;

import org.json.JSONObject;

final class JsonGraphObject implements GraphUser {
    private final JSONObject json;

    JsonGraphObject(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    @Override
    public JSONObject getInnerJSONObject() {
        return json;
    }

    @Override
    public String getId() {
        return field("id");
    }

    @Override
    public String getFirstName() {
        return field("first_name");
    }

    @Override
    public String getName() {
        return field("name");
    }

    private String field(String name) {
        return json.has(name) && !json.isNull(name) ? json.optString(name) : null;
    }

    @Override
    public String toString() {
        return "GraphObject" + json;
    }
}
