// Stand-in for the Facebook Android SDK 3.x: only the members this app calls; posts go to a
// feed kept in memory (newest first) and graph paths are answered locally, with no network.
package com.facebook;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Request {
    public interface Callback {
        void onCompleted(Response response);
    }

    static final String USER_ID = "1";
    private static final List<JSONObject> FEED = new ArrayList<>();
    private static int postCount;

    private final Session session;
    private final String message;   // status text, or null
    private final Bitmap image;     // photo, or null
    private final String graphPath; // GET path, or null
    private final Callback callback;

    private Request(Session session, String message, Bitmap image, String graphPath, Callback callback) {
        this.session = session;
        this.message = message;
        this.image = image;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static Request newStatusUpdateRequest(Session session, String message, Callback callback) {
        return new Request(session, message == null ? "" : message, null, null, callback);
    }

    public static Request newUploadPhotoRequest(Session session, Bitmap image, Callback callback) {
        return new Request(session, null, image, null, callback);
    }

    public static Request newGraphPathRequest(Session session, String graphPath, Callback callback) {
        return new Request(session, null, null, graphPath == null ? "" : graphPath, callback);
    }

    /**
     * Unlike the SDK, which sends the request over the network in the background and returns its
     * task, this runs the request at once on the calling thread and returns nothing; only the
     * callback goes to the main looper.
     */
    public void executeAsync() {
        final Response response = execute();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
        }
    }

    private Response execute() {
        if (session == null || !session.isOpened()) {
            return Response.failure("Session is not open");
        }
        try {
            if (graphPath != null) {
                return get(graphPath);
            }
            if (image != null) {
                return addPost(null); // a photo without a caption makes a post with no message
            }
            if (message != null) {
                return addPost(message);
            }
            return Response.failure("No image to upload");
        } catch (JSONException e) {
            return Response.failure(e.getMessage());
        }
    }

    /**
     * Post ids come from one counter for the whole process ("1_1", "1_2", …), not from a server.
     */
    private static Response addPost(String text) throws JSONException {
        JSONObject post = new JSONObject();
        synchronized (FEED) {
            post.put("id", USER_ID + "_" + (++postCount));
            post.putOpt("message", text);
            FEED.add(0, post);
        }
        return Response.success(GraphObject.wrap(new JSONObject().put("id", post.getString("id"))));
    }

    private static Response get(String path) throws JSONException {
        String trimmed = path.startsWith("/") ? path.substring(1) : path;
        if (trimmed.equals("me")) {
            JSONObject user = new JSONObject()
                    .put("id", USER_ID).put("first_name", "Local").put("name", "Local User");
            return Response.success(GraphUser.wrap(user));
        }
        if (trimmed.equals("me/feed")) {
            JSONArray data = new JSONArray();
            synchronized (FEED) {
                for (JSONObject post : FEED) {
                    data.put(new JSONObject().put("id", post.getString("id"))
                            .putOpt("message", post.opt("message")));
                }
            }
            return Response.success(GraphObject.wrap(new JSONObject().put("data", data)));
        }
        return Response.failure("Unknown graph path: " + path);
    }
}
