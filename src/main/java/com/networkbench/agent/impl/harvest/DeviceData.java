package com.networkbench.agent.impl.harvest;

import android.os.Build;

import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.NetworkUtils;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

/**
 * The device the agent runs on: maker, model, system and network, as each upload carries it.
 */
public class DeviceData extends HarvestableArray {
    /**
     * The Build values are read once per instance; they do not change while the app runs.
     */
    private final String manufacturer = Build.MANUFACTURER;
    private final String model = Build.MODEL;
    private final String osName = "Android";
    private final String osVersion = Build.VERSION.RELEASE;
    private double latitude;
    private double longitude;

    public String getOsName() {
        return osName;
    }

    public String getCarrier() {
        String info = NetworkUtils.getNetworkInfo(AgentConfig.getInstance().getContext());
        // Only the part after the first '/' is kept, so "type/name" gives "name", and text without
        // '/' gives "".
        int slash = info.indexOf('/');
        return slash >= 0 ? info.substring(slash + 1) : "";
    }

    public int getConnectType() {
        // The network is queried on every call, so a change of network shows up in the next
        // upload.
        return NetworkUtils.getNetworkType(AgentConfig.getInstance().getContext());
    }

    public String getNetwrokType() {
        return NetworkUtils.networkTypeName(getConnectType());
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The User-Agent of the agent's own requests. */
    public String initUserHeaderValue() {
        // This gives, for example, "NBSAgent/<version> (Android <release>; <maker> <model>)".
        return "NBSAgent/" + com.networkbench.agent.impl.NBSAgent.getVersion() + " (" + osName + " " + osVersion + "; "
                + manufacturer + " " + model + ")";
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        // The order is fixed: maker, model, system, release, device id (null sent as ""), network
        // type, carrier.
        array.add(new JsonPrimitive(manufacturer));
        array.add(new JsonPrimitive(model));
        array.add(new JsonPrimitive(osName));
        array.add(new JsonPrimitive(osVersion));
        array.add(new JsonPrimitive(AgentConfig.getInstance().getDeviceId() == null ? "" : AgentConfig.getInstance().getDeviceId()));
        array.add(new JsonPrimitive(getNetwrokType()));
        array.add(new JsonPrimitive(getCarrier()));
        return array;
    }

    public JsonArray asSocketJsonArray() {
        return asJsonArray();
    }
}
