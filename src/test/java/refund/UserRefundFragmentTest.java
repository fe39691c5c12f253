package refund;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sea.cash.often.distinct.MainApplication;
import start.HostScreen;
import start.ServerAnswer;

// A community news tab as CommunityFragment adds it: a page that the server fails ends the loading and shows the error layout.
@RunWith(RobolectricTestRunner.class)
public class UserRefundFragmentTest {

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void aFailedFirstPageShowsTheErrorLayout() {
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        UserRefundFragment refunds = UserRefundFragment.newInstance("");
        host.getSupportFragmentManager().beginTransaction().add(refunds, null).commitNow();

        ServerAnswer.answerWith("{\"code\":\"500\",\"msg\":\"busy\"}");
        refunds.requestPage(refunds.pageIndex);

        assertEquals(View.VISIBLE, refunds.netErrorLayout.getVisibility());
        assertEquals(View.GONE, refunds.listView.getVisibility());
    }
}
