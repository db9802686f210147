/*
 * Runnable form of SplashMainListener's action: starts MainActivity, then finishes the splash
 * activity with the right-to-left slide animations.
 */
package com.taldevik.pnggames;

import android.content.Intent;

class SplashNavigateRunnable implements Runnable {
	final SplashActivity activity;

	SplashNavigateRunnable(SplashActivity splashActivity) {
		activity = splashActivity;
	}

	@Override
	public void run() {
		Intent mainIntent = new Intent(activity, MainActivity.class);
		activity.startActivity(mainIntent);

		activity.finish();
		activity.overridePendingTransition(R.anim.activity_translate_in_right_to_left, R.anim.activity_translate_out_right_to_left);
	}
}
