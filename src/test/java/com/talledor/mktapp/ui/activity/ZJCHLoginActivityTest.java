package com.talledor.mktapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talledor.mktapp.R;
import com.talledor.mktapp.ShellRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.config.ActivityNavigator;
import app.config.PrefsStore;
import app.ui.fragment.ForgetPasswordFragment;
import app.ui.fragment.LoginFragment;
import app.ui.fragment.PhoneRegisterFragment;
import app.ui.fragment.ResetPasswordFragment;
import dialog2.LoadingDialog;
import dialog2.MessageDialog;
import start.ServerAnswer;

/**
 * J46, J47, J48: the shell's login and register forms check what is typed before anything is
 * sent; forgot password (its verified pin's answer goes on to the reset step) and the real-name
 * hand-off start from the intents their callers build.
 */
@RunWith(RobolectricTestRunner.class)
public class ZJCHLoginActivityTest {

    private static String lastMessage() {
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        dialog.dismiss();
        return text;
    }

    private static void tapLink(TextView view) {
        Spanned text = (Spanned) view.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }

    @Test
    public void loginAndRegisterCheckTheForm() throws Exception {
        ZJCHMainActivity main = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        ActivityNavigator.startLogin(main, 0, "MY_PAGE");
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        ZJCHLoginActivity login = Robolectric.buildActivity(ZJCHLoginActivity.class, intent).setup().get();
        ShellRun.settle(login);
        assertTrue(login.getCurrentFragment() instanceof LoginFragment);
        assertEquals("MY_PAGE", login.getFromPage());

        ((EditText) login.findViewById(R.id.zldg_login_mobile_input)).setText("1380000");
        login.findViewById(R.id.zldg_login_submit_btn).performClick();
        assertEquals("电话长度不符", lastMessage());

        login.findViewById(R.id.login_to_register).performClick();
        ShellRun.settle(login);
        assertTrue(login.getCurrentFragment() instanceof PhoneRegisterFragment);
        ((EditText) login.findViewById(R.id.zldg_register_mobile_input)).setText("13800000051");
        ((EditText) login.findViewById(R.id.zldg_register_password_input)).setText("abc-123");
        ((EditText) login.findViewById(R.id.zldg_register_pin_input)).setText("123456");
        login.findViewById(R.id.zldg_register_submit_btn).performClick();
        assertEquals("密码不符合要求", lastMessage());

        ((EditText) login.findViewById(R.id.zldg_register_password_input)).setText("abc123");
        login.findViewById(R.id.zldg_register_submit_btn).performClick();
        assertEquals("请同意隐私政策", lastMessage());
        assertTrue(!((CheckBox) login.findViewById(R.id.zldg_register_agreement_checkbox)).isChecked());
    }

    @Test
    public void aPasswordTheUserChoseNotToSaveStaysOutOfThePreferences() {
        Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        // as the login form saves a successful login with "remember password" unticked
        PrefsStore.Companion.initPrefs().saveLogin("13800000081", "abc12345", false, "1");

        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("ZLGT_SP", 0).getString("LOGIN_ACCOUNT", "");
        assertTrue(stored.contains("13800000081"));
        assertFalse(stored.contains("abc12345"));
        // this session's deregister still signs in with the password just typed
        assertEquals("abc12345", PrefsStore.Companion.initPrefs().getLoginAccount().getPassword());
    }

