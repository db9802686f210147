// Stand-in for the Facebook Android SDK 3.x: only the members this app calls; signing in opens
// a session for a fixed local user at once, with no network. Callbacks come on the main thread.
package com.facebook;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Session {
    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    private static Session activeSession;

    private final List<StatusCallback> callbacks = new ArrayList<>();
    private SessionState state = SessionState.CREATED;

    private Session() {
    }

    public static synchronized Session getActiveSession() {
        return activeSession;
    }

    /**
     * Unlike the SDK, there is no login screen and no token cache: with allowLoginUI true a
     * session opens at once for the local user, and with false this gives null unless a session is
     * already open.
     */
    public static synchronized Session openActiveSession(Activity activity, boolean allowLoginUI,
                                                         StatusCallback callback) {
        Session session = activeSession;
        if (session != null && session.isOpened()) {
            session.addCallback(callback);
            session.post(callback, SessionState.OPENED);
            return session;
        }
        if (!allowLoginUI) {
            return null;
        }
        session = new Session();
        session.state = SessionState.OPENED;
        activeSession = session;
        session.addCallback(callback);
        session.notifyCallbacks(SessionState.OPENED);
        return session;
    }

    public synchronized boolean isOpened() {
        return state.isOpened();
    }

    public synchronized SessionState getState() {
        return state;
    }

    public synchronized void addCallback(StatusCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void removeCallback(StatusCallback callback) {
        callbacks.remove(callback);
    }

    public void closeAndClearTokenInformation() {
        synchronized (Session.class) {
            if (activeSession == this) {
                activeSession = null;
            }
        }
        synchronized (this) {
            state = SessionState.CLOSED;
        }
        notifyCallbacks(SessionState.CLOSED);
    }

    private void notifyCallbacks(SessionState newState) {
        List<StatusCallback> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(callbacks);
        }
        for (StatusCallback callback : snapshot) {
            post(callback, newState);
        }
    }

    private void post(final StatusCallback callback, final SessionState newState) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.call(this, newState, null));
        }
    }
}
