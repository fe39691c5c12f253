package com.networkbench.agent.impl.profile;

import android.text.TextUtils;

import com.networkbench.agent.impl.harvest.ConfigurationName;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.harvest.request.RequestType;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.store.LocalStore;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.agent.impl.util.TextCodec;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import app.strings.StringDecoder;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ProfileManager extends AbstractHarvester {
    private static ProfileManager sInstance;
    private static ProfileData currentProfile;

    private ProfileManager() {
        if ((context = AgentConfig.getInstance().getContext()) == null) {
            return;
        }

        dataTag = StringDecoder.decode("", "");
        storeType = RequestType.PROFILE;
    }

    @Override
    public JsonObject asJsonObject() {
        JsonObject profileObject = new JsonObject();
        if (currentProfile == null) {
            return profileObject;
        }

        profileObject.add(StringDecoder.decode("", ""), new JsonPrimitive(currentProfile.getEventName()));
        profileObject.add(StringDecoder.decode("", ""), new JsonPrimitive(currentProfile.getEventMethodName()));
        profileObject.add(StringDecoder.decode("", ""), new JsonPrimitive(currentProfile.getBeginTime()));
        profileObject.add(StringDecoder.decode("", ""), new JsonPrimitive(currentProfile.getThreadName()));
        profileObject.add(StringDecoder.decode("", ""), new JsonPrimitive(currentProfile.getActivityName()));
        Map<String, Object> params = currentProfile.getParams();
        profileObject.add(StringDecoder.decode("", ""), ContentTypeUtil.toJson(params));

        return profileObject;
    }


    @Override
    public void onStart() {
        sendStoredProfiles();
        trySend();
    }

    @Override
    public synchronized void clear() {
        currentProfile = null;
    }

    public void sendStoredProfiles() {
        LocalStore store = new LocalStore(AgentConfig.getInstance().getContext(), ConfigurationName.PROFILE_DATA_STORE_PATH);

        Map<String, ?> storedMap = store.getAll();
        if (storedMap.size() <= 0) {
            return;
        }

        AgentLog.info(StringDecoder.decode("", ""));
        for (String key : storedMap.keySet()) {
            String content = (String) storedMap.get(key);
            String contentDecompress = TextCodec.decode(content);
            if (TextUtils.isEmpty(contentDecompress) || contentDecompress.length() < 5) {
                continue;
            }
            HarvestResponse response = Harvest.getInstance().getHarvestConnection().getResponse(contentDecompress, storeType);
            if (response.isOK()) {
                store.remove(TextCodec.decode(key));
            } else if (response.getErrorCode().statusCode == -1 || response.getErrorCode().statusCode == 460 || response.getErrorCode().statusCode == 462) {
                store.remove(TextCodec.decode(key));
            } else {
                return;
            }
        }
    }

    public void saveProfile() {
        if (currentProfile != null) {
            String profileInfo = asJsonObject().toString();
            long time = System.currentTimeMillis();
            LocalStore store = new LocalStore(AgentConfig.getInstance().getContext(), ConfigurationName.PROFILE_DATA_STORE_PATH);
            store.save(profileInfo, time);
            clear();
        }
    }

    public static ProfileManager getInstance() {
        if (sInstance == null) {
            sInstance = new ProfileManager();
        }
        return sInstance;
    }

    public synchronized void recordProfile(String eventName, String eventMethodName, Long beginTime, String threadName, String activityName, Map<String, Object> params) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(eventName)) {
            LOG.logError(StringDecoder.decode("", ""));
            if (AgentConfig.getInstance().isLogEnabled()) {
                AgentLog.print(StringDecoder.decode("", ""), new Object[0]);
            }
            return;
        }

        if (params != null) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                if (!ContentTypeUtil.isValidKey(key)) {
                    LOG.logError(StringDecoder.decode("", ""));
                    if (AgentConfig.getInstance().isLogEnabled()) {
                        AgentLog.print(StringDecoder.decode("", ""), new Object[0]);
                    }
                    return;
                }
            }

            Collection<Object> values = params.values();
            for (Object value : values) {
                if (!ContentTypeUtil.isValidValue(value)) {
                    LOG.logError(StringDecoder.decode("", ""));
                    if (AgentConfig.getInstance().isLogEnabled()) {
                        AgentLog.print(StringDecoder.decode("", ""), new Object[0]);
                    }
                    return;
                }
            }
        }

        currentProfile = new ProfileData(eventName, eventMethodName, beginTime, threadName, activityName, params);
    }

    @Override
    public boolean isEmpty() {
        return currentProfile == null;
    }
}
