package com.networkbench.agent.impl.profile;

import android.content.Context;
import android.text.TextUtils;

import com.networkbench.agent.impl.harvest.ConfigurationName;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestConnection;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.harvest.request.RequestType;
import com.networkbench.agent.impl.store.DataStore;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.util.StoreCodec;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;

import app.strings.StringDecoder;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class ActionHarvester extends AbstractHarvester {

    private static final Collection<ProfileBatch> pending = new CopyOnWriteArrayList<ProfileBatch>();
    private boolean started = false;

    public static Collection<ProfileBatch> getPending() {
        return pending;
    }

    public ActionHarvester(Context context) {
        this.context = context;
        this.dataTag = StringDecoder.decode("", "");
        this.dataType = 7;
        this.storeType = RequestType.USER_ACTION;
    }

    @Override
    public JsonObject asJsonObject() {
        JsonObject json = new JsonObject();
        json.add(StringDecoder.decode("", ""), ActionCache.getInstance().asJsonArray());
        JsonArray jsonArray = new JsonArray();
        for (ProfileBatch batch : pending) {
            if (batch == null) {
                continue;
            }
            jsonArray.add(batch.asJsonArray());
        }
        json.add(StringDecoder.decode("", ""), jsonArray);
        return json;
    }

    @Override
    public void onStart() {
        LOG.debug(StringDecoder.decode("", ""));
        this.trySend();
    }

    @Override
    public boolean isEmpty() {
        return pending.isEmpty() && ActionCache.getInstance().isStoreEmpty();
    }

    //清除store与pending数据
    @Override
    public void clear() {
        ActionCache.getInstance().clearStored();
        pending.clear();
    }

    //action 数据store & pending的消息
    @Override
    public void trySend() {
        ActionCache.getInstance().loadStored();
        resendStored();
        super.trySend();
    }

    public void resendStored() {
        DataStore dataStore = new DataStore(AgentConfig.getInstance().getContext(), ConfigurationName.USERACTION_DATA_STORE_PATH);
        Map<String, ?> storedPayloads = dataStore.getAll();
        if (storedPayloads.size() <= 0) {
            return;
        }

        for (String time : storedPayloads.keySet()) {
            String storedPayload = StoreCodec.decode((String) storedPayloads.get(time));

            if (TextUtils.isEmpty(storedPayload) || storedPayload.length() < 5) {
                continue;
            }

            HarvestResponse response = Harvest.getInstance().getHarvestConnection().getResponse(storedPayload, storeType);
            AgentLog.verbose(StringDecoder.decode("", "") + response.toString());
            if (response.isOK()) {
                dataStore.remove(StoreCodec.decode(time));
            } else if (response.getErrorCode().statusCode == -1 || response.getErrorCode().statusCode == 460
                    || response.getErrorCode().statusCode == 462) {
                dataStore.remove(StoreCodec.decode(time));
            } else {
                return;
            }

        }
    }

    public static void add(ProfileBatch batch) {
        if (batch == null) {
            return;
        }
        ProfileBatch b = new ProfileBatch(batch);
        pending.add(b);
    }

    @Override
    public void start(HarvestConnection connection) {
        LOG.debug(StringDecoder.decode("", ""));
        this.connection = connection;
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    LOG.debug(StringDecoder.decode("", ""));
                    ActionCache.getInstance().loadStored();
                    resendStored();
                    sendNow();
                } catch (Throwable t3) {
                    AgentLog.trace(StringDecoder.decode("", "") + t3.getMessage());
                }
            }
        }, 0, TimeUnit.SECONDS);
    }
}
