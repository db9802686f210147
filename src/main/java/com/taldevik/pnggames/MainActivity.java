package com.taldevik.pnggames;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import pg.com.taldevik.model.ItemInfo;

/**
 * Main screen: three buttons and a drawer of quick links.
 */
public class MainActivity extends android.support.v7.app.ActionBarActivity {
    QuickLinksAdapter drawerAdapter;
    Context activityContext;
    DrawerLayout drawerLayout;
    MainDrawerToggle drawerToggle;
    String appName;

    private static ItemInfo quickLink(int index, String title, String description) {
        ItemInfo item = new ItemInfo();
        item.setIndex(index);
        item.setTitle(title);
        item.setDescription(description);
        return item;
    }

    final void updateMenu() {
        supportInvalidateOptionsMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        activityContext = this;
        appName = getResources().getString(R.string.app_name);

        List<ItemInfo> quickLinks = new ArrayList<>();
        quickLinks.add(quickLink(1, "Medal Tally", "Medals won by each province"));
        quickLinks.add(quickLink(2, "Video Highlights", "Watch the best moments"));
        quickLinks.add(quickLink(3, "About", "About this app"));
        quickLinks.add(quickLink(4, "Exit", "Close the app"));

        drawerAdapter = new QuickLinksAdapter(this, this, R.layout.quicklinks_item, quickLinks);
        ListView drawerList = (ListView) findViewById(R.id.lvQuickLinks);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnItemClickListener(new MainMenuItemClickListener(this));

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new MainDrawerToggle(this, this, drawerLayout, R.drawable.ic_drawer,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.btnMedalTally).setOnClickListener(new MedalTallyClickListener(this));
        findViewById(R.id.btnVideos).setOnClickListener(new VideoListClickListener(this));
        findViewById(R.id.btnSchedule).setOnClickListener(new ScheduleClickListener(this));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case R.id.item_news_feeds:
                startActivity(new Intent(this, FacebookNewsFeedsActivity.class));
                return true;
            case R.id.item_provinces:
                startActivity(new Intent(this, ProvincesListActivity.class));
                return true;
            case R.id.item_register:
                startActivity(new Intent(this, RegisterActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
