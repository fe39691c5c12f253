package nor.surprise.shit.combination;

import app.base4.BaseActivity;
import app.config2.Callback2;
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
        mCurrentTag = LoginFragment.class.getSimpleName();
        fragment = (LoginFragment) mFragmentManager.findFragmentByTag(mCurrentTag);
        if (fragment == null) {
            fragment = new LoginFragment();
        }
        fragment.setLoginListener(new Callback2() {
            @Override
            public void onResult(Object result) {
                LoginUserInfoFragment userInfo = new LoginUserInfoFragment();
                userInfo.inviteCode = ((ParamBundle) result).getString(StringDecoder.decode("", ""));
                mCurrentTag = LoginUserInfoFragment.class.getSimpleName();
                showFragment(userInfo);
            }
        });
        showFragment(fragment);
    }
}
