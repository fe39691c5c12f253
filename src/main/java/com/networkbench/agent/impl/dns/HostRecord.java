package com.networkbench.agent.impl.dns;

import app.strings.StringDecoder;

import java.util.Objects;

/**
 * 保存主机信息
 */
public final class HostRecord {

    //主机名
    private String host;
    //主机是否已经解析
    private boolean resolved = false;
    //主机信息是否已经缓存
    private boolean cached = false;
    //主机IP
    private String address ;

    public HostRecord(String host) {
        this.host = host;
        this.address="";
    }

    public String getHost() {
        return host;
    }

    public boolean isResolved() {
        return resolved;
    }

    //    equals(Object) 方法与 hashCode() 方法必须同时重写
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof HostRecord) {
            HostRecord record = (HostRecord) obj;
            if (null != host && host.equals(record.getHost())
                    && resolved == record.isResolved()
                    && cached == record.isCached()
                    && address.equals(record.getAddress())) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return new StringBuffer()
                .append(StringDecoder.decode("", ""))
                .append(host)
                .append(StringDecoder.decode("", "") + address)
                .append(StringDecoder.decode("", "") + cached)
                .append(StringDecoder.decode("", "") + resolved).toString();
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isCached() {
        return cached;
    }

    public String getAddress() {
        return address;
    }


    @Override
    public int hashCode() {
        return Objects.hash(host, resolved, cached, address);
    }
}
