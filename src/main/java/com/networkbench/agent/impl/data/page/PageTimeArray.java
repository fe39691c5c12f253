package com.networkbench.agent.impl.data.page;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.data.useraction.ActionFilter;
import com.networkbench.agent.impl.data.useraction.UserActionTracker;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

public class PageTimeArray extends HarvestableArray {
    public static PageInfo sharedPage;

    private int type;
    private String name;
    private ActionFilter session;
    private long startTime;
    private PageInfo currentPage;
    private int state;
    public long threshold = 10 * 1000;

    public PageTimeArray(int type, String name, ActionFilter session) {
        this.type = type;
        this.name = name;
        this.session = session;
        this.startTime = session.getStartTimestamp();
        this.currentPage = UserActionTracker.currentPageInfo;
    }

    private String getSessionParams() {
        return hasState() ? ContentTypeUtil.encode(com.networkbench.agent.impl.util.AgentConfig.getInstance().getNetworkInfo(), false) : "";
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(new JsonPrimitive(type));
        jsonArray.add(new JsonPrimitive(name));
        jsonArray.add(new JsonPrimitive(startTime));
        if (session != null) {
            jsonArray.add(new JsonPrimitive(session.endTime));
        } else {
            jsonArray.add(new JsonPrimitive(startTime));
        }
        jsonArray.add(new JsonPrimitive(computeState()));
        jsonArray.add(new JsonPrimitive(getCurrentPageJson()));
        jsonArray.add(new JsonPrimitive(getSessionParams()));

        if (session != null && hasState()) {
            jsonArray.add(new JsonPrimitive(buildSessionJson().toString()));
        } else {
            jsonArray.add(new JsonPrimitive(""));
        }
        if (AgentConfig.getInstance().isMetaDataEnabled()) {

            JsonObject metaData = new JsonObject();
            metaData.add(StringDecoder.decode("", ""),
                    new JsonPrimitive(com.networkbench.agent.impl.util.AgentConfig.getInstance()
                            .getMetaValue(System.currentTimeMillis())));
            metaData.add(StringDecoder.decode("", ""),
                    new JsonPrimitive(com.networkbench.agent.impl.util.AgentConfig.getInstance().getMetaTag()));
            metaData.add(StringDecoder.decode("", ""),
                    new JsonPrimitive(com.networkbench.agent.impl.util.AgentConfig.getInstance().getMetaTime()));
            jsonArray.add(new JsonPrimitive(metaData.toString()));
        }

        return jsonArray;
    }

    public JsonObject buildSessionJson() {
        JsonObject session = new JsonObject();
        session.add(StringDecoder.decode("", ""), new JsonArray());
        session.add(StringDecoder.decode("", ""), new JsonArray());
        session.add(StringDecoder.decode("", ""), this.session.asJson());

        return session;
    }

    public String getCurrentPageJson() {
        if (currentPage == null) {
            return "";
        }

        return currentPage.toJsonString();
    }


    public boolean shouldUpload() {
        AgentConfig.logger.debug(StringDecoder.decode("", "") + startTime + StringDecoder.decode("", "") + threshold);

        return session.endTime - startTime > threshold;
    }

    private int computeState() {
        state = Harvest.getInstance().getConfiguration().calcState(startTime, session.endTime);
        return state;
    }

    private boolean hasState() {
        return state > 0;
    }

    public ActionFilter getSession() {
        return session;
    }

    public int getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
