/*
 * Android service that runs the whole sync when it is created. It opens the database and starts
 * ProvinceFetchTask, which chains the transaction and video tasks. Those tasks read its fields and
 * end the chain by stopping it.
 */
package pg.com.taldevik.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import pg.com.taldevik.data.AppDatabase;

public class SyncProvinces extends Service {

    /**
     * Must be set before the first task starts, because the province and video tasks write through
     * it.
     */
    AppDatabase dbHelper;
    SharedPreferences         prefs;
    String timeStampKey  = "TransactionTimeStamp";

    final void stopSelfNow() {
        stopSelf();
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //init db helper
        dbHelper     = new AppDatabase(this.getApplicationContext());


        //execute fetch task
         new ProvinceFetchTask(this).execute(new String[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
