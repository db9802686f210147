/*
 * List adapter for the quick-links drawer. For each ItemInfo it fills a quicklinks_item row with
 * the title and description and picks an icon from the item's index. Rows are reused through
 * convertView when the list hands one back, and a new row is inflated only when none is given.
 */
package com.taldevik.pnggames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import pg.com.taldevik.model.ItemInfo;

public class QuickLinksAdapter extends ArrayAdapter<ItemInfo> {

    final MainActivity activity;

    public QuickLinksAdapter(MainActivity activity, Context context, int textViewResourceId, List<ItemInfo> objects) {
        super(context, textViewResourceId, objects);

        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is cast straight to RelativeLayout, so the root of quicklinks_item has to
        // be a RelativeLayout.
        RelativeLayout itemView = (RelativeLayout) convertView;

        if (itemView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the row root's layout parameters from the XML are
            // not resolved against the list.
            itemView = (RelativeLayout) inflater.inflate(R.layout.quicklinks_item, null);
        }

        ImageView iconHolder    = (ImageView) itemView.findViewById(R.id.imgIcon);
        TextView  titleHolder   = (TextView) itemView.findViewById(R.id.lbTitle);
        TextView  descriptionHolder = (TextView) itemView.findViewById(R.id.lbDescription);

        titleHolder.setText(getItem(position).getTitle());
        descriptionHolder.setText(getItem(position).getDescription());

        // Index 1 gets a grid icon, 2 a play icon and 3 an about icon, the same indexes
        // MainMenuItemClickListener maps to medal tally, video highlights and about; other indexes
        // set no icon.
        switch (getItem(position).getIndex()) {
            case 1:
                iconHolder.setImageResource(R.drawable.ic_action_view_as_grid);
                break;

            case 2:
                iconHolder.setImageResource(R.drawable.ic_action_play);
                break;

            case 3:
                iconHolder.setImageResource(R.drawable.ic_action_about);
                break;

            default:
                break;
        }

        return itemView;
    }
}
