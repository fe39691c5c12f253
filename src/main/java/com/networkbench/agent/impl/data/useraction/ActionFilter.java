package com.networkbench.agent.impl.data.useraction;

import android.text.TextUtils;

import com.networkbench.agent.impl.data.ActionExtras;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.strings.StringDecoder;

public class ActionFilter extends HarvestableArray {
    /**
     * reference to next child
     */
    public ActionFilter next = null;
    /**
     * reference to previous parent
     */
    public ActionFilter prev = null;
    /**
     * user action start ms
     */
    public long startTime;
    /**
     * user action end ms
     */
    public long endTime;
    /**
     * user action name
     */
    public String actionName;
    public Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();
    /**
     * flags for action
     */
    private int flags;
    public long timeOverride;
    /**
     * statistics
     */
    public ActionStats stats;

    private long duration;

    private int typeCode;
    private String responseJson;
    private String customData = "";

    private int totalCount;
    private int failureCount;
    private int okCount = 0;
    private int badCount = 0;

    private String sessionId = AgentConfig.getInstance().getSessionId();

    public ActionFilter(long timestamp, int flag, String name) {
        this.startTime = timestamp;
        this.endTime = flag;
        this.actionName = name;
        this.stats = new ActionStats(timestamp, flag, name);
        this.typeCode = 0;
    }

    private long getStartTime() {
        return timeOverride != 0 ? timeOverride : startTime;
    }

    public void setPrev(ActionFilter prev) {
        this.prev = prev;
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray arr = new JsonArray();
        if (stats != null) {

            stats.reset();

            JsonObject jb = buildJson();

            responseJson = jb.toString();

            this.totalCount = stats.totalCount;
            this.failureCount = stats.countedCount;
            this.okCount = stats.okCount;
            this.badCount = stats.errorCount;
        }

        AgentConfig.logger.d(StringDecoder.decode("", "") + totalCount + StringDecoder.decode("", "") + responseJson);

        //「错误状态」行为进行计分，失败率是否达到阈值，如果是：打上错误标签
        checkFailureRate();

        long duration = calculateDuration();

        //「慢行为」标签：如果行为耗时大于慢行为阈值，标为慢行为

        checkSlowThreshold(duration);

        arr.add(new JsonPrimitive(typeCode));
        arr.add(new JsonPrimitive(actionName));
        arr.add(new JsonPrimitive(duration));
        arr.add(new JsonPrimitive(this.duration));
        arr.add(new JsonPrimitive(resolveFlag()));
        arr.add(new JsonPrimitive(totalCount));
        arr.add(new JsonPrimitive(failureCount));
        arr.add(new JsonPrimitive(getDeviceInfo()));
        arr.add(new JsonPrimitive(getResponseJson()));
        if (AgentConfig.getInstance().isExtendedDataEnabled()) {
            arr.add(new JsonPrimitive(okCount));
            arr.add(new JsonPrimitive(badCount));

            if (stats != null) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.add(StringDecoder.decode("", ""), stats.detailRows);
                arr.add(new JsonPrimitive(jsonObject.toString()));
            } else {
                arr.add(new JsonPrimitive(""));
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.add(StringDecoder.decode("", ""), new JsonPrimitive(stripPrefix(actionName)));
            jsonObject.add(StringDecoder.decode("", ""), new JsonPrimitive(customData));
            jsonObject.add(StringDecoder.decode("", ""), new JsonPrimitive(ContentTypeUtil.toJsonObject(attributes).toString()));

            arr.add(new JsonPrimitive(jsonObject.toString()));
            arr.add(new JsonPrimitive(""));

            if (AgentConfig.getInstance().isExtendedDataEnabled()) {
                ActionExtras actionExtras = new ActionExtras(AgentConfig.getInstance(), sessionId, endTime);
                arr.add(new JsonPrimitive(actionExtras.asJsonObject().toString()));
            }
        }
        return arr;
    }

    public long findRootStart(ActionFilter filter) {
        ActionFilter root = filter;
        if (root.prev == null) {
            return root.startTime;
        } else {
            findRootStart(root.prev);
        }

        return filter.startTime;
    }

    private JsonObject buildJson() {
        JsonObject jb = new JsonObject();

        ActionFilter root = this;
        jb.add(StringDecoder.decode("", ""), new JsonArray());
        jb.add(StringDecoder.decode("", ""), new JsonArray());
        jb.add(StringDecoder.decode("", ""), buildRowFor(root));

        return jb;
    }

