/*
 * Robolectric tests of province syncing, the province list and the add/edit form, run against an
 * EndpointServer loaded from testdata.json. The tests read the server's state back through
 * items(). The TransactionTimeStamp preferences hold the last TransactionID and the time string,
 * and tests preset the ID before each change so the next transaction gets the following number.
 * Cases include a full sync, the server down, a server with no data, list rows and opening one for
 * editing, add/edit/delete with their transactions, failures, field checks, and falling back to
 * the local copy.
 */
package com.taldevik.pnggames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pg.com.taldevik.data.AppDatabase;
import pg.com.taldevik.province.model.Province;
import pg.com.taldevik.province.model.ProvinceListResponse;
import pg.com.taldevik.services.SyncProvinces;
import pg.com.taldevik.stub.EndpointServer;

@RunWith(RobolectricTestRunner.class)
public class ProvinceAdminTest {
    /**
     * RegisterTest also starts its server from this file.
     */
    static final String DATA = "src/test/resources/testdata.json";

    Application app;
    EndpointServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = TestHost.startServer(DATA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Holds the long TransactionID and the TransactionTimeStamp string that the sync and the
     * change tasks write.
     */
    private SharedPreferences timestamps() {
        return app.getSharedPreferences("TransactionTimeStamp", 0);
    }

    private JsonObject province(String id) {
        // Linear scan by provinceID, returning null when nothing matches; the delete check relies
        // on that null.
        for (JsonObject p : server.items("province")) {
            if (p.get("provinceID").getAsString().equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** The transaction descriptions on the server, newest first, once there are count of them. */
    private String newestTransaction(int count) {
        TestHost.waitFor("a transaction on the server", () -> server.items("transaction").size() == count);
        // Takes the last of count items, the one added most recently, and joins its id and
        // description with one space.
        JsonObject newest = server.items("transaction").get(count - 1);
        return newest.get("transactionId").getAsString() + " " + newest.get("description").getAsString();
    }

    private ProvinceActivity openForm(Intent intent) {
        return Robolectric.buildActivity(ProvinceActivity.class, intent).setup().get();
    }

    private static void type(EditText field, String text) {
        field.setText(text);
    }

    @Test
    public void syncFillsTheLocalStoreAndPreferencesThenStops() {
        // runSync starts SyncProvinces with this intent and runs it to its end.
        TestHost.runSync(new Intent(app, SyncProvinces.class));

        AppDatabase database = new AppDatabase(app);
        // The sync copies both provinces and the videos into the local store, and the server's
        // latest transaction id and time into preferences.
        assertEquals(2, database.getProvinces().size());
        assertEquals(Integer.valueOf(14), database.findProvince("NC").getTotalMedalCount());
        assertEquals(5, timestamps().getLong("TransactionID", 0));
        assertEquals("Tue 08 Apr 2014 10:30:00 AM", timestamps().getString("TransactionTimeStamp", null));
        assertEquals("Rugby final", database.findVideo("2").getVideoDescription());
    }

    @Test
    public void syncWithTheServerDownStopsAtTheFirstStep() {
        TestHost.serverDown();
        // With requests failing, the sync must store no provinces and write no TransactionID.
        TestHost.runSync(new Intent(app, SyncProvinces.class));

        assertTrue(new AppDatabase(app).getProvinces().isEmpty());
        assertFalse(timestamps().contains("TransactionID"));
    }

    @Test
    public void syncOfAServerWithNoTransactionsStillStops() {
        server.stop();
        // A server started with no data file has no transactions, and the sync must still end
        // without writing a TransactionID.
        server = TestHost.startServer(null);
        TestHost.runSync(new Intent(app, SyncProvinces.class));

        assertFalse(timestamps().contains("TransactionID"));
    }

    @Test
    public void listShowsTheServersProvincesAndOpensOneForEditing() {
        ProvincesListActivity list = Robolectric.buildActivity(ProvincesListActivity.class).setup().get();
        // The status reads Done once the load ends, then after statusDelay changes to the province
        // count.
        TestHost.waitFor("the list", () -> list.statusText.getText().toString().equals("Done"));

        ListView rows = (ListView) list.findViewById(R.id.lvProvincesList);
        assertEquals(2, rows.getCount());
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("National Capital District", ((TextView) row.findViewById(R.id.lbProviceName)).getText().toString());
        assertEquals("Rank:1", ((TextView) row.findViewById(R.id.lbRank)).getText().toString());
        // The details join the gold, silver, bronze and total counts: 9 + 4 + 1 = 14.
        assertEquals("G = 9, S = 4, B = 1, T = 14", ((TextView) row.findViewById(R.id.lbDetails)).getText().toString());
        TestHost.idleFor(ProvincesListActivity.statusDelay);
        assertEquals("2 Provinces", list.statusText.getText().toString());

        row.performClick();
        // A row click starts the form for a result, with FormType 1 (edit) and the province id as
        // extras; handing that intent to openForm shows the same province.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(1, edit.getIntExtra("FormType", -1));
        assertEquals("NC", edit.getStringExtra("ProvinceID"));
        ProvinceActivity form = openForm(edit);
        assertEquals("National Capital District", form.provinceSpinner.getSelectedItem());
        assertEquals("9", form.goldInput.getText().toString());
    }

    @Test
    public void addEditAndDeleteReachTheServerAndRecordTransactions() {
        // With 5 preset, the add is recorded as 6, and the server's two transactions become three,
        // so newestTransaction(3) reads index 2 as "6 Added Hela".
        timestamps().edit().putLong("TransactionID", 5).commit();

        ProvinceActivity add = openForm(new Intent(app, ProvinceActivity.class).putExtra("FormType", 0));
        // Spinner position 7 is Hela; idle lets the selection listener fill the id field with HE.
        add.provinceSpinner.setSelection(7);
        TestHost.idle();
        assertEquals("HE", add.provinceIdInput.getText().toString());
        // All five count fields get 1, so none is empty when Save checks them.
        for (EditText field : Arrays.asList(add.rankInput, add.goldInput, add.silverInput, add.bronzeInput, add.totalInput)) {
            type(field, "1");
        }
        add.findViewById(R.id.btnSave).performClick();
        assertEquals("6 Added Hela", newestTransaction(3));
        assertEquals("Hela", province("HE").get("provinceName").getAsString());
        assertEquals("Done", add.statusText.getText().toString());
        // A successful save also starts SyncProvinces to refresh the local store.
        assertEquals(SyncProvinces.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The ID is raised to the one just used before each further change, so the edit becomes 7
        // and the delete 8.
        timestamps().edit().putLong("TransactionID", 6).commit();
        ProvinceActivity edit = openForm(new Intent(app, ProvinceActivity.class).putExtra("FormType", 1)
                .putExtra("ProvinceID", "CE").putExtra("ProvinceName", "Central").putExtra("Rank", 2)
                .putExtra("GoldCount", 3).putExtra("SilverCount", 1).putExtra("BronzeCount", 2).putExtra("TotalMedalCount", 6));
        // Raising gold from 3 to 4 moves the total from 6 to 7, keeping 4 + 1 + 2 equal to the
        // total.
        type(edit.goldInput, "4");
        type(edit.totalInput, "7");
        edit.findViewById(R.id.btnSave).performClick();
        assertEquals("7 Edited Central", newestTransaction(4));
        assertEquals(4, province("CE").get("goldCount").getAsInt());

        timestamps().edit().putLong("TransactionID", 7).commit();
        edit.findViewById(R.id.btnDelete).performClick();
        assertEquals("8 Deleted CE", newestTransaction(5));
        assertNull(province("CE"));
    }

    /** The status once the task has ended: Done or Failed. */
    private static String outcome(ProvinceActivity form) {
        // Polls until the status reaches a final value, so it also waits out a task that is still
        // running.
        TestHost.waitFor("the outcome", () -> form.statusText.getText().toString().matches("Done|Failed"));
        return form.statusText.getText().toString();
    }

    @Test
    public void changesWithTheServerDownShowFailedAndRecordNoTransaction() throws Exception {
        // With the server down, the add, the edit and the delete must each end with Failed.
        TestHost.serverDown();
        ProvinceActivity add = openForm(new Intent(app, ProvinceActivity.class).putExtra("FormType", 0));
        for (EditText field : Arrays.asList(add.rankInput, add.goldInput, add.silverInput, add.bronzeInput, add.totalInput)) {
            type(field, "1");
        }
        add.findViewById(R.id.btnSave).performClick();
        assertEquals("Failed", outcome(add));

        ProvinceActivity edit = openForm(new Intent(app, ProvinceActivity.class).putExtra("FormType", 1)
                .putExtra("ProvinceID", "CE").putExtra("ProvinceName", "Central").putExtra("Rank", 2)
                .putExtra("GoldCount", 3).putExtra("SilverCount", 1).putExtra("BronzeCount", 2).putExtra("TotalMedalCount", 6));
        edit.findViewById(R.id.btnSave).performClick();
        assertEquals("Failed", outcome(edit));
        // Cleared so outcome waits for the delete's own result instead of matching the edit's
        // Failed still on screen.
        edit.statusText.setText("");
        edit.findViewById(R.id.btnDelete).performClick();
        assertEquals("Failed", outcome(edit));

        SaveTimestampTask record = new SaveTimestampTask(edit);
        // get() blocks until the task finishes; with the server down it must store no time and
        // start no sync.
        record.execute(new String[] {"8", "Deleted CE"}).get();
        TestHost.idle();
        assertFalse(timestamps().contains("TransactionTimeStamp"));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void requiredFieldsAndTheTotal() {
        // Opened with no FormType extra; the focus listeners checked below are set up anyway.
        ProvinceActivity form = openForm(new Intent(app, ProvinceActivity.class));
        form.rankInput.setText("");
        // Losing focus while empty puts an error icon at the end of the rank field.
        form.rankInput.getOnFocusChangeListener().onFocusChange(form.rankInput, false);
        assertNotNull(form.rankInput.getCompoundDrawables()[2]);

        type(form.goldInput, "3");
        type(form.silverInput, "2");
        type(form.bronzeInput, "5");
        // Gaining focus fills the total with 3 + 2 + 5 = 10.
        form.totalInput.getOnFocusChangeListener().onFocusChange(form.totalInput, true);
        assertEquals("10", form.totalInput.getText().toString());
    }

    @Test
    public void listWithTheServerDownShowsTheLocalCopy() {
        Province local = new Province().setProvinceID("MB").setProvinceName("Milne Bay").setRank(3)
                .setGoldCount(1).setSilverCount(0).setBronzeCount(0).setTotalMedalCount(1);
        List<Province> items = Arrays.asList(local);
        // Seeds the local store before the server goes down, so the one row listed can only come
        // from the local copy.
        new AppDatabase(app).replaceProvinces(new ProvinceListResponse().withParameter("items", items));
        TestHost.serverDown();

        ProvincesListActivity list = Robolectric.buildActivity(ProvincesListActivity.class).setup().get();
        TestHost.waitFor("the list", () -> list.statusText.getText().toString().equals("Done"));
        assertEquals(1, ((ListView) list.findViewById(R.id.lvProvincesList)).getCount());
    }
}
