/*
 * Click handler that closes the AboutActivity passed to its constructor and plays the
 * left-to-right slide, the same pair that the shown activities use when going back.
 */
package com.taldevik.pnggames;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final AboutActivity activity;

    FinishClickListener(AboutActivity aboutActivity) {
        activity = aboutActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // Called right after finish() so that these animations replace the default exit transition
        // for this close.
        activity.overridePendingTransition(
                R.anim.activity_translate_in_left_to_right,
                R.anim.activity_translate_out_left_to_right);
    }
}
