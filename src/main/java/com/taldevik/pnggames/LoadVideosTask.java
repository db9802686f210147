/*
 * Reloads the list screen's videos from the local AppDatabase and displays them. onPreExecute
 * opens a new AppDatabase and sets an empty videos list on the UI thread, and doInBackground reads
 * the stored videos into activity.videos. onVideosLoaded then redraws the list, shows a title
 * status, and posts DelayedRefreshRunnable to swap in the video count after statusDelay.
 */
package com.taldevik.pnggames;

import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import pg.com.taldevik.data.AppDatabase;

class LoadVideosTask extends AsyncTask<String, Void, String> {

	final VideoHighlightsListActivity activity;

	LoadVideosTask(VideoHighlightsListActivity videolistActivity) {
		super();
		activity = videolistActivity;

	}

	protected String loadVideos(String... videoArgs) {
		activity.videos = activity.database.getVideos();
		return null;
	}

	protected void onVideosLoaded(String result) {
		activity.displayVideos();

		activity.statusBar.setVisibility(View.VISIBLE);
		activity.statusBar.setBackgroundColor(activity.getResources().getColor(R.color.telikomlightgreen));
		activity.statusText.setTextColor(activity.getResources().getColor(R.color.telikomwhite));
		activity.statusText.setText("PNG Games Videos");

		new Handler().postDelayed(new DelayedRefreshRunnable(LoadVideosTask.this), VideoHighlightsListActivity.statusDelay);

	}

	@Override
	protected String doInBackground(String... params) {
		return loadVideos(params);
	}

	@Override
	protected void onPostExecute(String result) {
		onVideosLoaded(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		activity.database = new AppDatabase(activity);
		// This empty list stays in place until loadVideos assigns the database's list.
		activity.videos = new ArrayList<>();
	}
}
