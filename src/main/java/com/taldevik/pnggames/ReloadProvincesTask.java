/*
 * Reloads the province list from the local database in the background and shows it on the list
 * screen. onPreExecute gives the activity a fresh AppDatabase and an empty list. The background
 * step then reads the stored provinces, and the UI step displays them with a green "Done". After
 * ProvincesListActivity.statusDelay, ProvinceCountUpdater replaces "Done" with the province count.
 */
package com.taldevik.pnggames;

import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import pg.com.taldevik.data.AppDatabase;

class ReloadProvincesTask extends AsyncTask
{
	final ProvincesListActivity ac;
	
	ReloadProvincesTask (final ProvincesListActivity ac) {
		this.ac = ac;
	}

	protected String fetchProvinces (final String... params)
	{
		// Reads on the background thread into the activity's shared list, which displayProvinces
		// uses afterwards on the UI thread.
		ac.provinces = ac.database.getProvinces();
		
		return null;
	}
		  
	protected void showDone (final String params)
	{	 
		ac.displayProvinces();
		
		ac.statusBar.setVisibility (View.VISIBLE);  	 
		ac.statusBar.setBackgroundColor (ac.getResources().getColor (R.color.telikomlightgreen));
		ac.statusText.setTextColor (ac.getResources().getColor (R.color.telikomwhite));
    	ac.statusText.setText ("Done");
    	
    	// The Handler is created on the UI thread here, so the delayed count update also runs on
    	// that thread.
    	new Handler().postDelayed (new ProvinceCountUpdater (this), ProvincesListActivity.statusDelay);
	}
	
	@Override
	protected Object doInBackground (final Object... params) {
		return (fetchProvinces ((String[]) params));
	}
	
	@Override
	protected void onPostExecute (final Object result) {
		showDone ((String) result);
	}
	
	@Override  
	protected void onPreExecute() 
	{
		super.onPreExecute();
		
		// Must run before fetchProvinces, which reads through this database.
		ac.database = new AppDatabase (ac);  
		ac.provinces = new ArrayList<>();
	}
}
