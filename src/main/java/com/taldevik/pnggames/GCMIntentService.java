package com.taldevik.pnggames;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;

import pg.com.taldevik.pnggames.deviceinfo.DeviceInfoEndpoint;
import pg.com.taldevik.pnggames.deviceinfo.DeviceInfoEndpointBuilder;
import pg.com.taldevik.pnggames.deviceinfo.model.DeviceInfo;

/**
 * Receives registration changes from GCM, keeps the device's entry on the server in step, and
 * tells RegisterActivity the new state.
 */
public class GCMIntentService extends GCMBaseIntentService {
    static final String PROJECT_NUMBER = "YOUR_PROJECT_NUMBER";

    public GCMIntentService() {
        super(PROJECT_NUMBER);
    }

    public static void registerWithGcm(Context context) {
        GCMRegistrar.register(context, PROJECT_NUMBER);
    }

    public static void unregisterFromGcm(Context context) {
        GCMRegistrar.unregister(context);
    }

    private DeviceInfoEndpoint endpoint() {
        return HttpsRequestInitializer.initialize(new DeviceInfoEndpointBuilder(
                AndroidHttp.newCompatibleTransport(), new GsonFactory(), new GcmCallback(this))).build();
    }

    private void sendNotification(RegistrationState state, String message) {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("RegistrationState", state.name());
        intent.putExtra("Message", message);
        startActivity(intent);
    }

    @Override
    protected void onRegistered(Context context, String registrationId) {
        try {
            endpoint().insertDeviceInfo(new DeviceInfo().setDeviceRegistrationID(registrationId)
                    .setDeviceInformation(Build.MANUFACTURER + " " + Build.MODEL)
                    .setTimestamp(System.currentTimeMillis())).execute();
            sendNotification(RegistrationState.REGISTERED, null);
        } catch (IOException e) {
            sendNotification(RegistrationState.UNREGISTERED, "Failed to store the registration on the server: " + e.getMessage());
        }
    }

    @Override
    protected void onUnregistered(Context context, String registrationId) {
        try {
            endpoint().deleteDeviceInfo(registrationId).execute();
            sendNotification(RegistrationState.UNREGISTERED, null);
        } catch (IOException e) {
            sendNotification(RegistrationState.REGISTERED, "Failed to remove the registration from the server: " + e.getMessage());
        }
    }

    @Override
    protected void onError(Context context, String errorId) {
        sendNotification(RegistrationState.UNREGISTERED, "Registration failed: " + errorId);
    }

    @Override
    protected void onMessage(Context context, Intent intent) {
        sendNotification(RegistrationState.REGISTERED, intent.getStringExtra("message"));
    }
}
