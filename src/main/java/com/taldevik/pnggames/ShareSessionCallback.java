/*
 * Enables the share screen's buttons when the Facebook session opens and disables them when it
 * closes; states that are neither opened nor closed leave the buttons as they are.
 */
package com.taldevik.pnggames;

import com.facebook.Session;
import com.facebook.SessionState;

class ShareSessionCallback implements Session.StatusCallback {
    final FacebookShareActivity activity;

    ShareSessionCallback(FacebookShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        if (state.isOpened()) {
            this.activity.setButtonsEnabled(true);
        } else if (state.isClosed()) {
            this.activity.setButtonsEnabled(false);
        }
    }
}
