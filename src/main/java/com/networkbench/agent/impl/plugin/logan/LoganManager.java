package com.networkbench.agent.impl.plugin.logan;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.logtrack.Logan;
import com.networkbench.agent.impl.logtrack.LoganConfig;
import com.networkbench.agent.impl.logtrack.SendLogCallback;
import com.networkbench.agent.impl.logtrack.SendLogRunnable;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.agent.impl.util.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Logan 日志的初始化、写入与上传入口
 */
public class LoganManager {
    public boolean enabled; // 是否启用插件
    private static final String LOG_TAG = StringDecoder.decode("", "");

    private String userId = "";

    private static final String LOG_DIR_NAME = StringDecoder.decode("", "");
    private com.networkbench.agent.impl.util.DirectoryProvider cacheDirProvider;
    private String secretKey;
    private Object logSender;
    private Object logCallback;
    private LogTrackConfig config;
    private static int baseStackIndex = 8;
    private static int maxMessageLength = 4096;
    private static int maxTagLength = 128;
    private static final long MIN_SDCARD_SIZE = 100 * 1024 * 1024;
    public static int stackOffset = 0;
    private String encryptIv;

    public LoganManager(String secretKey, com.networkbench.agent.impl.util.DirectoryProvider cacheDirProvider, LogTrackConfig loganConfig) {

        enabled = ContentTypeUtil.isValidKey(secretKey);
        LogUtil.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + enabled);
        this.cacheDirProvider = cacheDirProvider;
        if (enabled) logCallback = new LogSession();

        config = loganConfig;
        this.secretKey = config.getSecretKey();
        encryptIv = deriveEncryptKey();

        LogUtil.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.secretKey + StringDecoder.decode("", "") + encryptIv);

        initLogan(config);
    }

    private String deriveEncryptKey() {
        String encryptKey;
        if (secretKey != null && secretKey.length() == 32) {
            encryptKey = secretKey.substring(0, 16);
        } else {
            encryptKey = "";
            LogUtil.warn(LOG_TAG, StringDecoder.decode("", "") + secretKey);
        }
        return encryptKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void logInfo(String tag, String log, int localTime) {
        if (!isLevelEnabled(LogTrackConfig.Level.INFO)) return;
        LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + tag + StringDecoder.decode("", "") + log);
        Logan.i(truncate(tag, maxTagLength), truncate(log, maxMessageLength), localTime);
        flush();
    }

    public void logWarn(String tag, String log, int localTime) {
        if (!isLevelEnabled(LogTrackConfig.Level.WARN)) return;
        LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + tag + StringDecoder.decode("", "") + log);
        Logan.w(truncate(tag, maxTagLength), truncate(log, maxMessageLength), localTime);
        flush();
    }

    public void setUserId(String userId) {
        this.userId = userId;
        LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + userId);
    }

    public void initLogan(LogTrackConfig loganConfig) {
        if (!enabled) return;
        LoganConfig config = new LoganConfig.Builder()
                .setCachePath(cacheDirProvider.getCacheDir())
                .setPath(getLogDirectory())
                .setEncryptKey16(deriveEncryptKey().getBytes())
                .setEncryptIV16(encryptIv.getBytes())
                .setMaxFile(loganConfig.maxFileSizeMb * 1024 * 1024L)
                .setMinSDCard(MIN_SDCARD_SIZE)
                .build();
        setStackInvokeIndex(stackOffset);
        Logan.init(config);
    }

    public void logError(String tag, String log, int localTime) {
        if (!isLevelEnabled(LogTrackConfig.Level.ERROR)) return;
        LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + tag + StringDecoder.decode("", "") + log);
        Logan.e(truncate(tag, maxTagLength), truncate(log, maxMessageLength), localTime);
        flush();
    }

    public void flush() {
        if (!enabled) return;
        LogUtil.debug(LOG_TAG, StringDecoder.decode("", ""));
        Logan.f();
    }

    public Map<String, Long> getLogFilesInfo() {
        if (!enabled) return new HashMap<>();
        Map<String, Long> filesInfo = Logan.getAllFilesInfo();
        if (filesInfo == null) {
            LogUtil.error(LOG_TAG, StringDecoder.decode("", ""));
            filesInfo = new HashMap<>();
        }
        return filesInfo;
    }

    public void setStackInvokeIndex(int stackOffset) {
        if (!enabled) return;
        LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + stackOffset);
        Logan.STACK_INVOKE_INDEX = baseStackIndex + LoganManager.stackOffset;
    }

    public void logDebug(String tag, String log, int localTime) {
        if (!isLevelEnabled(LogTrackConfig.Level.DEBUG)) return;
        LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + tag + StringDecoder.decode("", "") + log);
        Logan.d(truncate(tag, maxTagLength), truncate(log, maxMessageLength), localTime);
        flush();
    }

    public boolean isLevelEnabled(LogTrackConfig.Level level) {
        return enabled && (config.levelMask & level.getMask()) != 0;
    }

    public void uploadLogs(long todayStartTimeRelativeToEpochDayStart, long endTimeRelativeToEpochDayStart, String logReportingInterface) {
        LogFileSplitter splitter = new LogFileSplitter(
                todayStartTimeRelativeToEpochDayStart, endTimeRelativeToEpochDayStart, getLogFilesInfo(), getLogDirectory()
        );

        String[] files = splitter.getFileNames();
        if (files.length == 0) {
            LogUtil.debug(LOG_TAG, StringDecoder.decode("", ""));
            return;
        }

        sendFiles(files, logReportingInterface);
    }

    private void sendFiles(String[] files, String logReportingInterface) {
        if (!enabled) return;
        String key = AgentConfig.getInstance().useCustomCrypto ? userId : secretKey;
        logSender = new LogFileUploader(Harvest.getInstance().getHarvestConnection().getLogTrackDataProcess(),
                ContentTypeUtil.getReportHost(), NBSAgent.getDeviceInformation().initUserHeaderValue(), AgentConfig.getInstance().getLogTrackHostPath(), logReportingInterface, key, files);
        if (logSender instanceof LogFileUploader) {
            for (int i = 0; i < files.length; i++) {
                LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + files[i]);
                Logan.s(new String[]{files[i]}, (SendLogRunnable) logSender);
            }
        } else {
            LogUtil.warn(LOG_TAG, StringDecoder.decode("", ""));
        }
    }

    private void sendWithCallback(String apiBaseUrl, String path, String appKey, String userId, String logdir, String
            logFileData, String eventName) {
        if (!enabled) return;

        if (logCallback instanceof SendLogCallback) {
            Logan.s(apiBaseUrl, path, appKey, userId, logdir, logFileData, eventName, (SendLogCallback) logCallback);
        } else {
            LogUtil.warn(LOG_TAG, StringDecoder.decode("", ""));
        }
    }

    private void sendWithCallbackMap(String apiBaseUrl, String path, Map<String, String> tasks) {
        if (!enabled) return;
        if (logCallback instanceof SendLogCallback) {
            Logan.s(apiBaseUrl, path, tasks, (SendLogCallback) logCallback);
        } else {
            LogUtil.warn(LOG_TAG, StringDecoder.decode("", ""));
        }
    }

    private String truncate(String text, int max) {
        if (text == null) return "";
        return text.length() > max ? text.substring(0, max) : text;
    }

    private String getLogDirectory() {
        return cacheDirProvider.getRootDir() + File.separator + LOG_DIR_NAME;
    }
}
