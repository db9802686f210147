/*
 * Starts MainActivity from a splash dialog click, then finishes the splash activity so it is
 * dropped from the back stack, using the right-to-left slide animations.
 */
package com.taldevik.pnggames;

import android.content.DialogInterface;
import android.content.Intent;

class SplashMainListener implements DialogInterface.OnClickListener {
	final SplashActivity activity;

	SplashMainListener(SplashActivity splashActivity) {
		activity = splashActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent mainIntent = new Intent(activity, MainActivity.class);
		activity.startActivity(mainIntent);

		activity.finish();
		activity.overridePendingTransition(R.anim.activity_translate_in_right_to_left, R.anim.activity_translate_out_right_to_left);
	}
}
