package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

/**
 * The app the agent runs in: package name and version.
 */
public class ApplicationInformation extends HarvestableArray {
    private final String packageName;
    private final String appVersion;

    public ApplicationInformation(String packageName, String appVersion) {
        // A null becomes "", so the array always carries two strings.
        this.packageName = packageName == null ? "" : packageName;
        this.appVersion = appVersion == null ? "" : appVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public JsonArray asJsonArray() {
        // Position carries the meaning: package name first, then version.
        JsonArray array = new JsonArray();
        array.add(new JsonPrimitive(packageName));
        array.add(new JsonPrimitive(appVersion));
        return array;
    }

    /**
     * Socket uploads carry the same array as regular uploads.
     */
    public JsonArray asSocketJsonArray() {
        return asJsonArray();
    }
}
