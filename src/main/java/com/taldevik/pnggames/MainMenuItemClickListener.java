/*
 * Handles taps in the main navigation drawer by reading the tapped item's index, then opening the
 * matching screen or finishing the activity, and finally closing the drawer.
 */
package com.taldevik.pnggames;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainMenuItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    MainMenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The switch uses the item's own index, not its list position, so an item with index 2 at
        // position 0 still opens the video highlights list.
        int menuId = activity.drawerAdapter.getItem(position).getIndex();
        Intent intent = null;

        switch (menuId) {
            case 1:
                intent = new Intent(activity.activityContext, MedalTallyActivity.class);
                activity.startActivity(intent);
                break;

            case 2:
                intent = new Intent(activity.activityContext, VideoHighlightsListActivity.class);
                activity.startActivity(intent);
                break;

            case 3:
                intent = new Intent(activity.activityContext, AboutActivity.class);
                activity.startActivity(intent);
                break;

            // Index 4 finishes the main activity with a left-to-right slide instead of opening a
            // screen.
            case 4:
                activity.finish();
                activity.overridePendingTransition(R.anim.activity_translate_in_left_to_right, R.anim.activity_translate_out_left_to_right);
                break;

            // Any other index opens nothing, but the drawers are still closed below.
            default:
                break;
        }

        activity.drawerLayout.closeDrawers();
    }
}
