/*
 * Middle step of the sync chain, run after ProvinceFetchTask gets a response. It lists
 * transactions in the background. On the main thread it records the first item's id and timestamp
 * in shared preferences and starts StopServiceTask. Without a response it stops the service
 * instead.
 */
package pg.com.taldevik.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.IOException;

import pg.com.taldevik.transaction.TransactionEndpoint;
import pg.com.taldevik.transaction.TransactionEndpointBuilder;
import pg.com.taldevik.api.transaction.model.TransactionListResponse;

class TransactionFetchTask extends AsyncTask {

    final SyncProvinces service;
    TransactionListResponse response = null;

    TransactionFetchTask(SyncProvinces service){
        this.service = service;
    }

    protected TransactionListResponse fetchTransactions(String... urls){
        TransactionEndpoint endpoint = new TransactionEndpointBuilder(com.google.api.client.extensions.android.http.AndroidHttp.newCompatibleTransport(),
                new com.google.api.client.json.gson.GsonFactory(), null).build();
        try {
            response = endpoint.list().execute();

        } catch (IndexOutOfBoundsException e){
            // failures are ignored; a missing response stops the service
        } catch (IOException e) {

        } catch (Exception ex){

        }
        return response;
    }

    protected void handleResult(TransactionListResponse result) {
        if (response != null) {
            //store id and timestamp of the first transaction in the list, when there is one
            if (response.getItems() != null && !response.getItems().isEmpty()) {
                // The preferences file is named by the service's timeStampKey, and the same text
                // is reused as the key of the timestamp entry inside it.
                service.prefs = service.getSharedPreferences(service.timeStampKey, Context.MODE_PRIVATE);
                SharedPreferences.Editor e = service.prefs.edit();
                // Example: for items [A, B] only A's transactionId and timestamp are stored. A
                // null or empty list writes nothing but still goes on to StopServiceTask.
                e.putLong("TransactionID", response.getItems().get(0).getTransactionId());
                e.putString("TransactionTimeStamp", response.getItems().get(0).getTimestamp());
                // commit writes both entries in one step before the next task starts.
                e.commit();
            }

            new StopServiceTask(service).execute(new String[0]);
        }
        else {
            service.stopSelfNow();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return fetchTransactions((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleResult((TransactionListResponse) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
