/*
 * Adds one province to the server in the background and reports the outcome on the
 * ProvinceActivity status bar. The status first shows orange "Adding Province..". A Province is
 * then built from seven strings and inserted through the province endpoint. The status ends as
 * green "Done" or red "Failed". On success an "Added <name>" entry goes to SaveTimestampTask and
 * the activity is refreshed.
 */
package com.taldevik.pnggames;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import pg.com.taldevik.province.ProvinceEndpoint;
import pg.com.taldevik.province.ProvinceEndpointBuilder;
import pg.com.taldevik.province.model.Province;

class AddProvinceTask extends AsyncTask
{
	/**
	 * Holds the server's error details when the insert fails with a GoogleJsonResponseException;
	 * it stays null on success and on a plain I/O failure.
	 */
	com.google.api.client.googleapis.json.GoogleJsonError error = null;	
	final ProvinceActivity ac;
	Province result = null;
	
	AddProvinceTask (final ProvinceActivity ac) {
		this.ac = ac;
	}
	
	/**
	 * params come in the order id, name, rank, gold, silver, bronze, total, as SaveClickListener
	 * builds them; the last five must be decimal integer text or Integer.parseInt throws
	 * NumberFormatException.
	 */
	protected Province addProvince (final String... params)
	{
		final ProvinceEndpoint endpoint = new ProvinceEndpointBuilder 
		(com.google.api.client.extensions.android.http.AndroidHttp.newCompatibleTransport(), new com.google.api.client.json.gson.GsonFactory(), null).build();
  
		final Province province = new Province();
		  
		  province.setProvinceID (params[0]);
		  province.setProvinceName (params[1]);
		  province.setRank (Integer.parseInt (params[2]));
		  province.setGoldCount (Integer.parseInt (params[3]));
		  province.setSilverCount (Integer.parseInt (params[4]));
		  province.setBronzeCount (Integer.parseInt (params[5]));
		  province.setTotalMedalCount (Integer.parseInt (params[6]));
		  
		  // Server errors are kept in error and I/O errors are only logged. Either way, result
		  // stays null and the status shows Failed.
		  try { result = endpoint.insert (province).execute();}
		  catch (final com.google.api.client.googleapis.json.GoogleJsonResponseException e) {error = e.getDetails();}
		  catch (final IOException e) {e.printStackTrace();}
		  
		  return result;
	}
		  
	protected void showAddResult (final Province result)
	{
		ac.statusBar.setVisibility (View.VISIBLE);  
		ac.statusBar.setBackgroundColor (ac.getResources().getColor (result != null ? R.color.telikomlightgreen : R.color.errorstripcolour));
		ac.statusText.setTextColor (ac.getResources().getColor (R.color.telikomwhite));
		ac.statusText.setText (result != null ? "Done" : "Failed"); 
		
		// Nothing was added, so no transaction is recorded.
		if (result == null) {
			return;
		}
		
		// The new id follows the last one, so a last id of 41 gives "42" with a description such
		// as "Added Enga"; this.result is the same object as the parameter, since addProvince
		// returns the field.
		ac.transactionId = ac.getLastTransactionId() + 1;
		new SaveTimestampTask (ac).execute (new String[] {ac.transactionId + "", "Added " + this.result.getProvinceName()});  
		ac.refresh();
	}
	
	@Override
	protected Object doInBackground (final Object... params) {
		// The cast holds because execute is handed a String[] as its varargs array.
		return (addProvince ((String[]) params));
	}
	
	@Override
	protected void onPostExecute (final Object result) {
		showAddResult ((Province) result);
	}
	
	@Override  
	protected void onPreExecute() 
	{
		super.onPreExecute();
		
		ac.statusBar.setVisibility (View.VISIBLE);
		ac.statusBar.setBackgroundColor (ac.getResources().getColor (R.color.orange));
		ac.statusText.setTextColor (ac.getResources().getColor (R.color.telikomwhite));
        ac.statusText.setText ("Adding Province..");
	}
}
