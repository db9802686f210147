/*
 * Replaces the list screen's title message with a green status giving the number of loaded videos,
 * e.g. 12 videos read "12 Videos"; LoadVideosTask posts it with a delay.
 */
package com.taldevik.pnggames;

import android.view.View;

class DelayedRefreshRunnable implements Runnable {
	final LoadVideosTask task;

	DelayedRefreshRunnable(LoadVideosTask loadVideosTask) {
		task = loadVideosTask;
	}

	@Override
	public void run() {
		task.activity.statusBar.setVisibility(View.VISIBLE);
		task.activity.statusBar.setBackgroundColor(task.activity.getResources().getColor(R.color.telikomlightgreen));
		task.activity.statusText.setTextColor(task.activity.getResources().getColor(R.color.telikomwhite));
		task.activity.statusText.setText(String.valueOf(task.activity.videos.size()) + " Videos");
	}
}
