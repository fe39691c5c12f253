package com.networkbench.agent.impl.crash.cache;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.crash.NBSErrorEventType;
import com.networkbench.agent.impl.crash.ErrorEventRecorder;
import com.networkbench.agent.impl.data.AnomalousData;
import com.networkbench.agent.impl.data.ActionExtras;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonElement;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;
import app.strings.StringDecoder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ErrorEvent extends HarvestableObject
{

    public static final String logTag = StringDecoder.decode("", "");
    public static final int eventType = 2;

    private long endTime;


    public static int maxMessageLength = 1024;
    public static int maxStackLength = 128 * 1024;
    public static int maxStackDepth = 100;

    public JsonArray getStackTrace()
    {
        return stackTrace;
    }

    private JsonArray stackTrace;
    private int errorType;
    public int code;
    private String eventTime;     //事件发生的时间
    public int category;              //分类
    private JsonArray threads;
    private JsonArray customData;
    private String sessionId;
    private String message;
    private String buildId;
    private long startTime;
    private String deviceInfo;
    private String extraData;
    private long createdTime;
    private Map attributes;

    private ErrorEvent(String message,
                       JsonArray stackTrace,
                       String jsonAttr,
                       int category, int errorType, int code, String eventTime, Map attributes,
                       JsonArray customData)
    {

        this.threads = new JsonArray();
        this.errorType = ErrorEvent.eventType;
        this.customData = new JsonArray();
        this.sessionId = AgentConfig.getInstance().getSessionId();
        this.eventTime = eventTime;
        this.stackTrace = stackTrace;
        this.message = message;
        this.startTime = System.currentTimeMillis();
        this.category = category;
        this.errorType = errorType;
        this.buildId = NBSAgent.getBuildId();

        this.deviceInfo = ContentTypeUtil.getDeviceInfo(AgentConfig.getInstance().getContext(), false);
        refreshThreads();
        this.code = code;
        this.extraData = jsonAttr;
        this.attributes = attributes;
        this.customData = customData;
        this.createdTime = System.currentTimeMillis();
    }

    public static JsonElement toJsonTree2(Map<String, Object> map)
    {
        Gson gson = new Gson();
        return gson.toJsonTree(map);
    }

    public long getStartTime()
    {
        return startTime;
    }

    public void refreshThreads()
    {
        JsonArray threadList = ContentTypeUtil.getThreadsInfo();
        this.threads = threadList;
    }

    @Override
    public JsonObject asJsonObject()
    {
        JsonObject error = new JsonObject();

        if (endTime <= 0)
        {
            error.add(StringDecoder.decode("", ""), new JsonPrimitive(AgentConfig.getInstance().toReportSeconds(TimeUnit.SECONDS.convert(startTime, TimeUnit.MILLISECONDS))));
        }
        else
        {
            error.add(StringDecoder.decode("", ""), new JsonPrimitive(AgentConfig.getInstance().toReportSeconds(endTime)));
        }
        error.add(StringDecoder.decode("", ""), new JsonPrimitive(category));
        error.add(StringDecoder.decode("", ""), new JsonPrimitive(errorType));
        error.add(StringDecoder.decode("", ""), new JsonPrimitive(message));
        error.add(StringDecoder.decode("", ""), stackTrace);
        error.add(StringDecoder.decode("", ""), new JsonArray());
        error.add(StringDecoder.decode("", ""), new JsonPrimitive(buildId));

        if (AgentConfig.getInstance().isReportDetailEnabled())
        {
            error.add(StringDecoder.decode("", ""), new JsonPrimitive(""));
        }
        error.add(StringDecoder.decode("", ""), new JsonPrimitive(extraData));
        if (AgentConfig.getInstance().isReportDetailEnabled())
        {
            error.add(StringDecoder.decode("", ""), threads == null ? (new JsonArray()) : threads);
            error.add(StringDecoder.decode("", ""), new JsonPrimitive(deviceInfo));
            error.add(StringDecoder.decode("", ""), new JsonPrimitive(eventTime));
            ActionExtras eventData = new ActionExtras(AgentConfig.getInstance(), AgentConfig.getInstance().getRuntimeInfo(), createdTime);
            error.add(StringDecoder.decode("", ""), new JsonPrimitive(eventData.asJsonObject().toString()));


        }
        return error;
    }

    public String getKey()
    {
        return String.valueOf(this.code) + String.valueOf(this.startTime);
    }

    public static class Builder
    {
        private int errorType;
        public int uniqueId;
        private String eventTime;
        private String message;
        private long threadId;
        private String threadName;
        private JsonArray stackTraces;
        private JsonArray customJson;
        private String attributesJson;
        private int category;

        private JsonObject emptyJson()
        {
            JsonObject obj = new JsonObject();
            obj.add(StringDecoder.decode("", ""), new JsonPrimitive(StringDecoder.decode("", "")));
            return obj;
        }

        public Builder()
        {
            message = "";
            stackTraces = new JsonArray();
            attributesJson = "";
            category = 0;
            threadId = Thread.currentThread().getId();
            threadName = Thread.currentThread().getName();
            uniqueId = ContentTypeUtil.getRandom().nextInt(10000);
        }

        public Builder addThrowable(Throwable throwable)
        {
            if (throwable == null)
            {
                return this;
            }
            try
            {

                JsonArray obj = new JsonArray();
                obj.add(new JsonPrimitive(threadId));
                obj.add(new JsonPrimitive(threadName == null ? "" : threadName));
                obj.add(new JsonPrimitive(ContentTypeUtil.buildStackTrace(ErrorEvent.maxStackDepth, throwable).toString()));
                stackTraces.add(obj);
            }
            catch (Throwable e)
            {
            }
            return this;
        }

        public Builder setCategory(int category)
        {
            this.category = category;
            return this;
        }

        public Builder recordError()
        {
            eventTime = AgentConfig.getInstance().formatEventTime(System.currentTimeMillis());
            ErrorEventRecorder.getInstance().record(NBSErrorEventType.customError, eventTime);
            return this;
        }

        public Builder setStackTraces(JsonArray stackTraces)
        {
            this.stackTraces = stackTraces;
            return this;
        }

        public Builder setErrorType(int type)
        {
            errorType = type;
            return this;
        }

        public Builder addEntry(String name, String value)
        {
            if (name == null)
            {
                return this;
            }

            try
            {

                JsonArray obj = new JsonArray();
                obj.add(new JsonPrimitive(0));
                obj.add(new JsonPrimitive(value == null ? "" : value));
                obj.add(new JsonPrimitive(name));
                stackTraces.add(obj);
            }
            catch (Throwable e)
            {
            }
            return this;
        }

        public Builder setMessage(String message)
        {
            if (message == null)
            {
                return this;
            }

            if (message.length() > maxMessageLength)
            {
                this.message = message.substring(0, maxMessageLength);
            }
            else
            {
                this.message = message;
            }

            return this;
        }

        public Builder setAttributes(Map<String, Object> attributes)
        {
            if (attributes == null)
            {
                return this;
            }
            attributesJson = ErrorEvent.toJsonTree2(attributes).toString();

            if (attributesJson.length() > maxStackLength)
            {
                attributesJson = emptyJson().toString();
            }

            return this;
        }

        public ErrorEvent build()
        {
            return new ErrorEvent(this.message, // message
                    this.stackTraces, // stack traces
                    this.attributesJson, // attrs
                    this.category,
                    this.errorType, // errortype
                    this.uniqueId, // uniqueId
                    this.eventTime,
                    AgentConfig.getInstance().getCustomAttributes(),
                    this.customJson);
        }

        public Builder fromAnomalousData(AnomalousData data)
        {
            this.message = this.message + StringDecoder.decode("", "") + data.type + data.getThrowable();
            this.threadId = data.getThreadId();
            this.threadName = data.getThreadName();
            this.customJson = data.getImageUuid();
            setStackTraces(data.getAllStacktrace());
            setAttributes((Map) null);
            setCategory(2);
            recordError();

            return this;
        }
    }
}
