package com.networkbench.agent.impl.profile;

import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

import app.strings.StringDecoder;

import java.util.concurrent.TimeUnit;

public class ProfileSample extends HarvestableArray {
    private long startTime;
    private long endTime;
    private String name;

    public ProfileSample() {
        startTime = 0;
        endTime = 0;
        name = "";
    }

    public ProfileSample(ProfileSample instance) {
        if (instance == null) {
            return;
        }
        startTime = instance.getStartTime();
        endTime = instance.getEndTime();
        name = instance.getName();
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();

        array.add(new JsonPrimitive(name));

        // sec
        int duration = (int) TimeUnit.SECONDS.convert(getDuration(), TimeUnit.MILLISECONDS);
        array.add(new JsonPrimitive(duration));

        return array;
    }

    public void reset() {
        startTime = 0;
        endTime = 0;
        name = "";
    }

    public String getName() {
        return name;
    }

    public void setStartTime(long time) {
        this.startTime = time;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStartTime() {
        return this.startTime;
    }

    private long getDuration() {
        long duration = endTime - startTime;
        if (duration < 0 || duration > 1000000) {
            duration = 0;
        }
        return duration;
    }

    public long getEndTime() {
        return this.endTime;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "")
                + name
                + StringDecoder.decode("", "") + startTime
                + StringDecoder.decode("", "") + endTime;
    }
}
