package community.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.channel.ChannelHelper;
import app.config2.ConfigManager;
import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import european.investment.chase.minority.CommunityQuestionActivity;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import question.CommunityQuestionFragment;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;
import start.ServerAnswer;

/**
 * J17 community: asking a question, and the questions list as the server answers a page or fails it. The community tab itself (CommunityIndexFragment) opens the school page first,
 * whose WebPageFragment reads two parcelables under the same hidden ("") key and fails (reported; not mended).
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityQuestionTest {

    @Before
    public void setUp() throws Exception {
        MainApplication app = MainApplication.getApp();
        app.startFlag = false;
        GTConfig.instance().readPreference(app);
        ConfigManager.getInstance().config = new JSONObject();
        ChannelHelper.region = "1";
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void aPageOfQuestionsFromTheServerIsListed() {
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        CommunityQuestionFragment questions = CommunityQuestionFragment.newInstance("");
        host.getSupportFragmentManager().beginTransaction().add(questions, null).commitNow();

        // the session refresh and then the page (two questions) as the server answers them
        ServerAnswer.answerWith("{\"code\":\"\",\"\":[{\"\":\"Q1\"},{\"\":\"Q2\"}]}");
        questions.requestPageWithLogin(1);

        assertEquals(2, questions.adapter.getItemCount());
        assertEquals(View.VISIBLE, questions.listView.getVisibility());
    }

    @Test
    public void aGuestsPageOfQuestionsFromTheServerIsListed() {
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        CommunityQuestionFragment questions = CommunityQuestionFragment.newInstance("");
        host.getSupportFragmentManager().beginTransaction().add(questions, null).commitNow();

        // loadData asks this page for every channel but one; with the names hidden every channel is that one, so the
        // page is asked here
        ServerAnswer.answerWith("{\"code\":\"\",\"\":[{\"\":\"Q1\"},{\"\":\"Q2\"}]}");
        questions.requestPage(1);
        assertEquals(2, questions.adapter.getItemCount());
    }

    private static CommunityQuestionFragment open() {
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        CommunityQuestionFragment questions = CommunityQuestionFragment.newInstance("");
        host.getSupportFragmentManager().beginTransaction().add(questions, null).commitNow();
        return questions;
    }

    @Test
    public void aGuestsFailedPageShowsTheErrorLayout() {
        CommunityQuestionFragment questions = open();
        ServerAnswer.answerWith("{\"code\":\"500\",\"msg\":\"busy\"}");
        questions.requestPage(1);
        assertEquals(View.VISIBLE, questions.errorLayout.getVisibility());
    }

    @Test
    public void aFailedPageAfterTheTokenRefreshShowsTheErrorLayout() {
        CommunityQuestionFragment questions = open();
        // the token refresh reads the answer; the page finds no list in it
        ServerAnswer.answerWith("{\"code\":\"\"}");
        questions.requestPageWithLogin(1);
        assertEquals(View.VISIBLE, questions.errorLayout.getVisibility());
    }

    @Test
    public void aFailedTokenRefreshShowsTheErrorLayout() {
        CommunityQuestionFragment questions = open();
        ServerAnswer.answerWith("{\"code\":\"500\",\"msg\":\"busy\"}");
        questions.requestPageWithLogin(1);
        assertEquals(View.VISIBLE, questions.errorLayout.getVisibility());
    }

    @Test
    public void typingCountsCharactersAndFailedSubmitStays() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showCommunityQuestionActivity(caller, 1, "42");
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        CommunityQuestionActivity ask = Robolectric.buildActivity(CommunityQuestionActivity.class, intent).setup().get();
        assertFalse(ask.commitButton.isClickable());

        ask.inputText.setText("Why?");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4", ask.countText.getText().toString());
        assertTrue(ask.commitButton.isClickable());

        ask.commitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isFinishing()); // the server is not reachable: the question stays on screen

        ask.inputText.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ask.countText.getText().toString());
        assertFalse(ask.commitButton.isClickable());
    }
}
