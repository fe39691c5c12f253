package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.base.common.GTConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.callback.ResultCallback;
import app.config2.RemoteConfigManager;
import sea.cash.often.distinct.MainApplication;
import upgrade.UpgradeDialog;

/** J05: the version check against the server (no server here: the check fails) and the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    private MainApplication app;
    private final List<Integer> results = new ArrayList<>();

    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onResult(int resultCode, String describeInfo) {
            results.add(resultCode);
        }

        @Override
        public void onError(int errorCode) {
            results.add(-errorCode);
        }
    };

    @Before
    public void setUp() {
        app = MainApplication.getApp();
        GTConfig.instance().readPreference(app);
        UpdateChecker.isChecking = false;
    }

    @Test
    public void versionCheckWithoutAServerEndsInFailureAndFreesTheChecker() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // as LoginPresenter and the main screen do; the hidden company id "" fails to parse first (answered 1)
        app.setConfigPresenter(screen, true, callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Integer.valueOf(2), results.get(results.size() - 1));
        assertFalse(UpdateChecker.isChecking);
    }

    @Test
    public void forcedCheckWithAnEmptyAddressListStillAsksForTheVersion() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RemoteConfigManager.getInstance().mainUrls = new JSONArray();

        // as the splash's updateCofig starts it: the address probe first, then the version request
        app.mcPresenter = null;
        app.setConfigPresenter(screen, false, true, callback);
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(results.isEmpty());
        assertFalse(UpdateChecker.isChecking);
    }

    @Test
    public void forcedUpdateDialogOffersNoWayOut() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // as UpgradeNotifier.showForcedUpgradeDialog builds it
        UpgradeDialog dialog = new UpgradeDialog(screen, "notes", "https://download.test/app.apk", new Handler(), true);
        dialog.show();

        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.upgradeLaterButton.getVisibility());
        assertEquals(View.GONE, dialog.closeButton.getVisibility());
    }

    @Test
    public void optionalUpdateCanBePutOff() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpgradeDialog dialog = new UpgradeDialog(screen, "notes", "https://download.test/app.apk", new Handler(), false);
        dialog.show();
        assertEquals(View.VISIBLE, dialog.upgradeLaterButton.getVisibility());

        dialog.upgradeLaterButton.performClick();

        assertFalse(dialog.isShowing());
    }
}
