/*
 * Click handler on the main activity that starts the schedule screen, building the intent with the
 * application context.
 */
package com.taldevik.pnggames;

import android.content.Intent;
import android.view.View;

class ScheduleClickListener implements View.OnClickListener {
    final MainActivity activity;

    ScheduleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), ScheduleActivity.class);
        activity.startActivity(intent);
    }
}
