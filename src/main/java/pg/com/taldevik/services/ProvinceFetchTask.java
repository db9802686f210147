/*
 * First step of the sync chain that SyncProvinces starts. On a background thread it lists
 * provinces from the province endpoint and hands a non-null response to the service's database
 * helper. Back on the main thread it either starts TransactionFetchTask or stops the service. The
 * fetched response lives in a field that both steps read.
 */
package pg.com.taldevik.services;

import android.os.AsyncTask;

import java.io.IOException;

import pg.com.taldevik.province.ProvinceEndpoint;
import pg.com.taldevik.province.ProvinceEndpointBuilder;
import pg.com.taldevik.province.model.ProvinceListResponse;

class ProvinceFetchTask extends AsyncTask {

    final SyncProvinces service;
    ProvinceListResponse response = null;

    ProvinceFetchTask(SyncProvinces service){
        this.service = service;
    }

    protected ProvinceListResponse fetchProvinces(String... urls){
        ProvinceEndpoint endpoint = new ProvinceEndpointBuilder(com.google.api.client.extensions.android.http.AndroidHttp.newCompatibleTransport(),
                new com.google.api.client.json.gson.GsonFactory(), null).build();
        try {
            // If replaceProvinces throws, response is already non-null, so the chain still goes on
            // to the transaction step; a failing list call leaves it null.
            response = endpoint.list().execute();
            if (response != null) {
                service.dbHelper.replaceProvinces(response);
            }
        } catch (IndexOutOfBoundsException e){
            // failures are ignored; a missing response stops the service
        } catch (IOException e) {

        } catch (Exception ex){

        }
        return response;
    }

    protected void handleResult(ProvinceListResponse result) {
        // This checks the field rather than the parameter; both hold the same value because
        // fetchProvinces returns the field.
        if (response != null) {
            new TransactionFetchTask(service).execute(new String[0]);
        } else {
            service.stopSelfNow();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast succeeds because each caller passes new String[0], and that array object
        // reaches this method unchanged.
        return fetchProvinces((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleResult((ProvinceListResponse) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
