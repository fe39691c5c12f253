package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.data.HijackRecord;
import com.networkbench.agent.impl.data.HttpError;
import com.networkbench.agent.impl.data.HttpErrorCollection;
import com.networkbench.agent.impl.data.page.PageQueue;
import com.networkbench.agent.impl.data.useraction.ActionEvent;
import com.networkbench.agent.impl.data.useraction.ActionEvent2;
import com.networkbench.agent.impl.data.useraction.ActionFilter;
import com.networkbench.agent.impl.data.useraction.ActionList;
import com.networkbench.agent.impl.data.useraction.UserActionData;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.session.Event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Everything recorded since the last harvest: HTTP transactions and errors, user actions, pages, ANRs.
 */
public class HarvestData {
    /** the user actions of this harvest */
    public static class EventActions {
        private final ActionList actionList = new ActionList();
        public final List<ActionEvent2> events = new CopyOnWriteArrayList<>();
        public final List<ActionFilter> userActions = new CopyOnWriteArrayList<>();
        public final List<UserActionData> userActionDatas = new CopyOnWriteArrayList<>();

        public void add(ActionEvent2 event) {
            events.add(event);
        }

        public void addAction(ActionEvent event) {
            if (event != null) {
                actionList.addAction(event);
            }
        }

        public void addUserAction(ActionFilter action) {
            userActions.add(action);
        }

        public void addUserActionData(UserActionData data) {
            userActionDatas.add(data);
        }

        public ActionList getActionList() {
            return actionList;
        }

        public int count() {
            return events.size() + userActions.size() + userActionDatas.size() + actionList.getArrayCount();
        }

        public void clear() {
            events.clear();
            userActions.clear();
            userActionDatas.clear();
            actionList.clearArrays();
        }
    }

    /** the plugin results of this harvest */
    public static class PluginData {
        public final List<Object> results = new CopyOnWriteArrayList<>();

        public void reset() {
            results.clear();
        }
    }

    /** the network checks of this harvest */
    public static class NetworkPerfMetrics {
        private final List<HijackRecord> hijackData = new CopyOnWriteArrayList<>();

        public List<HijackRecord> getHijackData() {
            return hijackData;
        }
    }

    /** the gesture and screen events of this session */
    public static class SpanDatas {
        public final List<Event> events = new CopyOnWriteArrayList<>();

        public void addEvent(Event event) {
            events.add(event);
        }
    }

    private static final PageQueue pageDatas = new PageQueue();
    private static final SpanDatas spanDatas = new SpanDatas();

    public final List<HarvestableArray> blockInfos = new CopyOnWriteArrayList<>();
    private final ActionDatas actionDatas;
    private final HttpErrorCollection httpErrors = new HttpErrorCollection();
    private final EventActions nbsEventActions = new EventActions();
    private final PluginData pluginData = new PluginData();
    private final NetworkPerfMetrics networkPerfMetrics = new NetworkPerfMetrics();

    public HarvestData(int actionLimit) {
        this.actionDatas = new ActionDatas(actionLimit);
    }

    public static PageQueue getPageDatas() {
        return pageDatas;
    }

    public static SpanDatas getSpanDatas() {
        return spanDatas;
    }

    public ActionDatas getActionDatas() {
        return actionDatas;
    }

    public HttpErrorCollection getHttpErrors() {
        return httpErrors;
    }

    public void addHttpError(HttpError error) {
        httpErrors.add(error);
    }

    public EventActions getNbsEventActions() {
        return nbsEventActions;
    }

    public PluginData getPluginData() {
        return pluginData;
    }

    public NetworkPerfMetrics getNetworkPerfMetrics() {
        return networkPerfMetrics;
    }

    public boolean isEmpty() {
        return actionDatas.count() == 0 && httpErrors.size() == 0 && nbsEventActions.count() == 0
                && blockInfos.isEmpty() && pageDatas.getArrayCount() == 0;
    }

    public void reset() {
        actionDatas.clear();
        httpErrors.clear();
        nbsEventActions.clear();
        blockInfos.clear();
        pageDatas.clearArrays();
        pluginData.reset();
        networkPerfMetrics.getHijackData().clear();
    }
}
