/*
 * Passes a click on its view to VideoDetailsActivity.saveVideo and does nothing else.
 */
package com.taldevik.pnggames;

import android.view.View;

class VideoDetailsActionListener implements View.OnClickListener {

	final VideoDetailsActivity activity;

	VideoDetailsActionListener(VideoDetailsActivity videoDetailsActivity) {
		activity = videoDetailsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.saveVideo();
	}
}
