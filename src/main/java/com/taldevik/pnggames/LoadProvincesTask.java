/*
 * Downloads the full province list from the server in the background and stores it in the
 * activity's local database. The reload task then reads it back and shows it. The status shows
 * orange "Refreshing List.." with a progress bar while loading. After loading, a
 * ReloadProvincesTask always runs, whether or not the download worked.
 */
package com.taldevik.pnggames;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import pg.com.taldevik.province.ProvinceEndpoint;
import pg.com.taldevik.province.ProvinceEndpointBuilder;
import pg.com.taldevik.province.model.ProvinceListResponse;

class LoadProvincesTask extends AsyncTask
{
	final ProvincesListActivity ac;
	/**
	 * Holds the downloaded list; null if the call fails.
	 */
	ProvinceListResponse result = null;
	
	LoadProvincesTask (final ProvincesListActivity ac) {
		this.ac = ac;
	}
	
	protected ProvinceListResponse loadProvinces (final String... params)
	{
		final ProvinceEndpoint endpoint = new ProvinceEndpointBuilder 
		(com.google.api.client.extensions.android.http.AndroidHttp.newCompatibleTransport(), new com.google.api.client.json.gson.GsonFactory(), null).build();		
		
		try 
		{
			result = endpoint.list().execute();
  	    	// Local data is replaced only after a successful list call, so a failed download
  	    	// leaves the stored provinces as they were.
  	    	ac.database.replaceProvinces (result);
		}
		catch (final com.google.api.client.googleapis.json.GoogleJsonResponseException e) {e.printStackTrace();}
		catch (final IOException e) {e.printStackTrace();}
  	    
		return result;	
	}
	
	protected void showProvinces (final ProvinceListResponse result) {
		// result is not checked, so a failed download still reloads and shows what the local
		// database already holds.
		new ReloadProvincesTask (ac).execute (new String[0]);
	}
	
	@Override
	protected Object doInBackground (final Object... params) {
		return (loadProvinces ((String[]) params));
	}
	
	@Override
	protected void onPostExecute (final Object result) {
		showProvinces ((ProvinceListResponse) result);
	}
	
	@Override  
	protected void onPreExecute() 
	{
		super.onPreExecute();
		
		// Runs on the UI thread before the download begins.
		ac.progressBar.setVisibility (View.VISIBLE);  
		ac.statusBar.setVisibility (View.VISIBLE);
		ac.statusBar.setBackgroundColor (ac.getResources().getColor (R.color.orange));
		ac.statusText.setTextColor (ac.getResources().getColor (R.color.telikomwhite));
		ac.statusText.setText ("Refreshing List..");
		ac.progressBar.setVisibility (View.VISIBLE);
	}
}
