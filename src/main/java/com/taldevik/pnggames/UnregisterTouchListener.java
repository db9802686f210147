/*
 * Starts GCM unregistration when its view is pressed down: the register screen moves to
 * UNREGISTERING, then GCMIntentService.unregisterFromGcm runs. The state is set before the call,
 * and each press down repeats both steps.
 */
package com.taldevik.pnggames;

import android.view.MotionEvent;
import android.view.View;

class UnregisterTouchListener implements View.OnTouchListener {
	final RegisterActivity activity;

	UnregisterTouchListener(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Consume only press and release events
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				activity.updateState(RegistrationState.UNREGISTERING);
				GCMIntentService.unregisterFromGcm(activity.getApplicationContext());
				return true;
			case MotionEvent.ACTION_UP:
				return true;
			default:
				return false;
		}
	}
}
