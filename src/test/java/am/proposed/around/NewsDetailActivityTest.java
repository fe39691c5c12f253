package am.proposed.around;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Map;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import app.config2.RemoteConfigManager;
import app.task.model.ParamBundle;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;

// The news page's web view, as the news list opens it.
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().readPreference(MainApplication.getApp());
    }

    @Test
    public void httpsNewsPageLoadsNoHttpContent() {
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        ActivityManager.showNewsDetailActivity(host, "7", new ParamBundle(), "news");
        ActivityController<NewsDetailActivity> controller =
                Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(host).getNextStartedActivity());
        // the news item and its source are put under one hidden key, so the item read at NewsDetailActivity.java:303 is
        // null; the web view's settings are made before that
        assertThrows(NullPointerException.class, controller::setup);

        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, controller.get().webView.getSettings().getMixedContentMode());
    }

    @Test
    public void aRetriedPageThatLoadsFromTheSecondHostAfterTheFirstFailsIsShown() throws Exception {
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        ActivityManager.showNewsDetailActivity(host, "7", new ParamBundle(), "news");
        ActivityController<NewsDetailActivity> controller =
                Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(host).getNextStartedActivity());
        assertThrows(NullPointerException.class, controller::setup); // as above
        NewsDetailActivity news = controller.get();
        news.collectionInfo = new ParamBundle(); // the news item its caller passes, lost under the hidden key
        RemoteConfigManager.getInstance().config = new JSONObject("{\"\":[\"https://news1.test/\",\"https://news2.test/\"]}"); // remote config: two news hosts
        news.errorClick(news.errorLayout); // a retry from the error view
        final Uri first = Uri.parse(news.currentUrl);

        WebViewClient client = shadowOf(news.webView).getWebViewClient();
        // the first host fails; the page then loads from the second
        client.onReceivedError(news.webView, new WebResourceRequest() {
            @Override public Uri getUrl() { return first; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, new WebResourceError() {
            @Override public int getErrorCode() { return -2; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        assertTrue(shadowOf(news.webView).getLastLoadedUrl().startsWith("https://news2.test/"));
        client.onPageFinished(news.webView, news.currentUrl);

        assertEquals(View.VISIBLE, news.webView.getVisibility());
        news.cancelTimeout();
        news.timer.cancel();
    }
}
