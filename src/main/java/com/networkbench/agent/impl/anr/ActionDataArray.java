package com.networkbench.agent.impl.anr;

import com.networkbench.agent.impl.harvest.ActionData;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

public class ActionDataArray extends HarvestableArray {

    private static com.networkbench.agent.impl.log.Logger log = com.networkbench.agent.impl.log.AgentFactory.getLogger();


    private long baseTime;
    private long endTime;

    private ActionData actionData;


    public ActionDataArray(ActionData actionData, long startTime, long endTime) {
        this.actionData = actionData;
        this.baseTime = startTime;
        this.endTime = endTime;

    }

    @Override
    public JsonArray asJsonArray() {

        JsonArray object = new JsonArray();

        try {
            long totalTime = this.actionData.getTotalTime();
            long tempTime = this.actionData.getTimestamp() - totalTime - baseTime;
            // action开始时间早于基准时间时丢弃
            if (tempTime < 0) {
                return null;
            }

            object.add(new JsonPrimitive(tempTime));
            object.add(new JsonPrimitive(endTime - baseTime));


            object.add(new JsonPrimitive(this.actionData.getUrl() == null ? "" : this.actionData.getUrl()));

            object.add(new JsonPrimitive(this.actionData.getUrlParams() == null ? "" : this.actionData.getUrlParams()));

            object.add(new JsonPrimitive(this.actionData.getRequestMethod().ordinal()));

            object.add(new JsonPrimitive(this.actionData.getIP() == null ? "" : this.actionData.getIP()));
            object.add(new JsonPrimitive(this.actionData.getTime_to_dns()));
            object.add(new JsonPrimitive(this.actionData.getTime_to_connect()));
            object.add(new JsonPrimitive(this.actionData.getTime_first_package()));
            object.add(new JsonPrimitive(this.actionData.getTime_ssl_handshake()));
            object.add(new JsonPrimitive(this.actionData.getStatusCode()));
            object.add(new JsonPrimitive(this.actionData.getErrorCode()));
            object.add(new JsonPrimitive(this.actionData.getBytesSent()));
            object.add(new JsonPrimitive(this.actionData.getBytesReceived()));

            object.add(new JsonPrimitive(this.actionData.getAppData() == null ? "" : this.actionData.getAppData()));

            if (AgentConfig.getInstance().isExtendedDataEnabled()) {
                object.add(new JsonPrimitive(this.actionData.getAppDataNew() != null ? this.actionData.getAppDataNew() : ""));
            }

        } catch (Exception e) {
            log.debug(v8.a_2.a("", "") + e);
            return null;
        }

        return object;
    }
}
