package account3;

import android.app.Activity;
import android.view.View;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import app.account.AccountApi;

import am.investigator.back.okay.TownCutActivity;

import app.base4.BaseActivity;

import app.analytics.RxBus;

import cache2.RecordCache;

import app.callback.ResultCallback;

import nor.surprise.wood.emergency.RiskResponse;

import dialog.DialogHelper;

import engine.bridge.EngineBridge;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import app.stats.Callback2;

import log.AppLog;

import app.login.LoginPresenter;

import app.network2.BaseRequestHelper;

import app.task.model.ParamBundle;

import app.config2.RequestCallback;

import sea.cash.often.distinct.MainApplication;
import app.cache.ObjectStore;

import app.strings.StringDecoder;

import util2.StringUtils;

import widget.common.DialogClickListener;

import widget.common.LoadingDialog;

/**
 * 登录或切换账号，完成后执行指定的后续动作。
 */
public class LoginDialog implements Callback2 {


    public ParamBundle accountInfo;


    public LoginPresenter presenter = null;
    public AccountApi networkTask;

    public String tag = StringDecoder.decode("", "");
    public Activity activity;
    public String realName = "";
    public String userPwd = "";

    public String action = "";
    public int actionType = 0;

    public boolean loading=false;

    public LoginDialog(Activity activity) {
        this.activity = activity;
        initPresenter();
    }


    public final void initPresenter() {
        presenter = new LoginPresenter(activity);
        if ("".equals(GTConfig.instance().mCurName)) {
            accountInfo= RecordCache.getInstance().currentItem;

                GTConfig.instance().mCurName = accountInfo.getString(StringDecoder.decode("", ""));


        }
    }

    public void onCancel(int at, String action) {
        handleAction(at, action, null);
    }

    public void show(int at, String action) {
        onCancel(at, action);
    }

    public void showPrompt(int at, String action) {
        onCancel(at, action);
    }

    public void showLogin(int at, String action) {
        onCancel(at, action);
    }

    public void open(int at, String action) {
        onCancel(at, action);
    }

    public void showTip(int at, String action) {
        onCancel(at, action);
    }

    public void showMessage(int at, String action) {
        onCancel(at, action);
    }

    public void switchLogin(int at, String action, View v) {
        handleAction(at, action, v);
    }

    public boolean switched = false;

    public View view;

    public void handleAction(int at, String action, View v) {
        this.view = v;

        showLoading();
        actionType = at;
        this.action = action;

            if (actionType == 2) {
                RxBus.getInstance().post(StringDecoder.decode("", ""), new ParamBundle());
                loadUserInfo();
            } else {
                realName = GTConfig.instance().mCurRealName;
                userPwd = GTConfig.instance().mUserPwd;
                actionType = at;
                if (StringDecoder.decode("", "").equals(this.action)) {
                    saveAccount(realName, userPwd, actionType);
                    RxBus.getInstance().postSticky(StringDecoder.decode("", ""),
                            true);
                } else if (this.action.equals(StringDecoder.decode("", ""))) {
                    if (!StringUtils.isBlank(realName) && !StringUtils.isBlank(userPwd)) {
                        saveAccount(realName, userPwd, actionType);
                    } else {
                        hideLoading();
                        loading=false;
                    }
                } else {
                    confirmChange(realName, userPwd, actionType);
                }
            }

    }

