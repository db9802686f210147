package com.taldevik.pnggames;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.widget.LoginButton;

import java.io.File;

import pg.com.taldevik.data.AppUtils;

/**
 * Shares a status text or the saved medal tally image once the user has signed in.
 */
public class FacebookShareActivity extends android.support.v7.app.ActionBarActivity {
    LinearLayout headerLayout;
    TextView headerLabel;
    TextView userNameLabel;

    EditText contentText;
    ImageView tallyImage;
    boolean tallyVisible;
    boolean textVisible;

    Button editButton;
    Button tallyButton;
    Button submitButton;

    final void setButtonsEnabled(boolean enabled) {
        editButton.setEnabled(enabled);
        tallyButton.setEnabled(enabled);
        submitButton.setEnabled(enabled);
    }

    final void shareStatus(String status) {
        Request.newStatusUpdateRequest(Session.getActiveSession(), status, new ShareRequestCallback(this)).executeAsync();
    }

    final void shareTally() {
        Request.newUploadPhotoRequest(Session.getActiveSession(),
                BitmapFactory.decodeFile(AppUtils.appDirectory + File.separator + "MedalTally.png"),
                new TallyUploadCallback(this)).executeAsync();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook_share);

        headerLayout = (LinearLayout) findViewById(R.id.llHeaderStrip);
        headerLabel = (TextView) findViewById(R.id.lbHeaderStrip);
        userNameLabel = (TextView) findViewById(R.id.lbUserName);
        contentText = (EditText) findViewById(R.id.txtContent);
        tallyImage = (ImageView) findViewById(R.id.imgTally);
        editButton = (Button) findViewById(R.id.btnEdit);
        tallyButton = (Button) findViewById(R.id.btnTally);
        submitButton = (Button) findViewById(R.id.btnSubmit);

        LoginButton loginButton = (LoginButton) findViewById(R.id.btnLogin);
        loginButton.setUserInfoChangedCallback(new ShareUserInfoCallback(this));
        loginButton.setSessionStatusCallback(new ShareSessionCallback(this));

        Session session = Session.getActiveSession();
        setButtonsEnabled(session != null && session.isOpened());

        contentText.setOnFocusChangeListener(new ShareFocusListener(this));
        editButton.setOnClickListener(new ShareEditClickListener(this));
        tallyButton.setOnClickListener(new ShareTallyClickListener(this));
        submitButton.setOnClickListener(new ShareSubmitClickListener(this));
        findViewById(R.id.btnFinish).setOnClickListener(new ShareFinishClickListener(this));
    }
}
