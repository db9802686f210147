package com.taldevik.pnggames;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Session;

import java.util.ArrayList;
import java.util.List;

import pg.com.taldevik.model.TextPair;

/**
 * Reads the signed-in user's news feed.
 */
public class FacebookNewsFeedsActivity extends android.support.v7.app.ActionBarActivity {
    LinearLayout headerLayout;
    TextView headerLabel;
    List<TextPair> feeds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook_news_feeds);

        headerLayout = (LinearLayout) findViewById(R.id.llHeaderStrip);
        headerLabel = (TextView) findViewById(R.id.lbHeaderStrip);

        Session session = Session.openActiveSession(this, true, new FeedsSessionCallback(this));
        Request.newGraphPathRequest(session, "me/feed", new FeedsRequestCallback(this)).executeAsync();
    }
}
