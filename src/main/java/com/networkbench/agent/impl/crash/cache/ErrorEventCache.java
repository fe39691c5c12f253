package com.networkbench.agent.impl.crash.cache;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;
import app.strings.StringDecoder;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ErrorEventCache extends HarvestableObject
{
    public static int maxSize = 100;

    private static final int defaultInterval = 60;

    public boolean buffering;
    public Queue<ErrorEvent> events;
    public Queue<ErrorEvent> bufferedEvents;
    public int reportInterval;
    private static Object lock = new Object();

    private synchronized JsonArray eventsAsJson()
    {
        JsonArray array = new JsonArray();

        for (ErrorEvent event : events)
        {
            array.add(event.asJson());
        }
        return array;
    }

    public Queue<ErrorEvent> getEvents()
    {
        return this.events;
    }

    private ErrorEventCache()
    {
        buffering = false;
        events = new ConcurrentLinkedQueue<ErrorEvent>();
        bufferedEvents = new ConcurrentLinkedQueue<ErrorEvent>();
        reportInterval = defaultInterval;
    }

    @Override
    public JsonObject asJsonObject()
    {
        JsonObject data = new JsonObject();
        data.add(StringDecoder.decode("", ""), new JsonPrimitive(StringDecoder.decode("", "")));
        data.add(StringDecoder.decode("", ""), new JsonPrimitive(reportInterval));
        data.add(StringDecoder.decode("", ""), new JsonPrimitive(AgentConfig.getInstance().toReportTime(System.currentTimeMillis())));
        data.add(StringDecoder.decode("", ""), NBSAgent.getDeviceData().asJson());
        data.add(StringDecoder.decode("", ""), eventsAsJson());

        return data;
    }

    public synchronized void clearEvents()
    {
        CrashPrefsStore.removeEvents(this.events);
        this.events.clear();
    }

    public void setReportInterval(int interval)
    {
        this.reportInterval = interval;
    }

    public synchronized void addEvent(ErrorEvent event)
    {
        if (event == null)
        {
            AgentLog.warn(StringDecoder.decode("", "") + null);
            return;
        }

        if (buffering)
        {
            bufferedEvents.add(event);

            return;
        }
        events.add(event);
        CrashPrefsStore.putEvent(event.getKey(), event.toJsonString());
    }

    public void addEvents(Queue<ErrorEvent> events)
    {
        for (ErrorEvent e : events)
        {
            addEvent(e);
        }
    }

    public synchronized void flushBuffered()
    {
        while (bufferedEvents.size() > 0)
        {
            ErrorEvent event = bufferedEvents.poll();
            addEvent(event);
        }
    }


    public static ErrorEventCache getInstance()
    {
        return SingletonHolder.instance;
    }

    public Queue<ErrorEvent> getBufferedEvents()
    {
        return this.bufferedEvents;
    }

    public int getEventCount()
    {
        return this.events.size();
    }

    public static class SingletonHolder
    {
        public static final ErrorEventCache instance = new ErrorEventCache();

        private SingletonHolder()
        {
        }
    }
}
