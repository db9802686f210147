/*
 * Closes the share screen and swaps in a left-to-right slide; overridePendingTransition is called
 * right after finish so that it applies to this exit.
 */
package com.taldevik.pnggames;

import android.view.View;

class ShareFinishClickListener implements View.OnClickListener {
    final FacebookShareActivity activity;

    ShareFinishClickListener(FacebookShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(R.anim.activity_translate_in_left_to_right, R.anim.activity_translate_out_left_to_right);
    }
}
