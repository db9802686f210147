/*
 * Cancels the clicked dialog and does nothing else, so the details screen and its video stay as
 * they were.
 */
package com.taldevik.pnggames;

import android.content.DialogInterface;

class VideoDetailsCancelListener implements DialogInterface.OnClickListener {
	final VideoDetailsActivity activity;

	VideoDetailsCancelListener(VideoDetailsActivity videoDetailsActivity) {
		activity = videoDetailsActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
