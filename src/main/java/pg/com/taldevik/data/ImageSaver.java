/*
 * Writes bitmaps as PNG files into the app's folder on external storage and asks the media scanner
 * to index each saved file. It also reports the device's default screen width. Both need the
 * context given to the constructor.
 */
package pg.com.taldevik.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

	/**
	 * Shared by every instance and fixed when the class loads.
	 */
	private static String directory = AppUtils.appDirectory;
	private Context context;

	public ImageSaver(Context context) {
		this.context = context;
	}

	private void scanFile(File file) {
		String[] paths = { file.toString() };
		MediaScannerConnection.scanFile(context, paths, null,
				new ScanCompletedListener(this));
	}

	public int getScreenWidth() {
		Display display = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		Point size = new Point();

		try {
			// Where Display.getSize is missing, the call throws NoSuchMethodError, and the older
			// getWidth and getHeight calls are used instead.
			display.getSize(size);
		} catch (NoSuchMethodError caught) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}

		return size.x;
	}

	/**
	 * Returns true only when the file is written and the scan is requested. Any exception gives
	 * false, and a file of the same name is overwritten.
	 */
	public boolean saveBitmap(Bitmap bmp, String filename) {

		boolean success = false;

		// create the directory if it does not exist yet
		File directoryFile = new File(directory);
		if (!directoryFile.exists())
			directoryFile.mkdirs();

		File file = new File(directoryFile, filename + ".png");

		try {
			FileOutputStream fos = new FileOutputStream(file);
			try {
				// PNG is lossless, so the quality value 100 has no effect on the output.
				bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
			} finally {
				fos.close();
			}
			scanFile(file);
			success = true;
		} catch (FileNotFoundException e) {

		} catch (IOException e) {

		} catch (Exception e) {

		}

		return success;
	}
}
