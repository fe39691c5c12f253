package european.situation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.click.TapGuard;
import app.config2.ApiClient;
import app.config2.ResultCallback;
import european.problem.cake.form.ConfirmTreeActivity;
import hyh.ph.bn.R;
import okhttp3.Call;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

/**
 * J36: the activity centre, opened the way ActivityManager.showActivityIndex opens it from the main screen. Any answer
 * to its first request ends in refreshCheckInView's Color.parseColor of a hidden colour, so here the server has not
 * answered yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityIndexActivityTest {
    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().readPreference(MainApplication.getApp());
        ApiClient.instance = new ApiClient(MainApplication.getApp()) {
            @Override
            public <T> Call postSignedWithHeaders(String url, String json, HashMap<String, String> params, String msg, ResultCallback<T> callback) {
                return null;
            }
        };
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void guestTapsThePointsButtonAndGetsLogin() throws Exception {
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GTConfig.instance().hasShowMain = true; // the main screen is up
        ActivityManager.showActivityIndex(caller);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        ActivityIndexActivity index = Robolectric.buildActivity(ActivityIndexActivity.class, started.intent).setup().get();
        View decor = index.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);

        int[] at = new int[2];
        for (int id : new int[]{R.id.rl_index_cash, R.id.user_btn}) {
            View button = index.findViewById(id);
            button.getLocationInWindow(at);
            assertTrue(button.getHeight() > 0);
            assertTrue(at[1] + button.getHeight() <= 1920);
        }

        // a tap at the centre of the points button
        View userBtn = index.findViewById(R.id.user_btn);
        float x = at[0] + userBtn.getWidth() / 2f, y = at[1] + userBtn.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GTConfig.instance().hasShowMain);

        ShadowActivity.IntentForResult next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(index).getNextStartedActivityForResult();
        }
        assertEquals(ConfirmTreeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(202, next.requestCode);
    }

    /** A tap on the rule button whose answer holds no rule address asks the server once and takes the loading away. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void ruleTapWithoutAddressAsksOnce() {
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityManager.showActivityIndex(caller);
        ActivityIndexActivity index = Robolectric.buildActivity(ActivityIndexActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        int[] asked = new int[1];
        ApiClient.instance = new ApiClient(MainApplication.getApp()) {
            @Override
            public <T> Call postSignedWithHeaders(String url, String json, HashMap<String, String> params, String msg, ResultCallback<T> callback) {
                if (++asked[0] < 5) {
                    callback.onSuccess((T) "{\"code\":\"\",\"\":[{\"\":\"\"}]}");
                }
                return null;
            }
        };
        TapGuard.lastTapMillis = 0;
        index.findViewById(R.id.user_type_rule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, asked[0]);
        assertNull(index.mProgress);
    }
}
