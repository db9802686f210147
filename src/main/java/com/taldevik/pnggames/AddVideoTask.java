package com.taldevik.pnggames;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import pg.com.taldevik.endpoints.video.VideoApiBuilder;
import pg.com.taldevik.endpoints.video.VideoApiClient;
import pg.com.taldevik.endpoints.video.model.Video;

class AddVideoTask extends AsyncTask<String, Void, Video> {

	final VideoDetailsActivity activity;

	Video result = null;

	AddVideoTask(VideoDetailsActivity videoDetailsActivity) {
		super();
		activity = videoDetailsActivity;
	}

	/**
	 * videoArgs must hold id, title, description, date and YouTube key in that order, at least
	 * five entries.
	 */
	protected Video addVideo(String... videoArgs) {
		VideoApiClient endpoint = new VideoApiBuilder(com.google.a.a.a.a.a.a_2.a(), new com.google.a.a.d.a.a_2(), null).build();

		Video video = new Video();
		// The id must parse as a long, e.g. "42" gives 42. Anything else throws
		// NumberFormatException here, outside the try.
		video.setId(Long.parseLong(videoArgs[0]));
		video.setTitle(videoArgs[1]);
		video.setDescription(videoArgs[2]);
		video.setVideoDate(videoArgs[3]);
		video.setYouTubeKey(videoArgs[4]);

		// Either caught exception leaves result null.
		try {
			result = endpoint.insertVideo(video).e();
		} catch (IndexOutOfBoundsException exception) {
		} catch (IOException exception) {
		}

		return result;
	}

	protected void showAddResult(Video result) {
		// Runs whatever the insert outcome was, so Done is shown for a null result too.
		activity.hideProgress();

		activity.statusBar.setVisibility(View.VISIBLE);
		activity.statusBar.setBackgroundColor(activity.getResources().getColor(R.color.telikomlightgreen));
		activity.statusText.setTextColor(activity.getResources().getColor(R.color.telikomwhite));
		activity.statusText.setText("Done");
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

		// Runs on the UI thread before the background work, so the orange "Adding Video.." status
		// shows first.
		activity.statusBar.setVisibility(View.VISIBLE);
		activity.statusBar.setBackgroundColor(activity.getResources().getColor(R.color.orange));
		activity.statusText.setTextColor(activity.getResources().getColor(R.color.telikomwhite));
		activity.statusText.setText("Adding Video..");
	}
}
