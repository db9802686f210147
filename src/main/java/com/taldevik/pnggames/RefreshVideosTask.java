/*
 * Fetches the full video list from the video endpoint, stores it in the local AppDatabase, then
 * starts LoadVideosTask to show the stored list. onPreExecute shows an orange refreshing status
 * and the progress bar. doInBackground runs fetchHighlights, which writes through the activity's
 * database field, and onPostExecute calls showHighlights whatever the fetch returned.
 */
package com.taldevik.pnggames;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import pg.com.taldevik.endpoints.video.VideoApiBuilder;
import pg.com.taldevik.endpoints.video.VideoApiClient;
import pg.com.taldevik.endpoints.video.model.VideoList;

class RefreshVideosTask extends AsyncTask<String, Void, VideoList> {

	final VideoHighlightsListActivity activity;

	VideoList result = null;

	RefreshVideosTask(VideoHighlightsListActivity videolistActivity) {
		super();
		activity = videolistActivity;
	}

	protected VideoList fetchHighlights(String... videoArgs) {
		VideoApiClient endpoint = new VideoApiBuilder(com.google.api.client.extensions.android.http.AndroidHttp.newCompatibleTransport(), new com.google.api.client.json.gson.GsonFactory(), null).build();

		try {
			result = endpoint.listVideos().execute();

			// A null response leaves the stored videos untouched; so does a call that throws, so
			// LoadVideosTask then shows the older copy.
			if (result != null) {
				activity.database.replaceVideos(result);
			}
		} catch (IndexOutOfBoundsException exception) {
		} catch (IOException exception) {
		} catch (Exception exception) {
		}

		return result;
	}

	protected void showHighlights(VideoList result) {
		// The fetched result is not read; the list is reloaded from the database even after a
		// failed fetch.
		new LoadVideosTask(this.activity).execute();
	}

	@Override
	protected VideoList doInBackground(String... params) {
		return fetchHighlights(params);
	}

	@Override
	protected void onPostExecute(VideoList result) {
		showHighlights(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		activity.progressBar.setVisibility(View.VISIBLE);
		activity.statusBar.setVisibility(View.VISIBLE);
		activity.statusBar.setBackgroundColor(activity.getResources().getColor(R.color.orange));
		activity.statusText.setTextColor(activity.getResources().getColor(R.color.telikomwhite));
		activity.statusText.setText("Refreshing List..");
	}
}
