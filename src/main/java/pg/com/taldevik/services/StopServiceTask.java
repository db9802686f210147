/*
 * Last step of the sync chain, started by TransactionFetchTask. In the background it lists videos
 * through the video API client and passes a non-null list to the service's database helper. On the
 * main thread it then stops the service.
 */
package pg.com.taldevik.services;

import android.os.AsyncTask;

import java.io.IOException;

import pg.com.taldevik.endpoints.video.VideoApiBuilder;
import pg.com.taldevik.endpoints.video.VideoApiClient;
import pg.com.taldevik.endpoints.video.model.VideoList;

class StopServiceTask extends AsyncTask {

    final SyncProvinces service;
    VideoList response = null;

    StopServiceTask(SyncProvinces service){
        this.service = service;
    }

    protected VideoList fetchVideos(String... urls){
        VideoApiClient client = new VideoApiBuilder(com.google.api.client.extensions.android.http.AndroidHttp.newCompatibleTransport(),
                new com.google.api.client.json.gson.GsonFactory(), null).build();
        try {
            response = client.listVideos().execute();
            if (response != null) {
                // Only a non-null list reaches the database helper; a null or failed fetch leaves
                // stored videos untouched by this task.
                service.dbHelper.replaceVideos(response);
            }
        } catch (IndexOutOfBoundsException e){
            // failures are ignored; the service stops either way
        } catch (IOException e) {

        } catch (Exception ex){

        }
        return response;
    }

    protected void handleResult(VideoList result) {
        // The service stops whatever the fetch returned, including null after an exception.
        service.stopSelf();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return fetchVideos((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleResult((VideoList) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
