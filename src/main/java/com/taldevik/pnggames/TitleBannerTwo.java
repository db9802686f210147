/*
 * Delayed runnable posted by MedalTallyLoadTask that restores the header strip's visibility,
 * bordered background and white text. It puts back the same title text that TitleBannerOne sets.
 */
package com.taldevik.pnggames;

import android.os.Build;
import android.view.View;

class TitleBannerTwo implements Runnable {
    final MedalTallyLoadTask task;

    TitleBannerTwo(MedalTallyLoadTask medalTallyLoadTask) {
        task = medalTallyLoadTask;
    }

    @Override
    public void run() {
        task.activity.headerStrip.setVisibility(View.VISIBLE);

        // setBackground exists only from API 16; older versions fall back to the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            task.activity.headerStrip.setBackground(task.activity
                    .getResources().getDrawable(R.drawable.header_strip_border));
        } else {
            task.activity.headerStrip.setBackgroundDrawable(task.activity
                    .getResources().getDrawable(R.drawable.header_strip_border));
        }

        task.activity.headerLabel.setTextColor(task.activity.getResources()
                .getColor(R.color.telikomwhite));

        task.activity.headerLabel.setText("6th PNG Games - Bilong Yumi");
    }
}
