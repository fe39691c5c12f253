package com.networkbench.agent.impl.data.useraction;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.networkbench.agent.impl.NBSAppAgent;
import com.networkbench.agent.impl.asyncaction.ActionTrace;
import com.networkbench.agent.impl.asyncaction.ActionTraceManager;
import com.networkbench.agent.impl.asyncaction.UserActionTrace;
import com.networkbench.agent.impl.asyncaction.upload.ActionEventSender;
import com.networkbench.agent.impl.data.page.LaunchPageInfo;
import com.networkbench.agent.impl.data.page.PageInfo;
import com.networkbench.agent.impl.data.type.SlowStartState;
import com.networkbench.agent.impl.data.type.TraceUnitType;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.floatbtnmanager.ClickTargetFinder;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ActionNameRules;
import com.networkbench.agent.impl.util.LogUtil;
import app.strings.StringDecoder;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class UserActionTracker {
    private static final String logTag = StringDecoder.decode("","");
    private static final String classPrefix = StringDecoder.decode("","");
    private final static String idPrefix = StringDecoder.decode("","");
    private final static String typePrefix = StringDecoder.decode("","");
    private final static Logger logger = AgentFactory.getLogger();

    public static ActionTraceManager actionExecutor;
    public static String actionPrefix = "";
    public static String currentActionName = "";
    public static PageInfo actionInfo = new LaunchPageInfo();
    public static PageInfo currentPageInfo = new LaunchPageInfo();
    private static Context appContext = AgentConfig.getInstance().getContext();
    private static ActionTrace pendingAction = null;
    public static boolean actionActive = false;

    public static ConcurrentLinkedQueue<ActionEvent> pendingEvents = new ConcurrentLinkedQueue<ActionEvent>();

    private static Map<String,String>customParams = new com.networkbench.agent.impl.crash.CrashUtils.ParamMap();
    public static String getCurrentActionName(){
        return currentActionName;
    }

    public static String getViewDescription(View view) {
        if (view == null) {
            return null;
        }

        int id = view.getId();
        String result = StringDecoder.decode("","") + Integer.toHexString(id);

        Object tag = view.getTag();

        if (tag != null) {
            result = result + StringDecoder.decode("","") + tag.toString();
        }

        return result;
    }

    public static String resolveViewName(View view) {
        if (view == null) {
            throw new NullPointerException(StringDecoder.decode("",""));
        }

        String name = null;
        if (getIgnoreTag(view) != null && !TextUtils.isEmpty(getIgnoreTag(view).toString())) {
            if (getIgnoreTag(view) == null)
                name = null;
            else
                name = getIgnoreTag(view).toString();
        } else
            name = getResourceEntryName(view);
        if (TextUtils.isEmpty(name))
            name = getViewPath(view);

        logger.info(StringDecoder.decode("","") + view.getId() + StringDecoder.decode("","") + name);

        return name;
    }

    public static String getViewPath(View view) {
        if (view == null)
            return "";

        String path = "";
        String simpleClassName = view.getClass().getSimpleName();

        if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
            ViewGroup current = (ViewGroup) view.getParent();
            path = getViewPath(current) + StringDecoder.decode("","") + simpleClassName;
        } else {
            path = simpleClassName;
        }

        return path;
    }

    public static String getViewTagPath(View view) {
        if (view == null)
            return null;

        String path = null;
        String tag = (String) view.getTag(214748366);

        if (tag != null) {
            path = tag;
        } else if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
            ViewGroup current = (ViewGroup) view.getParent();
            path = getViewTagPath(current);
        }

        return path;
    }

    public static String getViewText(View v) {
        if (v != null && (v instanceof TextView)) {
            return ((TextView) v).getText().toString();
        }

        return "";
    }

    private static String getContentDescriptionOrText(View view) {
        if (view == null) {
            return null;
        }

        String desc = truncateText(view.getContentDescription());
        if (desc == null && view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return truncateText(text);
        }

        return desc;
    }

    private static String getResourceEntryName(View view) {

        String entryName = null;

        if (view == null)
            return null;

        if (view.getId() != View.NO_ID) {
            entryName = StringDecoder.decode("","") + Integer.toHexString(view.getId());
            if (AgentConfig.getInstance().getContext() != null) {
                try {
                    entryName = AgentConfig.getInstance().getContext().getResources().getResourceEntryName(view.getId());
                } catch (Throwable e) {
                    logger.error(StringDecoder.decode("",""));
                }
            }
        }

        return entryName;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static View findClickableParent(View clicked) {
        if (getIgnoreTag(clicked) != null)
            return clicked;

        View parentView = ClickTargetFinder.findTarget(clicked);

        return parentView == null ? clicked : parentView;
    }

    private static String getViewNameOrDefault(View view) {
        String name = getViewTagPath(view);

        if (!TextUtils.isEmpty(name))
            return name;

        return actionPrefix;
    }

    private static String truncateText(CharSequence text) {
        if (text == null) {
            return null;
        }

        if (text.length() > 0) {
            String actionText = text.toString();
            if (actionText.length() > 50) {
                return actionText.substring(0, 50);
            }

            return actionText;
        }
        return null;
    }

    public static void flushPendingEvent() {
        if (pendingEvents.size() > 0){
            Harvest.getInstance().getHarvestData().getNbsEventActions().addAction(pendingEvents.poll());
        }
    }

    private static void startActionTrace() {
        actionExecutor = ActionTraceManager.getInstance();
        NBSTraceUnit traceUnit = new NBSTraceUnit();
        traceUnit.metricName = currentActionName;
        traceUnit.unitType = TraceUnitType.ACTION;
        traceUnit.shouldPushPop = true;
        pendingAction = new UserActionTrace(traceUnit, actionInfo.getUuid());
        actionExecutor.startAction(pendingAction);
    }

    public static String findTextInLayout(View view) {
        String desc = null;
        if (view == null) {
            return null;
        }

        if (!(view instanceof LinearLayout))
            return null;
        LinearLayout layout = (LinearLayout) view;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View childView = layout.getChildAt(i);
            desc = getContentDescriptionOrText(childView);
            if (desc != null) {
                return desc;
            }
        }

        return desc;
    }
    public static void finishAction(){
        AgentLog.trace(StringDecoder.decode("",""));
        if (!AgentConfig.getInstance().isActionTrackingEnabled())
            return;


        if (actionExecutor == null) {
            return;
        }

        ActionTrace action = pendingAction;

        if (action == null) {
            logger.debug(StringDecoder.decode("",""));
            return;
        }

        actionExecutor.endAction(action, System.currentTimeMillis());

        ActionTrace root = pendingAction;

        if (!(root instanceof UserActionTrace)) {
            logger.debug(StringDecoder.decode("",""));
            return;
        }
        ActionEvent actionEvent = new ActionEvent(root, currentActionName);
        actionEvent.params.putAll(customParams);
        customParams.clear();

        if (!ActionNameRules.shouldSkip(currentActionName)) {
            LogUtil.log(logTag,StringDecoder.decode("",""));
            ActionEventSender.INSTANCE.send(actionEvent);
        }else{
            LogUtil.log(logTag,StringDecoder.decode("",""));
        }

        currentActionName = "";
    }

    private static String resolveActionName(View view, SlowStartState.ListenerActionType eventType) {
        String actionName;
        if (view == null) {
            actionName = typePrefix + eventType.toString();
        } else {
            actionName = getContentDescriptionOrText(view);
            if (actionName == null)
                actionName = findTextInLayout(view);
            if (actionName == null) {
                actionName = getResourceEntryName(view);
                if (actionName == null) {
                    actionName = classPrefix
                            + view.getClass().getSimpleName();
                } else {
                    actionName = idPrefix + actionName;
                }
            }
        }
        return actionName;
    }

    private static Method textMethod;

    public static View createViewForText(Object item) {
        String actionDesc = null;
        if (item != null && appContext != null) {
            if (item instanceof MenuItem) {
                actionDesc = item.toString();
            } else {
                try {
                    if (textMethod == null || !textMethod.getDeclaringClass().isInstance(item))
                        textMethod = item.getClass().getMethod(StringDecoder.decode("",""));
                    if (textMethod != null) {
                        CharSequence cs = (CharSequence) textMethod.invoke(item);
                        if (cs != null)
                            actionDesc = cs.toString();
                    }
                } catch (Throwable e) {
                    actionDesc = null;
                }
            }
            if (actionDesc == null)
                return null;
            View view = new View(appContext);
            NBSAppAgent.setViewId(view, actionDesc);
            return view;
        }
        return null;
    }
    public static void recordActionWithName(SlowStartState.ListenerActionType actionType, String evtDesc, boolean actionInProgress) {
        if(actionInProgress){
            Harvest.addActionAndInteraction(StringDecoder.decode("","") + actionType.name(), evtDesc, evtDesc);
            if (!AgentConfig.getInstance().isActionTrackingEnabled())
                return;

            currentActionName = actionPrefix + StringDecoder.decode("","") + evtDesc;
            logActionData(actionType.name(),currentActionName,evtDesc,-1);
            startActionTrace();
        }
    }
    public static void recordViewAction(SlowStartState.ListenerActionType actionType, View view, boolean actionInProgress,int activityHash) {

        AgentLog.trace(StringDecoder.decode("",""));
        if(actionInProgress){
            Harvest.addActionAndInteraction(StringDecoder.decode("","") + actionType.name(), resolveActionName(view, actionType), getViewDescription(view));
            if (!AgentConfig.getInstance().isActionTrackingEnabled())
                return;

            String viewName = null;
            if (view != null) {
                try {
                    viewName = resolveViewName(findClickableParent(view));
                } catch (Throwable e) {
                }
            }
            currentActionName = getViewNameOrDefault(view) + StringDecoder.decode("","") + viewName;
            logActionData(actionType.name(),currentActionName,getViewText(view),activityHash);
            startActionTrace();
        }
    }

    public static void recordTimedAction(SlowStartState.ListenerActionType actionType, String evtDesc, boolean actionInProgress,int activityHash, long startTime) {
        actionActive = true;
        if(actionInProgress){
            Harvest.addActionAndInteraction(StringDecoder.decode("","") + actionType.name(), evtDesc, evtDesc);
            if (!AgentConfig.getInstance().isActionTrackingEnabled())
                return;


            currentActionName = evtDesc;

            logActionData(actionType.name(),evtDesc,evtDesc,activityHash);
            if (pendingEvents.isEmpty()) {
                pendingEvents.offer(new ActionEvent(startTime, -1, evtDesc, true));
            }

        }
    }

    public static void endTimedAction(long startTime,long endTime,String evtDesc) {
        if (!AgentConfig.getInstance().isActionTrackingEnabled())
            return;

            ActionEvent head = pendingEvents.peek();
            if (head == null || head.getStartTime() != startTime || !head.name.equals(evtDesc)){
                pendingEvents.offer(new ActionEvent(startTime, endTime, evtDesc, true));
            }else {
                pendingEvents.peek().setEndTime(endTime);
            }

            currentActionName = "";
        actionActive = false;

    }

    public static void logActionData(String type,String activityName,String tag,int hash){
        if(!AgentConfig.getInstance().isPageTrackingEnabled())
            return;
        LogUtil.log(logTag, StringDecoder.decode("","") + type + StringDecoder.decode("","") + activityName + StringDecoder.decode("","") + tag+StringDecoder.decode("","")+hash);
        actionInfo = new PageInfo(type,activityName,tag,hash);
    }

    public static void recordViewAction(SlowStartState.ListenerActionType eventType, View view,
            boolean isButton) {
        recordViewAction(eventType, view, isButton,-1);
    }
    public static void putCustomParam(String key, String value){
        if (TextUtils.isEmpty(currentActionName)) {
            return;
        }

        customParams.put(key, value);
    }
    private static Object getIgnoreTag(View view) {
        if (view == null)
            return null;

        return view.getTag(214748364);
    }

}
