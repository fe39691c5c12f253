// Stand-in for the Tencent X5 browser core (TBS), com.tencent.smtt.export.external.interfaces.IX5WebChromeClient: the callback that
// ends a full-screen custom view.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
