package com.taldevik.pnggames;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Takes away the error icon that VideoDetailsFocusListener puts on an empty time-added field once
 * the field has text.
 */
class VideoDetailsTimeAddedWatcher implements TextWatcher {

    final VideoDetailsActivity activity;

    VideoDetailsTimeAddedWatcher(VideoDetailsActivity videoDetailsActivity) {
        activity = videoDetailsActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            activity.timeAddedField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
