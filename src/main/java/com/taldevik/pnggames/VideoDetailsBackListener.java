/*
 * Closes the details screen on click; overridePendingTransition comes right after finish so the
 * left-to-right slide replaces the default exit animation.
 */
package com.taldevik.pnggames;

import android.view.View;

class VideoDetailsBackListener implements View.OnClickListener {

	final VideoDetailsActivity activity;

	VideoDetailsBackListener(VideoDetailsActivity videoDetailsActivity) {
		activity = videoDetailsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(R.anim.activity_translate_in_left_to_right, R.anim.activity_translate_out_left_to_right);
	}
}
