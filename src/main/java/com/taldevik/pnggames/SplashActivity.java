/*
 * Startup screen that reads the SIM operator name and the connection state, then either moves on
 * or blocks with a dialog. With a connection, every carrier takes the same path: it starts the
 * SyncProvinces service and posts SplashNavigateRunnable after splashDelay. Without a connection,
 * a carrier equal to the first name gets an access-denied dialog that only exits through
 * SplashExitListener. Any other carrier is asked whether to continue, handled by
 * SplashMainListener or SplashCancelListener.
 */
package com.taldevik.pnggames;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import pg.com.taldevik.data.AppUtils;
import pg.com.taldevik.data.InternetChecker;
import pg.com.taldevik.services.SyncProvinces;

public class SplashActivity extends Activity {
    private boolean connected;
    private String carrier;

    TextView statusLabel;

    /**
     * Delay in milliseconds, here 4000, so four seconds pass between starting the sync and
     * SplashNavigateRunnable.
     */
    private static int splashDelay = 4000;

    private void startSyncService() {
        Intent msgIntent = new Intent(this, SyncProvinces.class);
        msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        msgIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Started through the Application context rather than the activity.
        getApplication().startService(msgIntent);
    }

    private void showAccessDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The message is the greeting, a blank line, then an apology that names the app and the
        // capitalised carrier.
        String message = AppUtils.getGreeting() + "\n\n";
        message += "Very sorry, "
                + getResources().getString(R.string.app_name)
                + " App is not accessible to your "
                + AppUtils.capitalize(carrier)
                + " handset.\n\n"
                + "However this App is accessible with Citifon and BMobile Vodafone handsets.";
        // Not cancellable, so back or an outside tap cannot dismiss it; Okay is the only way out.
        builder.setMessage(message).setTitle("Access Denied")
                .setIcon(R.drawable.ic_error).setCancelable(false)
                .setNegativeButton("Okay", new SplashExitListener(this));

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Also not cancellable; the user must choose Continue or Cancel.
        builder.setMessage(
                "Sorry, your internet connection is not available "
                        + "for you to view latest updates.\n\n"
                        + "But do you still want to continue?")
                .setTitle("No Internet").setIcon(R.drawable.ic_launcher)
                .setCancelable(false)
                .setPositiveButton("Continue", new SplashMainListener(this))
                .setNegativeButton("Cancel", new SplashCancelListener(this));
        AlertDialog alert = builder.create();

        alert.show();
    }

    private void launchAfterDelay() {
        startSyncService();
        // The service starts before the delay, so the sync runs while the splash is still showing.
        new Handler().postDelayed(new SplashNavigateRunnable(this),
                splashDelay);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_translate_in_left_to_right,
                R.anim.activity_translate_out_left_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);

        // Slide effect on activity start
        overridePendingTransition(R.anim.activity_translate_in_right_to_left,
                R.anim.activity_translate_out_right_to_left);

        statusLabel = (TextView) findViewById(R.id.lbStatusSplash);

        // Compared below with equalsIgnoreCase, so a null operator name would throw here.
        carrier = AppUtils.getSimOperatorName(this);

        connected = new InternetChecker(this).isConnected();
        if (connected) {
            if (carrier.equalsIgnoreCase("DIGICEL")) {
                launchAfterDelay();
            } else if (carrier.equalsIgnoreCase("Bmobile Vodafone")) {
                launchAfterDelay();
            } else {
                launchAfterDelay();
            }
        } else {
            // The carrier check is repeated on the offline path because here the branches differ:
            // the first name is denied, and others get the continue prompt.
            if (carrier.equalsIgnoreCase("DIGICEL")) {
                showAccessDeniedDialog();
            } else if (carrier.equalsIgnoreCase("Bmobile Vodafone")) {
                showNoInternetDialog();
            } else {
                showNoInternetDialog();
            }
        }
    }

}
