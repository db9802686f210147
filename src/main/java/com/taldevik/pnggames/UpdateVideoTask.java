/*
 * Sends the edited fields of an existing video to the video endpoint in the background and reports
 * the result on the details screen. onPreExecute shows an orange updating status and the progress
 * bar. doInBackground builds a Video from the five string arguments and calls updateVideo, and
 * onPostExecute hands the server's reply to showUpdateResult. The flow matches AddVideoTask, and
 * the task shares the activity's statusBar, statusText and progressBar with it and with
 * DeleteVideoTask.
 */
package com.taldevik.pnggames;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import pg.com.taldevik.endpoints.video.VideoApiBuilder;
import pg.com.taldevik.endpoints.video.VideoApiClient;
import pg.com.taldevik.endpoints.video.model.Video;

class UpdateVideoTask extends AsyncTask<String, Void, Video> {

	final VideoDetailsActivity activity;

	/**
	 * Holds the server's copy after the update; it stays null if the call throws IOException, and
	 * that null shows Failed.
	 */
	Video result = null;

	UpdateVideoTask(VideoDetailsActivity videoDetailsActivity) {
		super();
		activity = videoDetailsActivity;
	}

	/**
	 * videoArgs must hold id, YouTube id, title, description and time added in that order. The id must
	 * parse as a long, e.g. "42", or parsing throws outside the try.
	 */
	protected Video updateVideo(String... videoArgs) {
		// A new client is built for each update, with a null request initializer.
		VideoApiClient endpoint = new VideoApiBuilder(com.google.api.client.extensions.android.http.AndroidHttp.newCompatibleTransport(), new com.google.api.client.json.gson.GsonFactory(), null).build();

		Video video = new Video();
		video.setVideoId(Long.parseLong(videoArgs[0]));
		video.setYoutubeId(videoArgs[1]);
		video.setVideoTitle(videoArgs[2]);
		video.setVideoDescription(videoArgs[3]);
		video.setTimeAdded(videoArgs[4]);

		try {
			result = endpoint.updateVideo(video).execute();
		} catch (IndexOutOfBoundsException exception) {
		} catch (IOException exception) {
		}

		return result;
	}

	protected void showUpdateResult(Video result) {
		// Runs whatever the update outcome was; a null result shows Failed.
		activity.hideProgress();

		activity.statusBar.setVisibility(View.VISIBLE);
		activity.statusBar.setBackgroundColor(activity.getResources().getColor(result != null ? R.color.telikomlightgreen : R.color.errorstripcolour));
		activity.statusText.setTextColor(activity.getResources().getColor(R.color.telikomwhite));
		activity.statusText.setText(result != null ? "Done" : "Failed");
	}

	@Override
	protected Video doInBackground(String... params) {
		return updateVideo(params);
	}

	@Override
	protected void onPostExecute(Video result) {
		showUpdateResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		activity.statusBar.setVisibility(View.VISIBLE);
		activity.statusBar.setBackgroundColor(activity.getResources().getColor(R.color.orange));
		activity.progressBar.setVisibility(View.VISIBLE);
		activity.statusText.setTextColor(activity.getResources().getColor(R.color.telikomwhite));
		activity.statusText.setText("Updating Video..");
	}
}