    @Test
    public void forgotPasswordChecksThePhoneBeforeSendingACode() throws Exception {
        ZJCHMainActivity main = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        ActivityNavigator.startForgetPassword(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ZJCHForgetPasswordActivity forgot = Robolectric.buildActivity(ZJCHForgetPasswordActivity.class, intent).setup().get();
        ShellRun.settle(forgot);
        assertTrue(forgot.getCurrentFragment() instanceof ForgetPasswordFragment);

        TextView sendCode = forgot.findViewById(R.id.zldg_forget_send_pin);
        tapLink(sendCode);
        assertEquals("手机不能为空", lastMessage());
        ((EditText) forgot.findViewById(R.id.zldg_forget_mobile_input)).setText("23800000000");
        Thread.sleep(600);
        tapLink(sendCode);
        assertEquals("请输入正确手机号", lastMessage());
    }

    @Test
    public void aVerifiedPinHandsTheServersAnswerToTheResetStep() throws Exception {
        ZJCHMainActivity main = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        ActivityNavigator.startForgetPassword(main);
        ZJCHForgetPasswordActivity forgot = Robolectric.buildActivity(ZJCHForgetPasswordActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShellRun.settle(forgot);
        ((EditText) forgot.findViewById(R.id.zldg_forget_mobile_input)).setText("13800000064");
        ((EditText) forgot.findViewById(R.id.zldg_forget_pin_input)).setText("123456");
        ServerAnswer.answerWith("{\"code\":\"\",\"\":\"T1\"}");
        try {
            forgot.findViewById(R.id.modify_password_btn).performClick();
        } finally {
            ServerAnswer.answerWith(null);
        }
        ShellRun.settle(forgot);
        assertTrue(forgot.getCurrentFragment() instanceof ResetPasswordFragment);
        assertEquals("T1", forgot.getCurrentFragment().getArguments().getString("KEY_DATA_VALUE"));
    }

    @Test
    public void aLaterLoginScreenShowsItsOwnLoading() throws Exception {
        ZJCHMainActivity main = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        for (int i = 0; i < 2; i++) {
            ActivityNavigator.startLogin(main, 0, "MY_PAGE");
            ActivityController<ZJCHLoginActivity> controller = Robolectric.buildActivity(ZJCHLoginActivity.class,
                    shadowOf(main).getNextStartedActivityForResult().intent).setup();
            ZJCHLoginActivity login = controller.get();
            ShellRun.settle(login);
            ((EditText) login.findViewById(R.id.zldg_login_mobile_input)).setText("13800000065");
            ((EditText) login.findViewById(R.id.zldg_login_password_input)).setText("abc123");
            try {
                login.findViewById(R.id.zldg_login_submit_btn).performClick();
            } catch (IllegalArgumentException noServerAddress) {
                // the server address is read under a hidden config key, so it stays empty here
            }
            assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void anAccountUnderReviewShowsTheReviewNotice() throws Exception {
        ZJCHMainActivity main = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        ActivityNavigator.startUserInfo(main, "13800000061", "abc123", "0");
        ShadowActivityResult started = new ShadowActivityResult(shadowOf(main).getNextStartedActivityForResult());
        assertEquals(1000, started.requestCode);
        ZJCHUserInfoActivity info = Robolectric.buildActivity(ZJCHUserInfoActivity.class, started.intent).setup().get();
        ShellRun.settle(info);
        assertEquals(View.GONE, info.findViewById(R.id.contentFragment).getVisibility());
        assertTrue(ShellRun.texts(info.findViewById(R.id.zldg_default_header))
                .contains(info.getString(R.string.zldg_user_info_shenhe)));
        info.findViewById(R.id.id_back_operate).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void anAccountToVerifyGetsTheRealNameForm() throws Exception {
        ZJCHMainActivity main = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        ActivityNavigator.startUserInfo(main, "13800000062", "abc123", "5");
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        ZJCHUserInfoActivity info = Robolectric.buildActivity(ZJCHUserInfoActivity.class, intent).setup().get();
        ShellRun.settle(info);
        assertEquals(View.VISIBLE, info.findViewById(R.id.contentFragment).getVisibility());
        assertTrue(ShellRun.texts(info.findViewById(R.id.zldg_default_header))
                .contains(info.getString(R.string.zldg_user_info_title)));
        assertTrue(info.getFragment().isAdded());
        assertEquals("5", info.getFragment().inviteCode);
        assertTrue(info.getFragment().getView().findViewById(hyh.ph.bn.R.id.sign_in_button).isShown());
    }

    @Test
    public void backCancelsTheLoginOrLeavesTheAppFromMainHome() throws Exception {
        ZJCHMainActivity main = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        ActivityNavigator.startLogin(main, 0, "MY_PAGE");
        ZJCHLoginActivity login = Robolectric.buildActivity(ZJCHLoginActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());

        ShellRun.login("13800000063");
        ActivityNavigator.startLogin(main, 0, "mainHome");
        ZJCHLoginActivity home = Robolectric.buildActivity(ZJCHLoginActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
        assertTrue(!PrefsStore.Companion.initPrefs().isLoggedIn());
    }

    private static final class ShadowActivityResult {
        final Intent intent;
        final int requestCode;

        ShadowActivityResult(org.robolectric.shadows.ShadowActivity.IntentForResult r) {
            intent = r.intent;
            requestCode = r.requestCode;
        }
    }
}
