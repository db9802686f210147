/*
 * Handles the reply to a status post. On success it shows the header bar in green with a white
 * confirmation, shows a toast with the same text, and schedules ShareHideRunnable to hide the
 * header again. An error reply changes nothing.
 */
package com.taldevik.pnggames;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;

import pg.com.taldevik.data.AppUtils;

class ShareRequestCallback implements Request.Callback {
    final FacebookShareActivity activity;

    ShareRequestCallback(FacebookShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(Response response) {
        if (response.getError() == null) {

            // The header is made visible first because ShareHideRunnable leaves it INVISIBLE after
            // an earlier success.
            activity.headerLayout.setVisibility(View.VISIBLE);
            activity.headerLayout.setBackgroundColor(activity.getResources().getColor(R.color.telikomlightgreen));
            activity.headerLabel.setTextColor(activity.getResources().getColor(R.color.telikomwhite));
            activity.headerLabel.setText("Status updated successfully");

            AppUtils.showToast(activity, "Status updated successfully", activity.getLayoutInflater(), Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL);
            // The Handler binds to the looper of the thread running this callback, and the header
            // hides 5000 ms, five seconds, later.
            new Handler().postDelayed(new ShareHideRunnable(this), 5000);
        }
    }
}
