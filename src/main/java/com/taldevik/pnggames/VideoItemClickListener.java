/*
 * Opens the details screen for a tapped video row. It reads the video id from the row's hidden
 * label, stores it on the activity, and looks the video up in the activity's database. It then
 * passes the video's fields to VideoDetailsActivity as extras.
 */
package com.taldevik.pnggames;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import pg.com.taldevik.endpoints.video.model.Video;

class VideoItemClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;

    VideoItemClickListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        try {
            // The id label is the one VideoListAdapter fills and colors invisible, so this lookup
            // depends on that row layout.
            TextView videoIdLabel       = (TextView)view.findViewById(R.id.lbVideoID);
            adapter.activity.selectedVideoId    = videoIdLabel.getText().toString();
            Video selectedVideo         = adapter.activity.database.findVideo(adapter.activity.selectedVideoId);

            Intent intent = new Intent(adapter.activity, VideoDetailsActivity.class);

            intent.putExtra("VideoID", selectedVideo.getVideoId());
            intent.putExtra("YouTubeID", selectedVideo.getYoutubeId());
            intent.putExtra("VideoTitle", selectedVideo.getVideoTitle());
            intent.putExtra("VideoDescription", selectedVideo.getVideoDescription());
            intent.putExtra("TimeAdded", selectedVideo.getTimeAdded());
            intent.putExtra("FormType", 1);

            // The details screen is started for a result with request code 100.
            adapter.activity.startActivityForResult(intent, 100);
        } catch (Exception e) {

        }
    }
}
