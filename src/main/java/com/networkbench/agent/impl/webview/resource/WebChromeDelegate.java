package com.networkbench.agent.impl.webview.resource;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;

import androidx.annotation.RequiresApi;

import com.alipay.mobile.nebula.webview.APFileChooserParams;
import com.alipay.mobile.nebula.webview.APJsPromptResult;
import com.alipay.mobile.nebula.webview.APJsResult;
import com.alipay.mobile.nebula.webview.APWebChromeClient;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebulacore.web.H5WebChromeClient;
import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.webview.JsPageUtil;
import app.strings.StringDecoder;

public class WebChromeDelegate extends H5WebChromeClient {

    private H5WebChromeClient delegate;
    public static int progressThreshold = 15; //页面进度监测值
    private static int injectCount = 0;

    public WebChromeDelegate(H5WebChromeClient client) {
        this.delegate = client;
    }

    public static void injectScripts(final APWebView view, int progress) {
        if (progress < progressThreshold)
            return;//页面加载进度检测，进度过小，不进行页面注入
        try {

            if (!AgentConfig.getInstance().isAgentEnabled()) return;
            if (!Harvest.isHttp_network_enabled()) return;

            AgentLog.log(StringDecoder.decode("", ""));

            if (view.getSettings().getJavaScriptEnabled()) {
                AgentLog.d(StringDecoder.decode("", ""));
            } else {
                return;
            }

            if (injectCount < 10) {
                injectInfo(view);
                injectScript(view, JsPageUtil.jsWithResourceTiming);
                injectHeightScript(view);
                injectDomSession(view);
                injectCount++;
            }
            if (progress >= 100) {
                injectCount = 0;
            }
        } catch (Throwable th) {

        }
    }

    private static String buildDeviceInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(String.format(StringDecoder.decode("", ""), AgentConfig.getInstance().getAgentKey()));
        sb.append(StringDecoder.decode("", ""));
        sb.append(String.format(StringDecoder.decode("", ""), AgentConfig.getInstance().isInfoFlagEnabled()));
        sb.append(StringDecoder.decode("", ""));
        sb.append(String.format(StringDecoder.decode("", ""), AgentConfig.getInstance().getPageHeightSetting()));
        sb.append(StringDecoder.decode("", ""));
        sb.append(String.format(StringDecoder.decode("", ""), AgentConfig.getInstance().getInfoSetting()));
        sb.append(StringDecoder.decode("", ""));
        sb.append(String.format(StringDecoder.decode("", ""), NBSAgent.getApplicationInformation() == null ? AgentConfig.getInstance().appVersion : NBSAgent.getApplicationInformation().getAppVersion()));
        sb.append(StringDecoder.decode("", ""));
        sb.append(String.format(StringDecoder.decode("", ""), NBSAgent.getDeviceInformation().getOsName()));
        sb.append(StringDecoder.decode("", ""));

        String sdkInfo = sb.toString();
        AgentLog.d(StringDecoder.decode("", "") + sdkInfo);
        return sdkInfo;
    }

    /**
     * 检测页面高度
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void injectHeightScript(final APWebView view) {
        try {
            AgentLog.d(StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(AgentConfig.getInstance().getPageHeightSetting())) {
                String js = StringDecoder.decode("", "") + JsPageUtil.JsInjectHeight + StringDecoder.decode("", "");
                view.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            } else {
                String js = StringDecoder.decode("", "") + JsPageUtil.JsInjectHeight + buildPageHeightScript() + StringDecoder.decode("", "");
                view.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }

        } catch (Throwable th) {
            AgentLog.d(th.getMessage());
        }
    }

    @Override
    public void onProgressChanged(APWebView view, int progress) {

        injectScripts(view, progress);

        delegate.onProgressChanged(view, progress);
        AgentConfig.LOG.debug(StringDecoder.decode("", "") + progress);
    }

    @Override
    public void openFileChooser(ValueCallback valueCallback, boolean z) {
        delegate.openFileChooser(valueCallback, z);
    }

    @Override
    public void openFileChooser(ValueCallback valueCallback, boolean z, APFileChooserParams fileChooserParams) {
        delegate.openFileChooser(valueCallback, z, fileChooserParams);
    }

    private static void injectDomSession(APWebView view) {
        AgentLog.d(StringDecoder.decode("", ""));
        String js = StringDecoder.decode("", "") + JsPageUtil.JsDomSession + StringDecoder.decode("", "");
        view.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    private static void injectInfo(APWebView view) {
        try {
            String js = StringDecoder.decode("", "") + buildDeviceInfo() + StringDecoder.decode("", "");
            view.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });

        } catch (Throwable th) {
            AgentLog.d(StringDecoder.decode("", "") + th.getMessage());
            th.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static void injectScript(final APWebView view, final String script) {

        try {

            String js = StringDecoder.decode("", "") + script + StringDecoder.decode("", "");
            view.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        } catch (Throwable th) {
            AgentLog.d(StringDecoder.decode("", "") + th.getMessage());
        }
    }

    /**
     * 获取页面高度注入脚本
     */
    public static String buildPageHeightScript() {
        try {
            return String.format(StringDecoder.decode("", ""), AgentConfig.getInstance().getPageHeightSetting());
        } catch (Exception e) {
            return "";
        }
    }


    @Override
    public Bitmap getDefaultVideoPoster() {
        return delegate.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return delegate.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        delegate.getVisitedHistory(valueCallback);
    }

    @Override
    public void onCloseWindow(APWebView view) {
        delegate.onCloseWindow(view);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return delegate.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(APWebView view, boolean z, boolean z2, Message message) {
        return delegate.onCreateWindow(view, z, z2, message);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        delegate.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        delegate.onGeolocationPermissionsShowPrompt(str, callback);
    }

    @Override
    public void onHideCustomView() {
        delegate.onHideCustomView();
    }

    @Override
    public boolean onJsAlert(APWebView view, String str, String str2, APJsResult jsResult) {
        return delegate.onJsAlert(view, str, str2, jsResult);
    }

    @Override
    public boolean onJsBeforeUnload(APWebView view, String str, String str2, APJsResult jsResult) {
        return delegate.onJsBeforeUnload(view, str, str2, jsResult);
    }

    @Override
    public boolean onJsConfirm(APWebView view, String str, String str2, APJsResult jsResult) {
        return delegate.onJsConfirm(view, str, str2, jsResult);
    }

    @Override
    public boolean onJsPrompt(APWebView view, String str, String str2, String str3, APJsPromptResult jsPromptResult) {
        return delegate.onJsPrompt(view, str, str2, str3, jsPromptResult);
    }

    @Override
    public void onReceivedIcon(APWebView view, Bitmap bitmap) {
        delegate.onReceivedIcon(view, bitmap);
    }

    @Override
    public void onReceivedTitle(APWebView view, String str) {
        delegate.onReceivedTitle(view, str);
    }

    @Override
    public void onReceivedTouchIconUrl(APWebView view, String str, boolean z) {
        delegate.onReceivedTouchIconUrl(view, str, z);
    }

    @Override
    public void onRelease() {
        delegate.onRelease();
    }

    @Override
    public void onRequestFocus(APWebView view) {
        delegate.onRequestFocus(view);
    }

    @Override
    public void onShowCustomView(View view, APWebChromeClient.CustomViewCallback customViewCallback) {
        delegate.onShowCustomView(view, customViewCallback);
    }
}
