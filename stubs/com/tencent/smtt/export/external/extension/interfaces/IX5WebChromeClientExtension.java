// Stand-in for the Tencent X5 browser core (TBS), com.tencent.smtt.export.external.extension.interfaces.IX5WebChromeClientExtension:
// the X5 core's extra browser-chrome callbacks, as the app's proxy implements them; no X5 core calls them here.
package com.tencent.smtt.export.external.extension.interfaces;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.MediaAccessPermissionsCallback;

import java.util.HashMap;

public interface IX5WebChromeClientExtension {
    Object getX5WebChromeClientInstance();

    Context getApplicationContex();

    View getVideoLoadingProgressView();

    void openFileChooser(ValueCallback<Uri[]> valueCallback, String acceptType, String capture);

    boolean onAddFavorite(IX5WebViewExtension webView, String title, String url, JsResult result);

    void onAllMetaDataFinished(IX5WebViewExtension view, HashMap<String, String> metaData);

    void onBackforwardFinished(int step);

    boolean onPermissionRequest(String host, long resource, MediaAccessPermissionsCallback callback);

    boolean onSavePassword(String schemePlusHost, String username, String password, boolean isReplace, Message resumeMsg);

    boolean onSavePassword(ValueCallback<String> result, String schemePlusHost, String username, String password,
                           String newUsername, String newPassword, boolean isReplace);

    void onColorModeChanged(long newColorMode);

    void acquireWakeLock();

    void releaseWakeLock();

    Object onMiscCallBack(String method, Bundle args);

    void onX5ReadModeAvailableChecked(HashMap<String, String> map);

    boolean onPageNotResponding(Runnable runnable);

    void onPromptNotScalable(IX5WebViewExtension webView);

    void onPromptScaleSaved(IX5WebViewExtension webView);

    void h5videoRequestFullScreen(String source);

    void h5videoExitFullScreen(String source);

    void exitFullScreenFlash();

    void requestFullScreenFlash();

    void jsRequestFullScreen();

    void jsExitFullScreen();

    void onPrintPage();

    void addFlashView(View view, ViewGroup.LayoutParams layoutParams);

    void onPrepareX5ReadPageDataFinished(IX5WebViewExtension x5WebView, HashMap<String, String> hashMap);
}
