package com.taldevik.pnggames;

import android.view.View;

/**
 * Replaces the status text with the count, such as "22 Provinces". task.ac is the reload task's
 * activity.
 */
class ProvinceCountUpdater implements Runnable  
{
	final ReloadProvincesTask task;

	ProvinceCountUpdater (final ReloadProvincesTask task) {
		this.task = task;
	}
	
	@Override
	public void run()
	{
		task.ac.statusBar.setVisibility (View.VISIBLE);  	 
		task.ac.statusBar.setBackgroundColor (task.ac.getResources().getColor (R.color.telikomlightgreen));
		task.ac.statusText.setTextColor (task.ac.getResources().getColor (R.color.telikomwhite));
		task.ac.statusText.setText (task.ac.provinces.size() + " Provinces");
	}
}
