// Stand-in for the Tencent X5 browser core (TBS), com.tencent.smtt.sdk.TbsListener: told of the X5 core's download and install, which
// never happen here.
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}
