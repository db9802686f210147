/*
 * Robolectric tests that drive the video list and video details screens against a local endpoint
 * server, then read the server's stored items to see what the app sent. Each test gets a new
 * server built from ProvinceAdminTest.DATA, and the device database is seeded with one local video
 * (id 7) before any screen opens. The list is checked first against that local row and then after
 * a refresh from the server. The details screen is checked for edit, delete, add, failure with
 * nothing listening, and the empty-field icon. A last test serves a real PNG over HTTP to
 * ImageLoader.
 */
package com.taldevik.pnggames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import pg.com.taldevik.data.AppDatabase;
import pg.com.taldevik.endpoints.video.model.Video;
import pg.com.taldevik.endpoints.video.model.VideoList;
import pg.com.taldevik.images.ImageLoader;
import pg.com.taldevik.stub.EndpointServer;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Replaced in every setUp and stopped in tearDown, so no test sees a server left over from
     * another test.
     */
    EndpointServer server;

    @Before
    public void setUp() {
        // startServer binds port 0, so the system picks a free port, and it sets pnggames.api.root
        // to that server's root URL.
        server = TestHost.startServer(ProvinceAdminTest.DATA);
        // The seeded video has id 7, which is not one the tests look up on the server, so a row
        // showing "Local" can only have come from the device database.
        Video local = new Video().setVideoId(7L).setYoutubeId("ccccccccc7c").setVideoTitle("Local")
                .setVideoDescription("Kept on the device").setTimeAdded("Wed 09 Apr 2014 09:00:00");
        VideoList list = new VideoList();
        // The list carries its videos under the JSON key "items".
        list.set("items", Arrays.asList(local));
        new AppDatabase(RuntimeEnvironment.getApplication()).replaceVideos(list);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Compares ids as strings, so a videoId stored as the number 9 still matches "9" through
     * getAsString. Returns null when no item matches, which the delete and insert tests use to see
     * whether a row exists.
     */
    private JsonObject video(String id) {
        for (JsonObject v : server.items("video")) {
            if (v.get("videoId").getAsString().equals(id)) {
                return v;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private VideoDetailsActivity openDetails(Intent intent) {
        // setup() runs create, start and resume, so the views are bound before a test reads or
        // fills them.
        return Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
    }

    private VideoHighlightsListActivity openList() {
        VideoHighlightsListActivity list = Robolectric.buildActivity(VideoHighlightsListActivity.class).setup().get();
        // The status first shows the title once the local load ends; the count replaces it only
        // after statusDelay (see the first test).
        TestHost.waitFor("the videos", () -> list.statusText.getText().toString().equals("PNG Games Videos"));
        return list;
    }

    @Test
    public void listShowsTheLocalVideosAndRefreshesFromTheServer() {
        VideoHighlightsListActivity list = openList();
        ListView rows = (ListView) list.findViewById(R.id.lvVideosList);
        // One row, the seeded video: opening the list does not show the server's items.
        assertEquals(1, rows.getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        // By this code the view with id lbProfileName holds the YouTube id and lbTimeStamp holds
        // the title.
        assertEquals("ccccccccc7c", text(row, R.id.lbProfileName));
        assertEquals("Local", text(row, R.id.lbTimeStamp));
        // idleFor moves the main looper clock forward by statusDelay, which runs the delayed post
        // that writes the count.
        TestHost.idleFor(VideoHighlightsListActivity.statusDelay);
        assertEquals("1 Videos", list.statusText.getText().toString());

        list.onOptionsItemSelected(new RoboMenuItem(R.id.item_refresh_video_list));
        // The test expects the server's data to give exactly two rows after a refresh, with
        // "Final" as the title of the first.
        TestHost.waitFor("the refresh", () -> rows.getCount() == 2);
        assertEquals("Final", text(rows.getAdapter().getView(0, null, rows), R.id.lbTimeStamp));
    }

    @Test
    public void editingARowSavesItOnTheServer() {
        VideoHighlightsListActivity list = openList();
        list.onOptionsItemSelected(new RoboMenuItem(R.id.item_refresh_video_list));
        ListView rows = (ListView) list.findViewById(R.id.lvVideosList);
        TestHost.waitFor("the refresh", () -> rows.getCount() == 2);

        // The click is made on a row view built by the adapter and not through the ListView, so it
        // depends on a click listener that the adapter sets on each row.
        rows.getAdapter().getView(1, null, rows).performClick();
        // Robolectric only records the start for a result; the test builds the details activity
        // from that recorded intent.
        VideoDetailsActivity details = openDetails(shadowOf(list).getNextStartedActivityForResult().intent);
        assertEquals("Opening", details.videoTitleField.getText().toString());
        details.videoTitleField.setText("Opening night");
        details.saveButton.performClick();
        TestHost.waitFor("the save", () -> details.statusText.getText().toString().equals("Done"));
        assertEquals("Opening night", video("1").get("videoTitle").getAsString());
        // The YouTube id must come through a title-only edit unchanged.
        assertEquals("aaaaaaaaaa1", video("1").get("youtubeId").getAsString());
    }

    @Test
    public void deleteAfterConfirmingRemovesItOnTheServer() {
        // FormType 1 with VideoID 2 opens the form for an existing video, the same mode in which
        // the later failure test sees "Updating Video..".
        VideoDetailsActivity details = openDetails(new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class)
                .putExtra("FormType", 1).putExtra("VideoID", 2L));
        details.deleteButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Checked after the dialog appears and before confirming, so the delete button alone must
        // not remove the video.
        assertNotNull(video("2"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The activity finishing is the only sign that the delete has ended.
        TestHost.waitFor("the delete", details::isFinishing);
        assertNull(video("2"));
    }

    @Test
    public void addInsertsANewVideoWithItsFieldsInPlace() {
        // With no extras the form opens in add mode, which shows "New Form".
        VideoDetailsActivity details = openDetails(new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class));
        assertEquals("New Form", details.statusText.getText().toString());
        details.videoIdField.setText("9");
        details.youTubeIdField.setText("ddddddddd9d");
        details.videoTitleField.setText("Closing");
        details.videoDescriptionField.setText("Closing ceremony");
        details.timeAddedField.setText("Thu 10 Apr 2014 09:00:00");
        // Saves through the options menu, while the other tests use saveButton, so both paths are
        // covered.
        details.onOptionsItemSelected(new RoboMenuItem(R.id.item_save_video));
        // The text typed into videoIdField becomes the server's videoId, which is why the test can
        // find the item as "9".
        TestHost.waitFor("the insert", () -> video("9") != null);

        JsonObject added = video("9");
        assertEquals("ddddddddd9d", added.get("youtubeId").getAsString());
        assertEquals("Closing", added.get("videoTitle").getAsString());
        assertEquals("Closing ceremony", added.get("videoDescription").getAsString());
        assertEquals("Thu 10 Apr 2014 09:00:00", added.get("timeAdded").getAsString());
    }

    @Test
    public void savesWithTheServerDownShowFailed() {
        // Set before either activity opens, so every call from both goes to port 9, where nothing
        // listens.
        TestHost.serverDown();
        VideoDetailsActivity add = openDetails(new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class));
        add.videoIdField.setText("9");
        add.saveButton.performClick();
        // Waits for the status to leave the in-progress text, not for a set value; a save that
        // never ends fails after waitFor's 15-second limit.
        TestHost.waitFor("the insert", () -> !add.statusText.getText().toString().equals("Adding Video.."));
        assertEquals("Failed", add.statusText.getText().toString());

        VideoDetailsActivity edit = openDetails(new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class)
                .putExtra("FormType", 1).putExtra("VideoID", 2L));
        edit.saveButton.performClick();
        TestHost.waitFor("the update", () -> !edit.statusText.getText().toString().equals("Updating Video.."));
        assertEquals("Failed", edit.statusText.getText().toString());
    }

    @Test
    public void emptyTimeAddedGetsTheErrorIconUntilItHasText() {
        VideoDetailsActivity details = openDetails(new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class));
        // Calls the focus listener directly with hasFocus false, as if the user had left the empty
        // field.
        details.timeAddedField.getOnFocusChangeListener().onFocusChange(details.timeAddedField, false);
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the icon on the
        // right.
        assertNotNull(details.timeAddedField.getCompoundDrawables()[2]);
        details.timeAddedField.setText("Thu 10 Apr 2014");
        // Only the text changes here, with no focus change, so the icon has to go on text input
        // alone.
        assertNull(details.timeAddedField.getCompoundDrawables()[2]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageLoaderShowsAServedPictureAndKeepsThePlaceholderOnFailure() throws Exception {
        // Serves the app's own ce.png; the test expects it to decode 48 pixels wide.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ce.png"));
        // Port 0 picks a free port; a backlog of 0 leaves the system default.
        HttpServer pictures = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pictures.createContext("/ce.png", exchange -> {
            // The content length is sent as the byte count before the body is written.
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        pictures.start();
        try {
            ImageLoader loader = new ImageLoader(RuntimeEnvironment.getApplication());
            ImageView served = new ImageView(RuntimeEnvironment.getApplication());
            loader.display("http://127.0.0.1:" + pictures.getAddress().getPort() + "/ce.png", R.drawable.ic_launcher, served);
            // display shows the placeholder at once and the download replaces it later, so the
            // wait compares against this first drawable.
            Drawable shownFirst = served.getDrawable();
            assertNotNull(shownFirst);
            TestHost.waitFor("the picture", () -> served.getDrawable() != shownFirst);
            assertEquals(48, ((BitmapDrawable) served.getDrawable()).getBitmap().getWidth());

            ImageView failed = new ImageView(RuntimeEnvironment.getApplication());
            // Nothing listens on port 9, so this download fails.
            loader.display("http://127.0.0.1:9/none.png", R.drawable.ic_launcher, failed);
            Drawable placeholder = failed.getDrawable();
            // A failure gives no sign to wait on, so a fixed sleep and then an idle give any post
            // from the failed load time to run before checking that the same placeholder instance
            // is still shown.
            Thread.sleep(500);
            TestHost.idle();
            assertSame(placeholder, failed.getDrawable());
        } finally {
            // A delay of 0 stops the server at once, whether or not the test failed.
            pictures.stop(0);
        }
    }
}
