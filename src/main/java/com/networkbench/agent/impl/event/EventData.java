package com.networkbench.agent.impl.event;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * 事件数据
 */
public class EventData implements Event2 {

    public static final Logger log = AgentFactory.getLogger();

    private EventType type;
    private long timestamp;
    public HashMap<String, JsonObject> params;

    public EventData(EventType type) {
        setType(type);
        params = new HashMap<String, JsonObject>();
    }

    public void setType(EventType type) {
        this.type = type;
    }

    @Override
    public EventType getType() {
        return type;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * 设置参数
     */
    public void setParams(HashMap<String, JsonObject> params) {
        this.params = params;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(v8.a_2.a("", ""))
                .append(type).append("")
                .append(v8.a_2.a("", ""))
                .append(timestamp).append("");
        return sb.toString();
    }
}
