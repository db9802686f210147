/*
 * Form screen for adding, editing or deleting one video record. onCreate reads the video's fields
 * and a FormType code from the launching Intent. Code 0 clears the form as a new entry, 1 fills it
 * for editing on a green strip, and 2 fills it for deletion on an error-coloured strip. Saving
 * hands the trimmed field texts to AddVideoTask or UpdateVideoTask according to formType. The
 * delete and close buttons, the time-added field and the confirm dialog are all handled by
 * listener classes that receive this activity and use its package-private fields, so those fields
 * must be assigned in onCreate before any of them fire.
 */
package com.taldevik.pnggames;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import pg.com.taldevik.services.SyncProvinces;

public class VideoDetailsActivity extends android.support.v7.app.ActionBarActivity {
    LinearLayout statusBar;
    TextView statusText;

    EditText videoIdField;
    EditText youTubeIdField;
    EditText videoTitleField;
    EditText videoDescriptionField;
    EditText timeAddedField;

    Button closeButton;
    Button deleteButton;
    Button saveButton;

    ProgressBar progressBar;

    /**
     * Set once from the "FormType" extra, defaulting to 0; only 0, 1 and 2 change the strip and
     * fields in onCreate.
     */
    int formType;
    /**
     * Falls back to 0 when the Intent has no "VideoID" extra.
     */
    long videoId;
    private String youTubeId;
    private String videoTitle;
    private String videoDescription;
    private String timeAdded;

    /**
     * The dialog can be dismissed with back; Delete and Cancel are handled by listener objects
     * that each hold this activity, while context only owns the dialog window.
     */
    void showConfirmDialog(Context context, String dialogTitle, String dialogMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(dialogMessage).setTitle(dialogTitle).setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(true).setPositiveButton("Delete", new VideoDetailsDeleteConfirmListener(this))
                .setNegativeButton("Cancel", new VideoDetailsCancelListener(this));
        builder.create().show();
    }

    /**
     * Sends five trimmed strings in a fixed order: video ID, YouTube ID, title, description and
     * time added. Reordering the array changes which value the task sees in each slot.
     */
    final void saveVideo() {
        if (formType == 0) {
            new AddVideoTask(this).execute(new String[]{videoIdField.getText().toString().trim(), youTubeIdField.getText().toString().trim(),
                    videoTitleField.getText().toString().trim(), videoDescriptionField.getText().toString().trim(),
                    timeAddedField.getText().toString().trim()});
        }

        // A separate if rather than else-if; with formType 2 or any other value, neither branch
        // runs and nothing is sent.
        if (formType == 1) {
            new UpdateVideoTask(this).execute(new String[]{videoIdField.getText().toString().trim(), youTubeIdField.getText().toString().trim(),
                    videoTitleField.getText().toString().trim(), videoDescriptionField.getText().toString().trim(),
                    timeAddedField.getText().toString().trim()});
        }
    }

    final void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Leaves videoIdField untouched and moves focus to the YouTube ID field so typing can start
     * there.
     */
    private void clearForm() {
        youTubeIdField.setText("");
        videoTitleField.setText("");
        videoDescriptionField.setText("");
        timeAddedField.setText("");
        youTubeIdField.requestFocus();
    }

    /**
     * Same sync start as the splash screen, made through the Application context.
     */
    final void startSyncService() {
        Intent msgIntent = new Intent(this, SyncProvinces.class);
        msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        msgIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getApplication().startService(msgIntent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_translate_in_left_to_right,
                R.anim.activity_translate_out_left_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens, which keeps
        // the focused field in view.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.video_details);

        statusBar = (LinearLayout) findViewById(R.id.llHeaderStrip);
        statusText = (TextView) findViewById(R.id.lbHeaderStrip);

        videoIdField = (EditText) findViewById(R.id.txtVideoID);
        youTubeIdField = (EditText) findViewById(R.id.txtYouTubeID);
        videoTitleField = (EditText) findViewById(R.id.txtVideoTitle);
        videoDescriptionField = (EditText) findViewById(R.id.txtVideoDescription);
        timeAddedField = (EditText) findViewById(R.id.txtTimeAdded);

        closeButton = (Button) findViewById(R.id.btnClose);
        deleteButton = (Button) findViewById(R.id.btnDelete);
        saveButton = (Button) findViewById(R.id.btnSave);
        progressBar = (ProgressBar) findViewById(R.id.pbVideoDetails);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Slide effect on activity start
        overridePendingTransition(R.anim.activity_translate_in_right_to_left,
                R.anim.activity_translate_out_right_to_left);

        Intent intent = getIntent();

        videoId = intent.getLongExtra("VideoID", 0);
        // Any missing string extra comes back as null.
        youTubeId = intent.getStringExtra("YouTubeID");
        videoTitle = intent.getStringExtra("VideoTitle");
        videoDescription = intent.getStringExtra("VideoDescription");
        timeAdded = intent.getStringExtra("TimeAdded");

        formType = intent.getIntExtra("FormType", 0);

        switch (formType) {
            case 0: {
                statusBar.setVisibility(View.VISIBLE);
                statusText.setText("New Form");
                clearForm();
                break;
            }
            case 1: {
                statusBar.setVisibility(View.VISIBLE);
                statusBar.setBackgroundColor(getResources().getColor(
                        R.color.telikomlightgreen));
                statusText.setTextColor(getResources().getColor(
                        R.color.telikomwhite));
                statusText.setText("Edit Video");

                // Concatenating with "" turns a null extra into the literal text null rather than
                // throwing; for example, an absent "VideoTitle" shows as null in the title field.
                videoIdField.setText("" + videoId);
                youTubeIdField.setText("" + youTubeId);
                videoTitleField.setText("" + videoTitle);
                videoDescriptionField.setText("" + videoDescription);
                timeAddedField.setText("" + timeAdded);

                break;
            }
            case 2: {
                statusBar.setVisibility(View.VISIBLE);
                statusBar.setBackgroundColor(getResources().getColor(
                        R.color.errorstripcolour));
                statusText.setTextColor(getResources().getColor(
                        R.color.telikomwhite));
                // The delete form shows the same filled fields; the deletion itself goes through
                // the delete button's listener.
                statusText.setText("Delete Video");

                videoIdField.setText("" + videoId);
                youTubeIdField.setText("" + youTubeId);
                videoTitleField.setText("" + videoTitle);
                videoDescriptionField.setText("" + videoDescription);
                timeAddedField.setText("" + timeAdded);

                break;
            }
        }

        closeButton.setOnClickListener(new VideoDetailsBackListener(this));

        deleteButton.setOnClickListener(new VideoDetailsDeleteListener(this));

        saveButton.setOnClickListener(new VideoDetailsActionListener(this));

        // Attached after the fields are filled above, so the setText calls in the switch do not
        // reach this watcher.
        timeAddedField.addTextChangedListener(new VideoDetailsTimeAddedWatcher(this));
        timeAddedField.setOnFocusChangeListener(new VideoDetailsFocusListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the three items handled here; only unknown ids take the superclass's
        // answer.
        boolean result = true;
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home: {
                // Calls super.onBackPressed directly, bypassing this class's override, so the
                // slide transition has to be set again here.
                super.onBackPressed();
                overridePendingTransition(
                        R.anim.activity_translate_in_left_to_right,
                        R.anim.activity_translate_out_left_to_right);
                break;
            }
            case R.id.item_save_video: {
                saveVideo();
                break;
            }
            case R.id.item_new_video_form: {
                clearForm();
                break;
            }
            default: {
                result = super.onOptionsItemSelected(item);
                break;
            }
        }
        return result;
    }
}
