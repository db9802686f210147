/*
 * Session status listener for the news-feed activity; it keeps the activity, but its opened and
 * closed branches have no bodies, so a state change alters nothing.
 */
package com.taldevik.pnggames;

import com.facebook.Session;
import com.facebook.SessionState;

class FeedsSessionCallback implements Session.StatusCallback {
    final FacebookNewsFeedsActivity activity;

    FeedsSessionCallback(FacebookNewsFeedsActivity activity) {
        this.activity = activity;
    }

    // Session state changes are not acted on here
    @Override
    public void call(Session session, SessionState state, Exception exception) {
        if (state.isOpened()) {
        } else if (state.isClosed()) {
        }
    }
}
