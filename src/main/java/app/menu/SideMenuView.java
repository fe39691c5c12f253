package app.menu;

import again.reaction.consistent.kitchen.OfficeGod;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.timer.TimeTaskAdapter;
import app.account.AccountApi;
import app.batch.ChunkBatch;
import app.callback.ResultCallback;
import app.click.TapGuard;
import app.config2.RequestCallback;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import app.util3.StringUtil;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import image.ImageLoader;

import hyh.ph.bn.R;

import nor.volunteer.chase.RealAssetLayout;

import sea.cash.often.distinct.MainApplication;

import therapy.historical.background.arise.TaskRecyclerView;

import tissue.politically.consciousness.BarrierControversial;
import tissue.project.strategy.married.GlobalConstants;

import account3.LoginDialog;

import widget.common.DialogClickListener;

public class SideMenuView extends RelativeLayout implements View.OnClickListener {

    public Activity activity;
    public RelativeLayout dialogLayout;
    public View realLayout;
    public View timeTaskView;
    public RequestCallback reqCallback = null;

    public OfficeGod realUserLayout;
    public BarrierControversial realStatuLayout;
    public RealAssetLayout realAssetWidget;
    public View realAssetLayout;

    public LoginDialog messageDialog;

    public ChunkBatch taskData;
    public AccountApi taskService;
    public boolean initialized;
    public boolean loading;


    public SideMenuView(Context context) {
        super(context);
        tag = StringDecoder.decode("","");
        initView(context);
    }

