package european.emphasize.ongoing.row;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.base.common.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import again.craft.transfer.manage.BarrelCampusActivity;
import app.analytics.RxBus;
import app.select.ProductSelectAdapter;
import app.task.model.ParamBundle;
import app.device2.DeviceUtils;
import com.libs.base.AppActivities;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;

/** The product list of the chart screen, which ActivityManager.showChartActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class EtcProvisionTest {
    @Test
    public void statusSpacerTakesTheStatusBarHeight() {
        MainApplication.getApp().startFlag = false;
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppActivities.getSingleton().pushActivity(caller); // the screen that opens the chart is up
        ActivityManager.showChartActivity(caller, 1, 1, 1, 0);
        ActivityController<BarrelCampusActivity> chart = Robolectric.buildActivity(BarrelCampusActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent);
        try {
            chart.setup();
        } catch (NumberFormatException e) {
            // after its layout is up, the list parses the company id ("" while hidden)
        }
        EtcProvision list = chart.get().findViewById(R.id.left_menu2);
        assertEquals(DeviceUtils.getInstance().getStatusBarHeight(list.statusView), list.statusView.getLayoutParams().height);
    }

    @Test
    public void itemUpdatesArriveAgainAfterTheListIsReattached() {
        MainApplication.getApp().startFlag = false;
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        EtcProvision list = new EtcProvision(screen);
        content.addView(list);
        content.removeView(list);
        content.addView(list);
        ParamBundle[] updated = new ParamBundle[1];
        list.productAdapter = new ProductSelectAdapter(screen) {
            @Override
            public void updateItem(ParamBundle item) {
                updated[0] = item;
            }
        };
        list.setVisibleState(false);
        ParamBundle item = new ParamBundle();
        RxBus.getInstance().post("", item);
        ShadowLooper.idleMainLooper();
        assertSame(item, updated[0]);
    }
}
