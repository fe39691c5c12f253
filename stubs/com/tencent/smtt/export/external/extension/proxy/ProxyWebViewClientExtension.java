// Stand-in for the Tencent X5 browser core (TBS), com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension: the X5
// core's extra web-view callbacks (touch, scroll, hit tests), doing nothing until overridden; no X5 core calls them here.
package com.tencent.smtt.export.external.extension.proxy;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;

public class ProxyWebViewClientExtension {
    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        return false;
    }

    public boolean onInterceptTouchEvent(MotionEvent event, View view) {
        return false;
    }

    public boolean onTouchEvent(MotionEvent event, View view) {
        return false;
    }

    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
    }

    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return false;
    }

    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
    }

    public void computeScroll(View view) {
    }

    public void onHitTestResultForPluginFinished(IX5WebViewExtension webView, IX5WebViewBase.HitTestResult result, Bundle bundle) {
    }

    public void onHitTestResultFinished(IX5WebViewExtension webView, IX5WebViewBase.HitTestResult result) {
    }
}
