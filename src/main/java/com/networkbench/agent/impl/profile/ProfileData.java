package com.networkbench.agent.impl.profile;

import java.util.Map;

/**
 * One profiled event: its name and method, when it began, on which thread and page, with its params.
 */
public class ProfileData {
    private final String eventName;
    private final String eventMethodName;
    private final Long beginTime;
    private final String threadName;
    private final String activityName;
    private final Map<String, Object> params;

    /**
     * Fields are fixed here. The params map is the caller's own, so later changes to it show
     * through getParams.
     */
    public ProfileData(String eventName, String eventMethodName, Long beginTime, String threadName,
                       String activityName, Map<String, Object> params) {
        this.eventName = eventName;
        this.eventMethodName = eventMethodName;
        this.beginTime = beginTime;
        this.threadName = threadName;
        this.activityName = activityName;
        this.params = params;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventMethodName() {
        return eventMethodName;
    }

    /**
     * This is a boxed Long that may be null, and unboxing a null throws NullPointerException.
     */
    public Long getBeginTime() {
        return beginTime;
    }

    public String getThreadName() {
        return threadName;
    }

    public String getActivityName() {
        return activityName;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
