package com.networkbench.agent.impl.profile;

import android.text.TextUtils;

import com.networkbench.agent.impl.harvest.control.ErrorReporter;
import com.networkbench.agent.impl.harvest.control.HarvestState;
import com.networkbench.agent.impl.harvest.type.BaseHarvestable;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.store.ActionStore;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AttributeUtil;
import com.networkbench.agent.impl.util.StoreCodec;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonParser;

import app.strings.StringDecoder;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 性能分析模块action：action数据收集
 */

public class ActionCache extends HarvestableArray {

    private static ActionCache instance;
    //store的key
    private static final String storeKey = StringDecoder.decode("", "");
    //存储record的容器
    private Map<Long, ActionRecord> records = new ConcurrentHashMap<Long, ActionRecord>();
    //存储pending状态json数据
    private Map<String, String> pendingJson = new ConcurrentHashMap<String, String>();
    //持久化存储store
    private ActionStore store;
    //日志
    private Logger logger = AgentFactory.getLogger();

    public static class Holder {
        public static ActionCache instance = new ActionCache();

        private Holder() {}
    }

    public static ActionCache getInstance() {
        return Holder.instance;
    }

    /**
     * 确保store对象不为null
     */
    private void ensureStore() {
        if (store == null && AgentConfig.getInstance().getContext() != null) {
            store = new ActionStore(AgentConfig.getInstance().getContext(), storeKey);
        }
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray jsonArray = new JsonArray();
        if (pendingJson != null && pendingJson.size() > 0) {
            for (Map.Entry<String, String> entry : pendingJson.entrySet()) {
                String entryStr = entry.getValue();
                jsonArray.add(new JsonParser().parse(entryStr).getAsJsonArray());
            }
        }
        return jsonArray;
    }


    /**
     * record存储至store
     */
    public void persistAll() {
        for (Map.Entry<Long, ActionRecord> item : records.entrySet()) {
            BaseHarvestable harvestable = item.getValue();
            long timeStamp = item.getKey();
            String recordStr = harvestable.asJson().toString();
            store.put(recordStr, timeStamp);
        }
    }

    /**
     * 加载store存储的action
     */
    public void loadStored() {
        if (store != null) {
            Map<String, ?> storeMap = store.getAll();
            if (storeMap == null || (storeMap.size() <= 0)) {
                return;
            }
            //加载store数据到内存
            for (Map.Entry<String, ?> entry : storeMap.entrySet()) {
                String entryStr = (String) entry.getValue();
                String entryTime = entry.getKey();
                if (TextUtils.isEmpty(entryStr)) {
                    continue;
                }
                if (pendingJson.size() >= 100) {
                    return;
                }
                pendingJson.put(StoreCodec.decode(entryTime), StoreCodec.decode(entryStr));
            }
        } else {
            logger.warn(StringDecoder.decode("", ""));
        }

    }

    /**
     * 清除store
     */
    public void clearStored() {
        if (store != null) {
            if (pendingJson != null && pendingJson.size() > 0) {
                for (Map.Entry<String, String> entry : pendingJson.entrySet()) {
                    String time = entry.getKey();
                    //从store中删除该条
                    store.remove(time);
                }
                pendingJson.clear();
            }
        }
    }

    public boolean isStoreEmpty() {
        if (store != null) {
            Map<String, ?> storeMap = store.getAll();
            if (storeMap != null && storeMap.size() > 0) {
                return false;
            }
        }
        return true;
    }

    private ActionCache() {
        ensureStore();
    }

    /**
     * 添加action记录到cache中
     */
    public void addRecord(String name, String category, Map<String, Object> attributes) {
        try {
            if (!HarvestState.getInstance().isEnabled()) {
                return;
            }
            AgentLog.trace(StringDecoder.decode("", "") + name);
            if (!AttributeUtil.isValidName(name)) {
                logger.error(StringDecoder.decode("", "") + name);
                if (AgentConfig.getInstance().isLogEnabled()) {
                    AgentLog.warnFormat(StringDecoder.decode("", "") + name, new Object[0]);
                }
                return;
            }

            if (attributes != null) {
                Set<String> keys = attributes.keySet();
                for (String key : keys) {
                    if (!AttributeUtil.isValidName(key)) {
                        logger.error(StringDecoder.decode("", "") + key
                                + StringDecoder.decode("", ""));
                        if (AgentConfig.getInstance().isLogEnabled()) {
                            AgentLog.warnFormat(StringDecoder.decode("", "") + key
                                    + StringDecoder.decode("", ""), new Object[0]);
                        }
                        return;
                    }
                }

                Collection<Object> values = attributes.values();
                for (Object o : values) {
                    if (!AttributeUtil.isValidValue(o)) {
                        if (AgentConfig.getInstance().isLogEnabled()) {
                            AgentLog.warnFormat(StringDecoder.decode("", ""), new Object[0]);
                        }
                        logger.error(StringDecoder.decode("", ""));
                        return;
                    }
                }
            }
            ActionRecord record = new ActionRecord(name, category, attributes);
            //判断store是否为空
            if (store != null) {
                Long timestamp = System.currentTimeMillis() + new SecureRandom().nextLong();
                String recordStr = record.asJson().toString();
                store.put(recordStr, timestamp);
                persistAll();
            } else {
                ensureStore();
                Long timeStamp = System.currentTimeMillis() + new SecureRandom().nextLong();
                records.put(timeStamp, record);
            }
        } catch (Throwable t3) {
            ErrorReporter.getInstance().report(ErrorReporter.TYPE_ACTION, 0, true);
        }
    }

}
