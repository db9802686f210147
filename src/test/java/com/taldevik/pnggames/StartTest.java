/*
 * Robolectric tests of startup. TestHost.device sets connectivity and the operator name before
 * SplashActivity is built. When connected, the splash starts SyncProvinces and finishes after four
 * seconds, opening MainActivity. When offline, it shows a dialog whose wording and buttons depend
 * on the operator. The last test checks MainActivity's quick links.
 */
package com.taldevik.pnggames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import pg.com.taldevik.services.SyncProvinces;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void connectedStartSyncsAndOpensMainAfterFourSeconds() {
        TestHost.device(true, "Bmobile Vodafone");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Connected, the splash starts the sync service as soon as it is set up.
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SyncProvinces.class.getName(), sync.getComponent().getClassName());
        // 3900 ms leaves the splash open; 200 ms more passes 4000 ms, and only then is it
        // finishing.
        TestHost.idleFor(3900);
        assertTrue(!splash.isFinishing());
        TestHost.idleFor(200);
        assertTrue(splash.isFinishing());
        MainActivity main = TestHost.open(splash, MainActivity.class);
        assertEquals("PNG Games", main.getSupportActionBar().getTitle());
    }

    @Test
    public void digicelOfflineIsDeniedAndOkayCloses() {
        // This operator name, offline, makes the splash refuse to go on.
        TestHost.device(false, "DIGICEL");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Access Denied", shadowOf(dialog).getTitle());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Digicel handset"));
        // Offline, no sync is started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // The negative button finishes the splash without opening any other screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestHost.idle();
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void otherOperatorOfflineMayContinueToMain() {
        // Any other operator offline gets a No Internet dialog whose positive button goes on to
        // MainActivity.
        TestHost.device(false, "Citifon");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("No Internet", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idle();
        assertTrue(splash.isFinishing());
        assertNotNull(TestHost.open(splash, MainActivity.class));
    }

    @Test
    public void quickLinksOpenTheirScreensAndExitFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView links = (ListView) main.findViewById(R.id.lvQuickLinks);
        // Four links: index 2 opens About, 0 the tally, and 3 exits.
        assertEquals(4, links.getCount());

        shadowOf(links).performItemClick(2);
        AboutActivity about = TestHost.open(main, AboutActivity.class);
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.lbVersion)).getText().toString());
        about.findViewById(R.id.btnClose).performClick();
        assertTrue(about.isFinishing());

        shadowOf(links).performItemClick(0);
        // Only the started intent is checked; the tally screen itself is never built here.
        assertEquals(MedalTallyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        shadowOf(links).performItemClick(3);
        assertTrue(main.isFinishing());
    }
}
