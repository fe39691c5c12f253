package european.investigate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.libs.base.AppActivities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

/** The loss-limit history of one position (a loss record's row opens it): a full page lets the list ask for the next. */
@RunWith(RobolectricTestRunner.class)
public class LossDetailActivityTest {
    // a full page of ten changes as the server answers it
    static final String PAGE = "{\"code\":\"\",\"data\":{\"data\":[{},{},{},{},{},{},{},{},{},{}]}}";

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void aPullToRefreshWithAFullPageLoadsTheNextPageAtTheEnd() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.toLossDetailActivity(caller, "1001", "", "", "");
        ActivityController<LossDetailActivity> controller =
                Robolectric.buildActivity(LossDetailActivity.class, shadowOf(caller).getNextStartedActivity());
        LossDetailActivity screen = controller.create().start().resume().get();
        // once showing, the first page's look at the network stops on the hidden connectivity service name
        assertThrows(NullPointerException.class, controller::visible);
        AppActivities.getSingleton().popActivity(screen);

        ServerAnswer.answerWith(PAGE);
        screen.onRefresh();
        screen.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        screen.listView.layout(0, 0, 1080, 20000);
        screen.listView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);

        assertEquals(20, screen.adapter.getItemCount());
    }
}
