// Stand-in for the GCM client library (com.google.android.gcm): only the members this app calls;
// registration is local: a made-up id is kept in SharedPreferences and handed to the app's
// GCMIntentService the way the real client delivers it.
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Unlike the real library, which asks GCM for an id that arrives later, register here ignores the
 * sender ids, makes a random local id and sends it straight to the app's GCMIntentService.
 */
public final class GCMRegistrar {
    static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    static final String EXTRA_REGISTRATION_ID = "registration_id";
    static final String EXTRA_UNREGISTERED = "unregistered";
    static final String EXTRA_ERROR = "error";

    private static final String PREFS = "gcm_standin";
    private static final String KEY_REG_ID = "regId";

    private GCMRegistrar() {
    }

    public static void register(Context context, String... senderIds) {
        String regId = "local-" + UUID.randomUUID();
        prefs(context).edit().putString(KEY_REG_ID, regId).apply();
        deliver(context, EXTRA_REGISTRATION_ID, regId);
    }

    public static void unregister(Context context) {
        String regId = getRegistrationId(context);
        prefs(context).edit().remove(KEY_REG_ID).apply();
        deliver(context, EXTRA_UNREGISTERED, regId);
    }

    public static String getRegistrationId(Context context) {
        return prefs(context).getString(KEY_REG_ID, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void deliver(Context context, String extra, String value) {
        String pkg = context.getPackageName();
        Intent intent = new Intent(ACTION_REGISTRATION)
                .setClassName(pkg, pkg + ".GCMIntentService")
                .putExtra(extra, value);
        context.startService(intent);
    }
}
