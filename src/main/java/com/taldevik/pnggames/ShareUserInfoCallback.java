/*
 * Updates the share screen's user label when the login button fetches user info. The label shows a
 * greeting from AppUtils followed by the user's first name, or a not-logged-in message when the
 * user is null.
 */
package com.taldevik.pnggames;

import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;

import pg.com.taldevik.data.AppUtils;

class ShareUserInfoCallback implements LoginButton.UserInfoChangedCallback {
    final FacebookShareActivity activity;

    ShareUserInfoCallback(FacebookShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserInfoFetched(GraphUser user) {
        if (user != null) {
            String greeting = AppUtils.getGreeting();

            // The greeting and the first name are joined by a single space.
            String title = greeting + " " + user.getFirstName();
            activity.userNameLabel.setText(title);
        } else {
            activity.userNameLabel.setText("You are not logged");
        }
    }
}
