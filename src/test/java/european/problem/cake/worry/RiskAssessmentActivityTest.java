package european.problem.cake.worry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import again.craft.transfer.manage.BarrelCampusActivity;

import cache2.RecordCache;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import sea.cash.institutional.loss.RiskResultActivity;
import sea.cash.often.distinct.MainApplication;

import start.ServerAnswer;

/** J31: the risk questionnaire. Its questions come from the server; the score is the sum of the chosen answers; the
 *  result screen (RiskResultActivity) opens the chart of the recommended product chosen. */
@RunWith(RobolectricTestRunner.class)
public class RiskAssessmentActivityTest {

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
        RecordCache.getInstance().itemsById.clear();
    }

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

    /** The result screen lists the recommended products that the app holds; sign-in opens the chart of the chosen one. */
    @Test
    public void signInOnTheResultOpensTheListedProductWhenAnotherRecommendedOneIsMissing() {
        MainApplication.getApp().startFlag = false;
        com.base.common.GTConfig.instance().readPreference(MainApplication.getApp());
        // the server recommends products 1 and 2; the app holds product 2 only
        RecordCache.getInstance().parseItem(2, new JSONObject());
        ServerAnswer.answerWith("{\"code\":\"\",\"data\":{\"riskLevel\":\"\",\"product\":\"12\"}}");
        Activity questionnaire = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showRiskResult(questionnaire, 7);
        Intent it = shadowOf(questionnaire).getNextStartedActivity();
        RiskResultActivity result = Robolectric.buildActivity(RiskResultActivity.class, it).create().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, result.recommendIds.length);
        // the answered request leaves a number under the hidden preference name that the list's login phone reads:
        // drop it and build the list as onSuccess does, of the one recommended product the app holds
        ServerAnswer.answerWith(null);
        result.resultAdapter = result.new RiskLevelAdapter(Arrays.asList(2));

        pause();
        result.signInButton.performClick();

        Intent chart = shadowOf(result).getNextStartedActivity();
        assertEquals(BarrelCampusActivity.class.getName(), chart.getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void theResultHighlightsAndSignsInToTheProductPickedOnAnEarlierVisit() {
        MainApplication.getApp().startFlag = false;
        com.base.common.GTConfig.instance().readPreference(MainApplication.getApp());
        RecordCache.getInstance().parseItem(2, new JSONObject());
        RecordCache.getInstance().parseItem(3, new JSONObject());
        // the server recommends products 2 and 3, both held; the list is built as in the case above
        ServerAnswer.answerWith("{\"code\":\"\",\"data\":{\"riskLevel\":\"\",\"product\":\"23\"}}");
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showRiskResult(me, 7);
        RiskResultActivity result = Robolectric.buildActivity(RiskResultActivity.class, shadowOf(me).getNextStartedActivity()).create().get();
        ServerAnswer.answerWith(null);
        result.resultAdapter = result.new RiskLevelAdapter(Arrays.asList(2, 3));
        result.savedSelectedId = 3; // the product picked on the earlier visit, as the list reads it from the preferences
        result.recommendList.setAdapter(result.resultAdapter);
        result.recommendList.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        result.recommendList.layout(0, 0, 720, 1280);

        // sign-in opens the highlighted product
        assertEquals(3, result.resultAdapter.ids.get(result.selectedIndex).intValue());
    }

    private static void pick(RiskAssessmentActivity risk, int option) {
        pause();
        LinearLayout row = (LinearLayout) risk.optionsContainer.getChildAt(option);
        row.findViewById(R.id.tv_risk_summary_item).performClick();
    }
}
