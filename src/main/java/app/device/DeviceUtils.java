package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import java.util.UUID;

import app.prefs.PrefsHelper;
import app.strings.StringDecoder;

public class DeviceUtils {

	public static final String CONFIG_KEY = StringDecoder.decode("", "");

	public static String getOrCreateUuid(Context context) {
		String uuid = PrefsHelper.getInstance(context).getString(StringDecoder.decode("", ""));

		if (!uuid.equals("")) {
			return uuid;
		}

		//key不存在的情况
		uuid = StringDecoder.decode("", "") + UUID.randomUUID().toString();

		PrefsHelper.getInstance(context).putString2(StringDecoder.decode("", ""), uuid);

		return uuid;
	}

	public static String getDeviceId2(Context context) {
		try {
			String deviceId = "";
			if (hasPermission(context, StringDecoder.decode("", ""))) {
				TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode("", ""));
				deviceId = telephonyManager.getDeviceId();
			}
			if (deviceId == null || deviceId.equals("")) {
				deviceId = getOrCreateUuid(context);
			}
			return deviceId;
		} catch (Exception e) {
			return getOrCreateUuid(context);
		}
	}

	public static void hideKeyboard(Context context, EditText edit) {
		if (context == null || edit == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode("", ""));
		if (imm == null) {
			return;
		}
		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
	}

	public static boolean hasPermission(Context context, String permission) {
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}
}
