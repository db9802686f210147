/*
 * Switches the share screen into text mode by showing the content text field, hiding the tally
 * image and setting the two flags that ShareSubmitClickListener checks before posting a status.
 */
package com.taldevik.pnggames;

import android.view.View;

class ShareEditClickListener implements View.OnClickListener {
    final FacebookShareActivity activity;

    ShareEditClickListener(FacebookShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.contentText.setVisibility(View.VISIBLE);
        activity.tallyImage.setVisibility(View.GONE);
        activity.tallyVisible = false;
        activity.textVisible  = true;
    }
}
