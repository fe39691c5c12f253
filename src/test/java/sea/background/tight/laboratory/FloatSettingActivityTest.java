package sea.background.tight.laboratory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.prefs.LocalStorage;
import app.click.TapGuard;
import app.ui.quote.QuoteEditAdapter;
import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import hyh.ph.bn.R;
import manner.permanent.producer.GenderFitnessService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import again.craft.silent.exposure.FloatAddActivity;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;

/** J43: the float window's settings (the quotes tab's float button): switching it on stores the flag that the main
 *  screen's service check reads, asks for the overlay permission and, once allowed, starts the float service; the
 *  products-per-page choice is stored; the product row opens the picker. */
@RunWith(RobolectricTestRunner.class)
public class FloatSettingActivityTest {
    @Test
    public void switchingOnAsksForTheOverlayThenStartsTheFloatAndPerPageIsStored() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().readPreference(MainApplication.getApp());
        HostScreen quotes = Robolectric.buildActivity(HostScreen.class).setup().get();
        ActivityManager.gotoFloatSettingActivity(quotes);
        FloatSettingActivity screen = Robolectric.buildActivity(FloatSettingActivity.class,
                shadowOf(quotes).getNextStartedActivity()).setup().get();
        assertFalse(screen.floatCheck.isChecked());
        assertTrue(screen.listView.getAdapter() instanceof QuoteEditAdapter);

        // no overlay permission yet: the flag is stored and the system's overlay page is asked for
        ShadowSettings.setCanDrawOverlays(false);
        screen.floatCheck.performClick();
        assertTrue(LocalStorage.getInstance().getBoolean("", false));
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        assertEquals(screen.getPackageName(), ask.getData().getSchemeSpecificPart());

        // allowed there: back on the screen the float service starts
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, null);
        assertTrue(screen.floatCheck.isChecked());
        assertEquals(GenderFitnessService.class.getName(),
                shadowOf(MainApplication.getApp()).getNextStartedService().getComponent().getClassName());

        // products per page: the third choice is stored where the float view reads its page size
        screen.findViewById(R.id.float_num_layout).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.pop_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        TapGuard.lastTapMillis = 0;
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_layout).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("3", LocalStorage.getInstance().getString("", null));
        assertEquals("3", screen.floatNumSelect.getText().toString());

        // the product row opens the float's product picker
        screen.findViewById(R.id.float_add_layout).performClick();
        assertEquals(FloatAddActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
