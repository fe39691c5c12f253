package com.networkbench.agent.impl.webview.data;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

public class PageInfo extends HarvestableArray {
    private int type;
    private String url;
    private String method;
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
    private int domLoading;
    private int domInteractive;
    private int domContentLoaded;
    private int domComplete;
    private int loadEvent;
    private int redirectCount;
    private int cacheHit;
    private int navigationType;
    private int errorCount;
    private int resourceCount;
    private int imageCount;
    private int scriptCount;
    private String referrer;
    private String title;
    private int loadType;
    private HarvestableCollection resources = new HarvestableCollection();
    private HarvestableCollection errors = new HarvestableCollection();

    private PageInfo(Builder builder) {
        url = Builder.getUrl(builder);
        method = Builder.getMethod(builder);
        referrer = Builder.getReferrer(builder);
        title = Builder.getTitle(builder);
        statusCode = Builder.getStatusCode(builder);
        responseSize = Builder.getResponseSize(builder);
        loadType = Builder.getLoadType(builder);
        encoding = Builder.getEncoding(builder);
        mimeType = Builder.getMimeType(builder);
        dataLength = Builder.getDataLength(builder);
        loadDuration = Builder.getLoadDuration(builder);
        domainLookup = Builder.getDomainLookup(builder);
        tcpConnect = Builder.getTcpConnect(builder);
        sslConnect = Builder.getSslConnect(builder);
        requestStart = Builder.getRequestStart(builder);
        responseStart = Builder.getResponseStart(builder);
        responseEnd = Builder.getResponseEnd(builder);
        domLoading = Builder.getDomLoading(builder);
        domInteractive = Builder.getDomInteractive(builder);
        domContentLoaded = Builder.getDomContentLoaded(builder);
        domComplete = Builder.getDomComplete(builder);
        loadEvent = Builder.getLoadEvent(builder);
        redirectCount = Builder.getRedirectCount(builder);
        cacheHit = Builder.getCacheHit(builder);
        navigationType = Builder.getNavigationType(builder);
        errorCount = Builder.getErrorCount(builder);
        resourceCount = Builder.getResourceCount(builder);
        imageCount = Builder.getImageCount(builder);
        scriptCount = Builder.getScriptCount(builder);
        type = Builder.getType(builder);
    }

    public String getUrl() {
        return url;
    }

    public HarvestableCollection getResources() {
        return resources;
    }

    public HarvestableCollection getErrors() {
        return errors;
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        array.add(new JsonPrimitive(this.type));
        array.add(new JsonPrimitive(this.url));
        array.add(new JsonPrimitive(this.method));
        array.add(new JsonPrimitive(this.statusCode));
        array.add(new JsonPrimitive(this.responseSize));
        array.add(new JsonPrimitive(this.encoding));
        array.add(new JsonPrimitive(this.mimeType));
        array.add(new JsonPrimitive(this.dataLength));
        array.add(new JsonPrimitive(this.loadDuration));
        array.add(new JsonPrimitive(this.domainLookup));
        array.add(new JsonPrimitive(this.tcpConnect));
        array.add(new JsonPrimitive(this.sslConnect));
        array.add(new JsonPrimitive(this.requestStart));
        array.add(new JsonPrimitive(this.responseStart));
        array.add(new JsonPrimitive(this.responseEnd));
        array.add(new JsonPrimitive(this.domLoading));
        array.add(new JsonPrimitive(this.domInteractive));
        array.add(new JsonPrimitive(this.domContentLoaded));
        array.add(new JsonPrimitive(this.domComplete));
        array.add(new JsonPrimitive(this.loadEvent));
        array.add(new JsonPrimitive(this.redirectCount));
        array.add(new JsonPrimitive(this.cacheHit));
        array.add(new JsonPrimitive(this.navigationType));
        array.add(new JsonPrimitive(this.errorCount));
        array.add(new JsonPrimitive(this.resourceCount));
        array.add(new JsonPrimitive(this.imageCount));
        array.add(new JsonPrimitive(this.scriptCount));
        array.add(new JsonPrimitive(this.referrer));
        array.add(new JsonPrimitive(this.title));
        array.add(new JsonPrimitive(this.loadType));
        array.add(resources.asJsonArray());
        array.add(errors.asJsonArray());
        return array;
    }

    public static class Builder {
        private int type;
        private String url;
        private String method;
        private String referrer;
        private String title;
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
        private int domLoading;
        private int domInteractive;
        private int domContentLoaded;
        private int domComplete;
        private int loadEvent;
        private int redirectCount;
        private int cacheHit = 0;
        private int navigationType;
        private int errorCount;
        private int resourceCount;
        private int imageCount;
        private int scriptCount;
        private int loadType;

