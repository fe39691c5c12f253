package com.networkbench.agent.impl.data.page;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.asyncaction.queue.AsyncActionManager;
import com.networkbench.agent.impl.asyncaction.listener.AsyncActionListener;
import com.networkbench.agent.impl.data.PageMetaData;
import com.networkbench.agent.impl.data.type.SlowStartState;
import com.networkbench.agent.impl.data.type.PageTraceData;
import com.networkbench.agent.impl.data.useraction.UserActionTracker;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestData;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

public class PageLoadArray extends HarvestableArray implements AsyncActionListener {
    private static final String PAGE_TAG = StringDecoder.decode("", "");
    private static final long LONG_PAGE_THRESHOLD = 10 * 1000;

    private static final Logger logger = AgentFactory.getLogger();

    private int type;
    private String pageName;
    private PageTraceData pageData;
    private PageInfo pageInfo;
    private int state;
    private boolean asyncSent = false;

    public static PageInfo currentPage;

    public PageLoadArray(int type, String name, PageTraceData data) {
        this.type = type;
        this.pageName = name;
        this.pageData = data;
        this.pageInfo = UserActionTracker.currentPageInfo;
    }

    private int updateState() {
        state = Harvest.getInstance().getConfiguration().calcState(pageData.getLoadTime(), pageData.getFinishTime());
        return state;
    }

    private String getNetworkInfo() {
        return hasValidData() ? ContentTypeUtil.encode(com.networkbench.agent.impl.util.AgentConfig.getInstance().getNetworkInfo(), false) : "";
    }

    private boolean hasValidData() {
        if (this.pageData == null) {
            return false;
        }
        if (com.networkbench.agent.impl.util.AgentConfig.getInstance().isFullDataEnabled()) {
            return true;
        }

        return hasState();
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray jsonArray = new JsonArray();
        //type
        jsonArray.add(new JsonPrimitive(this.type));
        //name
        jsonArray.add(new JsonPrimitive(this.pageName));
        //time
        if (pageData != null) {
            jsonArray.add(new JsonPrimitive(this.pageData.getLoadTime()));
            jsonArray.add(new JsonPrimitive(this.pageData.getFinishTime()));
        } else {
            jsonArray.add(new JsonPrimitive(0));
            jsonArray.add(new JsonPrimitive(0));
        }

        //state
        jsonArray.add(new JsonPrimitive(updateState()));
        //page json
        jsonArray.add(new JsonPrimitive(getPageJson()));

        jsonArray.add(new JsonPrimitive(getNetworkInfo()));
        if (hasValidData()) {
            if (type == 3) {
                jsonArray.add(new JsonPrimitive(pageData.asMergedJson().toString()));
            } else {
                jsonArray.add(new JsonPrimitive(pageData.asJson().toString()));
            }
        } else {
            jsonArray.add(new JsonPrimitive(""));
        }

        if (com.networkbench.agent.impl.util.AgentConfig.getInstance().isMetaDataEnabled()) {
            jsonArray.add(new JsonPrimitive(""));
            PageMetaData metaData = new PageMetaData(com.networkbench.agent.impl.util.AgentConfig.getInstance(), pageData.getMetaData(),
                    getEntryTime());
            jsonArray.add(new JsonPrimitive((metaData.asJsonObject()).toString()));
        }
        return jsonArray;
    }

    @Override
    public boolean isTimeout() {
        return System.currentTimeMillis() - pageData.getEntryTime() > 7 * 1000;
    }

    @Override
    public void commit() {
        HarvestData.getPageDatas().addArray(this);

        AsyncActionManager asyncQueue = AsyncActionManager.getInstance();
        if (asyncQueue != null) {
            asyncQueue.complete(pageData);
        }
    }

    @Override
    public boolean shouldDiscard() {
        return pageData.getLoadTime() <= 0 || pageData.getLoadTime() > 10 * 1000;
    }

    public PageTraceData getPageData() {
        return pageData;
    }

    public String getPageJson() {
        if (pageInfo == null) {
            return "";
        }
        return pageInfo.toJsonString();
    }

    public int getState() {
        return state;
    }

    public PageInfo getCurrentPage() {
        return pageInfo;
    }

    public void updatePageName() {
        if (null != pageData.aliasName) {
            pageInfo.setExtra(pageData.aliasName);
            pageInfo.pageName = StringDecoder.decode("", "");
        } else {
            pageInfo.setExtra(pageName);
        }
    }

    public String getPageName() {
        return pageName;
    }

    public String resolvePageName() {
        return pageData.aliasName != null ? pageData.aliasName : pageName;
    }

    public long getStartTime() {
        return pageData.getStartTime();
    }

    public long getEntryTime() {
        return pageData.getEntryTime();
    }

    public long getExitTime() {
        return pageData.getExitTime();
    }

    public boolean isLongPage() {
        if (pageData.getLoadTime() > LONG_PAGE_THRESHOLD) {
            return true;
        }
        return false;
    }

    @Override
    public void onAsyncFinished(long elapseTime, String name) {
        if (name.equals(pageName)) {
            if (!asyncSent) {
                pageData.addTrace(elapseTime, StringDecoder.decode("", ""), SlowStartState.CallType.ASYNC);
                asyncSent = true;
            }
        }
    }

    public PageLoadArray(int type, long beginTime, long endTime, PageInfo pageInfo, PageTraceData data) {
        this.type = type;
        this.pageName = StringDecoder.decode("", "");
        this.pageInfo = pageInfo;
        this.pageData = data;
    }

    public PageLoadArray(PageLoadArray array) {
        this.type = 3;
        this.pageName = StringDecoder.decode("", "");
        this.pageInfo = new PageInfo(UserActionTracker.currentPageInfo);
        this.pageData = array.pageData;
    }

    private boolean hasState() {
        return state > 0;
    }
}
