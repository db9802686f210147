/*
 * Handles a long press on a province row by returning false, so the press is not consumed and no
 * action is taken.
 */
package com.taldevik.pnggames;

import android.view.View;

class ProvinceLongClickListener implements View.OnLongClickListener {

	final ProvinceListAdapter adapter;

	ProvinceLongClickListener(ProvinceListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onLongClick(View v) {
		return false;
	}
}
