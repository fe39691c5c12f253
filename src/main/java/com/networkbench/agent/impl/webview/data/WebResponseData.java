package com.networkbench.agent.impl.webview.data;

import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

import app.strings.StringDecoder;

public class WebResponseData extends ResourceInfo {
    public WebResponseData(ResourceInfo.Builder builder) {
        super(builder);
    }
    private String url2 = "";
    private String encoding2 = "";
    private String mimeType2 = "";
    private int httpStatus;

    public void setUrl(String url) {
        this.url2 = url != null ? url : "";
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(new JsonPrimitive(this.url2));
        jsonArray.add(new JsonPrimitive(this.encoding2));
        jsonArray.add(new JsonPrimitive(this.httpStatus));
        jsonArray.add(new JsonPrimitive(this.errorCode));
        jsonArray.add(new JsonPrimitive(this.url));
        jsonArray.add(new JsonPrimitive(this.method));
        jsonArray.add(new JsonPrimitive(this.statusCode));
        jsonArray.add(new JsonPrimitive(this.responseSize));
        jsonArray.add(new JsonPrimitive(this.encoding));
        jsonArray.add(new JsonPrimitive(this.mimeType));
        jsonArray.add(new JsonPrimitive(this.dataLength));
        jsonArray.add(new JsonPrimitive(this.loadDuration));
        jsonArray.add(new JsonPrimitive(this.mimeType2));
        return jsonArray;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setEncoding(String encoding) {
        this.encoding2 = encoding != null ? encoding : "";
    }

    public void setMimeType(String mimeType) {
        this.mimeType2 = mimeType != null ? mimeType : "";
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + this.url2
                + StringDecoder.decode("", "") + this.httpStatus
                + StringDecoder.decode("", "") + this.encoding2
                + StringDecoder.decode("", "") + this.mimeType2
                + StringDecoder.decode("", "") + super.toString();
    }
}
