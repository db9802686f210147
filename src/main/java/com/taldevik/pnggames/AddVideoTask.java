/*
 * Sends one new video record to the video endpoint off the UI thread and reports the outcome on
 * the owning details screen's status bar. onPreExecute turns the bar orange with an adding message
 * and shows the progress bar. doInBackground builds the Video from the string arguments and calls
 * insertVideo, and onPostExecute hands the returned record to showAddResult. The task writes the
 * activity's statusBar, statusText and progressBar, which the screen's update and delete tasks
 * also write.
 */
package com.taldevik.pnggames;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import pg.com.taldevik.endpoints.video.VideoApiBuilder;
import pg.com.taldevik.endpoints.video.VideoApiClient;
import pg.com.taldevik.endpoints.video.model.Video;

class AddVideoTask extends AsyncTask<String, Void, Video> {

	final VideoDetailsActivity activity;

	/**
	 * Holds the server's copy of the inserted video; it stays null when the call throws
	 * IOException, and that null later shows Failed.
	 */
	Video result = null;

	AddVideoTask(VideoDetailsActivity videoDetailsActivity) {
		super();
		activity = videoDetailsActivity;
	}

	/**
	 * videoArgs must hold id, YouTube id, title, description and time added in that order, at least
	 * five entries.
	 */
	protected Video addVideo(String... videoArgs) {
		// A fresh client is built on each call, with a null request initializer.
		VideoApiClient endpoint = new VideoApiBuilder(com.google.api.client.extensions.android.http.AndroidHttp.newCompatibleTransport(), new com.google.api.client.json.gson.GsonFactory(), null).build();

		Video video = new Video();
		video.setVideoId(Long.parseLong(videoArgs[0]));
		video.setYoutubeId(videoArgs[1]);
		video.setVideoTitle(videoArgs[2]);
		video.setVideoDescription(videoArgs[3]);
		video.setTimeAdded(videoArgs[4]);

		try {
			result = endpoint.insertVideo(video).execute();
		} catch (IndexOutOfBoundsException exception) {
		} catch (IOException exception) {
		}

		return result;
	}

	protected void showAddResult(Video result) {
		// Runs whatever the insert outcome was; a null result shows Failed.
		activity.hideProgress();

		activity.statusBar.setVisibility(View.VISIBLE);
		activity.statusBar.setBackgroundColor(activity.getResources().getColor(result != null ? R.color.telikomlightgreen : R.color.errorstripcolour));
		activity.statusText.setTextColor(activity.getResources().getColor(R.color.telikomwhite));
		activity.statusText.setText(result != null ? "Done" : "Failed");
	}

	@Override
	protected Video doInBackground(String... params) {
		return addVideo(params);
	}

	@Override
	protected void onPostExecute(Video result) {
		showAddResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		activity.statusBar.setVisibility(View.VISIBLE);
		activity.statusBar.setBackgroundColor(activity.getResources().getColor(R.color.orange));
		activity.progressBar.setVisibility(View.VISIBLE);
		activity.statusText.setTextColor(activity.getResources().getColor(R.color.telikomwhite));
		activity.statusText.setText("Adding Video..");
	}
}
