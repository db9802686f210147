package com.taldevik.pnggames;

import android.os.AsyncTask;
import android.view.View;

import com.google.api.client.extensions.android.http.AndroidHttp;

import java.io.IOException;

import pg.com.taldevik.province.ProvinceEndpoint;
import pg.com.taldevik.province.ProvinceEndpointBuilder;
import pg.com.taldevik.province.model.ProvinceListResponse;

/**
 * Loads the province list off the UI thread and then always hands over to MedalDisplayTask.
 */
class MedalDataLoadTask extends AsyncTask{

    final MedalTallyActivity activity;
    MedalDataLoadTask(MedalTallyActivity activity) {
        this.activity = activity;
    }

    ProvinceListResponse result = null;

    /**
     * Runs on the worker thread. A non-null response is saved into the activity's database
     * before it is returned. Any exception is swallowed and leaves result null.
     */
    protected ProvinceListResponse fetchMedals(String... filters) {

        ProvinceEndpoint endpoint = new ProvinceEndpointBuilder(
                AndroidHttp.newCompatibleTransport(),
                new com.google.api.client.json.gson.GsonFactory(), null).build();
        try {
            result = endpoint.list().execute();
            if (result != null) {

                activity.database.replaceProvinces(result);
            }
        } catch (IndexOutOfBoundsException e) {
            // a failed load leaves the result null
        } catch (IOException e) {
            // a failed load leaves the result null
        } catch (Exception ex) {
            // a failed load leaves the result null
        }

        return result;
    }



    protected void onMedalsLoaded(ProvinceListResponse result) {
        // Started whether or not the load succeeded. The loaded result is not passed on to it.
        new MedalDisplayTask(activity).execute(new String[0]);

    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast requires execute to receive a String array. An execute call whose varargs
        // become any other array type throws ClassCastException here.
        return fetchMedals((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onMedalsLoaded((ProvinceListResponse) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // onPreExecute runs on the UI thread before doInBackground, so the progress view can be
        // shown here.
        activity.progressView.setVisibility(View.VISIBLE);
    }
}
