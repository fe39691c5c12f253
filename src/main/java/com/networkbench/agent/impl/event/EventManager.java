package com.networkbench.agent.impl.event;

import com.networkbench.agent.impl.event.action.HttpActionListener;
import com.networkbench.agent.impl.event.action.HttpErrorListener;
import com.networkbench.agent.impl.event.action.PluginActionListener;
import com.networkbench.agent.impl.event.model.ActionEvent;
import com.networkbench.agent.impl.event.model.TransactionSendTask;
import com.networkbench.agent.impl.e.c.EventTracker;
import com.networkbench.agent.impl.e.c.SceneCollector;
import com.networkbench.agent.impl.e.c.TimerEventSource;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.NetworkUtils;
import com.networkbench.agent.impl.util.TransactionDispatcher;

/**
 * 同一管理事件调用：添加、删除事件等操作入口
 */
public class EventManager {

    private static final Logger log = AgentFactory.getLogger();

    //事件分发中心
    public static final EventHub eventHub = new EventHub();

    // 事件收集器
    private static final SceneCollector sceneCollector = new SceneCollector();
    // 定时器
    private static final TimerEventSource timerSource = new TimerEventSource();
    // 错误事件监听者
    private static final HttpErrorListener httpErrorListener = new HttpErrorListener();
    //用户事件监听者
    private static final HttpActionListener httpActionListener = new HttpActionListener();
    //事件记录器
    private static final EventTracker eventTracker = new EventTracker();
    //插件用户事件监听者
    private static final PluginActionListener pluginActionListener = new PluginActionListener(httpActionListener, httpErrorListener);

    private static boolean enabled = true;


    /**
     * 初始化
     */
    public static void init() {

        log.debug(v8.a_2.a("", ""));
        TransactionDispatcher.start();

        eventHub.addSource(sceneCollector);
        eventHub.addSource(timerSource);


        eventHub.addListener(httpErrorListener);
        eventHub.addListener(httpActionListener);
        //定义事件跟踪
        eventHub.addSource(eventTracker);
        eventHub.addListener(pluginActionListener);

        Harvest.addHarvestListener(httpActionListener);
        Harvest.addHarvestListener(httpErrorListener);
        Harvest.addHarvestListener(pluginActionListener);

    }

    public static void shutdown() {

        TransactionDispatcher.stop();
        log.debug(v8.a_2.a("", ""));

        eventHub.removeSource(sceneCollector);
        eventHub.removeSource(timerSource);

        eventHub.removeListener(httpErrorListener);
        eventHub.removeListener(httpActionListener);
        eventHub.removeSource(eventTracker);
        eventHub.removeListener(pluginActionListener);
    }

    /**
     * 刷新事件events
     */
    private static void flushIfEnabled() {
        if (enabled) {
            flush();
        }
    }

    /**
     * 添加http事件
     */
    public static void addHttpTransaction(ActionEvent actionEvent) {
        if (actionEvent == null || NetworkUtils.isEmptyUrl(actionEvent.getUrl())) {
            log.trace(v8.a_2.a("", ""));
            return;
        }

        timerSource.addEvent(actionEvent);

        flushIfEnabled();
    }


    public static void addScene(TransactionSendTask task) {
        if (task == null) {
            log.trace(v8.a_2.a("", ""));
            return;
        }

        if (task.isSkipped()) return;

        eventTracker.track(task);
    }

    public static void setEnabled(boolean enabled) {
        EventManager.enabled = enabled;
    }

    public static void flush() {
        eventHub.dispatch();
    }


}
