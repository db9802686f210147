/*
 * Switches the share screen into tally mode. It hides the text field, loads MedalTally.png from
 * the app directory into the image view stretched to fill it, and sets the flags so that a submit
 * shares the tally.
 */
package com.taldevik.pnggames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import pg.com.taldevik.data.AppUtils;

class ShareTallyClickListener implements View.OnClickListener {
    final FacebookShareActivity activity;

    ShareTallyClickListener(FacebookShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.contentText.setVisibility(View.GONE);
        activity.tallyImage.setVisibility(View.VISIBLE);

        String tallyPath        = AppUtils.appDirectory + File.separator + "MedalTally.png";
        // decodeFile returns null when the file is missing or cannot be decoded; the image view is
        // then empty, but the flags still select tally mode.
        Bitmap tallyBitmap      = BitmapFactory.decodeFile(tallyPath);

        activity.tallyImage.setImageBitmap(tallyBitmap);
        activity.tallyImage.setScaleType(ImageView.ScaleType.FIT_XY);
        activity.tallyVisible   = true;
        activity.textVisible    = false;
    }
}
