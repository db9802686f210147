/*
 * Robolectric tests of the medal tally screen and of the Facebook share and news feed screens, run
 * against an EndpointServer loaded from stubs/data.json. setUp starts a fresh server and leaves
 * the user signed out, and tearDown stops the server. The helpers open the tally and wait until
 * its grid has an adapter, read one grid cell's text, and sign in by clicking login and waiting
 * until submit is enabled. The tests cover the tally's rows and header, rebuilding a cell, posting
 * a status and the saved tally image, refusing empty posts, and counting feed items after a post.
 */
package com.taldevik.pnggames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.Session;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import pg.com.taldevik.data.AppUtils;
import pg.com.taldevik.stub.EndpointServer;

@RunWith(RobolectricTestRunner.class)
public class MedalTallyTest {
    /**
     * Replaced in every setUp and stopped in tearDown, so no test sees another test's server data.
     */
    EndpointServer server;

    @Before
    public void setUp() {
        server = TestHost.startServer("stubs/data.json");
        // The active session is static state, so a session left open by an earlier test is closed
        // with its token cleared, and idle lets that close finish before any activity is built.
        Session session = Session.getActiveSession();
        if (session != null && session.isOpened()) {
            session.closeAndClearTokenInformation();
            TestHost.idle();
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MedalTallyActivity openTally() {
        // setup() drives the activity to resumed; the wait then covers the load that finally sets
        // the grid's adapter.
        MedalTallyActivity tally = Robolectric.buildActivity(MedalTallyActivity.class).setup().get();
        TestHost.waitFor("the tally", () -> tally.medalGrid.getAdapter() != null);
        return tally;
    }

    private static String cell(GridView grid, int index) {
        // Builds a fresh cell with no view to recycle and reads its text; index counts cells row
        // by row across the whole grid.
        return ((TextView) grid.getAdapter().getView(index, null, grid)).getText().toString();
    }

    private FacebookShareActivity openShare() {
        return Robolectric.buildActivity(FacebookShareActivity.class).setup().get();
    }

    private void signIn(FacebookShareActivity share) {
        share.findViewById(R.id.btnLogin).performClick();
        // Submit becomes enabled only after login completes, so its state serves as the sign-in
        // signal.
        TestHost.waitFor("sign in", () -> share.submitButton.isEnabled());
    }

    @Test
    public void tallyShowsTheServersProvincesUnderItsHeader() {
        MedalTallyActivity tally = openTally();

        // the time of the server's newest transaction
        assertEquals("Updated Mon 07 Apr 2014 09:00:00 AM", tally.headerLabel.getText().toString());
        // The same time string is also kept in the TransactionTimeStamp preferences file, under a
        // key of the same name.
        assertEquals("Mon 07 Apr 2014 09:00:00 AM", RuntimeEnvironment.getApplication()
                .getSharedPreferences("TransactionTimeStamp", 0).getString("TransactionTimeStamp", null));
        // Progress hidden means the load has ended.
        assertEquals(View.INVISIBLE, tally.progressView.getVisibility());
        assertEquals(22, tally.provinces.size());
        // row 1 is Central: rank 4, then gold, silver, bronze and total
        assertEquals("4", cell(tally.medalGrid, 7));
        // With six cells per row, row 1 spans cells 6 to 11, so 8 is gold and 11 the total; row 8
        // starts at 48, which puts its rank at 49.
        assertEquals("30", cell(tally.medalGrid, 8));
        assertEquals("93", cell(tally.medalGrid, 11));
        // row 8 is Hela, with no medals: no rank
        assertEquals("-", cell(tally.medalGrid, 49));

        // Once taglineDelay has passed, the header swaps the update time for the tagline.
        TestHost.idleFor(MedalTallyActivity.taglineDelay);
        assertEquals("It's Our Game", tally.headerLabel.getText().toString());
    }

    /**
     * At xhdpi one dp is two pixels, so the check passes only if the cell's text size in pixels
     * equals getDimension's pixel value, not twice it.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void aCellBuiltAgainKeepsItsSizeAndAddsNoTallyText() {
        MedalTallyActivity tally = openTally();
        TextView gold = (TextView) tally.medalGrid.getAdapter().getView(8, null, tally.medalGrid);
        assertEquals(tally.getResources().getDimension(R.dimen.grid_font_size), gold.getTextSize(), 0.01f);

        // tallyText gathers text as cells are built; building cell 8 a second time must leave it
        // unchanged.
        String built = tally.tallyText;
        tally.medalGrid.getAdapter().getView(8, null, tally.medalGrid);
        assertEquals(built, tally.tallyText);
    }

    /**
     * Native graphics let the tally be drawn into a real bitmap and written out as a PNG.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharingAStatusAndTheSavedTallyReachTheStandIn() {
        MedalTallyActivity tally = openTally();
        // The share item writes MedalTally.png to AppUtils.appDirectory before the share screen is
        // opened from the tally.
        tally.onOptionsItemSelected(new RoboMenuItem(R.id.item_share_tally));
        assertTrue(new File(AppUtils.appDirectory, "MedalTally.png").isFile());
        FacebookShareActivity share = TestHost.open(tally, FacebookShareActivity.class);
        signIn(share);

        // btnEdit puts the share screen into status mode, where contentText is what gets posted.
        share.findViewById(R.id.btnEdit).performClick();
        share.contentText.setText("Go Morobe!");
        share.submitButton.performClick();
        TestHost.waitFor("the status", () -> share.headerLabel.getText().toString().equals("Status updated successfully"));

        // btnTally switches to photo mode, and the saved PNG must appear in tallyImage before it
        // is submitted.
        share.findViewById(R.id.btnTally).performClick();
        assertNotNull(share.tallyImage.getDrawable());
        share.submitButton.performClick();
        TestHost.waitFor("the upload", () -> share.headerLabel.getText().toString().equals("Tally uploaded successfully"));

        // the photo, newest in the feed, has no message; the status after it is still read
        FacebookNewsFeedsActivity feeds = Robolectric.buildActivity(FacebookNewsFeedsActivity.class).setup().get();
        // The feed screen shows Okay once it has loaded, and its latest toast reports how many
        // items it read.
        TestHost.waitFor("the feed", () -> feeds.headerLabel.getText().toString().equals("Okay"));
        assertEquals("list.length() = " + feeds.feeds.size(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void buttonsWaitForSignInAndNothingEmptyIsPosted() {
        FacebookShareActivity share = openShare();
        // Submit stays disabled until the user signs in.
        assertFalse(share.submitButton.isEnabled());
        signIn(share);
        // The greeting is filled from the signed-in user's name that the server returns.
        TestHost.waitFor("the greeting", () -> share.userNameLabel.getText().toString().endsWith(" Local"));

        share.findViewById(R.id.btnEdit).performClick();
        // A status of spaces only is refused: an error icon appears at the field's end (compound
        // drawable index 2), and no result reaches the header.
        share.contentText.setText("   ");
        share.submitButton.performClick();
        TestHost.idle();
        assertNotNull(share.contentText.getCompoundDrawables()[2]);
        assertEquals("", share.headerLabel.getText().toString());

        // With the PNG deleted, a tally post has nothing to send, so the header again stays empty.
        new File(AppUtils.appDirectory, "MedalTally.png").delete();
        share.findViewById(R.id.btnTally).performClick();
        share.submitButton.performClick();
        TestHost.idle();
        assertEquals("", share.headerLabel.getText().toString());
    }

    @Test
    public void newsFeedCountsWhatWasPosted() {
        FacebookShareActivity share = openShare();
        signIn(share);
        // The feed size read here, after sign-in, is the baseline for the one-more check.
        FacebookNewsFeedsActivity before = Robolectric.buildActivity(FacebookNewsFeedsActivity.class).setup().get();
        TestHost.waitFor("the feed", () -> before.headerLabel.getText().toString().equals("Okay"));

        share.findViewById(R.id.btnEdit).performClick();
        share.contentText.setText("Asa Sumba!");
        share.submitButton.performClick();
        // Any text in the header marks the post as finished, whatever it says.
        TestHost.waitFor("the status", () -> share.headerLabel.getText().length() > 0);

        FacebookNewsFeedsActivity feeds = Robolectric.buildActivity(FacebookNewsFeedsActivity.class).setup().get();
        TestHost.waitFor("the feed", () -> feeds.headerLabel.getText().toString().equals("Okay"));
        assertEquals(before.feeds.size() + 1, feeds.feeds.size());
        assertEquals("list.length() = " + feeds.feeds.size(), ShadowToast.getTextOfLatestToast());
    }
}
