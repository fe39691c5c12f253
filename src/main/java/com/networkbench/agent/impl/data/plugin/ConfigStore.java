package com.networkbench.agent.impl.data.plugin;

import android.text.TextUtils;

import com.networkbench.agent.impl.util.AgentConfig;

import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigStore {
    public int intervalSeconds = 60;
    public Map<String, ConfigItem> entries = new ConcurrentHashMap();

    public static class InstanceHolder {
        public static final ConfigStore instance = new ConfigStore();

        private InstanceHolder() {
        }
    }

    public static ConfigStore getInstance() {
        return InstanceHolder.instance;
    }

    private void removeInvalidEntries() {
        ArrayList staleKeys = new ArrayList();
        Set entrySet = this.entries.entrySet();
        Iterator iterator = entrySet.iterator();

        while(true) {
            if (!iterator.hasNext()) {
                break;
            }

            Map.Entry entry = (Map.Entry)iterator.next();
            ConfigItem item = (ConfigItem)entry.getValue();
            if (item == null) {
                staleKeys.add((String)entry.getKey());
            } else if (!item.isEndpointValid() && item.isEnabled()) {
                staleKeys.add((String)entry.getKey());
            }
        }

        iterator = staleKeys.iterator();

        while(iterator.hasNext()) {
            String key = (String)iterator.next();
            this.entries.remove(key);
        }

    }

    public List<ConfigItem> getSortedEntries() {
        ArrayList sorted = new ArrayList(this.entries.values());
        // Plain numeric keys compare by value; a key carrying the suffix always compares as smaller
        Collections.sort(sorted, new Comparator<ConfigItem>() {
            @Override
            public int compare(ConfigItem first, ConfigItem second) {
                try {
                    boolean firstSuffix = first.key.contains(StringDecoder.decode("", ""));
                    boolean secondSuffix = second.key.contains(StringDecoder.decode("", ""));
                    if (firstSuffix || secondSuffix) {
                        return firstSuffix == secondSuffix ? 0 : (firstSuffix ? -1 : 1);
                    }
                    return Integer.valueOf(first.key).compareTo(Integer.valueOf(second.key));
                } catch (Throwable e) {
                    AgentConfig.log.debug(StringDecoder.decode("", "") + first.key + StringDecoder.decode("", "") + second.key, e);
                    return 0;
                }
            }
        });
        return sorted;
    }

    public void clearActiveFlags() {
        Set entrySet = this.entries.entrySet();
        Iterator iterator = entrySet.iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            ConfigItem item = (ConfigItem)entry.getValue();
            if (item != null && item.isEnabled() && item.isEndpointValid()) {
                item.setEnabled(false);
            }
        }

    }

    private ConfigStore() {
    }

    public ConfigStore parseJson(JSONObject object) {
        try {
            this.removeInvalidEntries();

            try {
                this.intervalSeconds = object.getInt(StringDecoder.decode("", ""));
                AgentConfig.log.debug(StringDecoder.decode("", "") + this.intervalSeconds);
                if (this.intervalSeconds <= 0) {
                    this.intervalSeconds = 60;
                }
            } catch (Throwable e) {
                this.intervalSeconds = 60;
            }

            try {
                JSONArray jsonArray = object.getJSONArray(StringDecoder.decode("", ""));
                if (jsonArray != null) {
                    this.entries.clear();

                    for(int i = 0; i < jsonArray.length(); ++i) {
                        JSONObject itemObject = (JSONObject)jsonArray.get(i);
                        ConfigItem item = new ConfigItem();
                        if (item.parseJson(itemObject)) {
                            this.addEntry(item);
                        }
                    }
                }
            } catch (Throwable e) {
                AgentConfig.log.debug(StringDecoder.decode("", ""), e);
            }

            return this;
        } catch (Throwable e) {
            AgentConfig.log.debug(StringDecoder.decode("", ""), e);
            return this;
        }
    }

    private void addEntry(ConfigItem item) {
        if (!TextUtils.isEmpty(item.key) && !this.entries.containsKey(item.key)) {
            this.entries.put(item.key, item);
        }

    }

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    public void clear() {
        this.entries.clear();
    }
}
