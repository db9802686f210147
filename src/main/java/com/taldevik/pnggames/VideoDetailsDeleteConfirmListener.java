/*
 * Starts a DeleteVideoTask when the dialog button is clicked; the task reads the video id from the
 * activity, so no arguments are passed.
 */
package com.taldevik.pnggames;

import android.content.DialogInterface;

class VideoDetailsDeleteConfirmListener implements DialogInterface.OnClickListener {

	final VideoDetailsActivity activity;

	VideoDetailsDeleteConfirmListener(VideoDetailsActivity videoDetailsActivity) {
		activity = videoDetailsActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new DeleteVideoTask(this.activity).execute();
	}
}
