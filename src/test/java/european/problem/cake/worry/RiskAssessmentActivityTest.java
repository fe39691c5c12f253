package european.problem.cake.worry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import sea.cash.institutional.loss.RiskResultActivity;
import sea.cash.often.distinct.MainApplication;

/** J31: the risk questionnaire. Its questions come from the server; the score is the sum of the chosen answers. */
@RunWith(RobolectricTestRunner.class)
public class RiskAssessmentActivityTest {

    private ActivityController<RiskAssessmentActivity> controller() {
        MainApplication.getApp().startFlag = false;
        com.base.common.GTConfig.instance().readPreference(MainApplication.getApp());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showRiskAssessment(caller);
        Intent it = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(RiskAssessmentActivity.class, it);
    }

    @Test
    public void withoutQuestionsFromTheServerTheScreenCloses() {
        RiskAssessmentActivity risk = controller().setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(risk.isFinishing());
    }

    /** A user's pause between taps: the screen ignores taps within 500 ms of the last (TimeUtils.isWithinWindow). */
    private static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static List<HashMap<String, String>> options(String... scores) {
        // each option as loadQuestions stores it: the score and the text under the (hidden) names
        List<HashMap<String, String>> list = new ArrayList<>();
        for (String score : scores) {
            HashMap<String, String> option = new HashMap<>(2);
            option.put("", score);
            list.add(option);
        }
        return list;
    }

    @Test
    public void answersAreSummedIntoTheScoreTheResultScreenGets() {
        RiskAssessmentActivity risk = controller().setup().get();
        // two questions as loadQuestions fills them from the server's answer (the stand-in server sends none)
        risk.titles.addAll(Arrays.asList("q1", "q2"));
        risk.optionsPerQuestion.add(options("1", "3"));
        risk.optionsPerQuestion.add(options("2", "4"));
        risk.answers = new int[2];
        RiskAssessmentActivity.goToQuestion(risk, 0);

        pick(risk, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, risk.currentIndex);
        pick(risk, 1);
        assertEquals(View.VISIBLE, risk.signInButton.getVisibility());
        pause();
        risk.signInButton.performClick();

        Intent result = shadowOf(risk).getNextStartedActivity();
        assertEquals(RiskResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(7, result.getIntExtra("", -1));
    }

    @Test
    public void previousTakesBackTheAnswerOfTheQuestionLeft() {
        RiskAssessmentActivity risk = controller().setup().get();
        risk.titles.addAll(Arrays.asList("q1", "q2"));
        risk.optionsPerQuestion.add(options("1", "3"));
        risk.optionsPerQuestion.add(options("2", "4"));
        risk.answers = new int[2];
        RiskAssessmentActivity.goToQuestion(risk, 0);
        assertEquals(View.GONE, risk.preButton.getVisibility());
        pick(risk, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pick(risk, 1);
        assertEquals(View.VISIBLE, risk.preButton.getVisibility());

        pause();
        risk.preButton.performClick();

        assertEquals(0, risk.currentIndex);
        assertEquals(-1, risk.answers[1]);
        assertEquals(View.GONE, risk.signInButton.getVisibility());
    }

    private static void pick(RiskAssessmentActivity risk, int option) {
        pause();
        LinearLayout row = (LinearLayout) risk.optionsContainer.getChildAt(option);
        row.findViewById(R.id.tv_risk_summary_item).performClick();
    }
}
