package nor.surprise.shit.combination;

import app.base4.BaseActivity;
import hyh.ph.bn.R;
import login.ui.LoginFragment;

/** The sign-up screen that ActivityManager.showRegister opens: it hosts the SMS register form {@link LoginFragment}. */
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
        showFragment(fragment);
    }
}
