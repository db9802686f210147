package com.taldevik.pnggames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import pg.com.taldevik.stub.EndpointServer;

/**
 * Starts the program: the endpoint server stand-in on 127.0.0.1 with stubs/data.json, then the app
 * from its launcher, SplashActivity, on a connected device, through the splash to MainActivity. It
 * runs what the app starts as the device would, prints each screen's texts and writes a PNG of each
 * screen under target/screens/. Run it by name (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        EndpointServer server = TestHost.startServer("stubs/data.json");
        try {
            System.out.println("Endpoint server stand-in at " + server.rootUrl());
            TestHost.device(true, "Bmobile Vodafone");

            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show("splash", splash);

            TestHost.runSync(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
            System.out.println("SyncProvinces ran and stopped");

            TestHost.idleFor(4000);
            show("main", TestHost.open(splash, MainActivity.class));
        } finally {
            server.stop();
        }
    }

    private static void show(String name, Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + TestHost.texts(decor));
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen written to " + file);
    }
}
