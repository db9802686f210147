package pg.com.taldevik.data;

import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.taldevik.pnggames.R;

public class AppUtils {

	/**
	 * Resolved once when the class loads, from the primary external storage root.
	 */
	public static final String appDirectory = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/PNGGames";
	public static final List<String> supportedImageExtensions = Arrays.asList(
			"jpg", "jpeg", "png");

	/**
	 * Hours 0 to 11 give morning, 12 to 17 afternoon and 18 to 23 evening. The minute checks
	 * accept every minute from 0 to 59.
	 */
	public static String getGreeting() {

		String greeting = null;

		Time time = new Time();
		time.setToNow();

		int hour = time.hour;
		int minute = time.minute;

		if (hour >= 0 && hour < 12) {

			if (minute >= 0 && minute < 60)
				greeting = "Good morning";

		} else if (hour > 11 && hour < 18) {

			if (minute >= 0 && minute < 60)
				greeting = "Good afternoon";

		} else if (hour > 17 && hour <= 23) {

			if (minute >= 0 && minute < 60)
				greeting = "Good evening";

		}

		return greeting;
	}

	/**
	 * For mode, means:
	 * 
	 * 0 for SQLite format
	 * 
	 * 1 for human readable format e.g 26 Nov 2013 23:07:23
	 * 
	 * 2 for human readable format e.g Tue 26 Nov 2013 23:07:23 (24 hour)
	 * 
	 * 3 for human readable format e.g Tue 26 Nov 2013 11:07:23 PM (12 hour)
	 * 
	 * 4 for human readable format e.g 10/05/2014 19:04:20
	 * 
	 * @param mode the output format
	 * @return the formatted current date, or null for an unknown mode
	 */
	public static String formatCurrentDate(int mode) {

		// Month and day names follow the device's default locale.
		String timeStamp = null;

		Calendar c = Calendar.getInstance();

		switch (mode) {

		case 0:
			// Matches SQLite's date and time text, e.g. 2013-11-26 23:07:23.
			timeStamp = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
					Locale.getDefault()).format(c.getTime()));
			break;

		case 1:
			timeStamp = (new SimpleDateFormat("dd MMM yyyy HH:mm:ss",
					Locale.getDefault()).format(c.getTime()));
			break;

		case 2:
			timeStamp = (new SimpleDateFormat("EEE dd MMM yyyy HH:mm:ss",
					Locale.getDefault()).format(c.getTime()));
			break;

		case 3:
			timeStamp = (new SimpleDateFormat("EEE dd MMM yyyy hh:mm:ss aa",
					Locale.getDefault()).format(c.getTime()));
			break;

		case 4:
			timeStamp = (new SimpleDateFormat("dd/MM/yyyy HH:mm:ss",
					Locale.getDefault()).format(c.getTime()));
			break;
		}

		return timeStamp;
	}

	/**
	 * This method retrieves the users service provider name
	 * 
	 * @param context the context used to reach the telephony service
	 * @return the SIM operator name, or null if it cannot be read
	 */
	public static String getSimOperatorName(Context context) {

		String operatorName = null;
		try {
			operatorName = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();

		} catch (Exception e) {

		}

		return operatorName;
	}

	/**
	 * text must be non-null and non-empty, because charAt(0) is read. Everything is lowercased
	 * before the first character is uppercased: "HELLO WORLD" gives "Hello world".
	 */
	public static String capitalize(String text) {
		String newText = text.toLowerCase(Locale.getDefault());
		return Character.toUpperCase(newText.charAt(0))
				+ newText.substring(1);
	}

	/**
	 * iconMode 0 to 6 picks an icon, and any other value falls back to the app icon like 0. A
	 * duration of 1 is long, while 0 and any other value are short.
	 */
	public static void showToast(Context context, String message,
			LayoutInflater inflater, int iconMode, int duration) {

		View layout = inflater.inflate(R.layout.toast, null);

		TextView lbToastText = (TextView) layout.findViewById(R.id.lbToastText);
		lbToastText.setText(message);

		ImageView picToastIcon = (ImageView) layout
				.findViewById(R.id.picToastIcon);

		Toast toast = new Toast(context);

		toast.setView(layout);
		// Centred on screen with no offset.
		toast.setGravity(Gravity.CENTER, 0, 0);

		switch (iconMode) {

		case 0: // app icon
			picToastIcon.setImageResource(R.drawable.ic_launcher);
			break;

		case 1: // info
			picToastIcon.setImageResource(android.R.drawable.ic_dialog_info);
			break;

		case 2: // alert
			picToastIcon.setImageResource(android.R.drawable.ic_dialog_alert);
			break;

		case 3: // agenda
			picToastIcon.setImageResource(android.R.drawable.ic_menu_agenda);
			break;

		case 4: // security
			picToastIcon.setImageResource(android.R.drawable.ic_partial_secure);
			break;

		case 5:
			picToastIcon.setImageResource(android.R.drawable.ic_menu_compass);
			break;

		case 6:
			picToastIcon.setImageResource(android.R.drawable.ic_dialog_email);
			break;

		default:
			picToastIcon.setImageResource(R.drawable.ic_launcher);
			break;

		}

		switch (duration) {

		case 0:
			toast.setDuration(Toast.LENGTH_SHORT);
			break;

		case 1:
			toast.setDuration(Toast.LENGTH_LONG);
			break;

		default:
			toast.setDuration(Toast.LENGTH_SHORT);
			break;
		}

		toast.show();
	}

}
