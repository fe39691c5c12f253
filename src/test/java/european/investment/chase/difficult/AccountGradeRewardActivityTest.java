package european.investment.chase.difficult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import app.account.AccountApi;
import app.config2.RequestCallback;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

// The grade rewards page, as the grade page's reward entry opens it: it loads its list or shows the error page,
// whose retry asks again once the server answers.
@RunWith(RobolectricTestRunner.class)
public class AccountGradeRewardActivityTest {

    @Before
    public void setUp() throws Exception {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().readPreference(MainApplication.getApp());
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    private AccountGradeRewardActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.ShowAccountGradeRewardActivity(host, 2);
        ActivityController<AccountGradeRewardActivity> controller =
                Robolectric.buildActivity(AccountGradeRewardActivity.class, shadowOf(host).getNextStartedActivity());
        // its first page's look at the network stops on the hidden connectivity service name
        assertThrows(NullPointerException.class, controller::setup);
        return controller.get();
    }

    @Test
    public void anAnswerWithoutTheRewardListEndsTheLoading() {
        AccountGradeRewardActivity screen = open();
        // the page asked for past that stop; the answer passes the code check but holds no reward list
        ServerAnswer.answerWith("{\"code\":\"\"}");
        screen.requestPage(screen.currentPage);

        assertEquals(View.GONE, screen.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.errorLayout.getVisibility());
    }

    @Test
    public void retryAsksForTheRewardsAgainOnceTheServerAnswers() {
        AccountGradeRewardActivity screen = open();
        // the page asked for past that stop; the server fails
        ServerAnswer.answerWith("{\"code\":\"500\",\"msg\":\"busy\"}");
        screen.requestPage(screen.currentPage);
        assertEquals(View.VISIBLE, screen.errorLayout.getVisibility());

        final int[] asked = {0};
        screen.pageHelper = new AccountApi(screen) {
            @Override
            public void requestGradeRewards(int page, int size, RequestCallback callback) {
                asked[0]++;
            }
        };
        // the server is back: the retry's session check passes
        ServerAnswer.answerWith("{\"code\":\"\"}");
        screen.errorLayout.retryButton.performClick();

        assertEquals(1, asked[0]);
    }
}