    @Override
    public void onItem(Object o) {
        AppLog.logInfo(tag, StringDecoder.decode("", ""));
        BaseActivity activity = (BaseActivity) this.activity;
        if(activity==null) {
            activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
        }
        hideLoading();
        switched = true;
        if (action.equals(StringDecoder.decode("", ""))) {

            loading=false;
            ActivityManager.toKycActivity(this.activity);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            ActivityManager.gotoUserInfoEditActivity(this.activity, 1, 10);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            ActivityManager.ShowAccountGradeActivity(activity);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            ActivityManager.goToActiveFriends(activity, true);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            ActivityManager.gotoWarnListActivity(activity);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            ActivityManager.gotoWarnListActivity(activity);
            activity.setResult(120);
            activity.finish();
        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            ActivityManager.showDeposit(activity, 0.0);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            ActivityManager.showToDraw(activity, null, null);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            ActivityManager.showToTransfer(activity, StringDecoder.decode("", ""));
        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            ActivityManager.showToTransfer(activity, StringDecoder.decode("", ""));
        } else if (action.equals(StringDecoder.decode("", ""))
                || action.equals(StringDecoder.decode("", ""))
                || action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            ActivityManager.showMainTabTop(this.activity, StringDecoder.decode("", ""), Integer.parseInt(action));
        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            AccountApi accountHelper=new AccountApi(activity);
            showLoading();
            final BaseActivity target = activity;
            accountHelper.refreshWithListener(new ResultCallback() {
                @Override
                public void onError(int code) {
                    hideLoading();
                    ActivityManager.showActivityIndex(target);
                }

                @Override
                public void onResult(int code, String msg) {
                    showToast(MainApplication.getAppString(R.string.no_network_error3));
                    hideLoading();
                }
            });

        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            showLoading();
            AccountApi accountHelper=new AccountApi(activity);
            final BaseActivity target = activity;
            accountHelper.refreshWithListener(new ResultCallback() {
                @Override
                public void onError(int code) {
                    accountHelper.fetchCompanyInfo(0, new RequestCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            try {

                                RiskResponse result = BaseRequestHelper.gson.fromJson(o.toString(), RiskResponse.class);

                                if (result.getData().isAssessed()) {
                                    ActivityManager.showRiskResult(target, result.getData().getResult());
                                } else {
                                    ActivityManager.showRiskAssessmentGuide(target, false);
                                }
                            } catch (Exception e) {
                                showToast(MainApplication.getAppString(R.string.no_network_error3));
                            }
                            hideLoading();
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMessage) {
                            showToast(MainApplication.getAppString(R.string.no_network_error3));
                            hideLoading();
                        }
                    });
                }

                @Override
                public void onResult(int code, String msg) {
                    showToast(MainApplication.getAppString(R.string.no_network_error3));
                    hideLoading();
                }
            });

        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            showLoading();
            final BaseActivity target = activity;
            AccountApi accountHelper2=new AccountApi(activity);
            accountHelper2.refreshWithListener(new ResultCallback() {
                @Override
                public void onError(int code) {
                    hideLoading();
                    ActivityManager.toCalbeTixActivity(target);
                }
                @Override
                public void onResult(int code, String msg) {
                    showToast(MainApplication.getAppString(R.string.no_network_error3));
                    hideLoading();
                }

            });

        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            TownCutActivity tabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName()+ ObserveDesign.mainNum);
            if (tabActivity != null) {
                tabActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            activity.setResult(120);
            activity.finish();
        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            TownCutActivity tabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName()+ ObserveDesign.mainNum);
            if (tabActivity != null) {
                tabActivity.selectTab(StringDecoder.decode("", ""),"");
            }

        } else if (action.equals(StringDecoder.decode("", ""))) {
            loading=false;
            //go to my coupon list
            ActivityManager.showCouponManagementActivity(activity);
        }
        release();
        EngineBridge.getInstance().setIdentifier(0);
    }


    @Override
    public void onResult(int resultCode, String msg) {
        AppLog.logInfo(tag, StringDecoder.decode("", ""));
        hideLoading();
        loading=false;
        showToast(MainApplication.getAppString(R.string.change_account_fail));
        GTConfig.instance().isPhoneLogin = false;
        GTConfig.instance().mCurLoginPhone = "";
        ActivityManager.toLoginResult(activity, 202, 8);

        release();
    }


    public final void saveAccount(String account, String password, int accountType) {

        if (presenter != null) {
            presenter.loginName = account;
            presenter.loginPass = password;
            presenter.loginStarted = true;
            presenter.pendingLogin = true;
        }

        GTConfig.instance().setAccountType(accountType);
        if (presenter != null) {
            presenter.setListener(this);
        }
        RecordCache.getInstance().clearAll();

        RxBus.getInstance().post(StringDecoder.decode("", ""),true);

            if (presenter != null) {
                presenter.loginWithNameAndPassword(false);
            }



    }


    public void release() {
        if (presenter != null) {
            presenter.loginStarted = false;
            presenter.release();
            presenter.setListener(null);
            presenter = null;
        }
        activity = null;
    }

    public void hideLoading() {
        if (view != null) {
            LoadingDialog.dismissCurrent();
        } else {
            LoadingDialog.dismissCurrent();
        }
    }

    public final void loadUserInfo() {
        try {
            networkTask = new AccountApi(activity);
            networkTask.fetchBindStatus(activity, new RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                    try {
                        AppLog.error(StringDecoder.decode("", "") + data);
                        String json = (String) data;
                        realName = json;
                        userPwd = GTConfig.instance().mUserPwd;
                        saveAccount(realName, userPwd, 2);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    AppLog.error(StringDecoder.decode("", "") + errorMessage);
                    LoginDialog.this.onResult(0, errorMessage);
                }
            });
        } catch (Exception e) {
        }
    }

    public final void showLoading() {

        loading=true;

        if (view != null) {
            LoadingDialog.createWithTitle(activity,"",StringDecoder.decode("", ""));
        } else {
            LoadingDialog.showUncancelable(activity);
        }

    }

    public final void confirmChange(final String realName, final String userPwd, final int type) {
        hideLoading();
        DialogHelper.showDialog(activity, MainApplication.getAppString(R.string.change_real_account_title), MainApplication.getAppString(R.string.btn_change_trade_real), new DialogClickListener() {
            @Override
            public void onClick(int key) {
                if (!StringUtils.isBlank(realName) && !StringUtils.isBlank(userPwd)) {
                    showLoading();
                    saveAccount(realName, userPwd, type);
                }
            }
        });
    }

    public final void showToast(String msg) {
        BaseActivity baseActivity = (BaseActivity) activity;
        if (baseActivity != null) {
            baseActivity.showToastPopWindow(msg);
        }
    }
}
