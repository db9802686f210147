package com.taldevik.pnggames;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

import pg.com.taldevik.services.SyncProvinces;

/**
 * Form to add (FormType 0) or edit (FormType 1) a province's medal counts. Every change is
 * recorded on the server as a transaction.
 */
public class ProvinceActivity extends android.support.v7.app.ActionBarActivity {
    int mode;
    String provinceName;
    long transactionId;
    String userName = Build.MODEL;

    SharedPreferences preferences;
    String preferencesName = "TransactionTimeStamp";
    String transactionTimeStamp;

    Spinner provinceSpinner;
    EditText provinceIdInput;
    EditText rankInput;
    EditText goldInput;
    EditText silverInput;
    EditText bronzeInput;
    EditText totalInput;

    LinearLayout statusBar;
    TextView statusText;

    /**
     * The id of the newest transaction the sync service saw on the server.
     */
    final long getLastTransactionId() {
        preferences = getSharedPreferences(preferencesName, MODE_PRIVATE);
        return preferences.getLong("TransactionID", 0);
    }

    /**
     * Brings the local copy up to date with the server through the sync service; the list screen
     * reloads when this screen returns.
     */
    final void refresh() {
        Intent msgIntent = new Intent(this, SyncProvinces.class);
        msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        msgIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getApplication().startService(msgIntent);
        setResult(RESULT_OK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.province);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        statusBar = (LinearLayout) findViewById(R.id.llStatusBar);
        statusText = (TextView) findViewById(R.id.lbStatusText);
        provinceSpinner = (Spinner) findViewById(R.id.spProvince);
        provinceIdInput = (EditText) findViewById(R.id.txtProvinceID);
        rankInput = (EditText) findViewById(R.id.txtRank);
        goldInput = (EditText) findViewById(R.id.txtGold);
        silverInput = (EditText) findViewById(R.id.txtSilver);
        bronzeInput = (EditText) findViewById(R.id.txtBronze);
        totalInput = (EditText) findViewById(R.id.txtTotal);

        Intent intent = getIntent();
        mode = intent.getIntExtra("FormType", 0);
        if (mode == 1) {
            provinceName = intent.getStringExtra("ProvinceName");
            provinceSpinner.setSelection(Arrays.asList(getResources().getStringArray(R.array.provinces)).indexOf(provinceName));
            provinceIdInput.setText(intent.getStringExtra("ProvinceID"));
            rankInput.setText(String.valueOf(intent.getIntExtra("Rank", 0)));
            goldInput.setText(String.valueOf(intent.getIntExtra("GoldCount", 0)));
            silverInput.setText(String.valueOf(intent.getIntExtra("SilverCount", 0)));
            bronzeInput.setText(String.valueOf(intent.getIntExtra("BronzeCount", 0)));
            totalInput.setText(String.valueOf(intent.getIntExtra("TotalMedalCount", 0)));
        }

        provinceSpinner.setOnItemSelectedListener(new ProvinceSpinnerListener(this));
        provinceIdInput.setOnFocusChangeListener(new RequiredProvinceIdFocusListener(this));
        rankInput.setOnFocusChangeListener(new RequiredRankFocusListener(this));
        goldInput.setOnFocusChangeListener(new RequiredGoldFocusListener(this));
        silverInput.setOnFocusChangeListener(new RequiredSilverFocusListener(this));
        bronzeInput.setOnFocusChangeListener(new RequiredBronzeFocusListener(this));
        totalInput.setOnFocusChangeListener(new SumFocusListener(this));

        findViewById(R.id.btnSave).setOnClickListener(new SaveClickListener(this));
        findViewById(R.id.btnDelete).setOnClickListener(new DeleteClickListener(this));
        findViewById(R.id.btnClose).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