    public JsonArray buildRowFor(ActionFilter filter) {

        JsonArray json = new JsonArray();

        if (filter == null)
            return json;
        if (filter.prev != null) {
            json.add(new JsonPrimitive(0));
            json.add(new JsonPrimitive(filter.getStartTimestamp() - getStartTime()));
        } else {
            json.add(new JsonPrimitive(0));
            json.add(new JsonPrimitive(0));
        }

        json.add(new JsonPrimitive(filter.endTime - getStartTime()));
        json.add(new JsonPrimitive(filter.actionName));
        json.add(new JsonPrimitive(0));
        json.add(new JsonPrimitive(1));

        JsonArray times = pairArray(2, StringDecoder.decode("", ""));

        json.add(times);

        json.add(new JsonObject());

        //stats
        json.add(stats.toJsonArray(next));

        json.add(new JsonArray());

        json.add(new JsonPrimitive(0));

        return json;
    }

    private long calculateDuration() {
        long duration = stats.computeMaxEnd() - startTime;

        AgentConfig.logger.log(StringDecoder.decode("", "") + duration + StringDecoder.decode("", "") + endTime + StringDecoder.decode("", "") + this.duration + StringDecoder.decode("", "") + startTime);

        if (duration < 0 || duration < this.duration) {
            duration = this.duration;
        }
        return duration;
    }

    private void checkSlowThreshold(long duration) {
        AgentConfig.logger.log(StringDecoder.decode("", "") + Harvest.getInstance().getConfiguration().getSlowUserActionThreshold());

        if (duration > Harvest.getInstance().getConfiguration().getSlowUserActionThreshold())
            flags |= UserActionStatus.ActionFlags.SLOW.getValue();
    }


    private void checkFailureRate() {

        if (this.totalCount > 0) {
            final int SLOW_FAILURE_THRESHOLD = Harvest.getActionFailureThreshold();

            AgentConfig.logger.log(StringDecoder.decode("", "") + SLOW_FAILURE_THRESHOLD);

            if (((failureCount * 100) / totalCount) >= SLOW_FAILURE_THRESHOLD)
                flags |= UserActionStatus.ActionFlags.ERROR.getValue();
        }
    }

    private String getResponseJson() {

        if (hasErrorFlag())
            return responseJson;

        return "";
    }

    private String getDeviceInfo() {

        if (hasErrorFlag())
            return ContentTypeUtil.toJsonString(AgentConfig.getInstance().getDeviceInfo(), false);
        else
            return "";
    }

    private boolean hasErrorFlag() {
        return ((flags & UserActionStatus.ActionFlags.ERROR.getValue()) != 0) || ((flags & UserActionStatus.ActionFlags.ABNORMAL.getValue()) != 0) || ((flags & UserActionStatus.ActionFlags.SLOW.getValue()) != 0);
    }

    private int resolveFlag() {

        if (flags == UserActionStatus.ActionFlags.NORMAL.getValue())
            return flags;

        if ((flags & UserActionStatus.ActionFlags.ERROR.getValue()) != 0)
            return flags = UserActionStatus.ActionFlags.ERROR.getValue();

        else if ((flags & UserActionStatus.ActionFlags.ABNORMAL.getValue()) != 0)
            return flags = UserActionStatus.ActionFlags.ABNORMAL.getValue();

        else if ((flags & UserActionStatus.ActionFlags.SLOW.getValue()) != 0)
            return flags = UserActionStatus.ActionFlags.SLOW.getValue();

        return flags;
    }

    public JsonArray pairArray(long l, String s) {
        JsonArray result = new JsonArray();

        result.add(new JsonPrimitive(l));
        String r = s == null ? "" : s;
        result.add(new JsonPrimitive(r));
        return result;
    }

    private long toRelativeTime(long x) {
        return (x == -1) ? x : x - startTime;
    }

    public void setCustomData(String customData) {

        if (!TextUtils.isEmpty(customData))
            this.customData = customData;
    }

    /*end启动一个childaction*/
    public void appendChild(ActionFilter root, ActionFilter addme) {

        if (root.next == null) {
            root.next = addme;
            addme.setPrev(root);
        } else {
            appendChild(root.next, addme);
        }
    }

    public String stripPrefix(String in) {
        if (TextUtils.isEmpty(in))
            return in;
        String[] arr = in.split(StringDecoder.decode("", ""), 2);
        if (arr == null || arr.length != 2)
            return in;
        return arr[1];
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        stats.setWindowEnd(endTime);

        duration = endTime - startTime;
    }

    public long getStartTimestamp() {
        return startTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setTimeOverride(long override) {
        timeOverride = override;
    }
}
