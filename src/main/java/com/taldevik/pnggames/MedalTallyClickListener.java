/*
 * Click handler on the main activity that opens the medal tally screen, building the intent with
 * the application context and starting it through the activity.
 */
package com.taldevik.pnggames;

import android.content.Intent;
import android.view.View;

class MedalTallyClickListener implements View.OnClickListener {
    final MainActivity activity;

    MedalTallyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), MedalTallyActivity.class);
        activity.startActivity(intent);
    }
}
