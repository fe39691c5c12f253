package app.config2;

import android.app.Activity;
import android.content.Context;

import app.api.AppApi;
import log.AppLog;
import app.login.LoginPresenter;
import cache2.RecordCache;
import app.settings2.SettingsMenuHandler;
import app.stats.Callback2;
import app.strings.StringDecoder;
import captcha.CaptchaManager;
import app.account.AccountApi;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

public class LoginManager {
    public LoginRouter router;
    public AppApi accountApi;
    public AccountApi sessionApi;
    public static final String LOG_TAG = StringDecoder.decode("", "");
    public CaptchaManager captchaDialog;
    public static LoginManager instance = new LoginManager();


    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        instance.initApis();
        return instance;
    }


    public void login(final Activity activity, String name, String password, final boolean showMain, final RequestCallback callback) {
        GTConfig.instance().setAccountType(1);
        GTConfig.instance().isPhoneLogin = true;
        GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
        final LoginPresenter presenter = new LoginPresenter(activity);
        presenter.loginName = name;
        presenter.loginPhone = name;
        presenter.loginPass = password;
        presenter.loginStarted = true;
        presenter.pendingLogin = true;
        presenter.setListener(new Callback2() {
            @Override
            public void onItem(Object response) {
                if (presenter != null) {
                    presenter.setListener(null);
                    presenter.release();
                }
                if (AppSession.getInstance().isLoggedIn()) {
                    if (showMain) {
                        app.account.AccountApi.loggedIn = true;
                        ActivityManager.showMainTabTop(activity,
                                StringDecoder.decode("", ""), 208);
                    } else {
                        ActivityManager.showMainTabTop(activity, StringDecoder.decode("", ""), 206);
                    }
                }
                activity.setResult(120);
                activity.finish();
                if (callback != null) {
                    callback.onSuccess(response);
                }

            }

            @Override
            public void onResult(int i, String o) {
                if (presenter != null) {
                    presenter.setListener(null);
                    presenter.release();
                }
                GTConfig.instance().mLastAccountType = 0;
                GTConfig.instance().setAccountType(0);
                activity.finish();
                if (callback != null) {
                    callback.onFailure(i + "", o);
                }

            }
        });

        RecordCache.getInstance().clearAll();
        GTConfig.instance().isHasAuth = false;
        GTConfig.instance().mHasDeposit = false;
        GTConfig.instance().mHasTrade = false;
        GTConfig.instance().isLoadingAccountStatu = false;
        presenter.loginWithPhone(true);

    }

    public interface LoginListener {
        void onFailure(String code, String message);

        void onSuccess();

        void onCancel();
    }


    public void loginWithCheck(final Activity activity, final String name, final String password, final boolean showMain, final LoginListener listener) {
        if (!AppSession.getInstance().hasSession()) {
            checkPhone(activity, name, password, listener);
            return;
        }
        sessionApi.fetchDetail(activity, name, new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                JSONObject json = (JSONObject) response;
                if (json != null && json.optBoolean(StringDecoder.decode("", ""))) {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    if (showMain) {
                        checkPhone(activity, name, password, listener);
                    } else {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String code, String message) {
                if (showMain) {
                    checkPhone(activity, name, password, listener);
                } else {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            }
        });
    }

    public void checkPhone(final Activity activity, final String name, final String password, final LoginListener listener) {
        if (!AppSession.getInstance().isBindRequired()) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }

        accountApi.reportIssue(activity, name, password, new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                if (listener != null) {
                    listener.onCancel();
                }
            }


            @Override
            public void onFailure(String code, String message) {
                if (listener != null) {
                    listener.onFailure(code, message);
                }
            }
        });
    }

    public void openAgreement(Context activity) {
        SettingsMenuHandler settingsHandler = new SettingsMenuHandler();
        settingsHandler.checkPermissionOnStart(activity);
    }

    public final void initApis() {
        accountApi = new AppApi();
        sessionApi = new AccountApi();
    }

    public interface LoginRouter {
        void route(Activity activity, String page);
    }

    public void loginByPhone(final Activity activity, String phone, String smsCode, final RequestCallback onResult) {
        GTConfig.instance().saveLoginName(phone);
        AppLog.logError(LOG_TAG, StringDecoder.decode("", "") + phone);
        GTConfig.instance().isFromLogin = true;
        GTConfig.instance().isSubscribed = false;
        GTConfig.instance().mCurLoginPhone = phone;
        GTConfig.instance().isPhoneLogin = true;
        final LoginPresenter presenter = new LoginPresenter(activity);
        presenter.loginName = "";
        presenter.loginPhone = phone;
        presenter.loginPass = smsCode;

        GTConfig.instance().setAccountType(1);
        presenter.loginStarted = true;
        presenter.pendingLogin = true;
        presenter.setListener(new Callback2() {
            @Override
            public void onItem(Object response) {
                if (presenter != null) {
                    presenter.setListener(null);
                    presenter.release();
                }
                presenter.loginStarted = false;
                GTConfig.instance().hasShowMain = true;
                GTConfig.instance().mHasCloseDeposit = false;
                ActivityManager.showMainTab(activity,
                        StringDecoder.decode("", ""), 17);

                activity.finish();
                if (onResult != null) {
                    onResult.onSuccess(response);
                }


            }

            @Override
            public void onResult(int i, String o) {
                GTConfig.instance().mLastAccountType = 0;
                GTConfig.instance().setAccountType(0);
                GTConfig.instance().isFromLogin = false;
                String err;
                // codes 1100..1199 share one message template
                if (i >= 1100 && i < 1200)
                    err = AppSession.getInstance().getUserInfo().optString(StringDecoder.decode("", "")) +
                            StringDecoder.decode("", "") + i + StringDecoder.decode("", "");
                else
                    err = AppSession.getInstance().getUserInfo().optString(i + "");
                if (onResult != null) {
                    onResult.onFailure(i + "", err);
                }
                AppLog.info(StringDecoder.decode("", "") + err);
            }
        });
        RecordCache.getInstance().clearAll();
        presenter.loginWithPhone(true);


    }

    public void route(Activity activity, String action) {
        if (router != null) {
            router.route(activity, action);
        }
    }


    public void register(Activity activity, String phone, String smsCode, String password, final RequestCallback callback) {
        accountApi.resetPassword(activity, phone, password, smsCode, new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }


            @Override
            public void onFailure(String code, String message) {
                if (callback != null) {
                    callback.onFailure(code, message);
                }
            }
        });
    }

    public void sendSmsCode(Activity activity, String phone, final RequestCallback callback) {
        captchaDialog = new CaptchaManager(activity, MainApplication.getAppString(R.string.captcha_key), new CaptchaManager.ValidateCallback() {
            @Override
            public void onResult(String code) {
                accountApi.bindPhone(activity, phone, code, new RequestCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }


                    @Override
                    public void onFailure(String code, String message) {
                        if (callback != null) {
                            callback.onFailure(code, message);
                        }
                    }
                });
            }
        });
    }


    public void verifyCode(Activity activity, String phone, String code, final RequestCallback callback) {
        accountApi.requestSmsCode(activity, phone, code, new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }


            @Override
            public void onFailure(String code, String message) {
                if (callback != null) {
                    callback.onFailure(code, message);
                }
            }
        });
    }

    public void sendResetCode(Activity activity, String phone, final RequestCallback callback) {
        captchaDialog = new CaptchaManager(activity, MainApplication.getAppString(R.string.captcha_key), new CaptchaManager.ValidateCallback() {
            @Override
            public void onResult(String code) {
                accountApi.submitPayment(activity, phone, code, new RequestCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }


                    @Override
                    public void onFailure(String code, String message) {
                        if (callback != null) {
                            callback.onFailure(code, message);
                        }
                    }
                });
            }
        });

    }

    public void resetPassword(Activity activity, String phone, String smsCode, String password, final RequestCallback callback) {
        accountApi.registerDevice(activity, phone, smsCode, password, "", new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }


            @Override
            public void onFailure(String code, String message) {
                if (callback != null) {
                    callback.onFailure(code, message);
                }
            }
        });
    }


    public void setRouter(LoginRouter router) {
        this.router = router;
    }

}
