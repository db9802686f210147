/*
 * Drawer toggle for the main screen that changes the action bar title as the navigation drawer
 * opens or closes and then asks the main activity to update its menu.
 */
package com.taldevik.pnggames;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class MainDrawerToggle extends ActionBarDrawerToggle {
    final MainActivity activity;

    /**
     * activity is the MainActivity whose action bar and menu are changed, while host is the
     * Activity handed to the base toggle, so the two are passed separately.
     */
    MainDrawerToggle(MainActivity activity, Activity host, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(host, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        activity.getSupportActionBar().setTitle("Quick Links");
        activity.updateMenu();
    }

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        // On close the title returns to the activity's appName; updateMenu runs after the title is
        // set in both directions.
        activity.getSupportActionBar().setTitle(activity.appName);
        activity.updateMenu();
    }
}
