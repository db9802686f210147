/*
 * Deletes one province on the server by id in the background and shows the outcome on the
 * ProvinceActivity status bar. The status shows orange "Deleting Province.." while the delete
 * runs, then green "Done" or red "Failed". Success is judged by deletedId, not by the returned
 * value. On success a "Deleted <id>" entry is passed to SaveTimestampTask and the activity is
 * refreshed.
 */
package com.taldevik.pnggames;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import pg.com.taldevik.province.ProvinceEndpoint;
import pg.com.taldevik.province.ProvinceEndpointBuilder;
import pg.com.taldevik.province.model.Province;

class DeleteProvinceTask extends AsyncTask
{
	final ProvinceActivity ac;
	/**
	 * Set to the requested id only after the delete call returns without an exception, so null
	 * means the delete did not go through.
	 */
	String deletedId = null;
	
	DeleteProvinceTask (final ProvinceActivity ac) {
		this.ac = ac;
	}
	
	protected Province deleteProvince (final String... params)
	{
		final ProvinceEndpoint endpoint = new ProvinceEndpointBuilder 
		(com.google.api.client.extensions.android.http.AndroidHttp.newCompatibleTransport(), new com.google.api.client.json.gson.GsonFactory(), null).build(); 
		  
		  // I/O errors are only logged and leave deletedId null, so the result step reports Failed.
		  // The method always returns null.
		  try {endpoint.delete (params[0]).execute(); deletedId = params[0];}
		  catch (final IOException e) {e.printStackTrace();}
		  
		  return null;
	}
		  
	protected void showDeleteResult (final Province result)
	{
		ac.statusBar.setVisibility (View.VISIBLE);  
		ac.statusBar.setBackgroundColor (ac.getResources().getColor (deletedId != null ? R.color.telikomlightgreen : R.color.errorstripcolour));
		ac.statusText.setTextColor (ac.getResources().getColor (R.color.telikomwhite));
		ac.statusText.setText (deletedId != null ? "Done" : "Failed");
		
		// Nothing was deleted, so no transaction is recorded.
		if (deletedId == null) {
			return;
		}
		
		// The next transaction id is one past the last, so 41 becomes 42.
		ac.transactionId = ac.getLastTransactionId() + 1;
		// the delete call returns no province, so fall back to the deleted id
		new SaveTimestampTask (ac).execute (new String[] {ac.transactionId + "", "Deleted " + (result != null ? result.getProvinceName() : deletedId)});
		ac.refresh();
	}
	
	@Override
	protected Object doInBackground (final Object... params) {
		// params[0] is the trimmed id from DeleteClickListener; the String[] cast holds because
		// that array is passed as execute's varargs.
		return (deleteProvince ((String[]) params));
	}
	
	@Override
	protected void onPostExecute (final Object result) {
		showDeleteResult ((Province) result);
	}
	
	@Override  
	protected void onPreExecute() 
	{
		super.onPreExecute();
		
		// Runs on the UI thread before the background delete starts.
		ac.statusBar.setVisibility (View.VISIBLE);
		ac.statusBar.setBackgroundColor (ac.getResources().getColor (R.color.orange));
		ac.statusText.setTextColor (ac.getResources().getColor (R.color.telikomwhite));
        ac.statusText.setText ("Deleting Province..");
	}
}
