package com.networkbench.agent.impl.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.util.Base64;

import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The agent's small helpers: byte and hex conversion, JSON building, URL and header parsing, device facts.
 */
public final class ContentTypeUtil {
    private static final Pattern IPV4 = Pattern.compile("^(\\d{1,3})(\\.\\d{1,3}){3}$");
    private static final Pattern VERSION = Pattern.compile("^\\d+(\\.\\d+)*$");
    private static final String CONTENT_TYPE = "application/json;charset=UTF-8";
    private static final long ANR_THRESHOLD_MILLIS = 5000;
    private static final int SAMPLING_DURATION_MILLIS = 5000;
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * A plain HashMap, so every access locks on the map itself.
     */
    private static final Map<String, Long> uploadRecords = new HashMap<>();

    private ContentTypeUtil() {
    }

    public static byte[] intToBytes(int value, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            // Big-endian with the low byte last. 0x01020304 gives 01 02 03 04 at length 4 and 03
            // 04 at length 2. Java masks shifts of 32 and up, so at length 5 the first byte
            // repeats the low byte.
            bytes[length - 1 - i] = (byte) (value >>> (8 * i));
        }
        return bytes;
    }

    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            // & 0xff stops negative bytes from spreading sign bits. Only the last four bytes
            // survive, and an empty array gives 0.
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }

    public static byte[] stringToBytes(String text, int length) {
        byte[] bytes = new byte[length];
        byte[] source = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        // UTF-8 bytes are cut or zero-padded to length, so null gives all zeros and a cut may
        // split a multi-byte character.
        System.arraycopy(source, 0, bytes, 0, Math.min(length, source.length));
        return bytes;
    }

    public static byte[] hexToBytes(String hex) {
        // An odd last digit is dropped, so "abc" gives the single byte 0xab. A non-hex pair throws
        // NumberFormatException.
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // & 0xff prints byte -1 as "ff" rather than as a signed value. Digits are lowercase.
            sb.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static String toHexString(byte[] bytes) {
        return bytesToHex(bytes);
    }

    public static JsonObject toJsonObject(Map<?, ?> map) {
        JsonObject object = new JsonObject();
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object value = entry.getValue();
                // Keys go through String.valueOf, so two keys with the same text collapse into one
                // property.
                String key = String.valueOf(entry.getKey());
                if (value instanceof Number) {
                    object.add(key, new JsonPrimitive((Number) value));
                } else if (value instanceof Boolean) {
                    object.add(key, new JsonPrimitive((Boolean) value));
                } else {
                    // Anything else, null included, becomes its String.valueOf text, so null is
                    // stored as "null".
                    object.add(key, new JsonPrimitive(String.valueOf(value)));
                }
            }
        }
        return object;
    }

    public static JsonObject mapToJson(Map<?, ?> map) {
        return toJsonObject(map);
    }

    public static JsonObject toJson(Map<?, ?> map) {
        return toJsonObject(map);
    }

    /** Base64 of the text when asked, else the text itself. */
    public static String encode(String text, boolean base64) {
        // Null gives "" whether or not Base64 is requested.
        if (text == null) {
            return "";
        }
        return base64 ? Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) : text;
    }

    public static String toJsonString(String text, boolean base64) {
        return encode(text, base64);
    }

    public static String formatNetworkType(int type, boolean base64) {
        return encode(NetworkUtils.networkTypeName(type), base64);
    }

    public static String buildInfo(Context context, boolean base64) {
        return getDeviceInfo(context, base64);
    }

    public static String getDeviceInfo(Context context, boolean base64) {
        // Unlike AgentConfig.getDeviceInfo, the word Android comes before the release.
        String info = Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
        return encode(info, base64);
    }

    public static HashMap<String, String> formatHeaders(Map<String, List<String>> headers) {
        HashMap<String, String> result = new HashMap<>();
        if (headers != null) {
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                List<String> values = entry.getValue();
                // Values are joined with commas. A null key, which HttpURLConnection uses for the
                // status line, is kept because HashMap allows it.
                result.put(entry.getKey(), values == null ? "" : android.text.TextUtils.join(",", values));
            }
        }
        return result;
    }

    /** The media type of a Content-Type header, without its parameters. */
    public static String parseContentType(String header) {
        if (header == null) {
            return "";
        }
        int semicolon = header.indexOf(';');
        // "text/html; charset=UTF-8" gives "text/html", and case is left as sent.
        return (semicolon >= 0 ? header.substring(0, semicolon) : header).trim();
    }

    public static String getContentType() {
        return CONTENT_TYPE;
    }

    public static boolean isValidKey(String key) {
        return key != null && key.trim().length() > 0 && key.length() <= 256;
    }

    public static boolean isValidValue(Object value) {
        return value instanceof String || value instanceof Number || value instanceof Boolean;
    }

    public static boolean isIpAddress(String host) {
        return host != null && IPV4.matcher(host).matches();
    }

    /** Hosts the probes never reach: empty, loopback or any-address ones. */
    public static boolean isBlockedHost(String host) {
        // Every 127.x.x.x address counts as loopback, and the localhost check ignores case.
        return host == null || host.length() == 0 || "localhost".equalsIgnoreCase(host)
                || host.startsWith("127.") || "0.0.0.0".equals(host);
    }

    public static boolean isValidVersion(String serverVersion, String agentVersion) {
        // Both must be dotted digits like "2.10.3"; the two are not compared with each other.
        return serverVersion != null && agentVersion != null
                && VERSION.matcher(serverVersion).matches() && VERSION.matcher(agentVersion).matches();
    }

    public static String getHost(String url) {
        try {
            // Bad syntax throws and gives "". A URL with no host, such as a relative one, also
            // gives "".
            String host = URI.create(url).getHost();
            return host == null ? "" : host;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getPort(String url) {
        try {
            URI uri = URI.create(url);
            if (uri.getPort() != -1) {
                return uri.getPort();
            }
            // With no explicit port, https gives 443 and any other scheme gives 80. A URL that
            // fails to parse gives -1.
            return "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
        } catch (Exception e) {
            return -1;
        }
    }

    public static long parseTimestamp(String text) throws ParseException {
        try {
            // Epoch digits are tried first, then the HTTP date form. A null text throws
            // NullPointerException, not ParseException.
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            // Built per call because SimpleDateFormat is not thread-safe.
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            return format.parse(text).getTime();
        }
    }

    public static long getAnrThreshold() {
        // Fixed at 5000 ms, unlike AgentConfig.getAnrTimestamp, which the collector can change.
        return ANR_THRESHOLD_MILLIS;
    }

    public static int getSamplingDuration() {
        return SAMPLING_DURATION_MILLIS;
    }

    public static SecureRandom newSecureRandom() {
        return new SecureRandom();
    }

    public static SecureRandom getRandom() {
        return RANDOM;
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    /** 1 while the app is in the foreground, else 0. */
    public static int getAppStatus() {
        Context context = AgentConfig.getInstance().getContext();
        if (context == null) {
            // Before AgentConfig.init there is no context, so the app reads as background.
            return 0;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return 0;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                // Only IMPORTANCE_FOREGROUND counts; visible or service processes read as 0.
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? 1 : 0;
            }
        }
        return 0;
    }

    public static JsonArray collectExtraInfo() {
        JsonArray array = new JsonArray();
        Runtime runtime = Runtime.getRuntime();
        // Readers take these by position: max, total and free heap in bytes, then the live thread
        // count.
        array.add(new JsonPrimitive(runtime.maxMemory()));
        array.add(new JsonPrimitive(runtime.totalMemory()));
        array.add(new JsonPrimitive(runtime.freeMemory()));
        array.add(new JsonPrimitive(Thread.activeCount()));
        return array;
    }

    public static JsonArray getThreadsInfo() {
        return stackTracesToJson(Thread.getAllStackTraces());
    }

    public static JsonArray stackTracesToJson(Map<Thread, StackTraceElement[]> stacks) {
        JsonArray array = new JsonArray();
        if (stacks == null) {
            return array;
        }
        for (Map.Entry<Thread, StackTraceElement[]> entry : stacks.entrySet()) {
            JsonArray thread = new JsonArray();
            // Each thread becomes [id, name, frames], with the frames one per line and a trailing
            // newline.
            thread.add(new JsonPrimitive(entry.getKey().getId()));
            thread.add(new JsonPrimitive(entry.getKey().getName()));
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement element : entry.getValue()) {
                sb.append(element.toString()).append('\n');
            }
            thread.add(new JsonPrimitive(sb.toString()));
            array.add(thread);
        }
        return array;
    }

    /** The throwable's stack, at most maxDepth frames per cause. */
    public static StringBuilder buildStackTrace(int maxDepth, Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        Throwable current = throwable;
        while (current != null) {
            if (sb.length() > 0) {
                sb.append("Caused by: ");
            }
            sb.append(current.toString()).append('\n');
            StackTraceElement[] elements = current.getStackTrace();
            // A maxDepth of 0 or less keeps only the exception lines.
            for (int i = 0; i < elements.length && i < maxDepth; i++) {
                sb.append("\tat ").append(elements[i].toString()).append('\n');
            }
            // Stops at a null cause or at a throwable that is its own cause.
            current = current.getCause() == current ? null : current.getCause();
        }
        return sb;
    }

    public static String getReportHost() {
        return AgentConfig.getInstance().getRedirectHost();
    }

    /** Remembers when a log file of this size went up, so the same file is not sent twice. */
    public static void saveUploadRecord(long length, String path) {
        synchronized (uploadRecords) {
            // Keyed by path, so a later upload of the same path replaces the stored size.
            uploadRecords.put(path, length);
        }
    }
}
