package app.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.batch.ChunkBatch;
import app.coupon3.CouponDialog;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import hyh.ph.bn.R;
import tip.TipDialog;

// With two coupons the coupon dialogs, made and shown as NoticeHandler makes them, show the list of coupons (two rows
// laid out, the button below them) and hide the one-coupon views.
@RunWith(RobolectricTestRunner.class)
public class CouponDialogsTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void twoCouponsShowTheListWithTwoRowsInBothDialogs() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        CouponDialog couponDialog = new CouponDialog(activity);
        couponDialog.setCancelable(false);
        // Set in this order, as NoticeHandler does. Android's setCanceledOnTouchOutside(true) also
        // makes the dialog cancelable again.
        couponDialog.setCanceledOnTouchOutside(true);
        couponDialog.bindData(twoCoupons(), new NoticeHandler(activity));
        assertListOfTwoRows(couponDialog);

        TipDialog tipDialog = new TipDialog(activity);
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(true);
        // Each dialog gets its own coupon list and its own NoticeHandler.
        tipDialog.bindCoupon(twoCoupons(), StringDecoder.decode("", ""), new NoticeHandler(activity));
        assertListOfTwoRows(tipDialog);
    }

    // the list as NoticeHandler reads it from the server's answer: a header and one bundle per coupon
    private static ChunkBatch twoCoupons() throws Exception {
        JSONObject coupon = new JSONObject().put(StringDecoder.decode("", ""), "100");
        JSONObject jsonObject = new JSONObject().put(StringDecoder.decode("", ""),
                new JSONArray().put(coupon).put(new JSONObject(coupon.toString())));
        ChunkBatch items = new ChunkBatch();
        items.header.putString(StringDecoder.decode("", ""), jsonObject.optString(StringDecoder.decode("", "")));
        JsonUtils.addJsonValues(items, jsonObject.optJSONArray(StringDecoder.decode("", "")));
        // One bundle per coupon.
        assertEquals(2, items.getItemCount());
        return items;
    }

    private static void assertListOfTwoRows(Dialog dialog) {
        dialog.show();
        // Runs posted work before the window is measured.
        ShadowLooper.idleMainLooper();
        View window = dialog.getWindow().getDecorView();
        // Laid out explicitly at the full 1080 x 1920 px screen so sizes and positions can be
        // read.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);

        assertEquals(View.GONE, window.findViewById(R.id.layout_view1).getVisibility());
        assertEquals(View.VISIBLE, window.findViewById(R.id.layout_view2).getVisibility());
        assertFalse(window.findViewById(R.id.ads_imageview).isShown());
        assertFalse(window.findViewById(R.id.btn_view1).isShown());
        RecyclerView list = window.findViewById(R.id.coupon_recycle_view);
        assertTrue(list.isShown());
        // 480 px is 160 dp at xxhdpi.
        assertEquals(480, list.getHeight());
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertTrue(row.getWidth() > 0 && row.getHeight() > 0);
        }
        View button = window.findViewById(R.id.btn_view2);
        // The button must sit below the list, not overlap it.
        assertTrue(button.isShown() && button.getTop() >= list.getBottom());
        // Dismissed and idled so the next dialog is shown alone.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
    }
}
