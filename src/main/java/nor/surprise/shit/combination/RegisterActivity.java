package nor.surprise.shit.combination;

import app.base4.BaseActivity;
import app.config2.Callback2;
import app.config2.LoginManager;
import app.login.userinfo.LoginUserInfoFragment;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import hyh.ph.bn.R;
import login.ui.LoginFragment;

/**
 * The sign-up screen that ActivityManager.showRegister opens: it hosts the SMS register form {@link LoginFragment} and,
 * once the sign-up answers with the customer id, the real-name step {@link LoginUserInfoFragment}.
 */
public class RegisterActivity extends BaseActivity {

    public LoginFragment fragment = null;

    @Override
    public int getLayoutView() {
        return R.layout.activity_register;
    }

    @Override
    public void initLayoutView() {
    }

    @Override
    public void initViewData() {
        // The fragment manager is searched by tag first, so a LoginFragment already held there is
        // reused rather than added twice.
        mCurrentTag = LoginFragment.class.getSimpleName();
        fragment = (LoginFragment) mFragmentManager.findFragmentByTag(mCurrentTag);
        if (fragment == null) {
            fragment = new LoginFragment();
        }
        // The listener is set on both a reused and a new fragment.
        fragment.setLoginListener(new Callback2() {
            @Override
            public void onResult(Object result) {
                // The result must be a ParamBundle; any other type throws ClassCastException here.
                final ParamBundle bundle = (ParamBundle) result;
                // Each sign-up result builds a new real-name step.
                LoginUserInfoFragment userInfo = new LoginUserInfoFragment();
                userInfo.inviteCode = bundle.getString(StringDecoder.decode("", ""));
                userInfo.setResultListener(new Callback2() {
                    @Override
                    public void onResult(Object type) {
                        // 1 allowed: log in with the sign-up's account; 0 under review: the step shows it; 2 back
                        if ((int) type == 1) {
                            LoginManager.getInstance().login(RegisterActivity.this, bundle.getString(StringDecoder.decode("", "")),
                                    bundle.getString(StringDecoder.decode("", "")), true, null);
                        } else if ((int) type == 2) {
                            // Only result 2 closes the screen; 0 and any other value leave the
                            // step showing.
                            finish();
                        }
                    }
                });
                // mCurrentTag is switched before showFragment, so it names the step that is shown.
                mCurrentTag = LoginUserInfoFragment.class.getSimpleName();
                showFragment(userInfo);
            }
        });
        showFragment(fragment);
    }
}
