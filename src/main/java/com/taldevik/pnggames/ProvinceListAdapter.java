/*
 * Builds each row of the provinces list from a Province: its ID and name, a thumbnail chosen by
 * ID, the rank, and the gold, silver, bronze and total medal counts. Each row gets a
 * ProvinceClickListener, which reads the row's ID label back to find the province, and a
 * ProvinceLongClickListener. The adapter keeps the ProvincesListActivity so those listeners can
 * reach its database and fields.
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

import pg.com.taldevik.province.model.Province;

public class ProvinceListAdapter extends ArrayAdapter<Province> {

	/**
	 * Read by both listeners through their adapter field; it also supplies the resources for the
	 * thumbnails.
	 */
	final ProvincesListActivity activity;

	public ProvinceListAdapter(ProvincesListActivity provincespage, Context context, int resource, int textViewResourceId,
			List<Province> objects) {
		// The superclass gets textViewResourceId as its resource, but getView inflates its own
		// layout, so that id does not shape the rows.
		super(context, textViewResourceId, objects);
		activity = provincespage;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A recycled row arrives holding the previous province's values, which the setters below
		// overwrite; the thumbnail changes only when the ID matches one of the listed codes.
		RelativeLayout v = (RelativeLayout) convertView;

		if (v == null) {
			LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent root, so the layout is not attached here; the caller
			// attaches the returned view.
			v = (RelativeLayout) inflater.inflate(R.layout.province_list_item, null);
		}

		ImageView ProvinceThumbnail = (ImageView) v.findViewById(R.id.btnProvinceThumbnail);
		// This label's text is what ProvinceClickListener reads to look up the province, so it
		// must hold the exact ID.
		TextView ProvinceID = (TextView) v.findViewById(R.id.lbProviceID);
		TextView ProvinceName = (TextView) v.findViewById(R.id.lbProviceName);

		TextView lbRank = (TextView) v.findViewById(R.id.lbRank);
		TextView lbDetails = (TextView) v.findViewById(R.id.lbDetails);

		ProvinceID.setText(getItem(position).getProvinceID());
		ProvinceName.setText(getItem(position).getProvinceName());

		// Each two-letter ID has its own drawable of the same lower-case name, e.g. "CE" selects
		// R.drawable.ce. The checks are independent and the codes distinct, so at most one
		// matches; an unlisted ID leaves whatever image the row already had.
		if (getItem(position).getProvinceID().equals("CE")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.ce));
		}
		if (getItem(position).getProvinceID().equals("CH")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.ch));
		}
		if (getItem(position).getProvinceID().equals("EG")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.eg));
		}
		if (getItem(position).getProvinceID().equals("EH")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.eh));
		}
		if (getItem(position).getProvinceID().equals("EN")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.en));
		}
		if (getItem(position).getProvinceID().equals("ES")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.es));
		}
		if (getItem(position).getProvinceID().equals("GU")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.gu));
		}
		if (getItem(position).getProvinceID().equals("HE")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.he));
		}
		if (getItem(position).getProvinceID().equals("JI")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.ji));
		}
		if (getItem(position).getProvinceID().equals("MB")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.mb));
		}
		if (getItem(position).getProvinceID().equals("MD")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.md));
		}
		if (getItem(position).getProvinceID().equals("MN")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.mn));
		}
		if (getItem(position).getProvinceID().equals("MR")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.mr));
		}
		if (getItem(position).getProvinceID().equals("NC")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.nc));
		}
		if (getItem(position).getProvinceID().equals("NI")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.ni));
		}
		if (getItem(position).getProvinceID().equals("NO")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.no));
		}
		if (getItem(position).getProvinceID().equals("NS")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.ns));
		}
		if (getItem(position).getProvinceID().equals("SA")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.sa));
		}
		if (getItem(position).getProvinceID().equals("SL")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.sl));
		}
		if (getItem(position).getProvinceID().equals("WE")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.we));
		}
		if (getItem(position).getProvinceID().equals("WL")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.wl));
		}
		if (getItem(position).getProvinceID().equals("WN")) {
			ProvinceThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.wn));
		}

		// No space follows the colon, so rank 3 reads "Rank:3".
		lbRank.setText("Rank:" + getItem(position).getRank());
		// Counts are joined in gold, silver, bronze, total order; e.g. 2, 1, 0 and 3 read "G = 2,
		// S = 1, B = 0, T = 3".
		lbDetails.setText("G = " + getItem(position).getGoldCount() + ", S = " + getItem(position).getSilverCount() + ", B = " + getItem(position).getBronzeCount()
				+ ", T = " + getItem(position).getTotalMedalCount());

		// New listeners are created on each getView call and replace any set on a recycled row.
		v.setOnLongClickListener(new ProvinceLongClickListener(this));
		v.setOnClickListener(new ProvinceClickListener(this));

		return v;
	}

}
