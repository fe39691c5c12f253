package again.among.membership;

import app.base4.BaseActivity;
import app.config2.Callback2;
import app.strings.StringDecoder;

import hyh.ph.bn.R;

import tissue.teaching.various.YeahDevelop;

import widget.common.DialogClickListener;

public class UserInfoEditActivity extends BaseActivity {

    public YeahDevelop inputFragment;
    public int userInfoType = 1;
    public boolean readOnly = false;

    @Override
    public int getLayoutView() {
        return R.layout.activity_kyc_userinfo_input;
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initLayoutView() {
        // A missing extra gives type 0, which takes the else branch (the pre-approval title) like
        // any value other than 1.
        userInfoType = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        readOnly = getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
        mTitleBar.setDividerView(false);

        if (userInfoType == 1) {
            mTitleBar.setAppTitle(R.string.kyc_userinfo_title);
        } else {
            mTitleBar.setAppTitle(R.string.kyc_pre_approval);

        }
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int viewId) {
                if (viewId == R.id.title_left_btn) {
                    finish();
                }
            }
        });

        // The fragment must be declared in the layout. findFragmentById gives null otherwise, and
        // the next calls would throw.
        inputFragment = (YeahDevelop) mFragmentManager.findFragmentById(R.id.userInfoInputFragment);
        inputFragment.onPageSelected(userInfoType);
        // readOnly reaches the fragment only through setFromBside.
        inputFragment.setFromBside(readOnly);

        inputFragment.setCallback(new Callback2() {
            @Override
            public void onResult(Object object) {
            }
        });

    }

}
