package com.taldevik.pnggames;

import android.view.View;

/**
 * Replaces the status text with the count, such as "22 Provinces". ac.ac is the reload task's
 * activity.
 */
class ProvinceCountUpdater implements Runnable  
{
	final ReloadProvincesTask ac;

	ProvinceCountUpdater (final ReloadProvincesTask ac) {
		this.ac = ac;
	}
	
	@Override
	public void run()
	{
		ac.ac.statusBar.setVisibility (View.VISIBLE);  	 
		ac.ac.statusBar.setBackgroundColor (ac.ac.getResources().getColor (R.color.telikomlightgreen));
		ac.ac.statusText.setTextColor (ac.ac.getResources().getColor (R.color.telikomwhite));
		ac.ac.statusText.setText (ac.ac.provinces.size() + " Provinces");
	}
}
