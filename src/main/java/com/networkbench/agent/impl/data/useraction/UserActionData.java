package com.networkbench.agent.impl.data.useraction;

import android.text.TextUtils;

import com.networkbench.agent.impl.data.ActionEnvironment;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import app.strings.StringDecoder;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserActionData extends HarvestableArray {

    public long startTime;
    public long endTime;

    public ActionStats actionStats;
    public String actionName;

    private int index;
    private int totalCount;
    private int okCount;
    private int failedCount;
    private int finishedCount;
    public Map<String, Object> attributes;
    private String actionJson;
    private long elapsedTime;
    public long sessionStartTime;
    private int flags;
    private String sessionId;
    private String userNote;

    public UserActionData(long start, int index, String actionName) {
        this.attributes = new ConcurrentHashMap<String, Object>();
        this.userNote = "";
        this.okCount = 0;
        this.finishedCount = 0;
        this.sessionId = AgentConfig.getInstance().getSessionId();
        this.startTime = start;
        this.endTime = index;
        this.actionName = actionName;
        this.actionStats = new ActionStats(start, this.endTime, actionName);
        this.index = 0;
    }

    private JsonObject toJsonObject() {
        JsonObject jsonObj = new JsonObject();
        JsonArray nbsActionActions = new JsonArray();
        jsonObj.add(StringDecoder.decode("",""), nbsActionActions);
        JsonArray nbsActionRequests = new JsonArray();

        jsonObj.add(StringDecoder.decode("",""), nbsActionRequests);
        JsonArray summary = this.buildSummaryArray(this);
        jsonObj.add(StringDecoder.decode("",""), summary);
        return jsonObj;
    }

    private long getEffectiveStartTime() {
        return this.sessionStartTime != 0L ? this.sessionStartTime : this.startTime;
    }

    private void checkFailureRate() {
        if (this.totalCount > 0) {
            AgentConfig.logger.info(StringDecoder.decode("","") + Harvest.getActionFailureThreshold());
            if (this.failedCount * 100 / this.totalCount >= Harvest.getActionFailureThreshold()) {
                this.flags |= ActionEvent.Status.FAILURE.value();
            }
        }
    }

    private String getFlaggedActionJson() {
        return this.hasFlag() ? this.actionJson : "";
    }

    private String getAppInfo() {
        return this.hasFlag() ? ContentTypeUtil.buildInfo(AgentConfig.getInstance().getContext(), false) : "";
    }

    private boolean hasFlag() {
        return (this.flags & ActionEvent.Status.FAILURE.value()) != 0 || (this.flags & ActionEvent.Status.ERROR.value()) != 0 || (this.flags & ActionEvent.Status.SLOW.value()) != 0;
    }

    private int resolveStatus() {
        if (this.flags == ActionEvent.Status.NORMAL.value()) {
            return this.flags;
        } else if ((this.flags & ActionEvent.Status.FAILURE.value()) != 0) {
            this.flags = ActionEvent.Status.FAILURE.value();
            return this.flags;
        } else if ((this.flags & ActionEvent.Status.ERROR.value()) != 0) {
            this.flags = ActionEvent.Status.ERROR.value();
            return this.flags;
        } else {
            return (this.flags & ActionEvent.Status.SLOW.value()) != 0 ? this.flags = ActionEvent.Status.SLOW.value() : this.flags;
        }
    }

    private long computeDuration() {
        long actionTime = this.actionStats.computeMaxEnd() - this.startTime;
        AgentConfig.logger.info(StringDecoder.decode("","") + actionTime + StringDecoder.decode("","") + this.endTime + StringDecoder.decode("","") + this.elapsedTime + StringDecoder.decode("","") + this.startTime);
        return actionTime >= 0L && actionTime >= this.elapsedTime ? actionTime : this.elapsedTime;
    }

    public void setUserNote(String note) {
        if (!TextUtils.isEmpty(note)) {
            this.userNote = note;
        }
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray jsonArray = new JsonArray();
        if (this.actionStats != null) {
            this.actionStats.reset();
            this.actionJson = this.toJsonObject().toString();
            this.totalCount = this.actionStats.totalCount;
            this.failedCount = this.actionStats.countedCount;
            this.okCount = this.actionStats.okCount;
            this.finishedCount = this.actionStats.errorCount;
        }

        AgentConfig.logger.debug(StringDecoder.decode("","") + this.totalCount + StringDecoder.decode("","") + this.actionJson);
        this.checkFailureRate();
        long nbsDuration = this.computeDuration();
        this.checkSlowThreshold(nbsDuration);
        jsonArray.add(new JsonPrimitive(this.index));
        jsonArray.add(new JsonPrimitive(this.actionName));
        jsonArray.add(new JsonPrimitive(nbsDuration));
        jsonArray.add(new JsonPrimitive(this.elapsedTime));
        jsonArray.add(new JsonPrimitive(this.resolveStatus()));
        jsonArray.add(new JsonPrimitive(this.totalCount));
        jsonArray.add(new JsonPrimitive(this.failedCount));
        jsonArray.add(new JsonPrimitive(this.getAppInfo()));
        jsonArray.add(new JsonPrimitive(this.getFlaggedActionJson()));
        if (AgentConfig.getInstance().isExtendedDataEnabled()) {
            jsonArray.add(new JsonPrimitive(this.okCount));
            jsonArray.add(new JsonPrimitive(this.finishedCount));
            if (this.actionStats != null) {
                JsonObject instantData = new JsonObject();
                instantData.add(StringDecoder.decode("",""), this.actionStats.detailRows);
                jsonArray.add(new JsonPrimitive(instantData.toString()));
            } else {
                jsonArray.add(new JsonPrimitive(""));
            }

            JsonObject userActionJson = new JsonObject();
            userActionJson.add(StringDecoder.decode("",""), new JsonPrimitive(this.getSecondPart(this.actionName)));
            userActionJson.add(StringDecoder.decode("",""), new JsonPrimitive(this.userNote));
            userActionJson.add(StringDecoder.decode("",""), new JsonPrimitive(ContentTypeUtil.toJson(this.attributes).toString()));
            jsonArray.add(new JsonPrimitive(userActionJson.toString()));
            jsonArray.add(new JsonPrimitive(""));
            if (AgentConfig.getInstance().isExtendedDataEnabled()) {
                ActionEnvironment environment = new ActionEnvironment(AgentConfig.getInstance(), this.sessionId, this.endTime);
                jsonArray.add(new JsonPrimitive(environment.asJsonObject().toString()));
            }
        }

        return jsonArray;
    }

    public String getSecondPart(String remark) {
        if (TextUtils.isEmpty(remark)) {
            return remark;
        } else {
            String[] remarkArray = remark.split(StringDecoder.decode("",""), 2);
            return remarkArray != null && remarkArray.length == 2 ? remarkArray[1] : remark;
        }
    }

    private void checkSlowThreshold(long duration) {
        AgentConfig.logger.info(StringDecoder.decode("","") + Harvest.getInstance().getConfiguration().getSlowUserActionThreshold());
        if (duration > Harvest.getInstance().getConfiguration().getSlowUserActionThreshold()) {
            this.flags |= ActionEvent.Status.SLOW.value();
        }

    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        this.actionStats.setWindowEnd(endTime);
        this.elapsedTime = endTime - this.startTime;
    }

    private long toRelativeTime(long absTime) {
        return absTime == -1L ? absTime : absTime - this.startTime;
    }

    public void setSessionStartTime(long sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public JsonArray buildSummaryArray(UserActionData data) {
        JsonArray jsonArray = new JsonArray();
        if (data == null) {
            return jsonArray;
        } else {
            jsonArray.add(new JsonPrimitive(0));
            jsonArray.add(new JsonPrimitive(0));
            jsonArray.add(new JsonPrimitive(data.endTime - this.getEffectiveStartTime()));
            jsonArray.add(new JsonPrimitive(data.actionName));
            jsonArray.add(new JsonPrimitive(0));
            jsonArray.add(new JsonPrimitive(1));
            jsonArray.add(this.buildPair(2L, StringDecoder.decode("","")));
            jsonArray.add(new JsonObject());
            jsonArray.add(this.actionStats.toJsonArray((ActionFilter)null));
            jsonArray.add(new JsonArray());
            jsonArray.add(new JsonPrimitive(0));
            return jsonArray;
        }
    }

    public long getElapsedTime() {
        return this.elapsedTime;
    }

    public JsonArray buildPair(long id, String value) {
        JsonArray pString = new JsonArray();
        pString.add(new JsonPrimitive(id));
        pString.add(new JsonPrimitive(value == null ? "" : value));
        return pString;
    }

    public long getStartTime() {
        return this.startTime;
    }
}
