package com.networkbench.agent.impl.webview.data;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

public class ResourceDetail extends HarvestableArray {
    private String url;
    private String method;
    private String referrer;
    private String title;
    private int type;
    private int statusCode;
    private int responseSize;
    private int encoding;
    private int mimeType;
    private int dataLength;
    private int loadDuration;
    private int domainLookup;
    private int tcpConnect;
    private int sslConnect;
    private int requestStart;
    private int responseStart;
    private int responseEnd;

    private ResourceDetail(Builder builder) {
        if (builder == null) {
            return;
        }
        this.url = Builder.getUrl(builder);
        this.method = Builder.getMethod(builder);
        this.referrer = Builder.getReferrer(builder);
        this.title = Builder.getTitle(builder);
        this.type = Builder.getType(builder);
        this.statusCode = Builder.getStatusCode(builder);
        this.responseSize = Builder.getResponseSize(builder);
        this.encoding = Builder.getEncoding(builder);
        this.mimeType = Builder.getMimeType(builder);
        this.dataLength = Builder.getDataLength(builder);
        this.loadDuration = Builder.getLoadDuration(builder);
        this.domainLookup = Builder.getDomainLookup(builder);
        this.tcpConnect = Builder.getTcpConnect(builder);
        this.sslConnect = Builder.getSslConnect(builder);
        this.requestStart = Builder.getRequestStart(builder);
        this.responseStart = Builder.getResponseStart(builder);
        this.responseEnd = Builder.getResponseEnd(builder);
    }

    public static class Builder {
        private int type = 0;
        private String url = "";
        private String method = "";
        private String referrer = "";
        private String title = "";
        private int statusCode = 0;
        private int responseSize = 0;
        private int encoding = 0;
        private int mimeType = 0;
        private int dataLength = 0;
        private int loadDuration = 0;
        private int domainLookup = 0;
        private int tcpConnect = 0;
        private int sslConnect = 0;
        private int requestStart = 0;
        private int responseStart = 0;
        private int responseEnd = 0;

        public Builder() {
        }

        // 静态方法获取构建参数
        public static String getUrl(Builder b) {
            return b.url;
        }

        public static String getMethod(Builder b) {
            return b.method;
        }

        public static String getReferrer(Builder b) {
            return b.referrer;
        }

        public static String getTitle(Builder b) {
            return b.title;
        }

        public static int getType(Builder b) {
            return b.type;
        }

        public static int getStatusCode(Builder b) {
            return b.statusCode;
        }

        public static int getResponseSize(Builder b) {
            return b.responseSize;
        }

        public static int getEncoding(Builder b) {
            return b.encoding;
        }

        public static int getMimeType(Builder b) {
            return b.mimeType;
        }

        public static int getDataLength(Builder b) {
            return b.dataLength;
        }

        public static int getLoadDuration(Builder b) {
            return b.loadDuration;
        }

        public static int getDomainLookup(Builder b) {
            return b.domainLookup;
        }

        public static int getTcpConnect(Builder b) {
            return b.tcpConnect;
        }

        public static int getSslConnect(Builder b) {
            return b.sslConnect;
        }

        public static int getRequestStart(Builder b) {
            return b.requestStart;
        }

        public static int getResponseStart(Builder b) {
            return b.responseStart;
        }

        public static int getResponseEnd(Builder b) {
            return b.responseEnd;
        }

        // 设置构建参数
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url == null ? "" : url;
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method == null ? "" : method;
            return this;
        }
        public Builder setStatusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        public Builder setResponseSize(int responseSize) {
            this.responseSize = responseSize;
            return this;
        }

        public Builder setReferrer(String referrer) {
            this.referrer = referrer == null ? "" : referrer;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title == null ? "" : title;
            return this;
        }

        public Builder setEncoding(int encoding) {
            this.encoding = encoding;
            return this;
        }

        public Builder setMimeType(int mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setDataLength(int dataLength) {
            this.dataLength = dataLength;
            return this;
        }

        public Builder setLoadDuration(int loadDuration) {
            this.loadDuration = loadDuration;
            return this;
        }

        public Builder setDomainLookup(int domainLookup) {
            this.domainLookup = domainLookup;
            return this;
        }

        public Builder setTcpConnect(int tcpConnect) {
            this.tcpConnect = tcpConnect;
            return this;
        }

        public Builder setSslConnect(int sslConnect) {
            this.sslConnect = sslConnect;
            return this;
        }

        public Builder setRequestStart(int requestStart) {
            this.requestStart = requestStart;
            return this;
        }

        public Builder setResponseStart(int responseStart) {
            this.responseStart = responseStart;
            return this;
        }

        public Builder setResponseEnd(int responseEnd) {
            this.responseEnd = responseEnd;
            return this;
        }

        // 生成ResourceDetail实例
        public ResourceDetail build() {
            return new ResourceDetail(this);
        }
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        array.add(new JsonPrimitive(type));
        array.add(new JsonPrimitive(url));
        array.add(new JsonPrimitive(method));
        array.add(new JsonPrimitive(statusCode));
        array.add(new JsonPrimitive(responseSize));
        array.add(new JsonPrimitive(encoding));
        array.add(new JsonPrimitive(mimeType));
        array.add(new JsonPrimitive(dataLength));
        array.add(new JsonPrimitive(loadDuration));
        array.add(new JsonPrimitive(domainLookup));
        array.add(new JsonPrimitive(tcpConnect));
        array.add(new JsonPrimitive(sslConnect));
        array.add(new JsonPrimitive(requestStart));
        array.add(new JsonPrimitive(responseStart));
        array.add(new JsonPrimitive(responseEnd));
        array.add(new JsonPrimitive(referrer));
        array.add(new JsonPrimitive(title));
        return array;
    }

    @Override
    public String toString() {
        String str = "";
        str +=
                StringDecoder.decode("", "") + type +
                        StringDecoder.decode("", "") + url +
                        StringDecoder.decode("", "") + method +
                        StringDecoder.decode("", "") + statusCode +
                        StringDecoder.decode("", "") + responseSize +
                        StringDecoder.decode("", "") + encoding +
                        StringDecoder.decode("", "") + mimeType +
                        StringDecoder.decode("", "") + dataLength +
                        StringDecoder.decode("", "") + loadDuration +
                        StringDecoder.decode("", "") + domainLookup +
                        StringDecoder.decode("", "") + tcpConnect +
                        StringDecoder.decode("", "") + sslConnect +
                        StringDecoder.decode("", "") + requestStart +
                        StringDecoder.decode("", "") + responseStart +
                        StringDecoder.decode("", "") + responseEnd +
                        StringDecoder.decode("", "") + referrer +
                        StringDecoder.decode("", "") + title;
        return str;
    }
}
