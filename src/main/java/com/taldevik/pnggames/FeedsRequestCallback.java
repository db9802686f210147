/*
 * Handles the reply to a Graph API request for feed posts. On success it turns the header green
 * with white "Okay" text and shows a toast with the size of the response's "data" array. It then
 * appends one TextPair per entry to the activity's feeds list, with the post id as first and the
 * message as second. An error reply leaves the header and the list untouched.
 */
package com.taldevik.pnggames;

import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pg.com.taldevik.model.TextPair;

class FeedsRequestCallback implements Request.Callback {
    final FacebookNewsFeedsActivity activity;

    FeedsRequestCallback(FacebookNewsFeedsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(Response response) {
        if (response.getError() == null) {
            activity.headerLayout.setBackgroundColor(activity.getResources().getColor(R.color.telikomlightgreen));
            activity.headerLabel.setTextColor(activity.getResources().getColor(R.color.telikomwhite));
            activity.headerLabel.setText("Okay");
            // Parsing errors, such as a reply with no "data" array, land in the catch below, so
            // the header still reads "Okay" even when no post is added.
            try{

                GraphObject graphObject = response.getGraphObject();
                JSONObject jsonObject   = graphObject.getInnerJSONObject();
                JSONArray  list         = jsonObject.getJSONArray("data");

                Toast.makeText(activity, "list.length() = " + list.length(), Toast.LENGTH_LONG).show();

                for (int i = 0; i < list.length(); i++) {
                    JSONObject postObject   = list.getJSONObject(i);
                    TextPair   post         = new TextPair();
                    post.setFirst(postObject.getString("id"));
                    // Each post needs an "id"; a missing one throws and stops the loop, but posts
                    // already added stay. A post without a "message", such as a photo, gets "".
                    post.setSecond(postObject.optString("message"));

                    // Posts are appended to the existing list rather than replacing it, so each
                    // successful reply adds to activity.feeds.
                    activity.feeds.add(post);
                }

            } catch (JSONException e) {

            }
        }
    }
}
