package app.webview;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebChromeClientExtension;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.MediaAccessPermissionsCallback;
import com.tencent.smtt.sdk.WebViewCallbackClient;

import java.util.HashMap;

import app.strings.StringDecoder;
import manner.message.university.witness.SplitWould;

/**
 * 对X5内核WebView的接口回调代理器
 */
public class WebViewClientProxy extends ProxyWebViewClientExtension implements IX5WebChromeClientExtension {

    public SplitWould touchHandler;

    public WebViewClientProxy(SplitWould touchHandler) {
        this.touchHandler = touchHandler;
        callbackClient = new WebViewCallbackClient() {
            @Override
            public boolean dispatchTouchEvent(MotionEvent motionEvent, View view) {
                return WebViewClientProxy.this.touchHandler.handleDispatchTouchEvent(motionEvent, view);
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent motionEvent, View view) {
                return WebViewClientProxy.this.touchHandler.handleInterceptTouchEvent(motionEvent, view);
            }

            @Override
            public boolean onTouchEvent(MotionEvent motionEvent, View view) {
                return WebViewClientProxy.this.touchHandler.handleTouchEvent(motionEvent, view);
            }

            @Override
            public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
                WebViewClientProxy.this.touchHandler.handleOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
            }

            @Override
            public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
                return WebViewClientProxy.this.touchHandler.handleOverScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, view);
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
                WebViewClientProxy.this.touchHandler.handleScrollChanged(l, t, oldl, oldt, view);
            }

            @Override
            public void computeScroll(View view) {
                WebViewClientProxy.this.touchHandler.handleComputeScroll(view);
            }

            @Override
            public void invalidate() {

            }
        };
        this.touchHandler.setWebViewCallbackClient(callbackClient);
    }

    @Override
    public void onHitTestResultForPluginFinished(IX5WebViewExtension x5WebView, IX5WebViewBase.HitTestResult hitTestResult, Bundle bundle) {
        hitTestResult.getData();
        Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    @Override
    public boolean onAddFavorite(IX5WebViewExtension webView, String title, String url, JsResult resultMsg) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent, View view) {
        return this.callbackClient.onInterceptTouchEvent(motionEvent, view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent, View view) {
        return this.callbackClient.onTouchEvent(motionEvent, view);
    }

    @Override
    public void onAllMetaDataFinished(IX5WebViewExtension view, HashMap<String, String> metaData) {
    }

    @Override
    public void onBackforwardFinished(int step) {
    }

    @Override
    public boolean onPermissionRequest(String host, long resource, MediaAccessPermissionsCallback callback) {
        return false;
    }


    @Override
    public boolean onSavePassword(String schemeplusHost, String username, String password, boolean isReplace, Message resumeMsg) {
        return false;
    }

    @Override
    public boolean onSavePassword(ValueCallback<String> resultMsg, String schemeplusHost, String username, String password, String newUsername, String newPassword, boolean isReplace) {
        return false;
    }

    @Override
    public void onColorModeChanged(long newColorMode) {
    }

    @Override
    public void onHitTestResultFinished(IX5WebViewExtension x5WebView, IX5WebViewBase.HitTestResult hitTestResult) {
        Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    @Override
    public void acquireWakeLock() {
    }

    @Override
    public Object onMiscCallBack(String method, Bundle args) {
        return null;
    }

    @Override
    public void onX5ReadModeAvailableChecked(HashMap<String, String> map) {
    }

    @Override
    public boolean onPageNotResponding(Runnable runnable) {
        return false;
    }

    @Override
    public void onPromptNotScalable(IX5WebViewExtension webView) {
    }

    @Override
    public void onPromptScaleSaved(IX5WebViewExtension webView) {
    }

    @Override
    public void h5videoRequestFullScreen(String source) {
    }

    @Override
    public void releaseWakeLock() {
    }

    @Override
    public void h5videoExitFullScreen(String source) {
    }

    @Override
    public void exitFullScreenFlash() {
    }

    @Override
    public void onPrintPage() {
    }

    @Override
    public void onPrepareX5ReadPageDataFinished(IX5WebViewExtension x5WebView, HashMap<String, String> hashMap) {
    }

    @Override
    public void jsRequestFullScreen() {
    }

    @Override
    public void requestFullScreenFlash() {
    }

    @Override
    public void jsExitFullScreen() {
    }

    @Override
    public void addFlashView(View view, ViewGroup.LayoutParams layoutParams) {
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        this.callbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return this.callbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, view);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
        this.callbackClient.onScrollChanged(l, t, oldl, oldt, view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        return this.callbackClient.dispatchTouchEvent(event, view);
    }

    @Override
    public void computeScroll(View view) {
        this.callbackClient.computeScroll(view);
    }

    @Override
    public Object getX5WebChromeClientInstance() {
        return null;
    }

    @Override
    public Context getApplicationContex() {
        return null;
    }

    @Override
    public View getVideoLoadingProgressView() {
        return null;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri[]> valueCallback, String acceptType, String capture) {
    }

    public WebViewCallbackClient callbackClient;
}