        public Builder() {
            url = "";
            method = "";
            referrer = "";
            title = "";
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static String getMethod(Builder builder) {
            return builder.method;
        }

        public static String getReferrer(Builder builder) {
            return builder.referrer;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static int getLoadType(Builder builder) {
            return builder.loadType;
        }

        public static int getStatusCode(Builder builder) {
            return builder.statusCode;
        }

        public static int getResponseSize(Builder builder) {
            return builder.responseSize;
        }

        public static int getEncoding(Builder builder) {
            return builder.encoding;
        }

        public static int getMimeType(Builder builder) {
            return builder.mimeType;
        }

        public static int getDataLength(Builder builder) {
            return builder.dataLength;
        }

        public static int getLoadDuration(Builder builder) {
            return builder.loadDuration;
        }

        public static int getDomainLookup(Builder builder) {
            return builder.domainLookup;
        }

        public static int getTcpConnect(Builder builder) {
            return builder.tcpConnect;
        }

        public static int getSslConnect(Builder builder) {
            return builder.sslConnect;
        }

        public static int getRequestStart(Builder builder) {
            return builder.requestStart;
        }

        public static int getResponseStart(Builder builder) {
            return builder.responseStart;
        }

        public static int getResponseEnd(Builder builder) {
            return builder.responseEnd;
        }

        public static int getDomLoading(Builder builder) {
            return builder.domLoading;
        }

        public static int getDomInteractive(Builder builder) {
            return builder.domInteractive;
        }

        public static int getDomContentLoaded(Builder builder) {
            return builder.domContentLoaded;
        }

        public static int getDomComplete(Builder builder) {
            return builder.domComplete;
        }

        public static int getLoadEvent(Builder builder) {
            return builder.loadEvent;
        }

        public static int getRedirectCount(Builder builder) {
            return builder.redirectCount;
        }

        public static int getCacheHit(Builder builder) {
            return builder.cacheHit;
        }

        public static int getNavigationType(Builder builder) {
            return builder.navigationType;
        }

        public static int getErrorCount(Builder builder) {
            return builder.errorCount;
        }

        public static int getResourceCount(Builder builder) {
            return builder.resourceCount;
        }

        public static int getImageCount(Builder builder) {
            return builder.imageCount;
        }

        public static int getScriptCount(Builder builder) {
            return builder.scriptCount;
        }

        public static int getType(Builder builder) {
            return builder.type;
        }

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

        public Builder setLoadType(int loadType) {
            this.loadType = loadType;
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

        public Builder setDomLoading(int domLoading) {
            this.domLoading = domLoading;
            return this;
        }

        public Builder setDomInteractive(int domInteractive) {
            this.domInteractive = domInteractive;
            return this;
        }

        public Builder setDomContentLoaded(int domContentLoaded) {
            this.domContentLoaded = domContentLoaded;
            return this;
        }

        public Builder setDomComplete(int domComplete) {
            this.domComplete = domComplete;
            return this;
        }

        public Builder setLoadEvent(int loadEvent) {
            this.loadEvent = loadEvent;
            return this;
        }

        public Builder setRedirectCount(int redirectCount) {
            this.redirectCount = redirectCount;
            return this;
        }

        public Builder setCacheHit(int cacheHit) {
            this.cacheHit = cacheHit == 0 ? -1 : cacheHit;
            return this;
        }

        public Builder setNavigationType(int navigationType) {
            this.navigationType = navigationType == 0 ? -1 : navigationType;
            return this;
        }

        public Builder setErrorCount(int errorCount) {
            this.errorCount = errorCount;
            return this;
        }

        public Builder setResourceCount(int resourceCount) {
            this.resourceCount = resourceCount;
            return this;
        }

        public Builder setImageCount(int imageCount) {
            this.imageCount = imageCount;
            return this;
        }

        public Builder setScriptCount(int scriptCount) {
            this.scriptCount = scriptCount;
            return this;
        }

        public PageInfo build() {
            return new PageInfo(this);
        }
    }

    @Override
    public String toString() {
        String pageInfo = "";

        pageInfo = pageInfo + StringDecoder.decode("", "") + this.type + StringDecoder.decode("", "") + this.url + StringDecoder.decode("", "") + this.method + StringDecoder.decode("", "") + this.statusCode + StringDecoder.decode("", "") + this.responseSize + StringDecoder.decode("", "") + this.encoding + StringDecoder.decode("", "") + this.mimeType + StringDecoder.decode("", "") + this.dataLength + StringDecoder.decode("", "") + this.loadDuration + StringDecoder.decode("", "") + this.domainLookup + StringDecoder.decode("", "") + this.tcpConnect + StringDecoder.decode("", "") + this.sslConnect + StringDecoder.decode("", "") + this.requestStart + StringDecoder.decode("", "") + this.responseStart + StringDecoder.decode("", "") + this.responseEnd + StringDecoder.decode("", "") + this.domLoading + StringDecoder.decode("", "") + this.domInteractive + StringDecoder.decode("", "") + this.domContentLoaded + StringDecoder.decode("", "") + this.domComplete + StringDecoder.decode("", "") + this.loadEvent + StringDecoder.decode("", "") + this.redirectCount + StringDecoder.decode("", "") + this.cacheHit + StringDecoder.decode("", "") + this.navigationType + StringDecoder.decode("", "") + this.errorCount + StringDecoder.decode("", "") + this.resourceCount + StringDecoder.decode("", "") + this.imageCount + StringDecoder.decode("", "") + this.scriptCount + StringDecoder.decode("", "") + this.referrer + StringDecoder.decode("", "") + this.loadType + StringDecoder.decode("", "") + this.title + StringDecoder.decode("", "") + resources.toString() + StringDecoder.decode("", "") + errors.toString();
        return pageInfo;
    }
}
