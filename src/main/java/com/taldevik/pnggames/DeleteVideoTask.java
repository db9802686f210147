/*
 * Removes the video open on the details screen from the video endpoint in the background, then
 * either closes the screen or reports the failure. onPreExecute shows an orange deleting status
 * and the progress bar, doInBackground calls deleteVideo, and onPostExecute passes to
 * showDeleteResult, which reads the error field set during the call. The id comes from the
 * activity's videoId field rather than from the task arguments.
 */
package com.taldevik.pnggames;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import pg.com.taldevik.endpoints.video.VideoApiBuilder;
import pg.com.taldevik.endpoints.video.VideoApiClient;
import pg.com.taldevik.endpoints.video.model.Video;

class DeleteVideoTask extends AsyncTask<String, Void, Video> {

	final VideoDetailsActivity activity;

	/**
	 * Set only by an IOException from the remove call; showDeleteResult checks it on the UI thread
	 * after doInBackground finishes.
	 */
	IOException error = null;

	DeleteVideoTask(VideoDetailsActivity videoDetailsActivity) {
		activity = videoDetailsActivity;

	}

	protected Video deleteVideo(String... videoArgs) {
		VideoApiClient endpoint = new VideoApiBuilder(com.google.api.client.extensions.android.http.AndroidHttp.newCompatibleTransport(), new com.google.api.client.json.gson.GsonFactory(), null).build();

		try {

			// Zero or a negative id sends no request and leaves error null.
			if (activity.videoId > 0) {
				endpoint.removeVideo(activity.videoId).execute();
			}
		} catch (IndexOutOfBoundsException exception) {
		} catch (IOException exception) {
			error = exception;
		}

		// The return value carries nothing; the outcome travels through the error field.
		return null;
	}

	protected void showDeleteResult(Video result) {
		this.activity.hideProgress();

		// A failed call keeps the screen open and shows Failed.
		if (error != null) {
			activity.statusBar.setBackgroundColor(activity.getResources().getColor(R.color.errorstripcolour));
			activity.statusText.setText("Failed");
			return;
		}

		// The details screen closes once the video is deleted, or when it had no id to delete.
		this.activity.finish();
		this.activity.overridePendingTransition(R.anim.activity_translate_in_left_to_right, R.anim.activity_translate_out_left_to_right);
	}

	@Override
	protected Video doInBackground(String... params) {
		return deleteVideo(params);
	}

	@Override
	protected void onPostExecute(Video result) {
		showDeleteResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		activity.statusBar.setVisibility(View.VISIBLE);
		activity.statusBar.setBackgroundColor(activity.getResources().getColor(R.color.orange));
		activity.statusText.setTextColor(activity.getResources().getColor(R.color.telikomwhite));
		activity.statusText.setText("Deleting Video..");
		activity.progressBar.setVisibility(View.VISIBLE);
	}
}
