package com.networkbench.agent.impl.anr;

import android.content.Context;
import android.text.TextUtils;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.crash.CrashRecordManager;
import com.networkbench.agent.impl.crash.CrashReporter;
import com.networkbench.agent.impl.crash.CrashUploadTask;
import com.networkbench.agent.impl.crash.OfflineStore;
import com.networkbench.agent.impl.crash.anomalous.AnomalousCallBackControl;
import com.networkbench.agent.impl.codec.AgentContext;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestConnection;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.plugin.report.BlockInfoTask;
import com.networkbench.agent.impl.plugin.report.PluginRegistry;
import com.networkbench.agent.impl.plugin.report.PluginConfig;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.agent.impl.util.ReportType;
import com.networkbench.agent.impl.util.TextCodec;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonElement;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonParseException;
import com.networkbench.com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.strings.StringDecoder;

public class AnrReporter {
    private static AnrReporter instance;
    private static final String TAG = StringDecoder.decode("", "");
    private static final Logger log = AgentFactory.getLogger();
    private static final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * to store then process
     */
    public ConcurrentHashMap<String, TextPair> pendingReports = new ConcurrentHashMap<String, TextPair>();
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    private CrashReporter reportStore;
    private Context context;

    private AnrReporter(Context context) {
        if (context != null) {
            reportStore = new OfflineStore(context, StringDecoder.decode("", ""));
        }
        this.context = context;
    }

    public static AnrReporter getInstance() {
        if (instance == null) {
            instance = new AnrReporter(AgentConfig.getInstance().getContext());
        }
        return instance;
    }

    private void persist(AnrData data) {
        reportStore.save(data.getStartTimeString(), data.asJson().toString());
    }

    private void restoreFromCache(AnrData data) {
        TextPair cached = pendingReports.get(data.getStartTimeString());
        if (cached != null) {
            data.processName = cached.title;
            data.anrMessage = cached.summary;
            data.dataVersion = 2;
        }
    }

    public void uploadReport(AnrData data, boolean blocking) {
        restoreFromCache(data);
        String session = AgentConfig.getInstance().getSession();
        JsonObject payload = buildPayload(data.asJsonArray().toString(), session);
        if (HarvestConnection.isSoDisable()) {
            try {
                execute(new HarvestSendTask(payload.toString(), reportStore,
                        data.getStartTimeString(), ReportType.ANR, AgentContext.instance, ""), blocking);
            } catch (Exception e) {
                log.error(StringDecoder.decode("", ""), e);
            }
        } else {
            execute(new CrashUploadTask(payload, reportStore,
                    data.getStartTimeString(), AgentContext.instance.getId(), AgentConfig.getInstance().getUploadConfig()), blocking);
        }
    }

    public void submitReport(AnrData data, boolean blocking) {
        AnomalousCallBackControl.getInstance().answerAnomalousCallBack(2, data.buildCurrentStack(),
                getStackJson(data), "");
        persist(data);
        log.info(StringDecoder.decode("", ""));
        CrashRecordManager.record(TextCodec.encode(data.getStartTimeString()));
        if (PluginRegistry.hasAction) {
            PluginConfig blockInfoTask = new BlockInfoTask(data, blocking);
            PluginRegistry.runTasks(blockInfoTask);
            blockInfoTask.start();
        } else {
            Harvest.getInstance().getHarvestData().blockInfos.add(data);
        }
    }

    private void execute(Runnable task, boolean blocking) {
        executor.execute(task);
    }

    public void reportBlock(AnrData data) {
        try {
            if (!Harvest.isAnr_enabled()) {
                return;
            } else {
                instance.submitReport(data, false);
            }
        } catch (Exception e) {
            log.error(StringDecoder.decode("", ""), e);
        }
    }

    public void sendStoredReports() {
        try {
            if (context == null) {
                log.info(StringDecoder.decode("", ""));
                return;
            }
            if (!Harvest.isAnr_enabled()) {
                log.warn(StringDecoder.decode("", "") +
                        Harvest.isAnr_enabled() + StringDecoder.decode("", ""));
                return;
            }
            if (AgentConfig.getInstance().shouldClearStore()) {
                log.debug(StringDecoder.decode("", ""));
                reportStore.clear();
            }
            AtomicBoolean mRunning = running;
            if (!mRunning.compareAndSet(false, true)) {
                mRunning.set(true);
                return;
            }

            Map<String, String> crashes = reportStore.getAll();
            if (crashes != null) {
                log.info(StringDecoder.decode("", "") + crashes.size());
                int index = 0;

                for (Map.Entry<String, String> entry : crashes.entrySet()) {
                    if (CrashRecordManager.isRecorded(entry.getKey())) {
                        log.info(StringDecoder.decode("", "") + entry.getKey());
                        continue;
                    }
                    String cachedReport = TextCodec.decode(entry.getValue());
                    if (cachedReport == null) {
                        continue;
                    }

                    JsonObject jsonObject;
                    try {
                        jsonObject = buildPayload(cachedReport, AgentConfig.getInstance().getSession());
                    } catch (JsonParseException e) {
                        log.warn(StringDecoder.decode("", ""));
                        reportStore.remove(entry.getKey());
                        continue;
                    }

                    if (HarvestConnection.isSoDisable()) {
                        HarvestSendTask task = new HarvestSendTask(jsonObject.toString(), reportStore,
                                TextCodec.decode(entry.getKey()), ReportType.ANR, AgentContext.instance, "");
                        executor.execute(task);
                    } else {
                        CrashUploadTask task = new CrashUploadTask(jsonObject, reportStore,
                                TextCodec.decode(entry.getKey()), AgentContext.instance.getId(), AgentConfig.getInstance().getUploadConfig());
                        executor.execute(task);
                    }
                    CrashRecordManager.record(entry.getKey());
                    log.info(StringDecoder.decode("", "") + ++index);
                }
            }
        } catch (Exception e) {
            log.error(StringDecoder.decode("", ""), e);
        }
    }

    public JsonObject buildPayload(String reportJson, String session) throws JsonParseException {
        if (reportJson == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }

        //要返回的总数据
        JsonObject jsonObject = new JsonObject();
        JsonArray innerJsonArray = new JsonParser().parse(reportJson).getAsJsonArray();
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(innerJsonArray);
        jsonObject.add(StringDecoder.decode("", ""), jsonArray);

        if (TextUtils.isEmpty(session)) {
            if (HarvestConnection.isSoDisable()) {
                jsonObject.addProperty(StringDecoder.decode("", ""), NBSAgent.getImpl().getAgentId());
                jsonObject.add(StringDecoder.decode("", ""), NBSAgent.getDeviceInformation().asJsonArray());
                jsonObject.add(StringDecoder.decode("", ""), NBSAgent.getApplicationInformation().asJsonArray());
            } else {
                jsonObject.addProperty(StringDecoder.decode("", ""), NBSAgent.getImpl().getAgentId());
                jsonObject.add(StringDecoder.decode("", ""), NBSAgent.getDeviceInformation().asSocketJsonArray());
                jsonObject.add(StringDecoder.decode("", ""), NBSAgent.getApplicationInformation().asSocketJsonArray());
            }
        }
        return jsonObject;
    }

    private String parseFirstValue(String cachedReport) {
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(cachedReport);
        String value = element.getAsJsonObject().get(StringDecoder.decode("", "")).getAsJsonArray()  // outer array
                .get(0).getAsJsonArray() // first element array of outer array
                .get(0)          // first element of inner array
                .getAsString();

        return value;
    }

    private JsonArray getStackJson(AnrData data) {
        return ContentTypeUtil.stackTracesToJson(data.threadStacks);
    }
}
