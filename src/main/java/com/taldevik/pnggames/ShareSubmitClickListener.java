/*
 * Sends what the share screen currently shows: the tally image when only the tally flag is set, or
 * the text as a status when only the text flag is set.
 */
package com.taldevik.pnggames;

import android.view.View;

class ShareSubmitClickListener implements View.OnClickListener {
    final FacebookShareActivity activity;

    ShareSubmitClickListener(FacebookShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // When both flags are true or both are false, the click sends nothing.
        if (activity.tallyVisible && !activity.textVisible) {
            activity.shareTally();
        } else if (!activity.tallyVisible && activity.textVisible) {
            // The text is trimmed first, so input of only spaces counts as empty and gets the
            // error icon instead of being posted.
            String content = activity.contentText.getText().toString().trim();
            if (content.length() > 0) {
                activity.shareStatus(content);
            } else {
                activity.contentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0);
            }

        }

    }
}
