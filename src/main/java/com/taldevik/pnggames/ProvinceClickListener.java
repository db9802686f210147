package com.taldevik.pnggames;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import pg.com.taldevik.province.model.Province;

class ProvinceClickListener implements View.OnClickListener {

	final ProvinceListAdapter activity;

	ProvinceClickListener(ProvinceListAdapter adapter) {
		activity = adapter;
	}

	@Override
	public void onClick(View v) {

		// The ID comes from the tapped row's label, so it must match what findProvince looks up.
		// Any exception, such as no province being found, is logged and ends the click without
		// opening ProvinceActivity.
		try {
			activity.activity.selectedProvinceId = ((TextView) v.findViewById(R.id.lbProviceID)).getText().toString();

			Province v_province = activity.activity.database.findProvince(activity.activity.selectedProvinceId);

			Intent provinceIntent = new Intent(activity.activity.getApplicationContext(), com.taldevik.pnggames.ProvinceActivity.class);
			provinceIntent.putExtra("ProvinceID", v_province.getProvinceID());
			provinceIntent.putExtra("ProvinceName", v_province.getProvinceName());
			provinceIntent.putExtra("Rank", v_province.getRank());
			provinceIntent.putExtra("GoldCount", v_province.getGoldCount());
			provinceIntent.putExtra("SilverCount", v_province.getSilverCount());
			provinceIntent.putExtra("BronzeCount", v_province.getBronzeCount());
			provinceIntent.putExtra("TotalMedalCount", v_province.getTotalMedalCount());
			provinceIntent.putExtra("FormType", activity.activity.formType);

			// Request code 100 identifies this launch when the result comes back to the list
			// activity.
			activity.activity.startActivityForResult(provinceIntent, 100);

		} catch (Exception e) {
			Log.e(ProvinceClickListener.class.getName(), "Could not open the province", e);
		}

	}
}
