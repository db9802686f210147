/*
 * Lists video highlights. onCreate shows a spinner and an orange "Downloading videos.." strip,
 * then starts LoadVideosTask with this activity. displayVideos wraps the videos field in a
 * VideoListAdapter, sets it on the ListView, shows a toast with the count and hides the spinner,
 * so videos must be assigned before it runs. The refresh menu item starts RefreshVideosTask, which
 * also receives this activity. Fields are package-private so that the task and adapter classes can
 * reach them.
 */
package com.taldevik.pnggames;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import pg.com.taldevik.data.AppDatabase;
import pg.com.taldevik.data.AppUtils;
import pg.com.taldevik.endpoints.video.model.Video;
import pg.com.taldevik.images.ImageLoader;

public class VideoHighlightsListActivity extends android.support.v7.app.ActionBarActivity {
    AppDatabase database;
    ImageLoader imageLoader;

    List<Video> videos;

    LinearLayout statusBar;
    TextView statusText;

    VideoListAdapter videoAdapter;

    ListView videoList;

    ProgressBar progressBar;

    static int statusDelay = 5000;

    int videoCount = 0;
    int retryCount = 0;

    String selectedVideoId;

    final void displayVideos() {
        videoAdapter = new VideoListAdapter(this, this, -1, videos);

        videoList.setAdapter(videoAdapter);
        // The count is read from the ListView only after the adapter is set. For example, 1 gives
        // "1 Video ", 5 gives "5 Videos ", and 0 gives "No Videos ".
        videoCount = videoList.getCount();
        videoAdapter.notifyDataSetChanged();
        if (videoCount == 1) {
            AppUtils.showToast(getBaseContext(),
                    videoCount + " Video ", getLayoutInflater(),
                    0, 0);
        } else if (videoCount > 1) {
            AppUtils.showToast(getBaseContext(), videoCount + " Videos ",
                    getLayoutInflater(), 0,
                    0);
        } else {
            AppUtils.showToast(getBaseContext(), "No Videos ",
                    getLayoutInflater(), 0,
                    0);
        }
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_translate_in_left_to_right,
                R.anim.activity_translate_out_left_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_highlights_list);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Slide effect on activity start
        overridePendingTransition(R.anim.activity_translate_in_right_to_left,
                R.anim.activity_translate_out_right_to_left);

        progressBar = (ProgressBar) findViewById(R.id.pbVideoHighlightsList);
        // Stays visible until displayVideos hides it.
        progressBar.setVisibility(View.VISIBLE);

        statusBar = (LinearLayout) findViewById(R.id.llVideoListHeaderStrip);
        statusText = (TextView) findViewById(R.id.lbVideoListHeaderStrip);

        videoList = (ListView) findViewById(R.id.lvVideosList);

        statusBar.setVisibility(View.VISIBLE);
        statusBar.setBackgroundColor(getResources().getColor(R.color.orange));
        statusText.setTextColor(getResources().getColor(R.color.telikomwhite));
        statusText.setText("Downloading videos..");

        // An empty String array is passed because the task takes varargs but needs no parameters
        // here.
        new LoadVideosTask(this).execute(new String[0]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_highlights_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home: {
                // Calls super.onBackPressed directly, skipping this class's override, so the
                // transition is repeated here.
                super.onBackPressed();
                overridePendingTransition(
                        R.anim.activity_translate_in_left_to_right,
                        R.anim.activity_translate_out_left_to_right);
                break;
            }
            case R.id.item_refresh_video_list: {
                // Each tap starts a new RefreshVideosTask; nothing here stops a refresh that is
                // already running.
                new RefreshVideosTask(this).execute(new String[0]);
                break;
            }
        }
        // Returns the superclass result even for the items handled above, unlike
        // VideoDetailsActivity, which returns true for its own items.
        return super.onOptionsItemSelected(item);
    }
}
