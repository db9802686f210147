/*
 * When its view gains focus, the time-added field gets AppUtils' formatted current date and loses
 * any text it held. When focus leaves with the field empty, an error icon is set at the field's
 * right end.
 */
package com.taldevik.pnggames;

import android.view.View;

import pg.com.taldevik.data.AppUtils;

class VideoDetailsFocusListener implements View.OnFocusChangeListener {

	final VideoDetailsActivity activity;

	VideoDetailsFocusListener(VideoDetailsActivity videoDetailsActivity) {
		activity = videoDetailsActivity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.timeAddedField.setText(AppUtils.formatCurrentDate(2));
		} else {
			if (activity.timeAddedField.getText().length() == 0) {
				activity.timeAddedField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0);
			}
		}
	}
}
