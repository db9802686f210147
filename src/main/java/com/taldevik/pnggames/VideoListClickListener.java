/*
 * Click handler on the main activity that opens the video highlights list, building the intent
 * with the application context.
 */
package com.taldevik.pnggames;

import android.content.Intent;
import android.view.View;

class VideoListClickListener implements View.OnClickListener {
    final MainActivity activity;

    VideoListClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), VideoHighlightsListActivity.class);
        activity.startActivity(intent);
    }
}
