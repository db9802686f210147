/*
 * Fetches the transaction list from the remote endpoint on a background thread. Back on the UI
 * thread, it stores the first item's timestamp in the activity and in its shared preferences, then
 * starts MedalTallyLoadTask to reload the tally from the local database. If the fetch throws,
 * result stays null, the activity's current lastUpdated is saved again unchanged, and the load
 * still runs.
 */
package com.taldevik.pnggames;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.IOException;

import pg.com.taldevik.transaction.TransactionEndpoint;
import pg.com.taldevik.transaction.TransactionEndpointBuilder;
import pg.com.taldevik.api.transaction.model.TransactionListResponse;

class MedalDisplayTask extends AsyncTask<String, Void, TransactionListResponse> {
    final MedalTallyActivity activity;
    /**
     * Holds the last response and is also what fetchResult returns; it keeps its earlier value
     * when execute() throws.
     */
    TransactionListResponse result = null;

    MedalDisplayTask(MedalTallyActivity medalTallyActivity) {
        super();
        activity = medalTallyActivity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected TransactionListResponse fetchResult(String... params) {
        // A new client is built on each call, with Android's compatible HTTP transport, Gson for
        // JSON, and null as the third builder argument.
        TransactionEndpoint endpoint = new TransactionEndpointBuilder(
                com.google.api.client.extensions.android.http.AndroidHttp.newCompatibleTransport(), new com.google.api.client.json.gson.GsonFactory(), null).build();
        try {
            result = endpoint.list().execute();
        } catch (IndexOutOfBoundsException | IOException e) {
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The newest transaction's time, when there is one, becomes activity.lastUpdated, which is saved
     * under "TransactionTimeStamp". commit() writes synchronously on the UI thread.
     */
    protected void saveTimestampAndLoad(TransactionListResponse list) {
        // Skips the update for a null response, a null item list or an empty list, so item 0 is
        // read only when it exists.
        if (list != null && list.getItems() != null && !list.getItems().isEmpty()) {
            activity.lastUpdated = list.getItems().get(0).getTimestamp();
        }
        activity.prefs = activity.getSharedPreferences(activity.prefsName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("TransactionTimeStamp", activity.lastUpdated);
        editor.commit();

        // Started only after the commit, so MedalTallyLoadTask.updateView reads the lastUpdated
        // value set just above.
        new MedalTallyLoadTask(activity).execute(new String[0]);
    }

    @Override
    protected TransactionListResponse doInBackground(String... params) {
        return fetchResult(params);
    }

    @Override
    protected void onPostExecute(TransactionListResponse result) {
        saveTimestampAndLoad(result);
    }
}
