package com.networkbench.agent.impl.data.plugin;

import java.util.concurrent.atomic.AtomicBoolean;

import app.strings.StringDecoder;

import org.json.JSONObject;

public class ConfigItem {
    public String key;
    public String value;
    public String type;
    public JSONObject extra;
    public String endpoint;
    // the key, kind and extra settings under the names the plugins read them
    public String id;
    public String name;
    public JSONObject settings;
    public JSONObject params;
    public JSONObject log;
    private AtomicBoolean enabled = new AtomicBoolean(false);
    private boolean endpointValid = true;

    public boolean isEndpointValid() {
        return this.endpointValid;
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    public boolean parseJson(JSONObject object) {
        try {
            this.key = object.optString(StringDecoder.decode("", ""));
            this.value = object.optString(StringDecoder.decode("", ""));
            this.type = object.optString(StringDecoder.decode("", ""));
            this.extra = object.optJSONObject(StringDecoder.decode("", ""));
            this.id = this.key;
            this.name = this.type;
            this.settings = this.params = this.log = this.extra;

            try {
                this.endpoint = object.optString(StringDecoder.decode("", ""), null);
            } catch (Throwable ignored) {
            }

            // Items with an endpoint get a suffixed key
            if (this.endpoint == null) {
                this.endpointValid = false;
                this.endpoint = "";
            } else {
                this.key += StringDecoder.decode("", "");
            }

            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public boolean isSuppressed() {
        return !isEnabled();
    }

    public boolean isEnabled() {
        return this.enabled.get();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + this.key + '\'' + StringDecoder.decode("", "") + this.value + '\'' + StringDecoder.decode("", "") + this.type + '\'' + StringDecoder.decode("", "") + this.extra + StringDecoder.decode("", "") + this.endpoint + '\'' + '}';
    }
}
