package com.networkbench.agent.impl.profile;

import android.content.Context;

import com.networkbench.agent.impl.harvest.ConfigurationName;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestConnection;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.harvest.control.HarvestState;
import com.networkbench.agent.impl.harvest.request.RequestType;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.store.DataStore;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonObject;

import app.strings.StringDecoder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 持久化数据处理基类
 */

abstract class AbstractHarvester extends HarvestableObject {
    public static final Logger LOG = AgentFactory.getLogger();

    public AtomicBoolean sending = new AtomicBoolean(false);
    public Context context;
    public HarvestConnection connection;
    public String dataTag = "";
    public int dataType;
    public RequestType storeType;
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public AbstractHarvester() {}

    //应用启动调用
    public abstract void onStart();

    //判断该次发送是否为空数据
    public abstract boolean isEmpty();

    //数据发送后清除内存数据
    public abstract void clear();

    private boolean postJson(JsonObject json) {
        if (json == null) {
            return false;
        }
        if (connection == null) {
            connection = Harvest.getInstance().getHarvestConnection();
        }

        if (connection == null) {
            LOG.debug(StringDecoder.decode("", ""));

            return false;
        }

        HarvestResponse response = connection.sendDataPb(json.toString(), dataType, connection.getApplicationToken(), StringDecoder.decode("", ""));
        //返回data如果是null,则返回false
        if (response == null) {
            return false;
        }
        int errorCode = response.getStatusCode();
        LOG.debug(StringDecoder.decode("", "") + errorCode);
        if (errorCode != 0) {
            LOG.debug(StringDecoder.decode("", ""));
            return false;
        }
        LOG.debug(StringDecoder.decode("", ""));
        return true;
    }

    public void trySend() {
        if (!AgentConfig.getInstance().isEnabled()) {
            return;
        }
        if (!HarvestState.getInstance().isEnabled()) {
            return;
        }

        if (Harvest.getInstance().getHarvester() == null) {
            return;
        }
        if (!Harvest.getInstance().getHarvester().isConnect()) {
            AgentLog.trace(StringDecoder.decode("", ""));
            return;
        }

        AgentLog.trace(StringDecoder.decode("", ""));
        AgentLog.info(StringDecoder.decode("", ""));

        if (isEmpty()) {
            LOG.debug(StringDecoder.decode("", ""));
        } else {
            sendBatch();
        }

    }

    public void sendNow() {
        AgentLog.trace(StringDecoder.decode("", ""));
        if (!AgentConfig.getInstance().isEnabled()) {
            return;
        }
        if (!HarvestState.getInstance().isEnabled()) {
            AgentLog.trace(StringDecoder.decode("", ""));
            return;
        }
        AgentLog.trace(StringDecoder.decode("", ""));
        if (isEmpty()) {
            LOG.debug(StringDecoder.decode("", ""));
        } else {
            sendBatch();
        }
    }

    //发送数据，成功后清除内存数据；so不可用时改走字符串上报
    public void sendBatch() {
        if (HarvestConnection.isSoDisable()) {
            if (!sendJsonString(asJsonObject().toString())) {
                LOG.debug(StringDecoder.decode("", ""));
            } else {
                clear();
            }
        } else if (!postJson(asJsonObject())) {
            LOG.debug(StringDecoder.decode("", ""));
        } else {
            LOG.debug(StringDecoder.decode("", ""));
            clear();
        }
    }

    public void start(HarvestConnection connection) {
        LOG.debug(StringDecoder.decode("", ""));
        this.connection = connection;

        executor.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    LOG.debug(StringDecoder.decode("", ""));
                    sendNow();
                } catch (Throwable t) {
                    AgentLog.trace(StringDecoder.decode("", "") + t.getMessage());
                }
            }
        }, 0, TimeUnit.SECONDS);
    }

    public boolean sendJsonString(String data) {
        if (sending.get()) {
            return false;
        }
        try {
            sending.set(true);
            if (data == null) {
                sending.set(false);
                return false;
            }

            long startTime = System.currentTimeMillis();
            HarvestResponse response = Harvest.getInstance().getHarvestConnection().getResponse(data, storeType);
            AgentLog.verbose(StringDecoder.decode("", "") + response.toString());
            if (!response.isOK() && response.getErrorCode().statusCode != -1
                    && response.getErrorCode().statusCode != 460 && response.getErrorCode().statusCode != 462) {
                DataStore dataStore;
                if (storeType == RequestType.USER_ACTION) {
                    dataStore = new DataStore(AgentConfig.getInstance().getContext(), ConfigurationName.USERACTION_DATA_STORE_PATH);
                } else {
                    dataStore = new DataStore(AgentConfig.getInstance().getContext(), ConfigurationName.PROFILE_DATA_STORE_PATH);
                }
                dataStore.put(data, startTime);
            }
        } catch (Throwable t) {
            sending.set(false);
            return false;
        }
        sending.set(false);
        return true;
    }
}
