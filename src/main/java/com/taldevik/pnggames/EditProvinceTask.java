/*
 * Sends changed values for an existing province to the server in the background and reports the
 * outcome on the ProvinceActivity status bar. The status shows orange "Saving Changes.." first. A
 * Province is then built from seven strings and passed to the endpoint's update call. The status
 * ends as green "Done" or red "Failed". On success an "Edited <name>" entry goes to
 * SaveTimestampTask and the activity is refreshed.
 */
package com.taldevik.pnggames;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import pg.com.taldevik.province.ProvinceEndpoint;
import pg.com.taldevik.province.ProvinceEndpointBuilder;
import pg.com.taldevik.province.model.Province;

class EditProvinceTask extends AsyncTask
{
	final ProvinceActivity ac;
	/**
	 * Holds the province returned by the update call; null until the call succeeds and after any
	 * failure.
	 */
	Province result = null;
	
	EditProvinceTask (final ProvinceActivity ac) {
		this.ac = ac;
	}
	
	/**
	 * Expects id, name, rank, gold, silver, bronze, total in that order; the five counts are
	 * parsed with Integer.parseInt before the try block, so text that is not a number throws
	 * NumberFormatException there.
	 */
	protected Province editProvince (final String... params)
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
		  
		  // Failures leave result null, and the status then shows Failed.
		  try {result = endpoint.update (province).execute();}
		  catch (final IndexOutOfBoundsException e) {}
		  catch (final IOException e) {}
		  
		  return result;
	}
		  
	protected void showEditResult (final Province result)
	{
		ac.statusBar.setVisibility (View.VISIBLE);  
		ac.statusBar.setBackgroundColor (ac.getResources().getColor (result != null ? R.color.telikomlightgreen : R.color.errorstripcolour));
		ac.statusText.setTextColor (ac.getResources().getColor (R.color.telikomwhite));
		ac.statusText.setText (result != null ? "Done" : "Failed");    
		
		// Nothing was saved, so no transaction is recorded.
		if (result == null) {
			return;
		}
		
		// Takes the next transaction id, for example 42 after 41; this.result is the same object
		// as the parameter, since editProvince returns the field.
		ac.transactionId = ac.getLastTransactionId() + 1;
		new SaveTimestampTask (ac).execute (new String[] {ac.transactionId + "", "Edited " + this.result.getProvinceName()});  
		ac.refresh();
	}
	
	@Override
	protected Object doInBackground (final Object... params) {
		// The String[] cast holds because SaveClickListener passes a String[] as the varargs
		// array.
		return (editProvince ((String[]) params));
	}
	
	@Override
	protected void onPostExecute (final Object result) {
		showEditResult ((Province) result);
	}
	
	@Override  
	protected void onPreExecute() 
	{
		super.onPreExecute();
		
		// Shown on the UI thread before the update starts.
		ac.statusBar.setVisibility (View.VISIBLE);
		ac.statusBar.setBackgroundColor (ac.getResources().getColor (R.color.orange));
		ac.statusText.setTextColor (ac.getResources().getColor (R.color.telikomwhite));
        ac.statusText.setText ("Saving Changes..");
	}
}
