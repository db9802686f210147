// Stand-in for the Facebook Android SDK 3.x: only the members this app calls; a plain Button
// that signs the fixed local user in or out of the stand-in Session and reports the change.
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;

public class LoginButton extends Button {
    public interface UserInfoChangedCallback {
        void onUserInfoFetched(GraphUser user);
    }

    private final Session.StatusCallback sessionTracker = this::onSessionChanged;
    private UserInfoChangedCallback userInfoCallback;
    private Session.StatusCallback sessionStatusCallback;

    public LoginButton(Context context) {
        super(context);
        updateText();
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateText();
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateText();
    }

    public void setUserInfoChangedCallback(UserInfoChangedCallback callback) {
        userInfoCallback = callback;
    }

    public void setSessionStatusCallback(Session.StatusCallback callback) {
        sessionStatusCallback = callback;
    }

    /** Signs in when no session is open, else signs out; then runs any click listener. */
    @Override
    public boolean performClick() {
        Session session = Session.getActiveSession();
        if (session != null && session.isOpened()) {
            session.addCallback(sessionTracker);
            session.closeAndClearTokenInformation();
        } else {
            Session.openActiveSession(findActivity(), true, sessionTracker);
        }
        super.performClick();
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateText();
        Session session = Session.getActiveSession();
        if (session != null && session.isOpened()) {
            session.addCallback(sessionTracker);
            fetchUser(session);
        } else if (userInfoCallback != null) {
            userInfoCallback.onUserInfoFetched(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Session session = Session.getActiveSession();
        if (session != null) {
            session.removeCallback(sessionTracker);
        }
        super.onDetachedFromWindow();
    }

    // Runs on the main thread (the stand-in Session posts its callbacks there).
    private void onSessionChanged(Session session, SessionState state, Exception exception) {
        updateText();
        if (sessionStatusCallback != null) {
            sessionStatusCallback.call(session, state, exception);
        }
        if (state.isOpened()) {
            fetchUser(session);
        } else if (state.isClosed() && userInfoCallback != null) {
            userInfoCallback.onUserInfoFetched(null);
        }
    }

    // Reads the user from the stand-in "me" path; the answer comes on the main thread.
    private void fetchUser(Session session) {
        Request.newGraphPathRequest(session, "me", response -> {
            if (userInfoCallback != null) {
                userInfoCallback.onUserInfoFetched(response.getError() == null
                        ? GraphUser.wrap(response.getGraphObject().getInnerJSONObject()) : null);
            }
        }).executeAsync();
    }

    private void updateText() {
        Session session = Session.getActiveSession();
        setText(session != null && session.isOpened() ? "Log out" : "Log in");
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
