package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public final class DeviceIdProvider {


	/**
	 * 获取设备标识
	 *
	 * @param context 上下文对象
	 * @return 设备标识
	 */
	public static String getDeviceId(Context context) {
		String deviceId = DeviceStorage.getString(context, "device_id", "");
		if (TextUtils.isEmpty(deviceId)) {
			deviceId = DeviceInfo.getDeviceInfo(context);
			DeviceStorage.putString(context, "device_id", deviceId);
		} else {
			Log.d("Device", "read deviceID:" + deviceId);
		}
		return deviceId;
	}

}
