/*
 * Asks before deleting: a click opens the activity's confirm dialog with a Delete title and
 * prompt, and nothing is deleted at this point.
 */
package com.taldevik.pnggames;

import android.view.View;

class VideoDetailsDeleteListener implements View.OnClickListener {

	final VideoDetailsActivity activity;

	VideoDetailsDeleteListener(VideoDetailsActivity videoDetailsActivity) {
		activity = videoDetailsActivity;
	}

	@Override
	public void onClick(View v) {
		this.activity.showConfirmDialog(this.activity, "Delete", "Would you like to delete this video?");
	}
}
