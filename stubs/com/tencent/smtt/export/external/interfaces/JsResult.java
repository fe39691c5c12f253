// Stand-in for the Tencent X5 browser core (TBS), com.tencent.smtt.export.external.interfaces.JsResult: the answer to a page's dialog.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
