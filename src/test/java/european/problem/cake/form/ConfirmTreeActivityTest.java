package european.problem.cake.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelHelper;
import app.click.TapGuard;

import manner.carefully.poet.video.IslandAmericanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import sea.cash.often.distinct.MainApplication;

/**
 * J07: the login screen. LoginPresenter parses the channel's region (EnvConfig.getCompanyId); the channel config
 * that ChannelHelper.parseConfig reads is not in the test package, so the test gives the region a channel would.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmTreeActivityTest {
    private MainApplication app;
    private String region;

    @Before
    public void setUp() {
        region = ChannelHelper.region;
        app = MainApplication.getApp();
        app.startFlag = false;
        com.base.common.GTConfig.instance().readPreference(app);
        ChannelHelper.region = "1";
    }

    @After
    public void tearDown() {
        ChannelHelper.region = region;
    }

    private ConfirmTreeActivity start() {
        // as ActivityManager.backLogin builds it
        Intent it = new Intent(app, ConfirmTreeActivity.class).putExtra("", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return Robolectric.buildActivity(ConfirmTreeActivity.class, it).setup().get();
    }

    private static void layOutAtPhoneSize(ConfirmTreeActivity login) {
        View window = login.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void signInOpensOnceAccountAndPasswordAreTypedAndForgotPasswordOpensTheReset() {
        ConfirmTreeActivity login = start();
        assertFalse(login.signInButton.isClickable());

        login.accountEdit.setText("13800000000");
        ShadowLooper.idleMainLooper();
        login.passwordEdit.setText("abc123");
        ShadowLooper.idleMainLooper();
        assertTrue(login.signInButton.isClickable());

        // the forgot-password entry shows its word at a phone's size
        layOutAtPhoneSize(login);
        assertTrue(login.forgotPasswordView.getWidth() > 0 && login.forgotPasswordView.getHeight() > 0);
        assertEquals(login.getString(hyh.ph.bn.R.string.login_forgot_password),
                ((TextView) login.forgotPasswordView).getText().toString());
        login.forgotPasswordView.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(IslandAmericanActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void typingAnotherAccountClearsThePassword() {
        ConfirmTreeActivity login = start();
        login.accountEdit.setText("13800000000");
        ShadowLooper.idleMainLooper();
        login.passwordEdit.setText("abc123");
        ShadowLooper.idleMainLooper();
        assertTrue(login.signInButton.isClickable());

        login.accountEdit.setText("13800000001");
        ShadowLooper.idleMainLooper();

        assertEquals("", login.passwordEdit.getText().toString());
        assertFalse(login.signInButton.isClickable());
    }

    @Test
    public void theDropDownListsTheSavedLoginsAndPickingOneFillsTheAccountAndItsSavedPassword() {
        ConfirmTreeActivity login = start();
        // with saved logins the start stops after showSavedLogins (isRememberPassword reads a Boolean under the hidden
        // key that holds the list): the saved list goes in as loadSavedLogin hands it on
        com.base.common.GTConfig.instance().mSysPreferences.edit().putString("", "13800000000").commit();
        ArrayList<String> saved = com.base.common.GTConfig.instance().getLoginList();
        com.base.common.GTConfig.instance().mSysPreferences.edit().putString(saved.get(saved.size() - 1), "abc123").commit();
        login.showSavedLogins(saved);

        login.accountDropDown.performClick();
        assertTrue(login.loginPopup.isShowing());
        RecyclerView list = login.loginPopup.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(saved.size(), list.getAdapter().getItemCount());

        TapGuard.lastTapMillis = 0;
        list.findViewHolderForAdapterPosition(saved.size() - 1).itemView.findViewById(hyh.ph.bn.R.id.item_select_type).performClick();
        assertFalse(login.loginPopup.isShowing());
        assertEquals(saved.get(saved.size() - 1), login.accountEdit.getText().toString());
        ShadowLooper.idleMainLooper();
        assertEquals("abc123", login.passwordEdit.getText().toString());
        assertTrue(login.signInButton.isClickable());
    }

    @Test
    public void theSafeDevicePanelIsHiddenBeforeAnyDeviceCheck() {
        ConfirmTreeActivity login = start();
        assertEquals(View.GONE, login.deviceSafeView.getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theClearButtonsAndThePasswordEyeHaveASizeOnceAccountAndPasswordAreTyped() {
        ConfirmTreeActivity login = start();
        login.accountEdit.requestFocus();
        login.accountEdit.setText("13800000000");
        ShadowLooper.idleMainLooper();
        layOutAtPhoneSize(login);
        View accountClear = login.findViewById(hyh.ph.bn.R.id.username_content_clean);
        assertEquals(View.VISIBLE, accountClear.getVisibility());
        assertTrue(accountClear.getWidth() > 0 && accountClear.getHeight() > 0);

        // the clear button shows for the field that has the focus
        login.passwordEdit.requestFocus();
        login.passwordEdit.setText("abc123");
        ShadowLooper.idleMainLooper();
        layOutAtPhoneSize(login);
        View passwordClear = login.findViewById(hyh.ph.bn.R.id.passwprd_content_clean);
        assertEquals(View.VISIBLE, passwordClear.getVisibility());
        assertTrue(passwordClear.getWidth() > 0 && passwordClear.getHeight() > 0);
        assertTrue(login.passwordEyeView.getWidth() > 0 && login.passwordEyeView.getHeight() > 0);
    }
}
