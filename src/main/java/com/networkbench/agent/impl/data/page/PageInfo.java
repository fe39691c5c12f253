package com.networkbench.agent.impl.data.page;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.util.StringUtil;
import com.networkbench.com.google.gson.JsonObject;

import java.util.UUID;

public class PageInfo extends HarvestableObject {
    private String uuid;

    public String pageName;
    public String extraInfo;
    public String pageUrl;
    public String referrer;
    public String statusCode;
    public String auxInfo;

    public PageInfo(String name, String url, String referrer, int status) {
        this.pageName = name;
        this.pageUrl = url;
        this.referrer = referrer;
        // -1 leaves the status code empty
        this.statusCode = status == -1 ? "" : String.valueOf(status);
        this.uuid = UUID.randomUUID().toString();
        this.extraInfo = "";
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public JsonObject asJsonObject() {
        JsonObject baseObject = new JsonObject();
        baseObject.addProperty(StringDecoder.decode("", ""), this.pageName);
        baseObject.addProperty(StringDecoder.decode("", ""), this.extraInfo);
        baseObject.addProperty(StringDecoder.decode("", ""), this.pageUrl);
        baseObject.addProperty(StringDecoder.decode("", ""), this.referrer);
        if (!StringUtil.isEmpty(statusCode)) {
            baseObject.addProperty(StringDecoder.decode("", ""), this.statusCode);
        }
        return baseObject;
    }

    public String getExtra() {
        return extraInfo;
    }

    public String getReferrer() {
        return this.referrer;
    }

    public void setName(String name) {
        this.pageName = name;
    }

    public void setExtra(String extra) {
        this.extraInfo = extra;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public PageInfo(PageInfo info) {
        if (info != null) {
            this.pageName = info.pageName;
            this.pageUrl = info.pageUrl;
            this.referrer = info.referrer;
            this.extraInfo = info.extraInfo;
            this.statusCode = info.statusCode;
            this.auxInfo = info.auxInfo;
            this.uuid = info.uuid;
        }
    }
}
