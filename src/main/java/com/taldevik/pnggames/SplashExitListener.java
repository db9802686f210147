/*
 * Same action as SplashCancelListener: cancels the clicked dialog, then finishes the splash
 * activity with the left-to-right slide, starting no other screen.
 */
package com.taldevik.pnggames;

import android.content.DialogInterface;

class SplashExitListener implements DialogInterface.OnClickListener {
	final SplashActivity activity;

	SplashExitListener(SplashActivity splashActivity) {
		activity = splashActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();

		activity.finish();
		activity.overridePendingTransition(R.anim.activity_translate_in_left_to_right, R.anim.activity_translate_out_left_to_right);
	}
}
