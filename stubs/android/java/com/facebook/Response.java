// Stand-in for the Facebook Android SDK 3.x: only the members this app calls; the answer to a
// local Request, holding either a graph object or an error.
package com.facebook;

import com.facebook.model.GraphObject;

public class Response {
    private final GraphObject graphObject;
    private final FacebookRequestError error;

    private Response(GraphObject graphObject, FacebookRequestError error) {
        this.graphObject = graphObject;
        this.error = error;
    }

    static Response success(GraphObject graphObject) {
        return new Response(graphObject, null);
    }

    static Response failure(String message) {
        return new Response(null, new FacebookRequestError(message));
    }

    public FacebookRequestError getError() {
        return error;
    }

    public GraphObject getGraphObject() {
        return graphObject;
    }
}
