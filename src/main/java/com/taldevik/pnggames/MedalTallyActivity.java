package com.taldevik.pnggames;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import pg.com.taldevik.data.AppDatabase;
import pg.com.taldevik.data.ImageSaver;
import pg.com.taldevik.province.model.Province;

/**
 * Medal tally grid. MedalDataLoadTask fetches the provinces into the local store, MedalDisplayTask
 * keeps the last update time, and MedalTallyLoadTask shows the grid and queues the banners.
 */
public class MedalTallyActivity extends android.support.v7.app.ActionBarActivity {
    AppDatabase database;
    List<Province> provinces;

    ProgressBar progressView;
    LinearLayout headerStrip;
    TextView headerLabel;
    GridView medalGrid;

    SharedPreferences prefs;
    String prefsName = "TransactionTimeStamp";
    String lastUpdated;

    /** The grid as text, one line per province, built as MedalGridAdapter draws the cells. */
    String tallyText = "";

    static int titleOneDelay = 5000;
    static int taglineDelay = 10000;
    static int sumbaDelay = 15000;
    static int titleTwoDelay = 20000;

    final void refreshHeader() {
        tallyText = "";
        medalGrid.setAdapter(new MedalGridAdapter(this, this, provinces));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medal_tally);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressView = (ProgressBar) findViewById(R.id.pbMedalTally);
        headerStrip = (LinearLayout) findViewById(R.id.llHeaderStrip);
        headerLabel = (TextView) findViewById(R.id.lbHeaderStrip);
        medalGrid = (GridView) findViewById(R.id.gvMedalTally);

        prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        lastUpdated = prefs.getString("TransactionTimeStamp", "");

        database = new AppDatabase(this);
        new MedalDataLoadTask(this).execute(new String[0]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.medal_tally, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.item_share_tally:
                Bitmap tally = Bitmap.createBitmap(medalGrid.getWidth(), medalGrid.getHeight(), Bitmap.Config.ARGB_8888);
                medalGrid.draw(new Canvas(tally));
                new ImageSaver(this).saveBitmap(tally, "MedalTally");
                startActivity(new Intent(this, FacebookShareActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
