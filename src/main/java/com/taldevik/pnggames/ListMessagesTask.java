/*
 * Fetches up to five recent messages from the message endpoint off the UI thread and writes them
 * into the register screen's message view. doInBackground runs listMessages, which stores any
 * IOException in the exception field. onPostExecute passes the collection to showMessages, which
 * either logs the error and shows a message naming the endpoint's base URL, or fills the view.
 */
package com.taldevik.pnggames;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import java.io.IOException;

import pg.com.taldevik.pnggames.message.MessageEndpoint;
import pg.com.taldevik.pnggames.message.model.MessageCollection;
import pg.com.taldevik.pnggames.message.model.MessageEntry;

class ListMessagesTask extends AsyncTask<Void, Void, MessageCollection> {

	final RegisterActivity activity;

	MessageEndpoint request;
	/**
	 * Non-null only after a failed list call; it decides which branch showMessages takes.
	 */
	Exception exception = null;

	public ListMessagesTask(RegisterActivity registerActivity, Activity activity, MessageEndpoint connectedEndpoint) {
		super();
		this.activity = registerActivity;
		this.request = connectedEndpoint;
	}

	protected MessageCollection listMessages(Void... params) {
		MessageCollection result = null;
		try {
			// setLimit(5) caps the request at five entries, the count named in both the header and
			// the error text.
			result = this.request.listMessages().setLimit(5).execute();
		} catch (IOException e) {
			exception = e;
		}
		return result;
	}

	protected void showMessages(MessageCollection result) {
		if (exception != null) {
			Log.e(RegisterActivity.class.getName(), "Exception when listing Messages", exception);
			this.activity.showMessage("Failed to retrieve the last 5 messages from the endpoint at " + this.request.getBaseUrl()
					+ ", check log for details");
		} else {
			// The header line replaces any earlier text, and each message is then appended on its
			// own line. An empty collection comes without items, and shows the header alone.
			TextView msgView = (TextView) this.activity.findViewById(R.id.msgView);
			msgView.setText("Last 5 Messages read from " + this.request.getBaseUrl() + ":\n");
			if (result.getItems() != null) {
				for (MessageEntry message : result.getItems()) {
					msgView.append(message.getMessage() + "\n");
				}
			}
		}
	}

	@Override
	protected MessageCollection doInBackground(Void... params) {
		return listMessages(params);
	}

	@Override
	protected void onPostExecute(MessageCollection result) {
		showMessages(result);
	}
}
