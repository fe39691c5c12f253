package nor.surprise.shit.combination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.login.userinfo.LoginUserInfoFragment;
import app.task.model.ParamBundle;

import com.base.common.ActivityManager;

import login.ui.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sea.cash.often.distinct.MainApplication;

/**
 * J08: sign up with phone, SMS code and password. (Sending goes through PasswordValidator, whose hidden pattern ""
 * refuses every password, and its refusal toast needs the hidden inflater service: the send is not run here.)
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private LoginFragment start() {
        MainApplication.getApp().startFlag = false;
        com.base.common.GTConfig.instance().readPreference(MainApplication.getApp());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showRegister(caller, "");
        Intent it = shadowOf(caller).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, it).setup().get();
        ShadowLooper.idleMainLooper();
        return register.fragment;
    }

    @Test
    public void aFullPhoneNumberAllowsTheCodeAndTheFilledFormAllowsSending() {
        LoginFragment form = start();
        assertFalse(form.signInButton.isClickable());

        form.usernameInput.setText("1380000000");
        ShadowLooper.idleMainLooper();
        assertFalse(form.getCodeButton.isClickable());
        form.usernameInput.setText("13800000000");
        ShadowLooper.idleMainLooper();
        assertTrue(form.getCodeButton.isClickable());

        form.loginCodeInput.setText("123456");
        form.passwordInput.setText("abc12345");
        ShadowLooper.idleMainLooper();
        assertTrue(form.signInButton.isClickable());
    }

    @Test
    public void aSignUpThatAnswersACustomerIdOpensTheRealNameStep() {
        LoginFragment form = start();
        // submitLogin stops at its network check (the connectivity service's name is hidden); this is what it hands on
        // once the sign-up answers with the new customer id
        ParamBundle answer = new ParamBundle();
        answer.put("", "10086");
        form.loginListener.onResult(answer);
        ShadowLooper.idleMainLooper();

        RegisterActivity register = (RegisterActivity) form.getActivity();
        LoginUserInfoFragment step = (LoginUserInfoFragment) register.mCurrentFragment;
        assertTrue(step.isVisible());
        assertFalse(form.isVisible());
        assertFalse(step.signInButton.isClickable());
    }

    @Test
    public void theRealNameStepsAllowedLogsInAndItsBackClosesTheScreen() {
        LoginFragment form = start();
        form.loginListener.onResult(new ParamBundle());
        ShadowLooper.idleMainLooper();
        RegisterActivity register = (RegisterActivity) form.getActivity();
        LoginUserInfoFragment step = (LoginUserInfoFragment) register.mCurrentFragment;

        // the step stops at its network check as the form does; this is what it hands on when the check allows. The
        // app's login (LoginManager.login) then stops: it stores a Boolean under a hidden key, and LoginPresenter reads
        // the last login name under the same hidden key "" as a String
        com.base.common.GTConfig.instance().setAccountType(0);
        assertThrows(ClassCastException.class, () -> step.resultListener.onResult(1));
        assertEquals(1, com.base.common.GTConfig.instance().getAccountType());
        assertFalse(register.isFinishing());

        step.showUserInfoResult();
        step.userInfoResultLayout.findViewById(hyh.ph.bn.R.id.back_button).performClick();
        assertTrue(register.isFinishing());
    }
}
