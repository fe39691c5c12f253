/*
 * Hosts an X5 WebView page for a deposit and payment flow inside a fragment. onCreate reads the
 * page arguments and deposit data, and initViews finds the views, configures the WebView, adds
 * account and device parameters to the start URL and posts the first load. The WebViewClient and
 * ChromeClient callbacks write progress, error and finish state into shared fields such as
 * lastPageUrl, firstPageUrl, timedOut and errorOccurred, which the back-navigation and dialog
 * methods read later. A 20-second Timer posts to a main-thread Handler to show the error view when
 * a load stalls, and progress above 60 cancels it. Page JavaScript reaches the fragment through
 * JsBridge, and file uploads go out through PermissionHelper and come back in onActivityResult.
 */
package app.product;

import again.one.shelter.ProteinLocate;

import am.minority.ultimately.responsible.EnvConfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.account.AccountApi;


import app.base4.BaseActivity;
import app.base4.UrlQueryParser;

import bridge.ActionDispatcher;

import app.callback4.UriCallback;

import app.channel.ChannelHelper;

import app.permission.PermissionDialog;

import com.base.common.ActivityManager;
import com.base.common.BuildConfig_;
import com.base.common.GTConfig;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSWebChromeX5Client;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.config2.ConfigManager;
import app.config2.RequestCallback;

import app.device2.DeviceUtils;

import app.dialog8.ActionDialog;

import engine.bridge.EngineBridge;

import chart.kline.FeedbackDialog;

import app.base6.BaseFragment;

import hyh.ph.bn.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import log.AppLog;

import app.login.LoginPresenter;

import manner.carefully.own.quarterback.WomanCoupleActivity;
import manner.carefully.region.alliance.HoldBarely;
import manner.message.university.witness.SplitWould;
import manner.permanent.considerable.dialogue.Wallets;

import app.media.ImageUtils;

import app.analytics.NetworkUtils;

import nor.volunteer.fit.due.MissMuslim;

import permission.flow.PermissionHelper;

import cache2.RecordCache;

import sea.cash.often.distinct.MainApplication;

import app.settings2.SettingsMenuHandler;

import app.strings.StringDecoder;

import app.task.model.ParamBundle;

import tissue.income.presentation.screen.PaymentOrderResponse;
import tissue.income.researcher.his.WorkElementary;

import tracking.EventTracker;

import url.UrlDecoder;

import app.util3.StringUtil;

import widget.common.DialogClickListener;

