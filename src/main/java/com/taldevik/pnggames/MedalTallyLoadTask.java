/*
 * Reloads the province list from the local AppDatabase off the UI thread, then shows the header
 * strip with the last-update text. It then schedules four banner runnables that rewrite the header
 * label in turn. onPreExecute runs on the UI thread first, creating the database and an empty list
 * that doInBackground then replaces.
 */
package com.taldevik.pnggames;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import pg.com.taldevik.data.AppDatabase;

class MedalTallyLoadTask extends AsyncTask<String, Void, String> {
    final MedalTallyActivity activity;

    MedalTallyLoadTask(MedalTallyActivity medalTallyActivity) {
        super();
        activity = medalTallyActivity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.database = new AppDatabase(activity);
        activity.provinces = new ArrayList<>();
    }

    protected String fetchTally(String... params) {
        activity.provinces = activity.database.getProvinces();
        // Always returns null; the loaded data reaches the activity through activity.provinces,
        // not through this result.
        return null;
    }

    protected void updateView(String result) {
        activity.progressView.setVisibility(View.INVISIBLE);

        activity.refreshHeader();

        activity.headerStrip.setVisibility(View.VISIBLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.headerStrip
                    .setBackground(activity.getResources().getDrawable(
                            R.drawable.header_strip_border));
        } else {
            activity.headerStrip.setBackgroundDrawable(activity.getResources()
                    .getDrawable(R.drawable.header_strip_border));
        }

        activity.headerLabel.setTextColor(activity.getResources().getColor(
                R.color.telikomwhite));

        // Calls equals on lastUpdated, so that field must be non-null by the time this task
        // finishes.
        if (activity.lastUpdated.equals("")) {
            activity.headerLabel.setText("2014 PNG Games");
        } else {
            activity.headerLabel.setText("Updated " + activity.lastUpdated);
        }

        // Each new Handler posts to the UI thread's looper with delays taken from
        // MedalTallyActivity; whichever banner fires last leaves its text showing.
        new Handler().postDelayed(new TitleBannerOne(this),
                MedalTallyActivity.titleOneDelay);
        new Handler().postDelayed(new TaglineBanner(this),
                MedalTallyActivity.taglineDelay);
        new Handler().postDelayed(new SumbaBanner(this),
                MedalTallyActivity.sumbaDelay);
        new Handler().postDelayed(new TitleBannerTwo(this),
                MedalTallyActivity.titleTwoDelay);
    }

    @Override
    protected String doInBackground(String... params) {
        return fetchTally(params);
    }

    @Override
    protected void onPostExecute(String result) {
        updateView(result);
    }
}
