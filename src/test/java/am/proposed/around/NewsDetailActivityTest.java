package am.proposed.around;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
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
}
