/*
 * Sends one transaction record to the server in the background. The record holds the id, the
 * description, the activity's user name and a fresh timestamp. After the task finishes,
 * storeTimestamp runs on the UI thread.
 */
package com.taldevik.pnggames;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.IOException;

import pg.com.taldevik.transaction.TransactionEndpoint;
import pg.com.taldevik.transaction.TransactionEndpointBuilder;
import pg.com.taldevik.api.transaction.model.Transaction;
import pg.com.taldevik.data.AppUtils;

/**
 * Records an action as a server transaction. Once it is recorded, it stores the activity's
 * transactionTimeStamp in shared preferences and refreshes the activity.
 */
class SaveTimestampTask extends AsyncTask
{
	final ProvinceActivity ac;
	/**
	 * The inserted transaction returned by the server; null when the insert throws.
	 */
	Transaction result = null;
	
	SaveTimestampTask (final ProvinceActivity ac) {
		this.ac = ac;
	}
		
	protected Transaction saveTimestamp (final String... params)
	{
		final TransactionEndpoint endpoint = new TransactionEndpointBuilder 
		(com.google.api.client.extensions.android.http.AndroidHttp.newCompatibleTransport(), new com.google.api.client.json.gson.GsonFactory(), null).build();
	
		final Transaction transaction = new Transaction();
		
		// params[0] must be decimal text such as "42" or Long.parseLong throws; params[1] is a
		// description like "Added Enga".
		transaction.setTransactionId (Long.parseLong (params[0]));
		transaction.setDescription (params[1]);
		transaction.setUserName (ac.userName); 
		// The timestamp is kept on the activity so storeTimestamp later saves exactly the value
		// that was sent.
		ac.transactionTimeStamp = AppUtils.formatCurrentDate (3);
		transaction.setTimestamp (ac.transactionTimeStamp);
		
		// Every exception from the insert is caught here, so any failure ends with result null.
		try {result = endpoint.insert (transaction).execute();}
		catch (final IndexOutOfBoundsException e) {}
		catch (final IOException e) {}
		catch (final Exception e) {}
		
		return result;
	}
	
	protected void storeTimestamp (final Transaction result)
	{
		// A transaction that was not recorded leaves the stored time as it was.
		if (result == null) {
			// Replaces the "Done" set by the calling task with a red "Failed".
			ac.statusBar.setBackgroundColor (ac.getResources().getColor (R.color.errorstripcolour));
			ac.statusText.setText ("Failed");
			return;
		}
		
		ac.preferences = ac.getSharedPreferences (ac.preferencesName, Context.MODE_PRIVATE);
		
		final SharedPreferences.Editor editor = ac.preferences.edit();
				
		editor.putString ("TransactionTimeStamp", ac.transactionTimeStamp);   
		// commit writes the preference before refresh runs.
		editor.commit();		
		ac.refresh();
	}
	
	@Override
	protected Object doInBackground (final Object... params) {
		return (saveTimestamp ((String[]) params));
	}
	
	@Override
	protected void onPostExecute (final Object result) {
		storeTimestamp ((Transaction) result);
	}
	
	@Override
	protected void onPreExecute() {
		// Only the base call runs; no status is shown before the insert.
		super.onPreExecute();
	}
}
