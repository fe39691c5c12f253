package com.networkbench.agent.impl.anr;

import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.networkbench.agent.impl.sampling.TransactionRecord;
import com.networkbench.agent.impl.crash.CrashInfo;
import com.networkbench.agent.impl.crash.ErrorEventRecorder;
import com.networkbench.agent.impl.crash.NBSErrorEventType;
import com.networkbench.agent.impl.crash.ThreadSnapshot;
import com.networkbench.agent.impl.data.ActionExtras;
import com.networkbench.agent.impl.harvest.ActionData;
import com.networkbench.agent.impl.harvest.ActionDatas;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.AgentException;
import com.networkbench.agent.impl.util.AgentLog;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.agent.impl.util.NetworkUtils;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonElement;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AnrData extends HarvestableArray {

    private static final String tag = v8.a_2.a("", "");
    private static com.networkbench.agent.impl.log.Logger log = com.networkbench.agent.impl.log.AgentFactory.getLogger();

    private static String ignoredPrefix = v8.a_2.a("", "");
    private static final String[] reservedMarkers = {
            v8.a_2.a("", ""), v8.a_2.a("", ""), v8.a_2.a("", ""), v8.a_2.a("", "")
    };

    public int dataVersion = 1;

    public List<TransactionRecord> stackSamples;


    private int stackDepth = 100; // 采样堆栈深度  默认100
    private SecureRandom random = ContentTypeUtil.newSecureRandom();
    private String stackReport = null;
    private String currentName = "";  // 当前栈名称字符串
    public String processName = v8.a_2.a("", "");
    public String anrMessage = v8.a_2.a("",
            "");
    private String timeStamp = "";         // anr发生时间

    public String processState;

    private long startTimestamp;
    public Map<Thread, StackTraceElement[]> threadStacks; // 线程+堆栈的map。
    public StackLineList<String> stackLines;    // collectStacks方法中解析得到的函数堆栈
    private String activityName;                // 当前activity/fragment名称
    private Map extras;
    private HashMap<String, JsonObject> threadInfo;

    public AnrData(long startTimestamp) throws AgentException {

        this.startTimestamp = startTimestamp;
        stackLines = new StackLineList<>();

        activityName = Harvest.currentActivityOrFragmentName;
        threadInfo = new HashMap<String, JsonObject>();

        stackDepth = Harvest.getInstance().getConfiguration().getStackDepth();
        if (stackDepth == 0) {
            stackDepth = 100;   // 默认配置采集100个堆栈深度
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private JsonArray buildThreadArray() {
        JsonArray jsonArray = new JsonArray();

        if (AgentConfig.getInstance().getStackCollectMode() == -1) {
            // 只采集主线程的堆栈
            for (String str : stackLines) {
                JsonArray jsonElements = new JsonArray();

                jsonElements.add(new JsonPrimitive(Looper.getMainLooper().getThread().getId()));
                jsonElements.add(new JsonPrimitive(Looper.getMainLooper().getThread().getName()));
                jsonElements.add(new JsonPrimitive(str));
                jsonArray.add(jsonElements);
            }

            AgentLog.log(tag, v8.a_2.a("", "") + stackSamples.size());
        }
        return jsonArray;
    }

    private long getTimeoutMillis() {
        long timeOutMills = AgentConfig.getInstance().getAnrTimestamp();
        if (timeOutMills <= 0) {
            timeOutMills = startTimestamp;
        }
        return timeOutMills;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private String buildReport() {
        JsonObject dump = new JsonObject();

        int mobileCrushTimeInt = 0;
        int mobileSuccessInt = 0;
        dump.addProperty(v8.a_2.a("", ""), mobileCrushTimeInt);
        dump.addProperty(v8.a_2.a("", ""), mobileSuccessInt);
        if (AgentConfig.getInstance().isExtendedDataEnabled()) {
            CrashInfo.addMemoryInfo(AgentConfig.getInstance().getContext(), dump);
            dump.addProperty(v8.a_2.a("", ""), CrashInfo.getMemoryUsage());
        } else {
            dump.addProperty(v8.a_2.a("", ""), CrashInfo.getFreeMemory(AgentConfig.getInstance().getContext()));
            dump.addProperty(v8.a_2.a("", ""), (long) CrashInfo.getTotalMemory());
        }

        JsonElement threadSnapshot = ThreadSnapshot.capture();
        log.info(v8.a_2.a("", "") + threadSnapshot.toString());
        dump.add(v8.a_2.a("", ""), threadSnapshot);

        dump.add(v8.a_2.a("", ""), ContentTypeUtil.collectExtraInfo());

        dump.add(v8.a_2.a("", ""), buildActionArray());
        return dump.toString();
    }

    // 构造Report报告
    public void prepareReport() {
        stackReport = buildReport();
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    public JsonArray asJsonArray() {

        JsonArray jsonElements = new JsonArray();
        jsonElements.add(new JsonPrimitive((AgentConfig.getInstance().correctTime(TimeUnit.SECONDS.convert(startTimestamp, TimeUnit.MILLISECONDS)))));
        jsonElements.add(new JsonPrimitive((AgentConfig.getInstance().correctTime(TimeUnit.SECONDS.convert(getTimeoutMillis(), TimeUnit.MILLISECONDS)))));
        jsonElements.add(new JsonPrimitive(ContentTypeUtil.getAppStatus()));

        jsonElements.add(new JsonPrimitive(processName));
        jsonElements.add(new JsonPrimitive(activityName == null ? "" : activityName));
        jsonElements.add(new JsonPrimitive(anrMessage));

        jsonElements.add(buildThreadArray());

        jsonElements.add(new JsonPrimitive(activityName == null ? "" : activityName));
        jsonElements.add(new JsonPrimitive(currentName));
        jsonElements.add(new JsonPrimitive(processState));
        jsonElements.add(NetworkUtils.getNetworkInfo(AgentConfig.getInstance().getContext()));

        jsonElements.add(NetworkUtils.getConnectionInfo());
        jsonElements.add(new JsonPrimitive(stackReport == null ? "" : stackReport));

        jsonElements.add(new JsonPrimitive(""));

        jsonElements.add((JsonElement) null);
        if (threadInfo != null) {
            jsonElements.add(ContentTypeUtil.mapToJson(threadInfo));
        } else {
            jsonElements.add(new JsonObject());
        }

        if (AgentConfig.getInstance().isExtendedDataEnabled()) {
            jsonElements.add(new JsonPrimitive(timeStamp));

            ActionExtras actionExtras = new ActionExtras(AgentConfig.getInstance(), AgentConfig.getInstance().getDeviceInfo());
            actionExtras.getExtras().add(v8.a_2.a("", ""), new JsonPrimitive(this.dataVersion));
            actionExtras.getExtras().add(v8.a_2.a("", ""), new JsonPrimitive(ContentTypeUtil.getApiLevel()));
            actionExtras.getExtras().add(v8.a_2.a("", ""),
                    new JsonPrimitive(AgentConfig.getInstance().getStackCollectMode()));
            jsonElements.add(new JsonPrimitive(actionExtras.asJsonObject().toString()));
        }


        // 非主线程模式时上报分组后的原始采样堆栈
        if (AgentConfig.getInstance().getStackCollectMode() != -1) {
            jsonElements.add(new JsonPrimitive(groupStacks(stackSamples, stackDepth).toString()));
        }
        return jsonElements;
    }

    public HashMap<String, JsonObject> getThreadInfo() {
        return threadInfo;
    }

    public String getCurrentName() {
        return currentName;
    }

    public JsonArray buildCurrentStack() {
        JsonArray array = new JsonArray();
        if (this.stackSamples == null || this.stackSamples.size() <= 0) return array;

        TransactionRecord lastSample = stackSamples.get(stackSamples.size() - 1);
        if (lastSample == null) return array;

        String stackStr = formatStack(stackDepth, lastSample.getStackTrace(), 0).toString();

        JsonArray jsonElements = new JsonArray();
        jsonElements.add(new JsonPrimitive(Looper.getMainLooper().getThread().getId()));
        jsonElements.add(new JsonPrimitive(Looper.getMainLooper().getThread().getName()));
        jsonElements.add(new JsonPrimitive(stackStr == null ? "" : stackStr));
        array.add(jsonElements);

        return array;
    }

    public boolean isRealAnr() {
        if (stackLines == null) return false;

        if (stackLines.size() <= 1) return false;

        for (String line : stackLines) {
            if (line == null) continue;
            if (containsReservedMarker(line)) return false;
            if (line.contains(v8.a_2.a("", ""))) {
                if (this.stackLines.size() == 1) {
                    return false;
                }
            }
        }
        return true;
    }

    public void collectStacks() {
        for (TransactionRecord transactionRecord : stackSamples) {
            StackTraceElement[] elements = transactionRecord.getStackTrace();

            if (elements.length > 0 && isIgnoredFrame(elements[0].toString())) continue;

            String str = formatStack(stackDepth, elements, 0).toString();

            if (!TextUtils.isEmpty(str)) stackLines.addLine(str);
        }
    }


    public JsonArray buildActionArray() {
        JsonArray jsonArray = new JsonArray();
        ActionDatas actionDatas = Harvest.getInstance().getHarvestData().getActionDatas();


        int anrActionLimit = Harvest.getInstance().getConfiguration().getAnrAction();

        if (anrActionLimit == -1) {
            return jsonArray;
        }

        for (ActionData actionData : actionDatas.getActionDatas()) {
            if (actionData.getTimestamp() > startTimestamp) {
                // 0 表示不限制数量
                if (anrActionLimit != 0 && anrActionLimit <= jsonArray.size()) {
                    break;
                }

                long endTime = actionData.getTimestamp();
                ActionDataArray dataArray = new ActionDataArray(actionData, startTimestamp, endTime);
                JsonArray actionArray = dataArray.asJsonArray();
                if (actionArray != null) jsonArray.add(actionArray);
            }
        }
        return jsonArray;
    }

    public void markAnrTime() {
        timeStamp = AgentConfig.getInstance().formatTime(System.currentTimeMillis());
        ErrorEventRecorder.getInstance().record(NBSErrorEventType.anr, timeStamp);
    }

    private boolean isIgnoredFrame(String str) {
        if (str == null) return false;
        if (str.startsWith(ignoredPrefix)) return true;
        if (str.startsWith(v8.a_2.a("", ""))) return true;

        return false;
    }

    private boolean containsReservedMarker(String str) {
        if (str == null) return false;
        for (String marker : reservedMarkers) {
            if (str.contains(marker)) return true;
        }
        return false;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    private StringBuilder formatStack(int size, StackTraceElement[] stackTraces, int offset) {
        StringBuilder stackStr = new StringBuilder();
        if (size != 0 && stackTraces != null && stackTraces.length != 0 && offset < stackTraces.length) {
            int i = 0;
            for (int y = offset; y < stackTraces.length; y++) {
                if (i < size) {
                    i++;
                    if (!stackTraces[y].toString().startsWith(v8.a_2.a("", ""))) {
                        stackStr.append(v8.a_2.a("", "") + stackTraces[y] + "\n");
                    }
                } else {
                    // 超出深度时追加省略的帧数
                    if (!TextUtils.isEmpty(stackStr)) {
                        stackStr.append(v8.a_2.a("", ""));
                        stackStr.append(stackTraces.length - y);
                        stackStr.append(v8.a_2.a("", ""));
                    }
                    return stackStr;
                }
            }
            return stackStr;
        }

        log.info(v8.a_2.a("", ""));
        return stackStr;
    }

    public void setThreadStacks(Map<Thread, StackTraceElement[]> threadMap) {
        this.threadStacks = threadMap;
    }

    public void setExtras(Map anrExtras) {
        this.extras = anrExtras;
    }


    public JsonArray groupStacks(List<TransactionRecord> list, int maxDepth) {
        JsonArray array = new JsonArray();

        try {
            if (list == null || list.size() == 0) return array;

            HashMap<JsonArray, Integer> map = new HashMap<JsonArray, Integer>();
            JsonArray first = toStackArray(list.get(0).getStackTrace(), maxDepth);

            if (list.size() == 1) {
                JsonObject object = new JsonObject();
                object.add(v8.a_2.a("", ""), new JsonPrimitive(1));
                object.add(v8.a_2.a("", ""), first);
                array.add(object);
                return array;
            }

            map.put(first, 1);

            for (int i = 1; i < list.size(); i++) {
                JsonArray secondStack = toStackArray(list.get(i).getStackTrace(), maxDepth);
                if (map.containsKey(secondStack)) {
                    map.put(secondStack, map.get(secondStack) + 1);
                } else {
                    map.put(secondStack, 1);
                }
            }
            for (JsonArray jsonElements : map.keySet()) {
                JsonObject object = new JsonObject();
                object.add(v8.a_2.a("", ""), new JsonPrimitive(map.get(jsonElements)));
                object.add(v8.a_2.a("", ""), jsonElements);
                array.add(object);
            }

        } catch (Throwable throwable) {
        }
        return array;
    }

    public JsonArray toStackArray(StackTraceElement[] stackTraceElements, int maxDepth) {
        JsonArray array = new JsonArray();
        if ((stackTraceElements == null) || stackTraceElements.length == 0)
            return array;

        int idx = stackTraceElements.length - 1;
        int stackDepth = 1;
        while (idx >= 0) {
            stackDepth++;
            StackTraceElement stackTraceElement = stackTraceElements[idx];
            array.add(new JsonPrimitive(stackTraceElement.toString()));

            if (stackDepth > maxDepth) {
                array.add(new JsonPrimitive(v8.a_2.a("", "")));
                return array;
            }
            idx--;
        }
        return array;
    }


    public String getStartTimeString() {
        return startTimestamp + "";
    }


}
