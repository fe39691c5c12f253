package app.util;

import android.content.Context;
import android.text.TextUtils;

public class DeviceInfo {
	public static String deviceInfo = "";

	/**
	 * @return 一级标示 +"|"+二级标示(倒序)
	 */
	public static String getDeviceInfo(Context context) {
		String primaryId = getPrimaryId(context);
		String other = DeviceUtils.getSecondaryId(context);
		String otherId = TextUtils.isEmpty(other) ? "0" : other;
		return primaryId + "|" + new StringBuffer(otherId).reverse().toString();
	}

	/**
	 * @return 主标示
	 */
	public static String getPrimaryId(Context context) {
		String primaryId = DeviceUtils.getPrimaryId(context);
		return primaryId;
	}

	public static String cachedPrimary = "";
}