public class WebPageFragment extends BaseFragment implements
    View.OnClickListener {
  /**
   * Set in initViews and set to null again by onDestroyView or onDestroy. Only some callers, such
   * as injectScript and loadInitialUrl, check it for null before using it.
   */
  public SplitWould webView;

  public WorkElementary errorLayout;
  public HoldBarely tipsLayout;
  public ProteinLocate titleBar;
  public View topDivide;
  public MissMuslim progressBar;
  public android.widget.ImageView backImage;
  public PermissionHelper fileChooser;
  /**
   * openFileChooser stores the single-Uri callback here and onShowFileChooser stores the array
   * form in filePathCallback. onActivityResult delivers the picked image to whichever of the two
   * is non-null, and clearUploadCallbacks answers null instead.
   */
  public ValueCallback<Uri> uploadCallback;
  public ValueCallback<Uri[]> filePathCallback;
  public String initialUrl;
  public String payChannel;
  public PageCallback pageListener;
  public String entryType;
  /**
   * Static, so every instance shares one value. It starts at 10, onCreate overwrites it from
   * EnvConfig.getCompanyId() whenever arguments are present, and appendUrlParams writes it into
   * the URL in both account branches.
   */
  public static int companyId = 10;
  public ParamBundle pageArgs;
  public PaymentOrderResponse.Data depositData;
  public ActionDialog resultDialog;
  public ActionDialog returnConfirmDialog;
  public ActionDialog contactDialog;
  /**
   * Created in initUTDid. isEnabled is true only for deposit pages, and while it is set,
   * handleBackPress declines the back press and handleBackButton prompts instead of navigating.
   * Its title, content, url and imageUrl fields carry the order number, creation date, masked
   * phone and pay channel, which are later copied into native deposit-result screens.
   */
  public ActionDispatcher jsBridge;
  public Gson gson = new Gson();
  public String category;
  public String extraData = "";
  public LoginPresenter resourceHolder;
  public AccountApi api;
  public String platformTag;
  /**
   * onPageStarted resets this to 0 on every navigation. goBackOrFinish compares page URLs only
   * while it is 0 and otherwise exits the page directly.
   */
  public int navigationCount = 0;

  /**
   * A decoded substring that marks the return page. When lastPageUrl contains it, back navigation
   * reloads firstPageUrl and handleUrlScheme turns jsBridge.isEnabled off.
   */
  public String PREF_RETURN_URL = StringDecoder.decode("", "");
  public ui.dialog.ActionDialog returnDialog;
  /**
   * Holds the last URL passed to handleUrlScheme, whether or not that call consumed it.
   */
  public String pendingUrl = "";
  public String currentUrl;
  public FeedbackDialog feedbackDialog = null;
  /**
   * JsBridge.readImageUrl appends to this list in call order and allows duplicates.
   * getUniqueImageUrls filters it when openImage builds the gallery.
   */
  public ArrayList<String> imageUrls = new ArrayList<>();
  public String logTag = StringDecoder.decode("", "");
  /**
   * Runs the timeout tasks on its own thread. onDestroy cancels it and sets it to null, so
   * startTimeout relies on its own catch after that point.
   */
  public Timer timer = new Timer();

  public TimerTask timerTask;
  /**
   * Closing the feedback dialog in any way ends the host activity. The cached dialog is cancelled
   * and cleared first, so a later showFeedbackDialog builds a new one instead of reusing a closed
   * one.
   */
  private void onFeedbackDismiss(Activity context, DialogInterface dialogInterface) {
    if (feedbackDialog != null) {
      feedbackDialog.cancel();
      feedbackDialog = null;
    }
    context.finish();
  }
  /**
   * Loads a fixed decoded URL into the current page. It runs 2000 ms after a matching page
   * finishes (through onPageLoaded) and when handleUrlScheme meets a matching URL, and it does
   * nothing once webView has been released.
   */
  public final void injectScript() {
    AppLog.debug(StringDecoder.decode("", ""));
    if (webView != null) {
      webView.loadUrl(StringDecoder.decode("",
          ""));
    }
  }
  /**
   * Two URLs count as the same when their text from the last decoded separator to the end is
   * equal. HashSet.add returns false for a repeat, so the first URL with each tail is kept and the
   * original order is preserved. Each URL has to contain the separator: otherwise lastIndexOf
   * returns -1 and substring(-1) throws.
   */
  public final ArrayList<String> getUniqueImageUrls() {
    ArrayList<String> uniqueUrls = new ArrayList<>();
    Set<String> uniqueNames = new HashSet<>();
    for (String str : imageUrls) {
      String fileName = str.substring(str.lastIndexOf(StringDecoder.decode("", "")));
      if (uniqueNames.add(fileName)) {
        uniqueUrls.add(str);
      }
    }
    return uniqueUrls;
  }
  /**
   * firstLoad and firstPageUrl capture the URL of the first page that finishes, once. lastPageUrl
   * is rewritten by onProgressChanged, onPageFinished and shouldOverrideUrlLoading, and
   * goBackOrFinish compares the two.
   */
  public boolean firstLoad = true;
  public String firstPageUrl = "";
  public String lastPageUrl = "";
  /**
   * The timeout handler sets this to true and startTimeout sets it back to false. While it is
   * true, onPageLoaded leaves the error layout in place even if the page later finishes.
   */
  public boolean timedOut = false;
  /**
   * Filled from the arguments in onCreate. It selects the layout in getLayoutId and decides in
   * initViews whether the title bar or the floating back image handles back.
   */
  public boolean titleBarEnabled = false;
  /**
   * A title from the arguments. When it is non-empty, showTitleBar keeps it instead of the page's
   * document title.
   */
  public String title = "";
  /**
   * Cancels only the pending task and leaves the Timer running so startTimeout can schedule again.
   * It is called when progress passes 60, on load errors, when the timeout fires and in onDestroy.
   */
  public void cancelTimeout() {
    AppLog.logInfo(logTag, StringDecoder.decode("", ""));
    if (timerTask != null) {
      timerTask.cancel();
      timerTask = null;
    }
  }
  /**
   * Schedules a one-shot task 20000 ms out that posts message 1 to timeoutHandler. The task runs
   * on the Timer's thread, so the view changes are handed to the Handler. Any exception while
   * scheduling is logged rather than thrown.
   */
  public void startTimeout() {
    try {
      AppLog.logInfo(logTag, StringDecoder.decode("", ""));
      timedOut = false;
      timerTask = new TimerTask() {
        @Override
        public void run() {
          timeoutHandler.sendEmptyMessage(1);
        }
      };
      timer.schedule(timerTask, 20000);
    } catch (Exception e) {
      AppLog.logThrowable(StringDecoder.decode("", ""), e);
    }
  }
  @SuppressLint("HandlerLeak")
  public Handler timeoutHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      try {
        if (msg.what == 1) {
          AppLog.logInfo(logTag, StringDecoder.decode("", ""));
          // Setting timedOut before the view changes makes any onPageLoaded that runs later keep
          // the error layout visible.
          timedOut = true;
          cancelTimeout();
          String host = StringUtil.normalizeHost(currentUrl);
          AppLog.logError(logTag, StringDecoder.decode("", "") + host);
          errorLayout.setTextValue(MainApplication.getAppString(R.string.no_network_error3)
              + StringDecoder.decode("", "") + host);
          EventTracker.getInstance().track(StringDecoder.decode("", "") + currentUrl, false,
              true);
          errorLayout.setVisibility(View.VISIBLE);
          progressBar.setWebProgress(100);
          webView.setVisibility(View.GONE);
          if (progressBar != null) {
            progressBar.hideProgress();
          }
        }
      } catch (Exception e) {
        AppLog.logThrowable(StringDecoder.decode("", ""), e);
      }
    }
  };

  /**
   * Called from onPageFinished with the document title. Nothing is shown while the fragment is
   * detached, and a fixed title from the arguments takes priority over the page's own.
   */
  public final void showTitleBar(String url, String title) {
    AppLog.logInfo(logTag, title + StringDecoder.decode("", "") + url);
    if (isAdded() && titleBar != null) {
      titleBar.setVisibility(View.VISIBLE);
      if (TextUtils.isEmpty(this.title)) {
        titleBar.setAppTitle(title);
      }
    }
  }
  /**
   * A null or empty URL comes back unchanged. Otherwise the URL gets a query suffix, a platform
   * tag and a flag, and then its placeholder tokens are replaced with account, channel, device,
   * version and company values.
   */
  public final String appendUrlParams(String url) {
    if (url != null && url.length() > 0) {
      // The decoded suffix differs depending on whether the URL already contains the decoded
      // marker, so the query is extended in the form that matches the URL's current shape.
      if (url.contains(StringDecoder.decode("", ""))) {
        url += StringDecoder.decode("", "")
            + StringDecoder.decode("",
          "");
      } else {
        url += StringDecoder.decode("", "")
            + StringDecoder.decode("",
          "");
      }
      // hasDeposit picks the default tag, and two category values can override it. category comes
      // from the arguments and must be non-null here.
      platformTag = hasDeposit ? StringDecoder.decode("", "")
          : StringDecoder.decode("", "");
      if (category.equals(StringDecoder.decode("", ""))) {
        platformTag = StringDecoder.decode("", "");
      } else if (category.equals(StringDecoder.decode("", ""))) {
        platformTag = StringDecoder.decode("", "");
      }
      // The tag is appended only when its key is not already in the URL, so a link that carries
      // its own tag keeps it.
      if (!url.contains(StringDecoder.decode("", ""))) {
        url += StringDecoder.decode("", "") + platformTag;
      }
      // Appends a 0 or 1 flag read from GTConfig under a key tied to the login phone. The key
      // differs by platform tag, and a missing value reads as false, which gives 0.
      if (platformTag.equals(StringDecoder.decode("", ""))) {
        url += StringDecoder.decode("", "")
            + (GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("", ""), false)
            ? 1
            : 0);
      } else {
        url += StringDecoder.decode("", "")
            + (GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("", ""), false)
            ? 1
            : 0);
      }
      // With account type 0, the login-related placeholders become empty strings. Channel, MAC,
      // version code and companyId are filled in either branch; for example, with companyId 10 and
      // version code 57, those placeholders become "10" and "57".
      if (GTConfig.instance().getAccountType() == 0) {
        url = url.replace(StringDecoder.decode("", ""), "");
        url = url.replace(StringDecoder.decode("", ""), "");
        url = url.replace(StringDecoder.decode("", ""), new ChannelHelper().getChannel(MainApplication.getApp()));
        url = url.replace(StringDecoder.decode("", ""),
            DeviceUtils.getInstance().getMacAddress2(getActivity()));
        url = url.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        url = url.replace(StringDecoder.decode("", ""), "");
        url = url.replace(StringDecoder.decode("", ""), "" + BuildConfig_.getVersionCode());
        url = url.replace(StringDecoder.decode("", ""), companyId + "");
      } else {
        url = url.replace(StringDecoder.decode("", ""), GTConfig.instance().getLoginPhone());
        url = url.replace(StringDecoder.decode("", ""), AccountApi.getToken());
        url = url.replace(StringDecoder.decode("", ""), new ChannelHelper().getChannel(MainApplication.getApp()));
        url = url.replace(StringDecoder.decode("", ""),
            DeviceUtils.getInstance().getMacAddress2(getActivity()));
        url = url.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        url = url.replace(StringDecoder.decode("", ""), GTConfig.instance().mCurName);
        url = url.replace(StringDecoder.decode("", ""), "" + BuildConfig_.getVersionCode());
        url = url.replace(StringDecoder.decode("", ""), companyId + "");
      }
    }
    return url;
  }
  /**
   * Nothing happens when the activity is null or already finishing. If the jump type from the
   * arguments matches the decoded value, the main tab opens at index 0; any other value sets
   * result code 213 and finishes the activity. pageArgs and its jump-type entry must both be
   * present.
   */
  public void exitPage(Activity context) {
    String jumpType = pageArgs.getString(StringDecoder.decode("", ""));
    AppLog.logInfo(logTag, StringDecoder.decode("", "") + jumpType);
    if (context != null && !context.isFinishing()) {
      if (jumpType.equals(StringDecoder.decode("", ""))) {
        ActivityManager.showMainTabTop(context, StringDecoder.decode("", ""), 0);
      } else {
        context.setResult(213);
        context.finish();
      }
    }
  }
  /**
   * Every page gets a fresh dispatcher, but only deposit pages enable it and fill it with the
   * order number, masked login phone, pay channel and order creation date. Later dialogs and the
   * deposit-result screens read these back.
   */
  private void initUTDid() {
    jsBridge = new ActionDispatcher();
    if (depositData != null) {
      jsBridge.isEnabled = true;
      jsBridge.title = this.depositData.getPaymentOrderNo();
      jsBridge.url = StringUtil.maskByLength(GTConfig.instance().mCurLoginPhone);
      jsBridge.imageUrl = payChannel;
      jsBridge.content = this.depositData.getPaymentCreateDate();
    }
  }
  /**
   * Creates the external image directory if it does not exist. The result of mkdirs is not
   * checked.
   */
  public final void ensureCacheDir() {
    String cacheDir = ImageUtils.getExternalDir();
    File dir = new File(cacheDir);
    if (!dir.exists()) {
      dir.mkdirs();
    }
  }
  /**
   * The timeout starts before the request is issued, so a request that never reports progress
   * still ends on the error view. Deposit pages are loaded with a POST and an empty body, and
   * other pages with a plain GET; the account type and URL are reported either way.
   */
  public final void loadInitialUrl() {
    if (webView != null) {
      currentUrl = initialUrl;
      AppLog.logInfo(logTag, StringDecoder.decode("", "") + currentUrl);
      startTimeout();
      if (depositData != null) {
        webView.postUrl(currentUrl, new byte[0]);
      } else {
        webView.loadUrl(currentUrl);
      }
      EventTracker.getInstance().track(GTConfig.instance().getAccountType()
          + StringDecoder.decode("", "") + currentUrl, false, true);
    }
  }
  /**
   * Returns true, meaning the press was handled, only when the page is visible to the user, has
   * history and the dispatcher is disabled. In every other case, including an active deposit page,
   * it returns false and leaves the back press to the host. goBack runs only while the fragment is
   * attached.
   */
  public boolean handleBackPress() {
    if (webView != null && getUserVisibleHint()) {
      if (webView.canGoBack()) {
        if (!jsBridge.isEnabled) {
          if (isAdded()) {
            webView.goBack();
          }
          return true;
        }
      }
    }
    return false;
  }
  /**
   * i is the WebView error code and uri the failing URL. The error text combines the no-network
   * message, the code and the normalized host, and the WebView is swapped for errorLayout.
   */
  public void onLoadError(int i, String uri) {
    if (isAdded()) {
      cancelTimeout();
      String host = StringUtil.normalizeHost(uri);
      AppLog.logError(logTag, StringDecoder.decode("", "") + host);
      errorLayout.setTextValue(MainApplication.getAppString(R.string.no_network_error3)
          + StringDecoder.decode("", "") + i + StringDecoder.decode("", "") + host);
      errorLayout.setVisibility(View.VISIBLE);
      progressBar.setWebProgress(100);
      webView.setVisibility(View.GONE);
      AppLog.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
      if (null != pageListener) {
        AppLog.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        pageListener.onLoadFailed();
      }
      if (progressBar != null) {
        progressBar.hideProgress();
      }
      // onPageFinished checks this flag and skips its bookkeeping while it is set, so a page that
      // errors and then finishes does not undo the error view.
      errorOccurred = true;
    }
  }
  public boolean errorOccurred = false;
  /**
   * Runs at the end of a successful onPageFinished. Unless the timeout already fired, it swaps
   * errorLayout back for the WebView, and for pages matching the decoded marker it schedules
   * injectScript 2000 ms later on the current thread's looper.
   */
  public void onPageLoaded(String uri) {
    if (getActivity() != null) {
      if (!getActivity().isFinishing()) {
        if (!timedOut) {
          errorLayout.setVisibility(View.GONE);
          webView.setVisibility(View.VISIBLE);
          if (uri.contains(StringDecoder.decode("", ""))) {
            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                injectScript();
              }
            }, 2000);
          }
        }
      }
    }
  }
  /**
   * Copied from GTConfig in initViews. It picks the default platform tag and decides whether the
   * return dialog hides its cancel button.
   */
  public boolean hasDeposit = false;

  @Override
  public void initViews() {
    hasDeposit = GTConfig.instance().mHasDeposit;
    titleBar = rootView.findViewById(R.id.main_tab_title_bar);
    topDivide = rootView.findViewById(R.id.top_divide);
    errorLayout = rootView.findViewById(R.id.error_layout);
    tipsLayout = rootView.findViewById(R.id.locking_tips_layout);
    webView = rootView.findViewById(R.id.webview);
    progressBar = rootView.findViewById(R.id.webProgressbar);
    initUTDid();
    // With a title bar, its left button runs handleBackButton. Without one, the floating back
    // image starts hidden and only finishes the activity.
    if (titleBarEnabled) {
      if (titleBar != null) {
        titleBar.setAppTitle(title);
        titleBar.setBtnClickListener(new DialogClickListener() {
          @Override
          public void onButtonClick(int viewId) {
            AppLog.info(StringDecoder.decode("", "") + lastPageUrl);
            if (viewId == R.id.title_left_btn) {
              handleBackButton();
            }
          }
        });
        titleBar.setVisibility(View.VISIBLE);
      }
    } else {
      backImage = rootView.findViewById(R.id.webBackImage);
      backImage.setVisibility(View.GONE);
      backImage.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(View view) {
          getActivity().finish();
        }
      });
    }
    // When the host BaseActivity shows its own title bar, the back image stays hidden and the
    // progress bar is moved up 50 dp.
    if (getActivity() != null && getActivity() instanceof BaseActivity) {
      View ban = ((BaseActivity) getActivity()).mTitleBar;
      if (ban != null && ban.getVisibility() == View.VISIBLE) {
        if (backImage != null) {backImage.setVisibility(View.GONE);}
        setProgressOffset(-50);
      }
    }
    if (category.equals(StringDecoder.decode("", ""))) {
      topDivide.setVisibility(View.VISIBLE);
    }
    // Tapping the error view opens the deposit result dialog; it does not retry the load.
    errorLayout.setClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showDepositResultDialog();
      }
    });
    // The first tip opens the forgotten-password screen and the second runs the settings
    // permission check.
    tipsLayout.setBtnClickListener(new HoldBarely.OnSpanClickListener() {
      @Override
      public void onClick(int position) {
        if (position == R.id.tv_tip1) {
          ActivityManager.showForgetPwd(getActivity(), false);
        } else if (position == R.id.tv_tip2) {
          new SettingsMenuHandler().checkPermissionOnStart(getActivity());
        }
      }
    });
    progressBar.startProgress();
    progressBar.setProgress(10);
    // Without a network connection, the error view and a hidden progress bar appear at once, but
    // the load below is still posted.
    if (!NetworkUtils.checkNetworkAndNotify()) {
      errorLayout.setVisibility(View.VISIBLE);
      progressBar.setWebProgress(100);
      if (progressBar != null) {
        progressBar.hideProgress();
      }
    } else {errorLayout.setVisibility(View.GONE);}
    // Failures to set the hardware acceleration flag are ignored.
    try {
      getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
          WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    } catch (Exception ex) {}
    ensureCacheDir();
    setupWebView();
    // initialUrl is overwritten with the decorated form. loadInitialUrl loads that form, and
    // getUserInfo compares scheme and authority against it.
    initialUrl = appendUrlParams(initialUrl);
    AppLog.logError(logTag, StringDecoder.decode("", "") + initialUrl);
    webView.post(new Runnable() {
      @Override
      public void run() {
        loadInitialUrl();
      }
    });
    // Creates the X5 CookieSyncManager for this activity and syncs the cookie store.
    CookieSyncManager.createInstance(this.getActivity());
    CookieSyncManager.getInstance().sync();
  }
  /**
   * Returns true when the URL was handled natively and the WebView must not load it. Any
   * exception, such as a missing split part or no activity for the intent, is logged and gives
   * false, so the WebView loads the URL itself.
   */
  public boolean handleUrlScheme(String uri) {
    try {
      pendingUrl = uri;
      AppLog.logInfo(logTag, StringDecoder.decode("", "") + uri);
      // Either of the two markers is consumed, and one of them also runs injectScript.
      if (uri.contains(StringDecoder.decode("", "")) || uri.contains(StringDecoder.decode("", ""))) {
        if (uri.contains(StringDecoder.decode("", ""))) {
          injectScript();
        }
        return true;
      }
      if (uri.contains(StringDecoder.decode("", ""))) {
        // Takes the text after the first decoded separator (index 1 of the split), URL-decodes it
        // and opens it with an intent action. The outer marker alone is consumed without opening
        // anything.
        if (uri.contains(StringDecoder.decode("", ""))) {
          String url = uri.split(StringDecoder.decode("", ""))[1];
          startActivity(new Intent(StringDecoder.decode("", ""), Uri.parse(UrlDecoder.decode(url))));
        }
        return true;
      }
      // URLs with the decoded prefix are decoded and handed to an external intent in full.
      if (uri.startsWith(StringDecoder.decode("", ""))) {
        Uri mUri = Uri.parse(UrlDecoder.decode(uri));
        startActivity(new Intent(StringDecoder.decode("", ""), mUri));
        return true;
      }
      if (jsBridge.isActivityInvalid(getActivity(), uri)) {
        return true;
      }
      // Reaching the return page turns off deposit back handling but still returns false, so the
      // WebView loads that page.
      if (uri.contains(PREF_RETURN_URL)) {
        AppLog.logInfo(logTag, PREF_RETURN_URL);
        jsBridge.isEnabled = false;
      }
    } catch (Exception e) {
      AppLog.logInfo(logTag, StringDecoder.decode("", "") + e.getMessage());
    }
    return false;
  }
  /**
   * The PermissionHelper is created once and reused. Returning true tells the WebView that the
   * chooser is handled. Cancelling answers the stored callbacks with null so that the page's file
   * input works again.
   */
  public final boolean showFileChooser() {
    if (fileChooser == null) {
      fileChooser = new PermissionHelper(getActivity(), this) ;}
    fileChooser.showDialog(new PermissionDialog.DialogListener() {
      @Override
      public void onGranted() {}
      @Override
      public void onDenied() {}
      @Override
      public void onCancel() {
        clearUploadCallbacks();
      }
    });
    return true;
  }
  /**
   * Because of the else-if, only uploadCallback is answered when both callbacks are set.
   */
  public final void clearUploadCallbacks() {
    if (uploadCallback != null) {
      uploadCallback.onReceiveValue(null);
      uploadCallback = null;
    } else if (filePathCallback != null) {
      filePathCallback.onReceiveValue(null);
      filePathCallback = null;
    }
  }
  /**
   * Handles full-screen video by moving the custom view into the WebView's parent in place of the
   * WebView and back, and forwards progress and file-chooser events to the fragment.
   */
  public class ChromeClient extends WebChromeClient {
    public View customView = null;
    public IX5WebChromeClient.CustomViewCallback customViewCallback = null;
    @Override
    public View getVideoLoadingProgressView() {
      // The video loading indicator is an empty FrameLayout that fills its parent.
      FrameLayout frameLayout = new FrameLayout(WebPageFragment.this.getActivity());
      frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      return frameLayout;
    }
    @Override
    public void onHideCustomView() {
      if (customView != null) {
        if (customViewCallback != null) {
          customViewCallback.onCustomViewHidden();
          customViewCallback = null;
        }
        ViewGroup parent = (ViewGroup) customView.getParent();
        parent.removeView(customView);
        parent.addView(webView);
        customView = null;
      }
    }
    @Override
    public void onProgressChanged(WebView view, int progress) {
      lastPageUrl = "" + view.getUrl();
      AppLog.logInfo(logTag,
          StringDecoder.decode("", "") + progress + StringDecoder.decode("", "") + view.getUrl());
      AppLog.logInfo(logTag, StringDecoder.decode("", "") + progress + currentUrl);
      EventTracker.getInstance().track(StringDecoder.decode("", "") + progress
              + StringDecoder.decode("", "") + view.getUrl(), false,
          true);
      if (progress > 60) {cancelTimeout();}
      NBSWebChromeX5Client.initJSMonitorX5(view, progress);
      onProgressChanged2(progress);
      super.onProgressChanged(view, progress);
    }
    @Override
    public boolean onShowFileChooser(WebView mWv, com.tencent.smtt.sdk.ValueCallback<Uri[]> v, FileChooserParams chooserParams) {
      AppLog.logError(logTag, StringDecoder.decode("", ""));
      filePathCallback = v;
      return showFileChooser();
    }
    @Override
    public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback, String acceptType, String capture) {
      AppLog.logError(logTag,
          StringDecoder.decode("", "") + acceptType + StringDecoder.decode("", "") + capture);
      uploadCallback = valueCallback;
      showFileChooser();
    }
    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
      if (this.customViewCallback != null) {
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
        return;
      }
      ViewGroup parent = (ViewGroup) webView.getParent();
      parent.removeView(webView);
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      layoutParams.gravity = Gravity.CENTER;
      parent.addView(view, layoutParams);
      customView = view;
      this.customViewCallback = customViewCallback;
    }
  }
  /**
   * Converts dp to pixels with the screen density. For example, -50 dp at density 3.0 gives a -150
   * px translation.
   */
  public final void setProgressOffset(int offsetDp) {
    float offsetPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        offsetDp,
        getResources().getDisplayMetrics());
    progressBar.setTranslationY(offsetPx);
  }
  /**
   * The progress bar stays hidden while the error view is visible. Above 70 the floating back
   * image is hidden.
   */
  public final void onProgressChanged2(int i) {
    if (progressBar != null) {
      if (errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {progressBar.hideProgress();} else {progressBar.setWebProgress(i);}
    }
    if (i > 70) {
      if (backImage != null) {
        if (backImage.getVisibility() == View.VISIBLE) {backImage.setVisibility(View.GONE);}
      }
    }
  }
  /**
   * The return page reloads firstPageUrl. Otherwise the two URLs are compared up to the decoded
   * separator: for example, first "A?x=1" and last "A?x=2" share base "A" and the page exits,
   * while a last base of "B" makes the WebView go back if it has history. An empty firstPageUrl
   * always exits.
   */
  public void goBackOrFinish() {
    if (navigationCount == 0) {
      AppLog.logInfo(logTag, lastPageUrl + StringDecoder.decode("", "") + firstPageUrl);
      if (!TextUtils.isEmpty(lastPageUrl) && lastPageUrl.contains(PREF_RETURN_URL)) {
        webView.loadUrl(firstPageUrl);
      } else {
        String lastBase;
        if (!TextUtils.isEmpty(lastPageUrl) && lastPageUrl.contains(StringDecoder.decode("", ""))) {lastBase = lastPageUrl.split(StringDecoder.decode("", ""))[0];} else {lastBase = lastPageUrl;}
        String firstBase;
        if (firstPageUrl.contains(StringDecoder.decode("", ""))) {firstBase = firstPageUrl.split(StringDecoder.decode("", ""))[0];} else {firstBase = firstPageUrl;}
        if (!TextUtils.isEmpty(firstPageUrl) && !lastBase.equals(firstBase)) {if (webView.canGoBack()) {
          webView.goBack();} else {exitPage(getActivity());}} else {exitPage(getActivity());}
      }
    } else {
      exitPage(getActivity());
    }
  }
  /**
   * Runs the title bar's back action. On the return page, deposit handling is switched off and
   * normal back runs. On an active deposit page, pendingReload reloads the first page once;
   * otherwise the deposit prompt opens with feedback enabled.
   */
  public void handleBackButton() {
    if (!TextUtils.isEmpty(lastPageUrl) && lastPageUrl.contains(PREF_RETURN_URL)) {
      jsBridge.isEnabled = false;
      goBackOrFinish();
    } else {
      if (jsBridge.isEnabled) {
        if (pendingReload) {
          webView.loadUrl(firstPageUrl);
          pendingReload = false;
        } else {handleDepositPrompt(hostActivity, true);}
      } else {goBackOrFinish();}
    }
  }
  /**
   * onPageLoaded fires after each finished page while no error is recorded, and onLoadFailed fires
   * from onLoadError.
   */
  public interface PageCallback {
    void onPageLoaded();
    void onLoadFailed();
  }
  /**
   * Turns on JavaScript, DOM storage, zoom, geolocation and an app cache in private app
   * directories, and sets mixed content to compatibility mode. JsBridge is registered under a
   * decoded name before any page loads. Remote content debugging is enabled only outside release
   * builds.
   */
  public final void setupWebView() {
    SplitWould.setSmallWebViewEnabled(true);
    webView.initialize(webView);
    WebSettings settings = webView.getSettings();
    settings.setAllowFileAccess(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    settings.setSupportZoom(true);
    settings.setUserAgentString(settings.getUserAgentString() + StringDecoder.decode("", ""));
    settings.setBuiltInZoomControls(true);
    settings.setUseWideViewPort(true);
    settings.setSupportMultipleWindows(false);
    settings.setAppCacheEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setJavaScriptEnabled(true);
    settings.setGeolocationEnabled(true);
    settings.setBlockNetworkImage(false);
    settings.setSavePassword(false);
    settings.setAppCacheMaxSize(Long.MAX_VALUE);
    settings.setAppCachePath(this.getActivity().getDir(StringDecoder.decode("", ""), Context.MODE_PRIVATE).getPath());
    settings.setDatabasePath(this.getActivity().getDir(StringDecoder.decode("", ""), Context.MODE_PRIVATE).getPath());
    settings.setGeolocationDatabasePath(this.getActivity().getDir(StringDecoder.decode("", ""), Context.MODE_PRIVATE).getPath());
    settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
    settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    webView.addJavascriptInterface(new JsBridge(this), StringDecoder.decode("", ""));
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        navigationCount = 0;
        AppLog.logInfo(logTag, StringDecoder.decode("", "") + str);
        EventTracker.getInstance().track(StringDecoder.decode("", "") + str, false, true);
        if (str.contains(StringDecoder.decode("", ""))) {
          if (!entryType.equals(StringDecoder.decode("", ""))) {
            exitPage(getActivity());
            Map<String, String> data = UrlQueryParser.parseQuery(str);
            PaymentOrderResponse.Data nativeDeposit = new PaymentOrderResponse.Data(
                data.get(StringDecoder.decode("", "")),
                data.get(StringDecoder.decode("", "")),
                data.get(StringDecoder.decode("", "")),
                "",
                jsBridge.title,
                jsBridge.content);
            ActivityManager.showDepositResult(hostActivity, nativeDeposit,
                jsBridge.url,
                jsBridge.imageUrl);
          }
        }
      }
      @Override
      public void onPageFinished(WebView view, String url) {
        AppLog.logInfo(logTag, StringDecoder.decode("", "") + errorOccurred + StringDecoder.decode("", "") + url);
        EventTracker.getInstance().track(StringDecoder.decode("", "") + url, false, true);
        if (url.contains(StringDecoder.decode("", ""))) {view.loadUrl(StringDecoder.decode("",
          ""));}
        handleDepositUrl(url);
        if (errorOccurred) {return;}
        if (backImage != null) {backImage.setVisibility(View.GONE);}
        if (firstLoad) {firstPageUrl = url;firstLoad = false;}
        lastPageUrl = url;
        if (null != pageListener) {pageListener.onPageLoaded();}
        showTitleBar(url, view.getTitle());
        onPageLoaded(lastPageUrl);
        if (progressBar != null) {progressBar.hideProgress();}
        super.onPageFinished(view, url);
      }
      @Override
      public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        try {
          AppLog.debug(StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + failingUrl);
          EventTracker.getInstance().track(StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + failingUrl,
              false, true);
          onLoadError(errorCode, failingUrl);
        } catch (Exception e) {
          AppLog.logInfo(logTag, StringDecoder.decode("", "") + e.getMessage());
        }
        super.onReceivedError(webView, errorCode, description, failingUrl);
      }
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        handleDepositUrl(url);
        AppLog.logInfo(logTag, StringDecoder.decode("", "") + url);
        EventTracker.getInstance().track(StringDecoder.decode("", "") + url, false, true);
        try {
          lastPageUrl = "" + url;
          if (isAdded()) {
            if (handleUrlScheme(url)) {
              return true;
            }
          }
        } catch (Exception e) {
          AppLog.logInfo(logTag, StringDecoder.decode("", "") + e.getMessage());
        }
        return super.shouldOverrideUrlLoading(view, url);
      }
    });
    webView.setWebChromeClient(new ChromeClient());
    if (!EnvConfig.isRelease()) {android.webkit.WebView.setWebContentsDebuggingEnabled(true);}
  }
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != Activity.RESULT_OK) {
      clearUploadCallbacks();
    } else {
      if (requestCode == 3) {
        try {
          Uri uri = null;
          // For code 3 the intent's data comes first. Without an intent, the helper's parsed path
          // is tried, then tempPath, and if neither file exists the callbacks are cleared.
          if (data != null) {uri = data.getData();} else {
            String filePath = fileChooser.parseActivityResult(data);
            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {uri = Uri.fromFile(new File(filePath));} else {
              filePath = fileChooser.tempPath;
              if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {uri = Uri.fromFile(new File(filePath));} else {
                fileChooser.tempPath = null;                clearUploadCallbacks();
                return;
              }
            }
          }
          ImageUtils.compressImage(hostActivity, uri, new UriCallback() {
            @Override
            public void onSuccess(Uri output) {
              if (uploadCallback != null) {uploadCallback.onReceiveValue(output);}
              if (filePathCallback != null) {filePathCallback.onReceiveValue(new Uri[] {output});}
            }
            @Override
            public void onFailure(Throwable t, Uri originalFile) {
              if (uploadCallback != null) {uploadCallback.onReceiveValue(originalFile);}
              if (filePathCallback != null) {filePathCallback.onReceiveValue(new Uri[] {originalFile});}
            }
          });
        } catch (Exception e) {}
      } else if (requestCode == 4) {
        try {
          Uri uri = null;
          // For code 4, API 29 and above use the helper's photoUri. Older versions fall back to
          // the parsed path and then tempPath, the same way as code 3.
          if (Build.VERSION.SDK_INT >= 29) {if (fileChooser.photoUri != null) {uri = fileChooser.photoUri;}} else {
            String filePath = fileChooser.parseActivityResult(data);
            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {uri = Uri.fromFile(new File(filePath));} else {
              filePath = fileChooser.tempPath;
              if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {uri = Uri.fromFile(new File(filePath));} else {
                fileChooser.tempPath = null;                clearUploadCallbacks();
                return;
              }
            }
          }
          ImageUtils.compressImage(hostActivity, uri, new UriCallback() {
            @Override
            public void onSuccess(Uri output) {
              if (uploadCallback != null) {uploadCallback.onReceiveValue(output);}
              if (filePathCallback != null) {filePathCallback.onReceiveValue(new Uri[] {output});}
            }
            @Override
            public void onFailure(Throwable t, Uri originalFile) {
              if (uploadCallback != null) {uploadCallback.onReceiveValue(originalFile);}
              if (filePathCallback != null) {filePathCallback.onReceiveValue(new Uri[] {originalFile});}
            }
          });
        } catch (Exception e) {}
      }
    }
  }
  @Override
  public int getLayoutId() {return titleBarEnabled ? R.layout.fragment_sys_webview :R.layout.fragment_sys_webview2;
  }
  @Override
  public void onShow() {
    EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsWith(0));
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      pageArgs = getArguments().getParcelable(StringDecoder.decode("", ""));
      if (pageArgs != null) {
        category = pageArgs.getString(StringDecoder.decode("", ""));
        this.title = pageArgs.getString(StringDecoder.decode("", ""));
        initialUrl = pageArgs.getString(StringDecoder.decode("", ""));
        titleBarEnabled = pageArgs.getBoolean(StringDecoder.decode("", ""));
        extraData = pageArgs.getString(StringDecoder.decode("", ""));
        payChannel = pageArgs.getString(StringDecoder.decode("", ""));
        entryType = pageArgs.getString(StringDecoder.decode("", ""));
      }
      depositData = getArguments().getParcelable(StringDecoder.decode("", ""));
      companyId = EnvConfig.getCompanyId();
      AppLog.logInfo(logTag, StringDecoder.decode("", "") + initialUrl);
    }
  }
  @Override
  public void onDestroy() {
    if (webView != null) {
      webView.setVisibility(View.GONE);
      webView.destroy();
      webView = null;
    }
    if (resourceHolder != null) {
      resourceHolder.release();
      resourceHolder = null;
    }
    try {
      cancelTimeout();
      if (timer != null) {
        timer.cancel();
        timer = null;
      }
      if (timeoutHandler != null) {
        timeoutHandler.removeCallbacksAndMessages(null);
        timeoutHandler = null;
      }
      super.onDestroy();
    } catch (Exception e) {
      AppLog.logThrowable(StringDecoder.decode("", ""), e);
    }
  }
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (webView != null) {
      ViewParent parent = webView.getParent();
      if (parent != null) {((ViewGroup) parent).removeView(webView);}
      webView.setWebViewClientExtension(null);
      webView.stopLoading();
      webView.getSettings().setJavaScriptEnabled(false);
      webView.setWebViewClient(null);
      webView.setWebChromeClient(null);
      webView.clearHistory();
      webView.clearView();
      webView.removeAllViewsInLayout();
      webView.removeAllViews();
      webView.destroy();
      webView = null;
    }
    if (returnDialog != null) {
      returnDialog.cancel();
      returnDialog = null;
    }
  }
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (fileChooser != null) {
      fileChooser.handlePermissionResult(requestCode, permissions, grantResults);
    }
  }
  @Override
  public void initData() {
    this.api = new AccountApi(getActivity());
  }
  @Override
  public void onLoadData() {}
  @Override
  public void onClick(View v) {}
  /**
   * When true, the next title-bar back on a deposit page reloads firstPageUrl instead of
   * prompting, and handleBackButton then clears it.
   */
  public boolean pendingReload = false;
  public boolean backPending = false;
  public int historyDepth = 0;
  public int chartId = 0;
  public void showDepositTip() {
    if (tipsLayout != null) {
      tipsLayout.setVisibility(View.VISIBLE);
    }
  }
  public void hideDepositTip() {
    if (tipsLayout != null) {
      tipsLayout.setVisibility(View.GONE);
    }
  }
  /**
   * Does nothing without a title bar. An empty rightText hides the right button, and icons are
   * loaded with Glide only when their URL is non-empty. The right-button state is on when either
   * text or icon is given.
   */
  public void setTitleBar(String rightText, String rightIcon, String icon) {
    if (titleBar == null) {
      return;
    }
    if (titleBar.rightButton != null) {
      titleBar.rightButton.setText(rightText);
      titleBar.rightButton.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
    }
    if (titleBar.rightView != null && !TextUtils.isEmpty(rightIcon)) {
      com.bumptech.glide.Glide.with(this).load(rightIcon).into(titleBar.rightView);
      titleBar.rightView.setVisibility(View.VISIBLE);
    }
    if (titleBar.iconView != null && !TextUtils.isEmpty(icon)) {
      com.bumptech.glide.Glide.with(this).load(icon).into(titleBar.iconView);
    }
    titleBar.setRightButton(!TextUtils.isEmpty(rightText) || !TextUtils.isEmpty(rightIcon));
  }
  /**
   * Exposed to page JavaScript. It keeps a weak reference to the fragment for toAppPage, while the
   * other methods use the enclosing fragment's fields directly.
   */
  public class JsBridge {
    public WeakReference<WebPageFragment> activityRef;
    public JsBridge(WebPageFragment m) {this.activityRef = new WeakReference<>(m);
    }
    @JavascriptInterface
    public void showSource(String errType) {
      if (errType == null) {return;}
      if (!errType.isEmpty()) {
        exitPage(getActivity());
        ActivityManager.showDepositEgpayError(hostActivity, depositData.getPaymentOrderNo(), errType);
      }
    }
    @JavascriptInterface
    public void toAppPage(String json) {
      WebPageFragment m = activityRef.get();
      jsBridge.dispatchLegacyAction(m.getActivity(), platformTag, m, null, json);
    }
    @JavascriptInterface
    public void readImageUrl(String uri) {
      AppLog.debug(StringDecoder.decode("", "") + uri);
      imageUrls.add(uri);
    }
    @JavascriptInterface
    public void openImage(String clickedUrl) {
      ArrayList<String> data = getUniqueImageUrls();
      int index = 0;
      for (String url : data) {
        if (url.equals(clickedUrl)) {index = data.indexOf(clickedUrl);}
      }
      Intent intent = new Intent();
      Bundle    bundle = new Bundle();
      bundle.putStringArrayList(StringDecoder.decode("", ""), data);
      bundle.putInt(StringDecoder.decode("", ""), index);
      intent.putExtra(StringDecoder.decode("", ""), bundle);
      intent.setClass(hostActivity, WomanCoupleActivity.class);
      hostActivity.startActivity(intent);
    }
    @JavascriptInterface
    public String getUserInfo() {
      try {
        Uri page = Uri.parse(lastPageUrl);
        Uri own = Uri.parse(initialUrl);
        if (!TextUtils.equals(page.getScheme(), own.getScheme()) || !TextUtils.equals(page.getAuthority(), own.getAuthority())) {
          return "";
        }
        HashMap<String, Object> userInfo = new HashMap<>();
        userInfo.put(StringDecoder.decode("", ""), GTConfig.instance().getLoginPhone());
        userInfo.put(StringDecoder.decode("", ""), new ChannelHelper().getChannel(MainApplication.getApp()));
        userInfo.put(StringDecoder.decode("", ""), AccountApi.getToken());
        userInfo.put(StringDecoder.decode("", ""), DeviceUtils.getInstance().getMacAddress2(getActivity()));
        userInfo.put(StringDecoder.decode("", ""), GTConfig.instance().mCurName);
        userInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        userInfo.put(StringDecoder.decode("", ""), BuildConfig_.getVersionCode());
        userInfo.put(StringDecoder.decode("", ""),
            StringDecoder.decode("", ""));
        userInfo.put(StringDecoder.decode("", ""),
            GTConfig.instance().getBooleanValue(GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", ""),
                false));
        return gson.toJson(userInfo);
      } catch (Exception e) {
        return "";
      }
    }
  }
  /**
   * The dialog is built once and reused, and submitting passes its text to submitFeedback. The
   * dismiss listener is set after show, and any dismissal finishes the activity through
   * onFeedbackDismiss.
   */
  public final void showFeedbackDialog(Activity context) {
    if (feedbackDialog == null) {
      feedbackDialog = new FeedbackDialog(context,
          feedbackContent -> submitFeedback(feedbackContent));
    }
    if (feedbackDialog != null) {feedbackDialog.show();}
    feedbackDialog.setOnDismissListener(dialogInterface -> onFeedbackDismiss(context, dialogInterface));
  }
  /**
   * Built lazily. The dismiss listener clears the field, so every showing after a dismissal builds
   * a new dialog. Both action buttons lead to handleResultDialogButton.
   */
  public final void showDepositResultDialog() {
    if (resultDialog == null) {
      resultDialog = ActionDialog.createDialog(hostActivity, "",
          MainApplication.getAppString(R.string.deposit_result_tips1),
          MainApplication.getAppString(R.string.immediate_payment),
          MainApplication.getAppString(R.string.deposit_to_cancel),
          new DialogClickListener() {
            @Override
            public void onClick(int viewId) {
              handleResultDialogButton(viewId);
            }
          });
    }
    if (resultDialog != null) {
      resultDialog.setCloseIconVisible(true);
      resultDialog.show();
    }
    resultDialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(android.content.DialogInterface dialogInterface) {
        if (resultDialog != null) {
          resultDialog.cancel();
          resultDialog = null;
        }
      }
    });
  }
  /**
   * The cancel button is hidden for users without a deposit. No dismiss listener is set;
   * handleReturnDialogButton clears the field.
   */
  public final void showReturnDialog(Activity context) {
    if (returnConfirmDialog == null) {
      returnConfirmDialog = ActionDialog.createDialog(context, "",
          MainApplication.getAppString(R.string.deposit_index_retrun_title_activite),
          MainApplication.getAppString(R.string.deposit_index_retrun_btn_1_activite),
          MainApplication.getAppString(R.string.deposit_index_retrun_btn_2_activite),
          new DialogClickListener() {
            @Override
            public void onClick(int viewId) {
              handleReturnDialogButton(context, viewId);
            }
          });
    }
    if (returnConfirmDialog != null) {
      returnConfirmDialog.setCloseIconVisible(true);
      returnConfirmDialog.show();
      if (!hasDeposit) {returnConfirmDialog.hideCancelButton();
      }
    }
  }
  /**
   * Built lazily and cleared on dismiss, like the result dialog. The buttons lead to
   * handleContactDialogButton with the same activity.
   */
  public final void showContactDialog(Activity context) {
    if (contactDialog == null) {contactDialog = ActionDialog.createDialog(context, "",
          MainApplication.getAppString(R.string.deopsit_question_content),
          MainApplication.getAppString(R.string.dialog_to_btn_contact_2),
          MainApplication.getAppString(R.string.deopsit_question_yes),
          new DialogClickListener() { @Override public void onClick(int viewId) { handleContactDialogButton(context, viewId); } });
    }
    if (contactDialog != null) {contactDialog.setCloseIconVisible(true);contactDialog.show();
    }
    contactDialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(android.content.DialogInterface dialogInterface) {
        if (contactDialog != null) {contactDialog.cancel();
          contactDialog = null;
        }
      }
    });
  }
  /**
   * Both action buttons report client info with code 14 and open the deposit list. The close icon
   * only dismisses.
   */
  private void handleResultDialogButton(int viewId) {
    if (viewId == R.id.action_btn_pos || viewId == R.id.action_btn_neg) {
      new AccountApi(hostActivity).uploadClientInfo(14);
      ActivityManager.showDepoListActivity(hostActivity, "");
    }
    if (resultDialog != null) {
      resultDialog.dismiss();
      resultDialog = null;
    }
  }
  /**
   * The positive button only closes the dialog. The negative button exits and opens a deposit
   * result with empty order fields plus jsBridge's data, and the close icon opens the contact or
   * feedback dialog depending on entryType. The dialog is dismissed in every case, so it must
   * still be set.
   */
  private void handleReturnDialogButton(Activity context, int viewId) {
    if (viewId == R.id.action_btn_pos) {
    } else if (viewId == R.id.action_btn_neg) {
      exitPage(getActivity());
      PaymentOrderResponse.Data nativeDeposit = new PaymentOrderResponse.Data(
          "",
          "",
          "",
          "",
          jsBridge.title,
          jsBridge.content);
      ActivityManager.showDepositResult(hostActivity, nativeDeposit, jsBridge.url,
          jsBridge.imageUrl);
    } else if (viewId == R.id.icon_view_close) {
      if (entryType.equals(StringDecoder.decode("", ""))) {
        showContactDialog(context);
      } else {
        showFeedbackDialog(context);
      }
    }
    returnConfirmDialog.dismiss();
    returnConfirmDialog = null;
  }
  /**
   * The positive button runs the settings permission check and the negative one only closes. The
   * close icon turns off deposit back handling and exits through hostActivity.
   */
  private void handleContactDialogButton(Activity context, int viewId) {
    if (viewId == R.id.action_btn_pos) {
      new SettingsMenuHandler().checkPermissionOnStart(context);
    } else if (viewId == R.id.action_btn_neg) {} else if (viewId == R.id.icon_view_close) {
      jsBridge.isEnabled = false;
      exitPage(hostActivity);
    }
    if (contactDialog != null) {contactDialog.dismiss();
      contactDialog = null;
    }
  }
  /**
   * The checks run in order: a refresh request exits, leaving without feedback on a deposit
   * account exits, and leaving with feedback on a deposit account shows the return or feedback
   * dialog by entryType. Only accounts without a deposit reach the non-cancelable return dialog
   * below.
   */
  public void handleDepositPrompt(Activity context, boolean showFeedback) {
    if (jsBridge.shouldRefresh) {exitPage(getActivity());
      return;
    }
    if (!showFeedback && GTConfig.instance().mHasDeposit) {exitPage(getActivity());
      return;
    }
    if (showFeedback && GTConfig.instance().mHasDeposit) {if (entryType.equals(StringDecoder.decode("", ""))) {showReturnDialog(context);} else {showFeedbackDialog(context);}
      return;
    }
    if (returnDialog == null) {
      SpannableString dialogTitle;
      // When reporting is disabled and accountStatus is 2, the keyword in the title is coloured
      // with color_E24C3D. The keyword must occur in the title, since indexOf returning -1 would
      // make setSpan fail.
      if (!ConfigManager.getInstance().isReportEnabled() && GTConfig.instance().accountStatus == 2) {
        String titleStr = MainApplication.getAppString(R.string.deposit_index_retrun_title_for_bsize);
        dialogTitle = new SpannableString(titleStr);
        String keyword = MainApplication.getAppString(R.string.deposit_index_retrun_key_for_bsize);
        int startIndex = titleStr.indexOf(keyword);
        int color = getResources().getColor(R.color.color_E24C3D);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
        dialogTitle.setSpan(redSpan, startIndex, startIndex + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      } else {dialogTitle = new SpannableString(MainApplication.getAppString(R.string.deposit_index_retrun_title));
      }
      String leftBtn = MainApplication.getAppString(R.string.deposit_index_retrun_btn_1);
      String rightBtn = MainApplication.getAppString(R.string.deposit_index_retrun_btn_2);
      returnDialog = new ui.dialog.ActionDialog(context, dialogTitle, leftBtn, rightBtn);
      returnDialog.setCancelable(false);
      returnDialog.setCanceledOnTouchOutside(false);
      returnDialog.setListener(new DialogClickListener() {
        @Override
        public void onButtonClick(int i) {
          if (i == R.id.action_btn_pos) {
          } else { if (i == R.id.action_btn_neg) {if (showFeedback) {
                if (entryType.equals(StringDecoder.decode("", ""))) {showContactDialog(context);} else {showFeedbackDialog(context);}}
              else {exitPage(getActivity());}
            }
          }
          returnDialog.dismiss();
          returnDialog = null;
        }
      });
    }
    if (returnDialog != null) {returnDialog.show();
    }
    returnDialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(android.content.DialogInterface dialogInterface) {
        if (returnDialog != null) {returnDialog.cancel();
          returnDialog = null;
        }
      }
    });
  }
  /**
   * Reports the feedback against the deposit order number, so depositData and the api from
   * initData must be present. On success the dialog is dismissed, which also finishes the activity
   * through onFeedbackDismiss; on failure a toast shows the server's message.
   */
  private void submitFeedback(String feedbackContent) {
    api.submitReport(Wallets.WalletType.NORMAL,
        depositData.getPaymentOrderNo(),
        feedbackContent,
        0, "",
        new RequestCallback() {
          @Override
          public void onSuccess(Object data) {
            try {
              feedbackDialog.dismiss();
            } catch (Exception e) {
              e.printStackTrace();
              showToast(MainApplication.getAppString(R.string.deposit_feedback_failed));
            }
          }
          @Override
          public void onFailure(String errorCode, String errorMsg) {
            showToast(MainApplication.getAppString(R.string.deposit_feedback_failed) + errorMsg);
          }
        });
  }
  /**
   * When the URL contains the decoded marker and the status argument does not match the decoded
   * value, the native deposit screen opens with amount 0.0 and the page exits. Both
   * shouldOverrideUrlLoading and onPageFinished call this, and the status entry must be present.
   */
  public final void handleDepositUrl(String url) {
    String status = pageArgs.getString(StringDecoder.decode("", ""));
    if (url.contains(StringDecoder.decode("", "")) && !status.equals(StringDecoder.decode("", ""))) {
      ActivityManager.showDeposit(hostActivity, 0.0);
      exitPage(hostActivity);
    }
  }
}
