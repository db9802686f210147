package com.taldevik.pnggames;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import pg.com.taldevik.province.model.Province;

class ProvinceClickListener implements View.OnClickListener {

	final ProvinceListAdapter adapter;

	ProvinceClickListener(ProvinceListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {

		// The ID comes from the tapped row's label, so it must match what findProvince looks up.
		// Any exception, such as no province being found, is logged and ends the click without
		// opening ProvinceActivity.
		try {
			adapter.activity.selectedProvinceId = ((TextView) v.findViewById(R.id.lbProviceID)).getText().toString();

			Province province = adapter.activity.database.findProvince(adapter.activity.selectedProvinceId);

			Intent provinceIntent = new Intent(adapter.activity.getApplicationContext(), ProvinceActivity.class);
			provinceIntent.putExtra("ProvinceID", province.getProvinceID());
			provinceIntent.putExtra("ProvinceName", province.getProvinceName());
			provinceIntent.putExtra("Rank", province.getRank());
			provinceIntent.putExtra("GoldCount", province.getGoldCount());
			provinceIntent.putExtra("SilverCount", province.getSilverCount());
			provinceIntent.putExtra("BronzeCount", province.getBronzeCount());
			provinceIntent.putExtra("TotalMedalCount", province.getTotalMedalCount());
			provinceIntent.putExtra("FormType", adapter.activity.formType);

			// Request code 100 identifies this launch when the result comes back to the list
			// activity.
			adapter.activity.startActivityForResult(provinceIntent, 100);

		} catch (Exception e) {
			Log.e(ProvinceClickListener.class.getName(), "Could not open the province", e);
		}

	}
}
