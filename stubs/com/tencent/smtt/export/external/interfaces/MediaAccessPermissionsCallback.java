// Stand-in for the Tencent X5 browser core (TBS), com.tencent.smtt.export.external.interfaces.MediaAccessPermissionsCallback: the
// answer to a page's camera/microphone request.
package com.tencent.smtt.export.external.interfaces;

public interface MediaAccessPermissionsCallback {
    void invoke(String origin, long resources, boolean remember);
}
