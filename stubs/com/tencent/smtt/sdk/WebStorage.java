// Stand-in for the Tencent X5 browser core (TBS), com.tencent.smtt.sdk.WebStorage: the X5 core's own web storage, which doesn't exist
// here, so there is nothing to delete.
package com.tencent.smtt.sdk;

public class WebStorage {
    private static final WebStorage INSTANCE = new WebStorage();

    public static WebStorage getInstance() {
        return INSTANCE;
    }

    public void deleteAllData() {
    }
}
