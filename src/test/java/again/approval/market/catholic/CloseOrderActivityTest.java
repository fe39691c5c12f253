package again.approval.market.catholic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.base.common.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import sea.cash.often.distinct.MainApplication;

/**
 * J22: close a position, from a position row's close button (ActivityManager.showCloseOrderActivity). The close form
 * itself (CloseMarketFragment) stops at start on the hidden product-range string (Integer.parseInt("")); see the report.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseOrderActivityTest {
    @Test
    public void closeButtonOpensTheCloseScreenOnTopWithTheRowsPlace() {
        MainApplication.getApp().startFlag = false;
        Activity positions = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityManager.showCloseOrderActivity(positions, new ParamBundle(), 2);

        ShadowActivity.IntentForResult started = shadowOf(positions).getNextStartedActivityForResult();
        assertEquals(102, started.requestCode);
        Intent intent = started.intent;
        assertEquals(CloseOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle args = intent.getBundleExtra(StringDecoder.decode("", ""));
        assertEquals(2, args.getInt(StringDecoder.decode("", "")));
    }
}
