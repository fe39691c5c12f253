package com.networkbench.agent.impl.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.networkbench.agent.impl.event.model.TransactionEvent;

/**
 * Network facts of the device and the rules that sort HTTP results into success and failure.
 */
public final class NetworkUtils {
    /**
     * These are the agent's own kinds, not ConnectivityManager's constants; networkTypeName turns
     * them into text.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;
    public static final int TYPE_OTHER = 3;

    private NetworkUtils() {
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A known network that is not connected counts as none.
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return TYPE_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return TYPE_MOBILE;
            // Every other connection kind falls under TYPE_OTHER.
            default:
                return TYPE_OTHER;
        }
    }

    public static String networkTypeName(int type) {
        switch (type) {
            case TYPE_WIFI:
                return "WiFi";
            case TYPE_MOBILE:
                return "Mobile";
            case TYPE_OTHER:
                return "Other";
            // Any unknown value names as "None", as TYPE_NONE does.
            default:
                return "None";
        }
    }

    /** "type/carrier" of the current connection. */
    public static String getNetworkInfo(Context context) {
        // The carrier stays empty without a context or telephony service, giving for example
        // "WiFi/".
        String carrier = "";
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && tm.getNetworkOperatorName() != null) {
                carrier = tm.getNetworkOperatorName();
            }
        }
        return networkTypeName(getNetworkType(context)) + "/" + carrier;
    }

    public static String getConnectionInfo() {
        // Gives "None" while AgentConfig holds no context.
        return networkTypeName(getNetworkType(AgentConfig.getInstance().getContext()));
    }

    /** The agent's own collector traffic is never reported. */
    public static boolean isBlockedUrl(String url) {
        // A null URL counts as blocked, so it is never reported.
        if (url == null) {
            return true;
        }
        String host = AgentConfig.getInstance().getRedirectHost();
        // Matches the redirect host as a substring anywhere in the URL; with no redirect host set,
        // nothing is blocked.
        return host != null && host.length() > 0 && url.contains(host);
    }

    /** A 200 that carried a network error code is a failure dressed as success. */
    public static boolean isFakeSuccess(int statusCode, String url) {
        return statusCode == 200 && url != null && url.length() > 0 && isBlockedUrl(url);
    }

    /**
     * Both conditions must hold: a negative byte count means failure even with no error message.
     */
    public static boolean shouldTreatAsSuccess(long bytesSent, String errorMessage) {
        return bytesSent >= 0 && (errorMessage == null || errorMessage.length() == 0);
    }

    public static boolean isErrorStatusCode(long code) {
        return code >= 400;
    }

    /**
     * Unlike isErrorStatusCode, negative codes count as errors here too.
     */
    public static boolean isHttpError(int statusCode) {
        return statusCode >= 400 || statusCode < 0;
    }

    public static boolean isNormalStatus(int statusCode) {
        return statusCode >= 400 && statusCode < 600;
    }

    /**
     * " Example.COM. " becomes "example.com". Locale.US keeps the lowercasing the same whatever
     * the device locale is.
     */
    public static String normalizeHost(String host) {
        if (host == null) {
            return "";
        }
        String h = host.trim().toLowerCase(java.util.Locale.US);
        return h.endsWith(".") ? h.substring(0, h.length() - 1) : h;
    }

    public static boolean isEmptyUrl(String url) {
        return url == null || url.trim().length() == 0;
    }

    public static boolean isValidUrl(String url) {
        return !isEmptyUrl(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /** A DNS time over a minute is a clock slip, not a lookup. */
    public static boolean isValidElapse(int millis) {
        // Exactly 60000 is already invalid, and so is any negative value.
        return millis >= 0 && millis < 60000;
    }

    /** Stamps the event with the time it was reported. */
    public static void processTransactionEvent(TransactionEvent event) {
        // Only a zero time is stamped, so an event that already has a time keeps it. A null event
        // is ignored.
        if (event != null && event.time == 0) {
            event.time = System.currentTimeMillis();
        }
    }
}
