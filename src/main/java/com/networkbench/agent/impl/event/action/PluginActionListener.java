package com.networkbench.agent.impl.event.action;

import com.networkbench.agent.impl.data.HttpError;
import com.networkbench.agent.impl.event.Event2;
import com.networkbench.agent.impl.event.EventType;
import com.networkbench.agent.impl.event.model.TransactionSendTask;
import com.networkbench.agent.impl.harvest.ActionData;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.plugin.report.PluginConfig;
import com.networkbench.agent.impl.plugin.report.PluginRegistry;
import com.networkbench.agent.impl.plugin.report.SceneActionTask;

/**
 * 监听插件请求
 */
public class PluginActionListener extends BaseListener {

    private static final Logger log = AgentFactory.getLogger();
    private HttpActionListener httpActionListener;
    private HttpErrorListener httpErrorListener;

    public PluginActionListener(HttpActionListener httpActionListener, HttpErrorListener httpErrorListener) {
        super(EventType.PLUGIN_ACTION);
        this.httpActionListener = httpActionListener;
        this.httpErrorListener = httpErrorListener;
    }

    @Override
    public void onEvent(Event2 event) {
        super.onEvent(event);
        if (!(event instanceof TransactionSendTask) || event == null) {
            return;
        }
        TransactionSendTask task = (TransactionSendTask) event;
        if (!PluginRegistry.hasNetwork || task.getHttpErrorEvent() == null) {
            reportScene(task);
            return;
        }
        log.debug(v8.a_2.a("", ""));
        ActionData actionData = httpActionListener.buildActionData(task.getActionEvent());
        HttpError httpError = new HttpError(task.getHttpErrorEvent());
        if (httpError.getUrl().startsWith(v8.a_2.a("", ""))) {
            PluginConfig sceneActionTask = new SceneActionTask(actionData, httpError);
            PluginRegistry.runTasks(sceneActionTask);
            sceneActionTask.start();

        } else {
            reportScene(task);
        }
    }

    public void reportScene(TransactionSendTask task) {
        log.debug(v8.a_2.a("", ""));
        httpActionListener.onEvent((Event2) task.getActionEvent());
        if (task.getHttpErrorEvent() != null) {
            httpErrorListener.onEvent(task.getHttpErrorEvent());
        }
    }
}
