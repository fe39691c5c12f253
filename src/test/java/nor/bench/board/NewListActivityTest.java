package nor.bench.board;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.google.gson.Gson;
import com.libs.base.AppActivities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.network3.ApiRequester;
import app.request.RequestDispatcher;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;
import tissue.income.producer.basis.WebPageActivity;

/** J34: the message list (gotoNewListActivity): a page of messages from the server is listed with a red dot on the
 *  unread one; tapping it opens its web page and puts the dot out. */
@RunWith(RobolectricTestRunner.class)
public class NewListActivityTest {
    // one page of messages as the app server answers it: one unread, one read
    static final String PAGE = "{\"data\":{\"totalPage\":1,\"result\":["
            + "{\"id\":7,\"title\":\"Maintenance tonight\",\"content\":\"Trading pauses\",\"updateDate\":\"\",\"isRead\":false},"
            + "{\"id\":8,\"title\":\"New product\",\"content\":\"Gold is listed\",\"updateDate\":\"\",\"isRead\":true}]}}";

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().readPreference(MainApplication.getApp());
        GTConfig.instance().mAccountType = GTConfig.ACC_TYPE_REAL;
        GTConfig.instance().mCurName = "trader";
    }

    @After
    public void tearDown() {
        GTConfig.instance().mAccountType = GTConfig.ACC_TYPE_GUEST;
        GTConfig.instance().mCurName = "";
    }

    private static View row(NewListActivity screen, int position) {
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 480, 800);
        return screen.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void messagesFromTheServerShowUnreadDotsThatReadingPutsOut() {
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        ActivityManager.gotoNewListActivity("notice", "Announcements", host);
        ActivityController<NewListActivity> controller =
                Robolectric.buildActivity(NewListActivity.class, shadowOf(host).getNextStartedActivity());
        // the screen stops in NetworkUtils, which looks the connectivity service up by a hidden ("") name
        assertThrows(NullPointerException.class, controller::create);
        NewListActivity screen = controller.get();
        AppActivities.getSingleton().popActivity(screen);

        // the steps the stop cuts off, with the server answering a page of messages
        screen.dataLoader = new ApiRequester(new RequestDispatcher(screen) {
            @Override
            public void postTyped(String tag, String path, RequestParams params, Class<?> type, ResultListener listener) {
                RequestResult result = new RequestResult();
                result.parsedBody = new Gson().fromJson(PAGE, type);
                result.needsParse = true;
                listener.onResult(result);
            }
        });
        screen.setupRecyclerView();
        screen.setupRefresh();

        assertEquals(View.GONE, screen.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());
        assertEquals(2, screen.adapter.getItemCount());
        assertEquals(2, screen.currentPage);
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.item_red).getVisibility());
        assertEquals(View.GONE, row(screen, 1).findViewById(R.id.item_red).getVisibility());

        // reading the unread message opens its page and puts its dot out
        row(screen, 0).performClick();
        assertEquals(WebPageActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, row(screen, 0).findViewById(R.id.item_red).getVisibility());
    }
}
