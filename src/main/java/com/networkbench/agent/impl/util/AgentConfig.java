package com.networkbench.agent.impl.util;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;

import org.json.JSONArray;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The agent's settings: what the app gave at start (key, options, host), what this device and session are,
 * and what the collector's configuration turns on. Without a collector answer the local defaults hold.
 */
public class AgentConfig {
    /**
     * Three names for one logger.
     */
    public static final Logger logger = AgentFactory.getLogger();
    public static final Logger log = logger;
    public static final Logger LOG = logger;

    /** non-zero while the collector has switched the agent off */
    public static int disabledState = 0;
    public static boolean disabled = false;
    /** plugin sends still waiting for an answer */
    public static int pendingSends = 0;
    /** how many uuid headers at most when ten or more are configured */
    public static int uuidHeaderLimit = 10;

    /** the start option bits (NBSAppAgent.setStartOption) */
    public static final int OPTION_ANR = 1;
    public static final int OPTION_CRASH = 1 << 1;
    public static final int OPTION_HTTP = 1 << 2;
    public static final int OPTION_USER_ACTION = 1 << 3;
    public static final int OPTION_PAGE = 1 << 4;
    public static final int OPTION_GESTURE = 1 << 5;
    public static final int OPTION_WEBVIEW = 1 << 6;
    public static final int OPTION_LOG = 1 << 7;
    public static final int OPTION_TASK = 1 << 8;

    private static final AgentConfig instance = new AgentConfig();

    public boolean okhttpTcpSupported;
    public boolean useCustomCrypto;
    public String attributeKey = "";
    public String appKey;
    public boolean crossProcessEnabled;
    public boolean verbose;
    public boolean debugMode;
    public String requestHeaderIdName = "";
    public String appVersion = "";

    private Context context;
    private String redirectHost;
    private int startOption;
    private boolean enabled;
    private String deviceId;
    private String sessionId;
    private long startTime;
    private long serverTimeOffset;
    private String configJson;
    private AgentConfigData config;
    private String currentName = "";
    private boolean statsEnabled;
    private final Map<String, Object> customAttributes = new HashMap<>();

    public static AgentConfig getInstance() {
        return instance;
    }

    /** Takes what the app gave NBSAppAgent and opens a new session. */
    public synchronized void init(Context context, String appKey, int startOption, String redirectHost) {
        this.context = context;
        this.appKey = appKey;
        this.startOption = startOption;
        this.redirectHost = redirectHost;
        // Each call opens a new session with a new start time and session id.
        this.startTime = System.currentTimeMillis();
        this.sessionId = UUID.randomUUID().toString();
        // The same fingerprint gives the same name-based UUID on every start. Without a
        // fingerprint, each init draws a new random id.
        this.deviceId = Build.FINGERPRINT == null ? UUID.randomUUID().toString() : UUID.nameUUIDFromBytes(Build.FINGERPRINT.getBytes()).toString();
        try {
            // Any failure, such as an unknown package, leaves appVersion empty.
            this.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            this.appVersion = "";
        }
        // enabled starts false, so every option check answers false until init has run.
        this.enabled = true;
    }

    public Context getContext() {
        return context;
    }

    public String getRedirectHost() {
        return redirectHost;
    }

    public int getStartOption() {
        return startOption;
    }

    private boolean option(int bit) {
        // All three must hold: init has run, the collector has not switched the agent off, and the
        // bit is set. A start option of 24 (8 + 16) turns on actions and pages only.
        return enabled && disabledState == 0 && (startOption & bit) != 0;
    }

    public boolean isEnabled() {
        return enabled && disabledState == 0;
    }

    public boolean isAgentEnabled() {
        return isEnabled();
    }

    public boolean isExtendedDataEnabled() {
        // This and the other collector-driven switches stay false until setConfig supplies a
        // config.
        return config != null && config.extendedData;
    }

    public boolean isActionTrackingEnabled() {
        return option(OPTION_USER_ACTION);
    }

    public boolean isPageTrackingEnabled() {
        return option(OPTION_PAGE);
    }

    public boolean isGestureTrackingEnabled() {
        return option(OPTION_GESTURE);
    }

    public boolean isLogEnabled() {
        return option(OPTION_LOG);
    }

    public boolean isTaskEnabled() {
        return option(OPTION_TASK);
    }

    public boolean isErrorReportEnabled() {
        return option(OPTION_CRASH);
    }

    public boolean isReportDetailEnabled() {
        return config != null && config.reportDetail;
    }

    public boolean isMetaDataEnabled() {
        return config != null && config.metaData;
    }

    public boolean isFullDataEnabled() {
        return config != null && config.fullData;
    }

    public boolean isRequestHeaderIdEnabled() {
        return config != null && config.requestHeaderId;
    }

    public boolean isTraceHeaderEnabled() {
        return config != null && config.traceHeader;
    }

    public boolean isUuidHeaderEnabled() {
        // An empty header list counts as off.
        return config != null && config.uuidHeaderNames != null && config.uuidHeaderNames.length() > 0;
    }

    public JSONArray getUuidHeaderNames() {
        // Never null; an empty array stands in when no header names are configured.
        return config == null || config.uuidHeaderNames == null ? new JSONArray() : config.uuidHeaderNames;
    }

    public boolean isInfoFlagEnabled() {
        return verbose;
    }

    public void setStatsEnabled(boolean statsEnabled) {
        this.statsEnabled = statsEnabled;
    }

