/*
 * Delayed task posted by TallyUploadCallback that hides the share screen's header bar, reaching
 * the activity through the callback's field.
 */
package com.taldevik.pnggames;

import android.view.View;

class TallyHideRunnable implements Runnable {
    final TallyUploadCallback uploadCallback;
    TallyHideRunnable(TallyUploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void run() {
        this.uploadCallback.activity.headerLayout.setVisibility(View.INVISIBLE);
    }
}
