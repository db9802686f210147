/*
 * Receives the media scanner's completion callback for an ImageSaver and does nothing with it.
 */
package pg.com.taldevik.data;

import android.media.MediaScannerConnection;
import android.net.Uri;

class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	final ImageSaver owner;

	ScanCompletedListener(ImageSaver owner) {
		this.owner = owner;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
	}
}
