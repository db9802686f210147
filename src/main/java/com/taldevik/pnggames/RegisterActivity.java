package com.taldevik.pnggames;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gcm.GCMRegistrar;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;

import pg.com.taldevik.pnggames.message.MessageEndpoint;
import pg.com.taldevik.pnggames.message.MessageEndpointBuilder;

/**
 * Registers the device for push messages and, once registered, lists the last messages sent.
 * GCMIntentService reports the outcome of each registration change through onNewIntent.
 */
public class RegisterActivity extends Activity {
    TextView stateLabel;
    TextView msgView;
    Button registerButton;
    Button unregisterButton;

    final void updateState(RegistrationState state) {
        stateLabel.setText("State: " + state);
        registerButton.setEnabled(state == RegistrationState.UNREGISTERED);
        unregisterButton.setEnabled(state == RegistrationState.REGISTERED);
        if (state == RegistrationState.REGISTERED) {
            MessageEndpoint endpoint = HttpsRequestInitializer.initialize(new MessageEndpointBuilder(
                    AndroidHttp.newCompatibleTransport(), new GsonFactory(), new RegisterResponseCallback(this))).build();
            new ListMessagesTask(this, this, endpoint).execute();
        }
    }

    final void showMessage(String message) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton("OK", new RegisterDismissListener(this)).create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);

        stateLabel = (TextView) findViewById(R.id.lbRegistrationState);
        msgView = (TextView) findViewById(R.id.msgView);
        registerButton = (Button) findViewById(R.id.btnRegister);
        unregisterButton = (Button) findViewById(R.id.btnUnregister);
        registerButton.setOnTouchListener(new RegisterTouchListener(this));
        unregisterButton.setOnTouchListener(new UnregisterTouchListener(this));

        updateState(GCMRegistrar.getRegistrationId(this).length() > 0
                ? RegistrationState.REGISTERED : RegistrationState.UNREGISTERED);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String message = intent.getStringExtra("Message");
        if (message != null) {
            showMessage(message);
        }
        updateState(RegistrationState.valueOf(intent.getStringExtra("RegistrationState")));
    }
}