    public SideMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tag = StringDecoder.decode("","");
        initView(context);
    }

    public SideMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tag = StringDecoder.decode("","");
        initView(context);
    }

    public DialogClickListener btnClickListener;



    public void setBtnClick(DialogClickListener btninterface) {
        this.btnClickListener = btninterface;
    }

    public void onMenuAction() {
        if (btnClickListener != null) {
            btnClickListener.onBtnClick(0);
        }
    }

    public void release() {
        if (taskAdapter != null) {
            taskAdapter.release();
        }
    }


    public void initView(Context context) {
        activity = (Activity) context;
        initialized = true;
        LayoutInflater inflater = LayoutInflater.from(context);
        View frameView = inflater.inflate(R.layout.dialog_main_menu_view, this, true);
        initMainViews(frameView);
    }

    public View guestLayout;
    public TextView titleView;
    public TextView subTitleView;
    public TextView tipsTitleView;
    public TextView button1;
    public TextView button2;
    public String tag;
    public boolean isGuest = false;
    public View topDivide;

    public int accountType = 0;

    public void initMainViews(View topLayout) {
        isGuest = GTConfig.instance().getBooleanValue(StringDecoder.decode("",""), false);
        initTaskViews(topLayout);
        initGuestViews(topLayout);
        initRealViews(topLayout);
    }

    public TextView assetDepositView;

    public void initTaskViews(View topLayout) {
        dialogLayout = topLayout.findViewById(R.id.dialog_layout);

        assetDepositView = topLayout.findViewById(R.id.asset_deposit_view);
        assetDepositView.setOnClickListener(this);
        topDivide = topLayout.findViewById(R.id.top_divide);
        timeTaskView = topLayout.findViewById(R.id.time_task_view);
        taskListView = topLayout.findViewById(R.id.lv_task_list);
        taskLayoutManager = new LinearLayoutManager(activity);
        taskListView.setLayoutManager(taskLayoutManager);
        taskAdapter = new TimeTaskAdapter(activity, taskListView);
        taskListView.setAdapter(taskAdapter);
        taskAdapter.setCallback(new DialogClickListener() {
            @Override
            public void onBtnClick(int flag) {
                onMenuAction();
            }
        });
        taskData = new ChunkBatch();
        taskService = new AccountApi(activity);
    }

    public void setDrawerClosed(boolean en) {
        taskEnabled = en;
        if (taskEnabled) {
            if (taskAdapter != null) {
                taskAdapter.cancelRefreshTask();
            }
        } else {
            getLimitedTimeTask();
        }
    }

    public void getLimitedTimeTask() {
        if (GTConfig.instance().getAccountType() == 1) {
            ResultCallback reultCallback = new ResultCallback() {
                @Override
                public void onResult(int code, String msg) {
                    GTConfig.instance().hasTimeTask = false;
                    if (reqCallback != null) {
                        reqCallback.onFailure(code + "", msg);
                    }
                    refreshMenu();
                }

                @Override
                public void onError(int code) {
                    retryLimitedTimeTask(SideMenuView.this);
                }
            };
            taskService.refreshWithListener(reultCallback);

        } else if (GTConfig.instance().getAccountType() == 2) {
            GTConfig.instance().hasTimeTask = false;
            if (reqCallback != null) {
                reqCallback.onFailure(StringDecoder.decode("",""), "");
            }
            refreshMenu();
        } else {
            getLimitedTimeTask2();
        }
    }

    public static void retryLimitedTimeTask(SideMenuView dialogFm) {
        dialogFm.getLimitedTimeTask2();
    }

    private void getLimitedTimeTask2() {

        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                taskData.reset();
                JsonUtils.addJsonObjects(taskData, obj);
                if (taskData.getItemCount() > 0) {
                    GTConfig.instance().hasTimeTask = true;
                } else {
                    GTConfig.instance().hasTimeTask = false;
                }
                if (taskAdapter != null) {
                    taskAdapter.setDataSource(taskData);
                    if (!taskEnabled) {
                        taskAdapter.startTimer();
                    }
                }

                refreshMenu();
                if (reqCallback != null) {
                    reqCallback.onSuccess(taskData);
                }

            }

            @Override
            public void onFailure(String code, String message) {
                GTConfig.instance().hasTimeTask = false;
                if (reqCallback != null) {
                    reqCallback.onFailure(code, message);
                }
                refreshMenu();
            }
        };
        taskService.fetchHistoryList(activity, callback);
    }

    public final void initGuestViews(View topLayout) {
        guestLayout = topLayout.findViewById(R.id.guest_layout);
        tipsTitleView = topLayout.findViewById(R.id.tips_title_view);
        titleView = topLayout.findViewById(R.id.title_view);
        subTitleView = topLayout.findViewById(R.id.sub_title_view);
        button1 = topLayout.findViewById(R.id.button1);
        button2 = topLayout.findViewById(R.id.button2);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);

        if (isGuest) {
            tipsTitleView.setText(MainApplication.getAppString(R.string.menu_title_tips1));
            button1.setText(MainApplication.getAppString(R.string.btn_login));
            button2.setText(MainApplication.getAppString(R.string.guide_open_account));
            titleView.setText(MainApplication.getAppString(R.string.menu_guest_title1));
            subTitleView.setText(MainApplication.getAppString(R.string.menu_title_sub1));
        } else {
            tipsTitleView.setText(MainApplication.getAppString(R.string.menu_title_tips2));
            button1.setText(MainApplication.getAppString(R.string.btn_add_account));
            button2.setText(MainApplication.getAppString(R.string.btn_login));
            titleView.setText(MainApplication.getAppString(R.string.menu_guest_title2));
            subTitleView.setText(MainApplication.getAppString(R.string.menu_title_sub1));
        }
    }




    public void onAccountStatusChanged(Integer status) {
        if (GTConfig.instance().getAccountType() != 0) {
            realStatuLayout.setAccountStatus(status, StringDecoder.decode("",""));
            realStatuLayout.setVisibility(View.VISIBLE);
            realUserLayout.setAccountStaus();
        }
    }

    public final void initRealViews(View topLayout) {
        realLayout = topLayout.findViewById(R.id.real_layout);
        realUserLayout = topLayout.findViewById(R.id.real_user_layout);
        realStatuLayout = topLayout.findViewById(R.id.real_statu_layout);
        realAssetWidget = topLayout.findViewById(R.id.real_asset_layout);
        realAssetLayout = topLayout.findViewById(R.id.real_asset_layout);
        realLayout.setVisibility(View.VISIBLE);
        realStatuLayout.setBtnClick(new DialogClickListener() {
            @Override
            public void onBtnClick(int position) {
                onMenuAction();
            }
        });
        realAssetWidget.setBtnClick(new DialogClickListener() {
            @Override
            public void onBtnClick(int position) {
                onMenuAction();
            }
        });
        setKYCStatus();
    }


    public void loadMenuData(boolean sync) {
        if (realAssetWidget != null) {
            realAssetWidget.refresh();
            if (sync) {
                realAssetWidget.getCnAssetBalance();
            }
        }
    }

    public void refreshMenu() {
        accountType = GTConfig.instance().getAccountType();
        isGuest = GTConfig.instance().getBooleanValue(StringDecoder.decode("",""), false);
        if (accountType == 0) {
            if (GTConfig.instance().hasTimeTask) {
                topDivide.setVisibility(View.GONE);
                guestLayout.setVisibility(View.VISIBLE);
                realLayout.setVisibility(View.GONE);
                assetDepositView.setVisibility(View.GONE);

                timeTaskView.setVisibility(View.VISIBLE);
                taskListView.setVisibility(View.VISIBLE);

            } else {
                topDivide.setVisibility(View.VISIBLE);
                guestLayout.setVisibility(View.VISIBLE);
                realLayout.setVisibility(View.GONE);
                assetDepositView.setVisibility(View.GONE);
                timeTaskView.setVisibility(View.GONE);
                taskListView.setVisibility(View.GONE);

                if (taskAdapter != null) {
                    taskAdapter.cancelRefreshTask();
                }
            }

            if (isGuest) {
                tipsTitleView.setText(MainApplication.getAppString(R.string.menu_title_tips1));
                button1.setText(MainApplication.getAppString(R.string.btn_login));
                button2.setText(MainApplication.getAppString(R.string.guide_open_account));
                titleView.setText(MainApplication.getAppString(R.string.menu_guest_title1));
                subTitleView.setText(MainApplication.getAppString(R.string.menu_title_sub1));
            } else {
                tipsTitleView.setText(MainApplication.getAppString(R.string.menu_title_tips2));
                button1.setText(MainApplication.getAppString(R.string.btn_add_account));
                button2.setText(MainApplication.getAppString(R.string.btn_login));
                titleView.setText(MainApplication.getAppString(R.string.menu_guest_title2));
                subTitleView.setText(MainApplication.getAppString(R.string.menu_title_sub1));
            }

        } else {
            if (GTConfig.instance().hasTimeTask) {
                guestLayout.setVisibility(View.GONE);
                topDivide.setVisibility(View.GONE);
                realLayout.setVisibility(View.VISIBLE);
                assetDepositView.setVisibility(View.VISIBLE);
                realAssetLayout.setVisibility(View.GONE);
                timeTaskView.setVisibility(View.VISIBLE);
                taskListView.setVisibility(View.VISIBLE);
            } else {
                guestLayout.setVisibility(View.GONE);
                topDivide.setVisibility(View.GONE);
                realLayout.setVisibility(View.VISIBLE);
                realAssetLayout.setVisibility(View.VISIBLE);
                assetDepositView.setVisibility(View.VISIBLE);
                timeTaskView.setVisibility(View.GONE);
                taskListView.setVisibility(View.GONE);

                if (taskAdapter != null) {
                    taskAdapter.cancelRefreshTask();
                }
            }

            if (realUserLayout != null) {
                realUserLayout.nameView.setText(StringUtil.maskByLength(GTConfig.instance().mCurLoginPhone));
            }

            if (accountType == 2) {
                realUserLayout.nameTypeView.setImageBitmap(ImageLoader.getBitmap(MainApplication.getApp(), GlobalConstants.theme_level_demo));
                realUserLayout.nameTypeView.setVisibility(View.VISIBLE);
            }

            if (realAssetWidget != null) {
                realAssetWidget.setAccountType(accountType);
            }
            loadMenuData(true);
        }
    }

    public final void showMessageDialog(Activity context, String msg) {
        messageDialog = new LoginDialog(context);
        messageDialog.showMessage(1, msg);
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) return;
        if (v.getId() == R.id.button1) { //登录或开户
            if (isGuest) {
                ActivityManager.toLoginResult(activity, 200, 1);
            } else { //新用户去开户
                ActivityManager.showRegister(activity, "");
            }
            onMenuAction();
        } else if (v.getId() == R.id.button2) {
            if (isGuest) {//游客去开户
                ActivityManager.showRegister(activity, "");
            } else {
                ActivityManager.toLoginResult(activity, 200, 1); //其他登录
            }
            onMenuAction();
        } else if (v.getId() == R.id.image_edit_view) {
            if (GTConfig.instance().getAccountType() == 2) {
                showMessageDialog(activity, StringDecoder.decode("",""));
            } else {
                ActivityManager.toKycActivity(activity);
            }
            onMenuAction();
        } else if (v.getId() == R.id.asset_deposit_view) {
            if (GTConfig.instance().getAccountType() == 2) {
                showMessageDialog(activity, StringDecoder.decode("",""));
            } else {
                ActivityManager.showDeposit(activity, 0);
            }
            onMenuAction();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public boolean taskEnabled = true;
    public TaskRecyclerView taskListView;
    public TimeTaskAdapter taskAdapter;
    public LinearLayoutManager taskLayoutManager;

    public void setReqCallBack(RequestCallback reqCallback) {
        this.reqCallback = reqCallback;
    }

    public void setKYCStatus() {
        if (realUserLayout != null && accountType == 1) {
            realUserLayout.setKYCStatus();
        }
    }

}
