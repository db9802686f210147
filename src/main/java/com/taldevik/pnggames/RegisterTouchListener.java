/*
 * Starts GCM registration from the register screen when its view is pressed down. With a non-empty
 * PROJECT_NUMBER, a press moves the screen to REGISTERING and calls
 * GCMIntentService.registerWithGcm; if that throws, the error is logged, a message is shown and
 * the state goes back to UNREGISTERED. A null or empty PROJECT_NUMBER only shows a message and
 * leaves the state alone.
 */
package com.taldevik.pnggames;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class RegisterTouchListener implements View.OnTouchListener {
	final RegisterActivity activity;

	RegisterTouchListener(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Consume only press and release events
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				if (GCMIntentService.PROJECT_NUMBER != null && GCMIntentService.PROJECT_NUMBER.length() != 0) {
					// The state is set before the call so the screen reflects the attempt; the
					// catch below sets it back.
					activity.updateState(RegistrationState.REGISTERING);
					try {
						GCMIntentService.registerWithGcm(activity.getApplicationContext());
					} catch (Exception exception) {
						Log.e(
								RegisterActivity.class.getName(),
								"Exception received when attempting to register for Google Cloud Messaging. "
										+ "Perhaps you need to set your virtual device's  target to Google APIs? See https://developers.google.com/eclipse/docs/cloud_endpoints_android for more information.",
								exception);
						activity
								.showMessage(
										"There was a problem when attempting to register for Google Cloud Messaging. If you're running in the emulator, is the target of your virtual device set to 'Google APIs?' See the Android log for more details.");
						activity.updateState(RegistrationState.UNREGISTERED);
					}
				} else {
					activity
							.showMessage("Unable to register for Google Cloud Messaging. Your application's PROJECT_NUMBER field is unset! You can change it in GCMIntentService.java");
				}
				return true;
			case MotionEvent.ACTION_UP:
				return true;
			default:
				return false;
		}
	}
}
