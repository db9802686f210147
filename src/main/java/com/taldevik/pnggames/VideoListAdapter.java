/*
 * List adapter for video highlights. Each row shows a Video's id in a hidden label, its YouTube
 * id, title and description, and a thumbnail fetched through the activity's ImageLoader. Every row
 * gets a VideoItemClickListener, which later reads the hidden id label to find the tapped video.
 * The constructor stores a new ImageLoader on the activity, and getView uses it for every row.
 */
package com.taldevik.pnggames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import pg.com.taldevik.endpoints.video.model.Video;
import pg.com.taldevik.images.ImageLoader;

public class VideoListAdapter extends ArrayAdapter<Video> {
    final VideoHighlightsListActivity activity;

    public VideoListAdapter(VideoHighlightsListActivity activity, Context context, int textViewResourceId, List<Video> objects) {
        super(context, textViewResourceId, objects);

        this.activity        = activity;
        // Each new adapter creates a fresh ImageLoader and stores it on the activity, replacing
        // any earlier one.
        this.activity.imageLoader = new ImageLoader(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is cast straight to RelativeLayout, so the root of video_list_item has to
        // be a RelativeLayout.
        RelativeLayout videoListItem = (RelativeLayout)convertView;

        if (videoListItem == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            videoListItem = (RelativeLayout) inflater.inflate(R.layout.video_list_item, null);
        }

        ImageButton  videoThumbnail     = (ImageButton)videoListItem.findViewById(R.id.btnVideoThumbnail);
        TextView     videoIdLabel       = (TextView)videoListItem.findViewById(R.id.lbVideoID);
        TextView     videoProfileName   = (TextView)videoListItem.findViewById(R.id.lbProfileName);
        TextView     videoTimeStamp     = (TextView)videoListItem.findViewById(R.id.lbTimeStamp);
        TextView     videoDescription   = (TextView)videoListItem.findViewById(R.id.lbVideoDescription);

        // The id label is drawn in the invisible color, so it stays in the row for
        // VideoItemClickListener to read without being seen.
        videoIdLabel.setTextColor(activity.getResources().getColor(R.color.invisible));
        // Concatenating with "" turns the id into text for the label.
        videoIdLabel.setText(getItem(position).getVideoId() + "");
        // The labels named for profile name and time stamp actually receive the YouTube id and the
        // video title.
        videoProfileName.setText(getItem(position).getYoutubeId());
        videoTimeStamp.setText(getItem(position).getVideoTitle());
        videoDescription.setText(getItem(position).getVideoDescription());

        // The thumbnail address is built from the row's YouTube id and handed to the activity's
        // imageLoader together with the launcher icon resource and the row's button.
        String thumbnailUrl = "http://img.youtube.com/vi/" + getItem(position).getYoutubeId() + "/1.jpg";
        this.activity.imageLoader.display(thumbnailUrl, R.drawable.ic_launcher, videoThumbnail);

        // A new listener is attached on every call, including for recycled rows.
        videoListItem.setOnClickListener(new VideoItemClickListener(this));

        return videoListItem;
    }
}
