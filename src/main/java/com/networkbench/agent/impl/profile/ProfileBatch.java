package com.networkbench.agent.impl.profile;

import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

import app.strings.StringDecoder;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProfileBatch extends HarvestableArray {
    public final Collection<ProfileSample> records = new CopyOnWriteArrayList<ProfileSample>();
    private static final Logger logger = AgentFactory.getLogger();
    private int count = 0;
    private int startTime = 0;
    private int elapsedTime = 0;

    public ProfileBatch() {
    }

    public ProfileBatch(ProfileBatch instance) {
        if (instance == null) {
            return;
        }

        count = instance.getCount();
        startTime = instance.getStartTime();
        elapsedTime = instance.getElapsedTime();

        Collection<ProfileSample> _records = instance.records;
        if (_records != null) {
            this.records.addAll(_records);
        }
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray batchObj = new JsonArray();
        batchObj.add(new JsonPrimitive(startTime));
        batchObj.add(new JsonPrimitive(elapsedTime));
        batchObj.add(new JsonPrimitive(count));

        JsonArray samples = new JsonArray();
        for (ProfileSample p : records) {
            if (p != null) {
                JsonArray sampleObj = p.asJsonArray();
                samples.add(sampleObj);
            }
        }

        batchObj.add(samples);
        return batchObj;
    }

    public void reset() {
        startTime = 0;
        elapsedTime = 0;
        count = 0;
        records.clear();
    }

    public int getStartTime() {
        return this.startTime;
    }

    public void setStartTime(int time) {
        this.startTime = time;
    }

    public void setElapsedTime(int elapsedTime) {
        int duration = elapsedTime - startTime;
        if (duration > 1000000 || duration < 0) {
            duration = 0;
        }

        if (duration >= 30) {
            duration = duration - 30;
        }
        this.elapsedTime = duration;
    }

    public void addCount(int _count) {
        this.count += _count;
    }

    public int getCount() {
        return this.count;
    }

    public void addRecord(ProfileSample record) {
        if (record != null) {
            try {
                records.add(record);
            } catch (Exception e) {
                logger.logDebug(StringDecoder.decode("", "") + e);
            }
        }
    }

    public int getElapsedTime() {
        return this.elapsedTime;
    }
}
