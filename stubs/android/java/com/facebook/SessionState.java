// Stand-in for the Facebook Android SDK 3.x: only the members this app calls; a plain local
// sign-in with no network.
package com.facebook;

public enum SessionState {
    CREATED, OPENED, CLOSED;

    public boolean isOpened() {
        return this == OPENED;
    }

    public boolean isClosed() {
        return this == CLOSED;
    }
}
