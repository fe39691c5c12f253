package am.proposed.around;

import am.minority.ultimately.responsible.EnvConfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import app.base4.BaseActivity;
import bridge.ActionDispatcher;
import app.analytics.RxBus;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.config2.UploadCursor;
import engine.bridge.EngineBridge;
import log.AppLog;
import manner.carefully.own.quarterback.WomanCoupleActivity;
import app.task.model.ParamBundle;
import nor.volunteer.fit.due.MissMuslim;
import sea.cash.often.distinct.MainApplication;
import sea.tonight.scandal.mrs.PreviouslyAdvance;
import ui.share.CopyLinkDialog;
import app.strings.StringDecoder;
import tissue.income.researcher.his.WorkElementary;
import app.util3.StringUtil;
import widget.common.DialogClickListener;

public class NewsDetailActivity extends BaseActivity {
    @SuppressLint("HandlerLeak")
    public Handler timeoutHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case 1: {
                        if (statTracker.tryAdvance()) {//要尝试
                            showingOfflineFallback = true;
                            cancelTimeout();
                            webView.setVisibility(View.GONE);
                            loadDetailPage();
                        } else {
                            if (isResumed) {
                                showToastPopWindow(ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", "")));
                            }
                            cancelTimeout();
                            webView.setVisibility(View.GONE);
                            String errorTips = StringUtil.normalizeHost(currentUrl);
                            AppLog.logError(logTag, StringDecoder.decode("", "") + errorTips);
                            errorLayout.setTextValue(MainApplication.getAppString(R.string.no_network_error3) +
                                    StringDecoder.decode("", "") + errorTips);

                            errorLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }

            } catch (Exception e) {
                AppLog.logThrowable(StringDecoder.decode("", ""), e);
            }
        }
    };
    public static String logTag=StringDecoder.decode("", "");
    public WebView webView;
    public MissMuslim progressBar;
    public WorkElementary errorLayout;
    public PreviouslyAdvance countDownLayout;
    //超时任务
    public TimerTask refreshTask;

    public UploadCursor statTracker;
    public String currentUrl = "";
    public String title, extraParams = "";
    public String newsId = "";
    public ParamBundle collectionInfo;
    public boolean isCollection = false;
    public ActionDispatcher linkHandler;
    public Activity activity = this;
    public Timer timer = new Timer();

    public boolean showingOfflineFallback = false; // 切换备用域名load中

    public ArrayList<String> imageUrls = new ArrayList<String>();

    @Override
    public int getLayoutView() {
        return R.layout.activity_news_detail;
    }

    public void errorClick(View v) {
        if (TapGuard.isRapidTap()) return;
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
        if (webView != null) {
            statTracker.reset();
            startTimeout();
            loadDetailPage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void injectScript() {
        AppLog.debug(StringDecoder.decode("", ""));
        if (webView == null) return;

        webView.loadUrl(StringDecoder.decode("",
                ""));
    }

    @Override
    public void initLayoutView() {
        webView = (WebView) findViewById(R.id.webview);
        progressBar = (MissMuslim) findViewById(R.id.webProgressbar);
        errorLayout = (WorkElementary) findViewById(R.id.error_layout);
        countDownLayout = (PreviouslyAdvance) findViewById(R.id.count_down_layout);

        errorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorClick(v);
            }
        });

        title = getIntent().getStringExtra(StringDecoder.decode("", ""));
        collectionInfo = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
        extraParams = getIntent().getStringExtra(StringDecoder.decode("", ""));
        mTitleBar.setAppTitle(title);

        if (ConfigManager.getInstance().isFlagEightEnabled()) {//判断是否展示分享按钮
            mTitleBar.setRightResource(R.mipmap.a_icon_menu_share, 0);
        }

        progressBar.startLoading();
        progressBar.setProgress(10);

        statTracker = new UploadCursor(StringDecoder.decode("", ""));

        mTitleBar.setBtnClickListener(new DialogClickListener() {

            @Override
            public void onClick(int btn) {
                if (btn == R.id.title_right_btn) {
                    new CopyLinkDialog(NewsDetailActivity.this, currentUrl).show();
                } else if (btn == R.id.title_right_btn2) {
                    if (!TextUtils.isEmpty(newsId)) {
                        isCollection = true;
                        if (EngineBridge.getInstance().hasKey(newsId)) {//已收藏
                            EngineBridge.getInstance().isAllowed(newsId);
                            mTitleBar.setRightResource2(R.mipmap.kg_collection_normal, 0);
                            showToastPopWindow(MainApplication.getAppString(R.string.collection_cancle));
                        } else {//未收藏
                            collectionInfo.putString(StringDecoder.decode("", ""), title);
                            collectionInfo.putString(StringDecoder.decode("", ""), String.valueOf(System.currentTimeMillis()));
                            EngineBridge.getInstance().setStringPair(newsId, collectionInfo.toJson());
                            mTitleBar.setRightResource2(R.mipmap.kg_collection_pressed, 0);
                            showToastPopWindow(MainApplication.getAppString(R.string.collection_success));
                        }
                    }
                } else {//返回键
                    finish();
                }
            }
        });
    }

    public final ArrayList<String> getUniqueImageUrls() {
        ArrayList<String> ret = new ArrayList<String>();
        Set<String> hash = new HashSet<String>();
        for (String url : imageUrls) {
            String hashKey = url.substring(url.lastIndexOf(StringDecoder.decode("", "")));
            if (hash.add(hashKey)) {
                ret.add(url);
            }
        }
        return ret;
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void initViewData() {
        linkHandler = new ActionDispatcher();

        webView.setVisibility(View.GONE);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webSetting.setDefaultTextEncodingName(StringDecoder.decode("", ""));
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        //新闻内js触发app内页面跳转
        webView.addJavascriptInterface(new JsAppBridge(), StringDecoder.decode("", ""));
        webView.setWebViewClient(new DetailWebViewClient());

        //js获取图片并跳转图片查看器
        webView.addJavascriptInterface(new ImageJsBridge(this), StringDecoder.decode("", ""));
        webView.setWebChromeClient(new DetailWebChromeClient());

        if (!EnvConfig.isRelease()) {
            WebView.setWebContentsDebuggingEnabled(true);//本地chrome://inspect连接webview,仅仅是开发测试时开启
        }

        loadDetailPage();
    }

    public void cancelTimeout() {
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    public void destroyWebView() {
        if (null != webView) {
            ViewParent parent = webView.getParent();
            if (null != parent) {
                ViewGroup parentViewGroup = (ViewGroup) parent;
                parentViewGroup.removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();

            try {
                webView.destroy();
                webView = null;
            } catch (Throwable e) {
            }
        }
    }

    public void startTimeout() {
        try {
            cancelTimeout();
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    timeoutHandler.sendEmptyMessage(1);
                }

            };

            timer.schedule(refreshTask, 20000);

        } catch (Exception e) {
            AppLog.logThrowable(StringDecoder.decode("", ""), e);
        }
    }

    public final void loadDetailPage() {
        if (webView != null) {
            String origin = StringDecoder.decode("", "") + collectionInfo.getString(StringDecoder.decode("", ""))
                    + StringDecoder.decode("", "") + extraParams;
            currentUrl = statTracker.getCurrent() + origin;
            AppLog.debug(StringDecoder.decode("", "") + currentUrl);

            startTimeout();
            webView.loadUrl(currentUrl);
        }
    }

    public final void setLoadProgress(int progress) {
        if (progressBar != null) {
            progressBar.setWebProgress(progress);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 311) {
            finish();
        }
    }

    public class DetailWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            AppLog.logInfo(logTag, StringDecoder.decode("", "") + newProgress + StringDecoder.decode("", "") + currentUrl + StringDecoder.decode("", "") + view.getUrl());

            if (newProgress >= 100) {
                if (view.getUrl().equals(currentUrl)) {
                    cancelTimeout();
                }
            }
            setLoadProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    public class DetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            AppLog.debug(StringDecoder.decode("", "") + url);

            if (!url.equals(currentUrl)) {
                return;
            }

            cancelTimeout();
            if (errorLayout.getVisibility() != View.VISIBLE) { //未显示错误页面
                if(showingOfflineFallback) {
                    showingOfflineFallback = false;
                }
                if (statTracker != null) {
                    statTracker.save();
                }
                webView.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                if (null != progressBar) {
                    progressBar.finishLoading();
                }
                //注入js
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        injectScript();
                    }
                }, 2000);
            }
        }

        @SuppressLint("NewApi")
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            AppLog.debug(StringDecoder.decode("", "") + request.isForMainFrame() + StringDecoder.decode("", "") + request.getUrl());
            if(request.isForMainFrame()) {
                if (statTracker.tryAdvance()) {//要尝试
                    showingOfflineFallback = true;
                    cancelTimeout();
                    webView.setVisibility(View.GONE);
                    loadDetailPage();
                    return;
                }
                showingOfflineFallback = false;
                String errorTips = StringUtil.normalizeHost(request.getUrl().toString());
                AppLog.logError(logTag, StringDecoder.decode("", "") + errorTips);
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    errorLayout.setTextValue(MainApplication.getAppString(R.string.no_network_error3) + StringDecoder.decode("", "") + error.getErrorCode() + StringDecoder.decode("", "") + errorTips);
                } else {
                    errorLayout.setTextValue(MainApplication.getAppString(R.string.no_network_error3) + "\n" + errorTips);
                }
                errorLayout.setVisibility(View.VISIBLE);
                progressBar.setWebProgress(100);
                webView.setVisibility(View.GONE);
                if (null != progressBar) {
                    progressBar.finishLoading();
                }
                super.onReceivedError(view, request, error);
            } else {
                showingOfflineFallback = false;
                super.onReceivedError(view, request, error);
            }
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                String url) {
            AppLog.debug(StringDecoder.decode("", "") + url);
            if (linkHandler.isActivityInvalid(activity, url)) {
            } else if (url.contains(StringDecoder.decode("", "")) || url.contains(StringDecoder.decode("", ""))) {
                injectScript();
            } else if (TextUtils.equals(Uri.parse(url).getScheme(), Uri.parse(currentUrl).getScheme())
                    && TextUtils.equals(Uri.parse(url).getAuthority(), Uri.parse(currentUrl).getAuthority())) {
                webView.loadUrl(url);
            } else {//外部链接交给浏览器打开
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                }
            }
            return true;
        }

    }

    //解决页面提供的app内部页面跳转逻辑
    public class JsAppBridge {


        @JavascriptInterface
        public void toAppPage(String url) {
            ActionDispatcher linkHandler = new ActionDispatcher();
            linkHandler.dispatchAction(NewsDetailActivity.this, "", null, webView, url);
        }
    }

    public class ImageJsBridge {
        public Context context;

        public ImageJsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String src) {
            ArrayList<String> imgUrls = getUniqueImageUrls();
            int currentIndex = 0;

            for (String url : imgUrls) {
                if (url.equals(src)) {
                    currentIndex = imgUrls.indexOf(src);
                }
            }

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList(StringDecoder.decode("", ""), imgUrls);
            bundle.putInt(StringDecoder.decode("", ""), currentIndex);
            intent.putExtra(StringDecoder.decode("", ""), bundle);
            intent.setClass(context, WomanCoupleActivity.class);
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void readImageUrl(String url) {
            AppLog.debug(StringDecoder.decode("", "") + url);
            imageUrls.add(url);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        destroyWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (isCollection) {
            RxBus.getInstance().post(StringDecoder.decode("", ""), newsId);
        }

        cancelTimeout();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (null != countDownLayout) {
            countDownLayout.cancelCountDown();
        }
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle aBundle) throws Exception {
                        if (errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {
                            errorClick(errorLayout);
                        }
                    }
                }));
    }
}
