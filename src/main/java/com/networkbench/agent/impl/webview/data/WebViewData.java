package com.networkbench.agent.impl.webview.data;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

public class WebViewData extends HarvestableObject {
    private int version;
    private String name;
    private HarvestableCollection resourceItems = new HarvestableCollection();
    private HarvestableCollection errorItems = new HarvestableCollection();

    public void clear() {
        errorItems.clear();
        resourceItems.clear();
    }

    @Override
    public JsonObject asJsonObject() {
        JsonObject object = new JsonObject();
        object.add(StringDecoder.decode("", ""), new JsonPrimitive(StringDecoder.decode("", "")));
        object.add(StringDecoder.decode("", ""), new JsonPrimitive(AgentConfig.getInstance().getBaseTime()));
        object.add(StringDecoder.decode("", ""), new JsonPrimitive(AgentConfig.getInstance().adjustTime(System.currentTimeMillis())));
        object.add(StringDecoder.decode("", ""), NBSAgent.getDeviceData().asJson());
        object.add(StringDecoder.decode("", ""), this.resourceItems.asJsonArray());
        object.add(StringDecoder.decode("", ""), this.errorItems.asJsonArray());
        return object;
    }

    @Override
    public String toString() {
        String webviewData = StringDecoder.decode("", "");
        String resourceStr = StringDecoder.decode("", "") + resourceItems.toString();
        String errorStr = StringDecoder.decode("", "") + errorItems.toString();
        webviewData = webviewData + resourceStr + errorStr;
        return webviewData;
    }

    public HarvestableCollection getResourceItems() {
        return resourceItems;
    }

    public HarvestableCollection getErrorItems() {
        return errorItems;
    }
}
