package com.networkbench.agent.impl.webview.data;

import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

import app.strings.StringDecoder;

public class ResourceInfo extends HarvestableArray {
    public String url = "";
    public String method = "";
    public int statusCode = 0;
    public int responseSize = 0;
    public String encoding = "";
    public String mimeType = "";
    public int dataLength = 0;
    public int loadDuration = 0;
    public int errorCode = 0;

    public ResourceInfo(ResourceInfo.Builder builder) {
        this.url = ResourceInfo.Builder.getUrl(builder);
        this.method = ResourceInfo.Builder.getMethod(builder);
        this.statusCode = ResourceInfo.Builder.getStatusCode(builder);
        this.responseSize = ResourceInfo.Builder.getResponseSize(builder);
        this.encoding = ResourceInfo.Builder.getEncoding(builder);
        this.mimeType = ResourceInfo.Builder.getMimeType(builder);
        this.dataLength = ResourceInfo.Builder.getDataLength(builder);
        this.loadDuration = ResourceInfo.Builder.getLoadDuration(builder);
        this.errorCode = ResourceInfo.Builder.getErrorCode(builder);
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(new JsonPrimitive(this.errorCode));
        jsonArray.add(new JsonPrimitive(this.url));
        jsonArray.add(new JsonPrimitive(this.method));
        jsonArray.add(new JsonPrimitive(this.statusCode));
        jsonArray.add(new JsonPrimitive(this.responseSize));
        jsonArray.add(new JsonPrimitive(this.encoding));
        jsonArray.add(new JsonPrimitive(this.mimeType));
        jsonArray.add(new JsonPrimitive(this.dataLength));
        jsonArray.add(new JsonPrimitive(this.loadDuration));
        return jsonArray;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + this.url
                + StringDecoder.decode("", "") + this.method
                + StringDecoder.decode("", "") + this.statusCode
                + StringDecoder.decode("", "") + this.responseSize
                + StringDecoder.decode("", "") + this.encoding
                + StringDecoder.decode("", "") + this.mimeType
                + StringDecoder.decode("", "") + this.dataLength
                + StringDecoder.decode("", "") + this.loadDuration
                + StringDecoder.decode("", "") + this.errorCode;
    }

    public static class Builder {
        private String url = "";
        private String method = "";
        private int statusCode = 0;
        private int responseSize = 0;
        private String encoding = "";
        private String mimeType = "";
        private int dataLength = 0;
        private int loadDuration = 0;
        private int errorCode = 0;

        public Builder() {
        }

        public static String getUrl(ResourceInfo.Builder builder) {
            return builder.url;
        }

        public static String getMethod(ResourceInfo.Builder builder) {
            return builder.method;
        }

        public static int getStatusCode(ResourceInfo.Builder builder) {
            return builder.statusCode;
        }

        public static int getResponseSize(ResourceInfo.Builder builder) {
            return builder.responseSize;
        }

        public static String getEncoding(ResourceInfo.Builder builder) {
            return builder.encoding;
        }

        public static String getMimeType(ResourceInfo.Builder builder) {
            return builder.mimeType;
        }

        public static int getDataLength(ResourceInfo.Builder builder) {
            return builder.dataLength;
        }

        public static int getLoadDuration(ResourceInfo.Builder builder) {
            return builder.loadDuration;
        }

        public static int getErrorCode(ResourceInfo.Builder builder) {
            return builder.errorCode;
        }

        public ResourceInfo.Builder setErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public ResourceInfo.Builder setMethod(String method) {
            this.method = method != null ? method : "";
            return this;
        }

        public ResourceInfo.Builder setResponseSize(int responseSize) {
            this.responseSize = responseSize;
            return this;
        }

        public ResourceInfo.Builder setMimeType(String mimeType) {
            this.mimeType = mimeType != null ? mimeType : "";
            return this;
        }

        public ResourceInfo.Builder setLoadDuration(int loadDuration) {
            this.loadDuration = loadDuration;
            return this;
        }

        public ResourceInfo.Builder setUrl(String url) {
            this.url = url != null ? url : "";
            return this;
        }

        public ResourceInfo.Builder setStatusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        public ResourceInfo.Builder setEncoding(String encoding) {
            this.encoding = encoding != null ? encoding : "";
            return this;
        }

        public ResourceInfo.Builder setDataLength(int dataLength) {
            this.dataLength = dataLength;
            return this;
        }

        public ResourceInfo build() {
            return new ResourceInfo(this);
        }
    }
}
