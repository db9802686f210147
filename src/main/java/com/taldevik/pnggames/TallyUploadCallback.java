/*
 * Handles the reply to the tally image upload. An error returns early with no change. Success
 * shows the green header with a white confirmation and a matching toast, then hides the header
 * five seconds later through TallyHideRunnable.
 */
package com.taldevik.pnggames;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;

import pg.com.taldevik.data.AppUtils;

class TallyUploadCallback implements Request.Callback {
    final FacebookShareActivity activity;

    TallyUploadCallback(FacebookShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(Response response) {
        if (response.getError() != null) {
            return;
        }
        // Visibility is restored first because an earlier TallyHideRunnable or ShareHideRunnable
        // may have left the header INVISIBLE.
        activity.headerLayout.setVisibility(View.VISIBLE);

        activity.headerLayout.setBackgroundColor(activity.getResources().getColor(R.color.telikomlightgreen));
        activity.headerLabel.setTextColor(activity.getResources().getColor(R.color.telikomwhite));
        activity.headerLabel.setText("Tally uploaded successfully");

        AppUtils.showToast(activity, "Tally uploaded successfully", activity.getLayoutInflater(), Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL);
        // The Handler binds to the looper of the thread running this callback, and the hide runs
        // 5000 ms later.
        new Handler().postDelayed(new TallyHideRunnable(this), 5000);
    }
}
