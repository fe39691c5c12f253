package am.proposed.earn;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import hyh.ph.bn.R;

import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.util3.StringUtil;
import log.AppLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import nor.volunteer.fit.due.MissMuslim;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

import tissue.income.researcher.his.WorkElementary;

/**
 * WebView视图页
 */
public class WebActivity extends BaseActivity {
    public String logTag = StringDecoder.decode("", "");
    public WebView webView;
    public MissMuslim progressBar;
    public WorkElementary errorLayout;
    public String url = "";

    @Override
    public int getLayoutView() {
        return R.layout.activity_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayoutView() {
        progressBar = (MissMuslim) findViewById(R.id.progressbar);
        errorLayout = (WorkElementary) findViewById(R.id.error_layout);
        webView = (WebView) findViewById(R.id.webview);
        url = getIntent().getStringExtra(StringDecoder.decode("", ""));

    }

    @Override
    public void initViewData() {
        errorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPageUrl();
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setBlockNetworkImage(false); //不阻止加载网络图片
        // 关闭密码保存提醒
        webSettings.setSavePassword(false);
        //设置应用缓存大小上限
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //设置appCahce 存储的路径
        webSettings.setAppCachePath(this.getDir(StringDecoder.decode("", ""), 0).getPath());
        webSettings.setDatabasePath(this.getDir(StringDecoder.decode("", ""), 0).getPath());
        //地理定位
        webSettings.setGeolocationDatabasePath(this.getDir(StringDecoder.decode("", ""), 0).getPath());
        //插件种类
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //HTTPS页面不加载其引用的http资源
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress > 70) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
                WebActivity.this.showProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mTitleBar.setAppTitle("" + view.getTitle());
            }
        });
        AppLog.logInfo(logTag, StringDecoder.decode("", "") + url);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                errorLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }

            @SuppressLint("NewApi")
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (!request.isForMainFrame()) {
                    return;
                }

                progressBar.setVisibility(View.GONE);
                String baseUrl = StringUtil.normalizeHost(view.getUrl());
                AppLog.logError(logTag, StringDecoder.decode("", "") + baseUrl);
                errorLayout.setTextValue(MainApplication.getAppString(R.string.no_network_error3) + StringDecoder.decode("", "") + error.getErrorCode() + StringDecoder.decode("", "") + baseUrl);
                errorLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
        });
    }

    public final void loadPageUrl() {
        if (webView != null) {
            webView.loadUrl(url);
            webView.setVisibility(View.VISIBLE);
        }
    }

    public final void showProgress(int progress) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setWebProgress(progress);
        }
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) throws Exception {
                if (null != WebActivity.this.errorLayout && WebActivity.this.errorLayout.getVisibility() == View.VISIBLE) {
                    WebActivity.this.loadPageUrl();
                }
            }
        }));
    }
}
