package nor.fellow.technique;

import again.craft.cash.transfer.JuiceTheir;

import android.view.KeyEvent;

import app.base6.BaseFragment;
import app.config2.Callback2;
import app.flow.BaseFlowActivity;
import app.listener.ValueCallback2;

import european.emphasize.annual.pitch.UploadFileInfo;
import european.staff.rain.potentially.ComplicatedIgnore;

import hyh.ph.bn.R;

import java.util.ArrayList;

import tissue.income.presentation.representation.PrettyEasy;

import widget.common.DialogClickListener;

/**
 * 背景信息
 */

public class UserBackInfoActivity extends BaseFlowActivity {

    public JuiceTheir backInfoFragment2;

    public ComplicatedIgnore backListFragment;

    public PrettyEasy backInfoFragment1;

    //右上角按钮
    public boolean fromRightButton = false;

    public boolean finishOnBack = false;

    @Override
    public int getLayoutView() {
        return R.layout.activity_kyc_userinfo_backinfo;
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onPageReady() {
        initFragments();
        backListFragment.fetchBankData(pageHelper);
        backInfoFragment2.setPageHelper(pageHelper);
        backInfoFragment1.setPresenter(pageHelper);

    }

    public final void showListFragment() {
        if (!(mCurrentFragment instanceof ComplicatedIgnore)) {
            showFragment(backListFragment);
        }
        mTitleBar.setAppTitle(R.string.kyc_userinfo_backinfo_apptitle1);
        mTitleBar.setBtnClickListener(new DialogClickListener() {

            @Override
            public void onClick(int dialogId) {
                if (dialogId == R.id.title_left_btn) {
                    finish();
                }
            }
        });
    }

    public final void showInfoFragment1() {
        showFragment(backInfoFragment1);
        backInfoFragment1.updateSubmitButton();
        mTitleBar.navTitle.setTextColorValue(getResources().getColor(R.color.color_nav_font_p), getResources().getColor(R.color.color_nav_font_p));
        mTitleBar.setBtnClickListener(new DialogClickListener() {

            @Override
            public void onClick(int dialogId) {
                if (dialogId == R.id.title_left_btn) {
                    showListFragment();
                    if (backInfoFragment1 != null) {
                        backInfoFragment1.hideLoading();
                    }
                } else if (dialogId == R.id.title_right_btn) {
                    fromRightButton = true;
                    showInfoFragment2();
                    backInfoFragment2.onRightButtonClick();
                }
            }
        });
    }

    public final void showInfoFragment2() {
        backInfoFragment2.setFromRightButton(fromRightButton);
        showFragment(backInfoFragment2);
        backInfoFragment2.onShown();
        mTitleBar.setRightButton(false);
        mTitleBar.setBtnClickListener(new DialogClickListener() {

            @Override
            public void onClick(int dialogId) {
                if (dialogId == R.id.title_left_btn) {
                    if (finishOnBack) {
                        finish();
                    } else {
                        showInfoFragment1();
                        if (backInfoFragment1 != null) {
                            backInfoFragment2.reset();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setDividerView(false);
        initFragments();
        backListFragment.setPageListener(new Callback2() {
            @Override
            public void onResult(Object result) {

                if (mCurrentFragment == backListFragment) {
                    showInfoFragment1();
                    backInfoFragment1.resetSelection();
                    backInfoFragment1.setX((Integer) result);
                }
            }

        });
        backInfoFragment1.setCallback(new ValueCallback2<ArrayList<UploadFileInfo>>() {
            @Override
            public void onItemSelected(ArrayList<UploadFileInfo> model, int position) {
                if (mCurrentFragment == backInfoFragment1) {
                    fromRightButton = false;
                    showInfoFragment2();
                    backInfoFragment2.reset();
                    backInfoFragment2.setData(model, position);
                }
            }
        });

        backInfoFragment2.setResultListener(new Callback2() {
            @Override
            public void onResult(Object result) {
            }
        });
        mCurrentFragment = backListFragment;
        showListFragment();
    }

    public void initFragments() {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        if (backListFragment == null) {
            backListFragment = (ComplicatedIgnore) mFragmentManager
                    .findFragmentById(R.id.userBackListFragment);
        }
        if (backInfoFragment1 == null) {
            backInfoFragment1 = (PrettyEasy) mFragmentManager.findFragmentById(R.id.userBackInfoFragment1);
        }
        if (backInfoFragment2 == null) {
            backInfoFragment2 = (JuiceTheir) mFragmentManager.findFragmentById(R.id.userBackInfoFragment2);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCurrentFragment != null
                    && mCurrentFragment instanceof JuiceTheir) {
                if (finishOnBack) {
                    finish();
                } else {
                    showInfoFragment1();
                }
            } else if (mCurrentFragment != null
                    && mCurrentFragment instanceof PrettyEasy) {
                showListFragment();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showFragment(BaseFragment fragment) {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.hide(mCurrentFragment);
        mFragmentTransaction.show(fragment);
        mFragmentTransaction.commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }
}
