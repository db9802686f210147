/*
 * Delayed task posted by ShareRequestCallback that hides the share screen's header bar, reaching
 * the activity through the callback's field.
 */
package com.taldevik.pnggames;

import android.view.View;

class ShareHideRunnable implements Runnable {
    final ShareRequestCallback requestCallback;

    ShareHideRunnable(ShareRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void run() {
        requestCallback.activity.headerLayout.setVisibility(View.INVISIBLE);
    }
}
