/*
 * Robolectric tests of RegisterActivity's GCM device registration and its message list, run
 * against an EndpointServer loaded from ProvinceAdminTest.DATA. setUp keeps the ActivityController
 * so that answers and state intents can be delivered through newIntent. press plays out the whole
 * round trip: the touch starts GCMIntentService, the test runs that service by hand, waits for the
 * activity intent it starts, and hands it back to the screen.
 */
package com.taldevik.pnggames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import pg.com.taldevik.stub.EndpointServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    Application app;
    EndpointServer server;
    /**
     * Kept so intents can reach the running screen through newIntent rather than through a new
     * activity.
     */
    ActivityController<RegisterActivity> controller;
    RegisterActivity screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = TestHost.startServer(ProvinceAdminTest.DATA);
        controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        screen = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String state() {
        return screen.stateLabel.getText().toString();
    }

    /** Presses a button, then runs the GCM intent service the press starts and hands its answer to the screen. */
    private void press(int button) {
        View view = screen.findViewById(button);
        // The button gets a raw ACTION_DOWN touch event rather than a click.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Intent gcm = shadowOf(app).getNextStartedService();
        // startCommand with no flags and start id 1 runs the service's handling of the intent the
        // press started.
        Robolectric.buildService(GCMIntentService.class, gcm).create().startCommand(0, 1);
        // A one-element array lets the lambda keep the intent it found.
        Intent[] answer = new Intent[1];
        TestHost.waitFor("the service's answer", () -> (answer[0] = shadowOf(app).getNextStartedActivity()) != null);
        controller.newIntent(answer[0]);
    }

    @Test
    public void registerStoresTheDeviceAndListsTheMessages() {
        assertEquals("State: UNREGISTERED", state());
        press(R.id.btnRegister);
        assertEquals("State: REGISTERED", state());
        // Registering stored exactly one deviceinfo item on the server.
        assertEquals(1, server.items("deviceinfo").size());

        TestHost.waitFor("the messages", () -> screen.msgView.getText().length() > 0);
        // A heading naming the endpoint URL, then one line per message, newer before older.
        assertEquals("Last 5 Messages read from " + server.rootUrl() + "messageEndpoint/v1/:\nnewer\nolder\n",
                screen.msgView.getText().toString());
        assertTrue(screen.unregisterButton.isEnabled());
    }

    @Test
    public void unregisterDeletesTheDevice() {
        press(R.id.btnRegister);
        press(R.id.btnUnregister);
        assertEquals("State: UNREGISTERED", state());
        assertEquals(0, server.items("deviceinfo").size());
    }

    @Test
    public void anEmptyMessageListShowsJustTheHeading() {
        server.stop();
        server = TestHost.startServer(null);
        // The REGISTERED extra makes the screen list messages without a registration round trip.
        controller.newIntent(new Intent(app, RegisterActivity.class).putExtra("RegistrationState", "REGISTERED"));
        TestHost.waitFor("the messages", () -> screen.msgView.getText().length() > 0);
        assertEquals("Last 5 Messages read from " + server.rootUrl() + "messageEndpoint/v1/:\n", screen.msgView.getText().toString());
    }

    @Test
    public void aFailedMessageListIsReported() {
        TestHost.serverDown();
        controller.newIntent(new Intent(app, RegisterActivity.class).putExtra("RegistrationState", "REGISTERED"));
        // A failed read is reported in an alert dialog whose message begins with the endpoint URL
        // that was tried.
        TestHost.waitFor("the failure", () -> ShadowAlertDialog.getLatestDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Failed to retrieve the last 5 messages from the endpoint at http://127.0.0.1:9/_ah/api/messageEndpoint/v1/"));
    }
}
