package com.taldevik.pnggames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import pg.com.taldevik.services.SyncProvinces;
import pg.com.taldevik.stub.EndpointServer;

/**
 * The host's part in tests: the device facts, the endpoint server stand-in, and running what the
 * app starts (background work, services, activities) as a device would.
 */
final class TestHost {

    private TestHost() {
    }

    /** Starts the endpoint server stand-in on 127.0.0.1 with the given data and points the app at it. */
    static EndpointServer startServer(String dataFile) {
        EndpointServer server = new EndpointServer(0, dataFile);
        server.start();
        System.setProperty("pnggames.api.root", server.rootUrl());
        return server;
    }

    /** Points the app at a port on 127.0.0.1 where nothing listens. */
    static void serverDown() {
        System.setProperty("pnggames.api.root", "http://127.0.0.1:9/_ah/api/");
    }

    static void device(boolean connected, String simOperator) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperatorName(simOperator);
        if (!connected) {
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
    }

    /** Runs the main looper, and so what background work posts to it, until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs a started SyncProvinces to its end. */
    static SyncProvinces runSync(Intent intent) {
        ServiceController<SyncProvinces> controller = Robolectric.buildService(SyncProvinces.class, intent).create().startCommand(0, 1);
        SyncProvinces service = controller.get();
        waitFor("the sync to stop", () -> shadowOf(service).isStoppedBySelf());
        return service;
    }

    /** Starts the activity that was started last, as the device would. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts on screen, in view order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