    public boolean isStatsEnabled() {
        return statsEnabled;
    }

    public String getUrlParameter() {
        return config == null ? "" : config.urlParameter;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSession() {
        return sessionId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAgentKey() {
        return appKey;
    }

    public int getStackCollectMode() {
        // The defaults 0, 100, 300 and 5000 match those AgentConfigData uses for missing keys, so
        // no config and an empty config behave alike.
        return config == null ? 0 : config.stackCollectMode;
    }

    public int getSampleRate() {
        return config == null ? 100 : config.sampleRate;
    }

    public int getSampleInterval() {
        // The long interval is cast to int, so values past Integer.MAX_VALUE wrap.
        return config == null ? 300 : (int) config.sampleInterval;
    }

    public long getAnrTimestamp() {
        return config == null ? 5000 : config.anrMillis;
    }

    public String getCurrentName() {
        return currentName;
    }

    public void setCurrentName(String currentName) {
        // Null becomes empty, so getCurrentName and getMetaTag never return null.
        this.currentName = currentName == null ? "" : currentName;
    }

    public Map<String, Object> getCustomAttributes() {
        // This is the live map, and callers add and remove attributes on it directly.
        return customAttributes;
    }

    public String resolveAttribute(String attribute) {
        return attribute == null ? "" : attribute;
    }

    public String getServerHeaderValue() {
        return config == null ? "" : config.serverHeader;
    }

    public String getTraceHeaderValue() {
        // The session id, so this value changes with every init.
        return sessionId;
    }

    public String getLogTrackHostPath() {
        return config == null ? "" : config.logTrackPath;
    }

    public String getPageHeightSetting() {
        return config == null ? "" : config.pageHeight;
    }

    public String getInfoSetting() {
        return config == null ? "" : config.info;
    }

    public String getReportUrl() {
        return redirectHost;
    }

    public String getUploadConfig() {
        return configJson == null ? "" : configJson;
    }

    public String getConnectionSetting() {
        return redirectHost;
    }

    /** whether the collector is reached over HTTPS */
    public boolean getRequestSetting() {
        // Always true here; nothing switches it.
        return true;
    }

    public int getConnectionType() {
        return NetworkUtils.getNetworkType(context);
    }

    public String getNetworkInfo() {
        return NetworkUtils.getNetworkInfo(context);
    }

    public String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
    }

    public String getRuntimeInfo() {
        Runtime runtime = Runtime.getRuntime();
        // Used and maximum heap in KB. A total of 50 MB, 20 MB free and a 256 MB max give
        // "30720/262144".
        return (runtime.totalMemory() - runtime.freeMemory()) / 1024 + "/" + runtime.maxMemory() / 1024;
    }

    public String getMetaTag() {
        return currentName;
    }

    public long getMetaTime() {
        return toServerTime(System.currentTimeMillis());
    }

    public long getMetaValue(long time) {
        return toServerTime(time);
    }

    public long getStartTime() {
        return startTime;
    }

    public long getBaseTime() {
        return toServerTime(startTime);
    }

    public long getRecordTime() {
        return toServerTime(System.currentTimeMillis());
    }

    public void setServerTimestamp(long serverMillis) {
        // The offset is server minus local time. A server reading of 1000500 at local 1000000
        // gives 500, so local 2000 maps to 2500.
        this.serverTimeOffset = serverMillis - System.currentTimeMillis();
    }

    /** local milliseconds on the collector's clock */
    public long toServerTime(long millis) {
        return millis + serverTimeOffset;
    }

    public long adjustTime(long millis) {
        return toServerTime(millis);
    }

    public long correctTime(long seconds) {
        // Takes seconds and shifts them by the offset truncated toward zero, so 1500 ms adds 1 and
        // -1500 ms subtracts 1.
        return seconds + TimeUnit.MILLISECONDS.toSeconds(serverTimeOffset);
    }

    public long toReportTime(long millis) {
        // Shifts first, then truncates. Local 1999 with an offset of 500 gives 2.
        return TimeUnit.MILLISECONDS.toSeconds(toServerTime(millis));
    }

    public long toReportSeconds(long seconds) {
        return correctTime(seconds);
    }

    public String formatTime(long millis) {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe. The
        // device's time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(toServerTime(millis)));
    }

    public String formatEventTime(long millis) {
        return formatTime(millis);
    }

    public boolean shouldClearStore() {
        return config != null && config.clearStore;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }

    public void setConfig(AgentConfigData config) {
        this.config = config;
    }

    public AgentConfigData getConfig() {
        return config;
    }

    public static String getEncodeKey() {
        // Read off the shared instance; a null app key gives "".
        return instance.appKey == null ? "" : instance.appKey;
    }

    /** XORs the text with the key and returns it in Base64, as the collector reads the server header. */
    public static String encode(String text, String key) {
        // Text and key use the platform charset, and a null text or key throws
        // NullPointerException.
        byte[] data = text.getBytes();
        byte[] k = key.getBytes();
        // An empty key leaves the bytes as they are, so the result is plain Base64 of the text.
        if (k.length > 0) {
            for (int i = 0; i < data.length; i++) {
                // The key repeats over the text. Text bytes 0x41 0x42 with the one-byte key 0x03
                // become 0x42 0x41, sent as "QkE=".
                data[i] = (byte) (data[i] ^ k[i % k.length]);
            }
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
