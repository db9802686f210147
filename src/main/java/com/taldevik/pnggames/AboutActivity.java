package com.taldevik.pnggames;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the app's name and version, with a close button.
 */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        ((TextView) findViewById(R.id.lbAppName)).setText(R.string.app_name);
        try {
            ((TextView) findViewById(R.id.lbVersion)).setText("Version "
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }
        findViewById(R.id.btnClose).setOnClickListener(new FinishClickListener(this));
    }
}
