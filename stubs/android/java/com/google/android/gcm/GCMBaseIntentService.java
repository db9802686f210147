// Stand-in for the GCM client library (com.google.android.gcm): only the members this app calls;
// an IntentService that turns the registration and message intents into the app's callbacks.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

@SuppressWarnings("deprecation") // IntentService, as the library of that time used
public abstract class GCMBaseIntentService extends IntentService {

    protected GCMBaseIntentService(String... senderIds) {
        super("GCMIntentService");
    }

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onError(Context context, String errorId);

    @Override
    protected final void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (GCMRegistrar.ACTION_REGISTRATION.equals(action)) {
            if (intent.hasExtra(GCMRegistrar.EXTRA_REGISTRATION_ID)) {
                onRegistered(this, intent.getStringExtra(GCMRegistrar.EXTRA_REGISTRATION_ID));
            } else if (intent.hasExtra(GCMRegistrar.EXTRA_UNREGISTERED)) {
                onUnregistered(this, intent.getStringExtra(GCMRegistrar.EXTRA_UNREGISTERED));
            } else if (intent.hasExtra(GCMRegistrar.EXTRA_ERROR)) {
                onError(this, intent.getStringExtra(GCMRegistrar.EXTRA_ERROR));
            }
        } else if (GCMRegistrar.ACTION_RECEIVE.equals(action)) {
            onMessage(this, intent);
        }
    }
}
