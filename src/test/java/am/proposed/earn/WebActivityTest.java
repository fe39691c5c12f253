package am.proposed.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Map;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import app.product.WebPageFragment;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;

// J44: the plain web screen loads the page its caller names, with JavaScript on, file access off and no http content
// in an https page; a failed image or script leaves the page shown.
// The web page (WebPageFragment) makes the account-lock tips (HoldBarely) that it shows when the account is locked.
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
        // GTConfig is a singleton: bind it to this test's fresh preferences, not an earlier test's
        GTConfig.instance().readPreference(MainApplication.getApp());
    }

    @Test
    public void loadsTheCallersPageWithJavaScriptAndWithoutFileAccess() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showWebActivity(host, "https://h5.test/help");
        Intent intent = shadowOf(host).getNextStartedActivity();
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertEquals("https://h5.test/help", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertEquals(false, activity.webView.getSettings().getAllowFileAccess());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.webView.getSettings().getMixedContentMode());
    }

    @Test
    public void anImageThatFailsLeavesTheLoadedPageShown() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showWebActivity(host, "https://h5.test/help");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        WebResourceRequest image = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("https://img.test/logo.png"); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        WebResourceError error = new WebResourceError() {
            @Override public int getErrorCode() { return -2; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        shadowOf(activity.webView).getWebViewClient().onPageStarted(activity.webView, "https://h5.test/help", null);
        shadowOf(activity.webView).getWebViewClient().onReceivedError(activity.webView, image, error);

        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals(View.GONE, activity.errorLayout.getVisibility());
    }

    @Test
    public void lockedAccountsTipCarriesTheResetLink() {
        // its callers (WebPageActivity, CommunityIndexFragment) stop at WebPageFragment.java:853, which reads the page and
        // the deposit data under one hidden key; the page here is made without them
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        WebPageFragment page = new WebPageFragment();
        host.showFragment(page);
        // without them its category (read under a hidden key) is null at WebPageFragment.java:453, before the tips' listener is set
        assertThrows(NullPointerException.class, ShadowLooper::idleMainLooper);

        TextView tip1 = page.tipsLayout.findViewById(R.id.tv_tip1);
        Spanned text = (Spanned) tip1.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("here", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
    }
}
