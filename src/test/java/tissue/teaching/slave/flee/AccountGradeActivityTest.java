package tissue.teaching.slave.flee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.base.common.TipsDialog;
import again.approval.terrible.famous.AccountGradeCouponActivity;
import app.account.AccountApi;
import app.account.grade.AccountGradeAdapter;
import app.batch.ChunkBatch;
import app.config2.RequestCallback;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

// J38: the account grade page asks the server for the grade; when the server can't be reached it shows the error page.
// A grade's coupon task opens the coupon screen, which lists the coupons the server answers for that product and grade.
// A coupon not yet claimed is claimed while the answer counts claims left (obtainCount).
// Its progress bars only show the way to the next grade: the user can't drag them.
@RunWith(RobolectricTestRunner.class)
public class AccountGradeActivityTest {

    @Before
    public void setUp() throws Exception {
        MainApplication.getApp().startFlag = false;
        // GTConfig is a singleton: bind it to this test's fresh preferences, not an earlier test's
        GTConfig.instance().readPreference(MainApplication.getApp());
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void unreachableServerShowsTheErrorPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.ShowAccountGradeActivity(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        AccountGradeActivity activity = Robolectric.buildActivity(AccountGradeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.errorLayout.getVisibility());
        assertFalse(activity.seekView.seekBar1.isEnabled());
    }

    // the coupons of a grade as the app server answers them
    static final String COUPONS = "{\"data\":{\"data\":["
            + "{\"couponId\":5,\"couponName\":\"Deposit bonus\",\"subTitle\":\"VIP\",\"couponType\":\"1\",\"receiveStatus\":\"1\"},"
            + "{\"couponId\":6,\"couponName\":\"Fee rebate\",\"subTitle\":\"VIP\",\"couponType\":\"2\",\"receiveStatus\":\"1\"}]}}";

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void couponTaskOpensTheGradesCouponList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.ShowAccountGradeActivity(host);
        AccountGradeActivity grade = Robolectric.buildActivity(AccountGradeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // its grade answer stops at the hidden JSON names; the steps it cuts off (loadItems) with the screen's own task
        AccountGradeAdapter tasks = ReflectionHelpers.getField(grade, "vipAdapter");
        ChunkBatch items = new ChunkBatch();
        items.add(tasks.createDefaultItem());
        grade.recyclerView.setLayoutManager(new LinearLayoutManager(grade));
        grade.recyclerView.setAdapter(tasks);
        tasks.setData(tasks.userLevel, items);

        View task = row(grade.recyclerView, 0);
        assertTrue(task.getHeight() < grade.recyclerView.getHeight()); // a task row is as tall as its content, not the list
        task.findViewById(R.id.item_btn).performClick();
        Intent opened = shadowOf(grade).getNextStartedActivity();
        assertEquals(AccountGradeCouponActivity.class.getName(), opened.getComponent().getClassName());
        AccountGradeCouponActivity screen = Robolectric.buildActivity(AccountGradeCouponActivity.class, opened).setup().get();
        assertEquals(tasks.userLevel, screen.grade);

        // the server answers that grade's coupons
        final int[] asked = new int[2];
        screen.pageHelper = new AccountApi(screen) {
            @Override
            public void requestGradeCoupons(int cid, int level, RequestCallback callback) {
                asked[0] = cid;
                asked[1] = level;
                callback.onSuccess(COUPONS);
            }
        };
        screen.onPageReady();

        assertEquals(screen.cid, asked[0]);
        assertEquals(screen.grade, asked[1]);
        assertEquals(2, screen.adapter.getItemCount());
        assertEquals("Deposit bonus", ((TextView) row(screen.listView, 0).findViewById(R.id.item_title)).getText().toString());
        assertEquals("Fee rebate", ((TextView) row(screen.listView, 1).findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void anUnclaimedCouponIsClaimedWhileClaimsAreLeft() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.ShowAccountGradeCouponActivity(host, 1, 2);
        AccountGradeCouponActivity screen = Robolectric.buildActivity(AccountGradeCouponActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // the grade's coupons with one claim left; the claim's answer passes the same code check
        ServerAnswer.answerWith("{\"code\":\"\",\"data\":{\"obtainCount\":1,\"data\":["
                + "{\"couponId\":5,\"couponName\":\"Deposit bonus\",\"couponType\":\"1\",\"receiveStatus\":\"\"}]}}");
        screen.onPageReady();
        shadowOf(Looper.getMainLooper()).idle();

        row(screen.listView, 0).findViewById(R.id.item_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipsDialog); // the claim's success note
    }
}
