/*
 * Puts an error icon on the right side of the share text field when the field loses focus while
 * empty.
 */
package com.taldevik.pnggames;

import android.view.View;

class ShareFocusListener implements View.OnFocusChangeListener {
    final FacebookShareActivity activity;

    ShareFocusListener(FacebookShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Whitespace counts as text here, unlike the trimmed check in ShareSubmitClickListener.
        if (!hasFocus && activity.contentText.getText().length() == 0) {
            activity.contentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0);
        }
    }
}
