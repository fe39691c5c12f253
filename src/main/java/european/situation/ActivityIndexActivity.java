package european.situation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.base.common.TipsDialog;
import com.gyf.barlibrary.ImmersionBar;

import newbie.NewbieDialog;

import image.ImageLoader;
import app.auth.RealNameAccount;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import app.config2.ConfigManager;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;

import app.account.AccountApi;
import app.batch.ChunkBatch;
import app.base4.BaseActivity;
import app.callback.ResultCallback;
import app.click.TapGuard;
import app.analytics.RxBus;
import app.device2.DeviceUtils;
import app.json.JsonUtils;
import log.AppLog;
import app.nav.ActivityTaskHelper;
import app.numeric.NumberUtils;
import app.task.model.ParamBundle;
import app.taskui.TaskLevelTabFragment;
import uk.rallalin.TaskDayFragment;
import timetask.TaskTimeFragment;
import util2.StringUtils;
import widget.common.DialogClickListener;
import callback.ActionCallback;
import app.dialog.rule.RuleDialog;
import app.checkin.WeekAdapter;
import app.dialog13.BaseDialog;
import app.strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;
import sea.violation.opportunity.FloorPredict;

import tissue.income.researcher.his.WorkElementary;
import tissue.project.strategy.married.GlobalConstants;

public class ActivityIndexActivity extends BaseActivity {

    public View statusBarSpacer;
    public View titleBarSpacer;

    public FloorPredict scrollLayout;
    public View titleLayout;
    public ImageView titleBackButton;
    public TextView titleText;
    public TextView rightTitleText;

    public TextView userPointsText;
    public TextView userPointsUsdText;
    public TextView userPointsValueText;
    public TextView userLevelText;
    public ImageView userLevelIcon;
    public TextView checkInCountText;
    public RecyclerView weekRecycler;
    public WeekAdapter weekAdapter;

    public View loadingLayout;
    public WorkElementary errorLayout;
    public View contentLayout;

    public TextView dayTitleText;
    public TextView pageTitleText;
    public TextView timeTitleText;

    public TextView lukeTitleText;
    public TextView lukeDescText;
    public TextView lukeTipsText;
    public ImageView luckDrawImage;
    public ImageView cashImage;

    public View timeLayout;
    public View taskTimeTipsView;

    public AccountApi activityPresenter;
    public ParamBundle userInfo;
    public ParamBundle userStats;

    public ChunkBatch popupList;
    public ChunkBatch weekList;
    public ChunkBatch pageTasks;
    public ChunkBatch pageRecords;
    public ChunkBatch dayList;
    public ChunkBatch timeList;

    public TaskDayFragment dayFragment;
    public TaskLevelTabFragment pageFragment;
    public TaskTimeFragment timeFragment;

    public NewbieDialog newbieDialog;
    public TipsDialog emailDialog;
    public RuleDialog ruleDialog;

    public int currentDay = 0;
    public int checkCount = 0;
    public String pointsText = StringDecoder.decode("", "");
    public String ruleUrl = "";

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public app.tips.TipsDialog guideTipPopup;

    public void showPageFragment() {
        mCurrentTag = StringDecoder.decode("", "");
        pageFragment = (TaskLevelTabFragment) this.mFragmentManager.findFragmentByTag(mCurrentTag);
        if (this.pageFragment == null) {
            this.pageFragment = TaskLevelTabFragment.newInstance(currentDay +"", pageTasks, pageRecords);
        }
        showFragment(pageFragment);
    }

    public void showTimeFragment() {
        mCurrentTag = StringDecoder.decode("", "");
        timeFragment = (TaskTimeFragment) this.mFragmentManager.findFragmentByTag(this.mCurrentTag);
        if (this.timeFragment == null) {
            this.timeFragment = TaskTimeFragment.newInstance(timeList);
        }
        showFragment(timeFragment);
    }

    public final void loadUserInfo() {
        if (activityPresenter != null) {
            activityPresenter.fetchBalance(new RequestCallback() {
                @Override
                public void onSuccess(Object object) {
                    String result = (String) object;
                    AppLog.error(StringDecoder.decode("", "")+ result);
                    if (JsonUtils.isWrappedJson(result)) {
                        try {
                            JSONObject body = new JSONObject(result);
                            if (!body.isNull(StringDecoder.decode("", ""))) {
                                JSONObject data = body.getJSONObject(StringDecoder.decode("", ""));
                                double points = data.getDouble(StringDecoder.decode("", ""));
                                pointsText = NumberUtils.formatDigits(points, 0);
                                if (!data.isNull(StringDecoder.decode("", ""))) {
                                    JsonUtils.addNestedJsonFields(userInfo, data.optJSONObject(StringDecoder.decode("", "")));
                                    refreshCheckInView();
                                    refreshUserPoints();
                                }
                            }
                        } catch (JSONException e) {}
                    }
                }

                @Override
                public void onFailure(String code, String msg) {
                    
                }
            });
        }
    }

    public void openExchangeActivity() {
        String exchangeArg = StringDecoder.decode("", "");
        if (userInfo != null) {
            exchangeArg = userInfo.getString(StringDecoder.decode("", ""));
        }
        ActivityManager.showActivityExchange(this, exchangeArg, pointsText);
    }

    public void showRuleDialog() {
        if (ruleUrl == null || TextUtils.isEmpty(ruleUrl)) {
            showLoading();
            loadTaskInfo(true);
        } else {
            ruleDialog = new RuleDialog(ActivityIndexActivity.this, ruleUrl);
            ruleDialog.show();
        }
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initLayoutView() {
        statusBarSpacer = findViewById(R.id.statu_view_height);
        titleBarSpacer = findViewById(R.id.statu_view_height1);
        scrollLayout = findViewById(R.id.scroll_layout);
        titleLayout = findViewById(R.id.title_layout);
        titleBackButton = findViewById(R.id.title_left_btn);
        titleText = findViewById(R.id.app_title);
        rightTitleText = findViewById(R.id.right_title);
        userPointsText = findViewById(R.id.user_points);
        userPointsUsdText = findViewById(R.id.user_points_usd);
        userPointsValueText = findViewById(R.id.user_points_value);
        userLevelText = findViewById(R.id.user_type_level);
        userLevelIcon = findViewById(R.id.user_level_icon);
        checkInCountText = findViewById(R.id.user_check_value);
        weekRecycler = findViewById(R.id.week_recycle_view);
        loadingLayout = findViewById(R.id.animLayout);
        errorLayout = findViewById(R.id.error_layout);
        contentLayout = findViewById(R.id.activity_content_layout);
        dayTitleText = findViewById(R.id.task_day_title);
        pageTitleText = findViewById(R.id.task_page_title);
        timeTitleText = findViewById(R.id.task_time_title);

        lukeTipsText = findViewById(R.id.tv_index_luke_tips);
        lukeTitleText = findViewById(R.id.tv_index_luke_title);
        lukeDescText = findViewById(R.id.tv_index_luke_des);

        timeLayout = findViewById(R.id.time_layout);
        taskTimeTipsView = findViewById(R.id.task_time_tips);

        luckDrawImage = findViewById(R.id.iv_luck_draw);
        luckDrawImage.setImageBitmap(ImageLoader.loadBitmap(this, GlobalConstants.klo_activity_luck_draw));
        cashImage = findViewById(R.id.iv_activity_cash);
        cashImage.setImageBitmap(ImageLoader.loadBitmap(this, GlobalConstants.iu_activity_cash));

        titleBackButton.setOnClickListener(this);
        rightTitleText.setOnClickListener(this);
        findViewById(R.id.user_type_rule).setOnClickListener(this);
        findViewById(R.id.user_btn).setOnClickListener(this);
        errorLayout.setClickListener(this);
        findViewById(R.id.rl_index_cash).setOnClickListener(this);
        findViewById(R.id.rl_index_luke_draw).setOnClickListener(this);

        dayTitleText.setOnClickListener(this);
        pageTitleText.setOnClickListener(this);
        timeTitleText.setOnClickListener(this);

        adjustTitleHeight();

        if (GTConfig.instance().typefaceMedium != null) {
            userPointsText.setTypeface(GTConfig.instance().typefaceMedium);
            userPointsValueText.setTypeface(GTConfig.instance().typefaceMedium);
            userLevelText.setTypeface(GTConfig.instance().typefaceMedium);
        }

        // Set scroll listener for title color changes
        scrollLayout.setOnScrollChangeListener(new FloorPredict.ScrollListener() {
            @Override
            public void onScrollTop() {
                titleLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                titleBackButton.setImageResource(R.mipmap.a_nav_back_white);
                titleText.setTextColor(getResources().getColor(R.color.color_e));
                rightTitleText.setTextColor(getResources().getColor(R.color.color_e));
            }

            @Override
            public void onScrollMiddle() {
                titleLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
                titleBackButton.setImageResource(R.mipmap.a_nav_back_white);
                titleText.setTextColor(getResources().getColor(R.color.color_e));
                rightTitleText.setTextColor(getResources().getColor(R.color.color_e));
            }

            @Override
            public void onScrollBottom() {
                titleLayout.setBackgroundColor(getResources().getColor(R.color.color_e));
                titleBackButton.setImageResource(R.mipmap.a_nav_back);
                titleText.setTextColor(getResources().getColor(R.color.color_nav_font));
                rightTitleText.setTextColor(getResources().getColor(R.color.color_nav_font));
            }
        });

        userInfo = new ParamBundle();
        userStats = new ParamBundle();
        popupList = new ChunkBatch();
        weekList = new ChunkBatch();
        pageTasks = new ChunkBatch();
        pageRecords = new ChunkBatch();
        dayList = new ChunkBatch();
        timeList = new ChunkBatch();
        activityPresenter = new AccountApi(this);

        int accountType = GTConfig.instance().getAccountType();
        if (accountType == 0) {
            userInfo = ActivityTaskHelper.createSignInParams();
            userStats = ActivityTaskHelper.createTaskParams();
            ActivityTaskHelper.buildWeekCalendar(weekList, new JSONArray());
            ActivityTaskHelper.applyTaskGroupTwo(pageTasks);
            ActivityTaskHelper.applyTaskGroupThree(pageRecords);
            ActivityTaskHelper.applyTaskGroupOne(dayList);
            loadTimeTasks();
        } else {
            activityPresenter.refreshWithListener(new ResultCallback() {
                @Override
                public void onResult(int code, String message) {
                    loadingLayout.setVisibility(View.GONE);
                    errorLayout.setTextValue2(RemoteConfigManager.getInstance().currentIUrl);
                    errorLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(int errorCode) {
                    loadActivityData();
                }
            });
        }

        loadTaskInfo(false);
    }

    public final void switchTab(int id) {
        if (id == R.id.task_day_title) {
            if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                return;
            }
            dayTitleText.setTextColor(mContext.getResources().getColor(R.color.color_b));
            pageTitleText.setTextColor(mContext.getResources().getColor(R.color.color_80666666));
            timeTitleText.setTextColor(mContext.getResources().getColor(R.color.color_80666666));
            dayTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.iu_activity_day_select);
            pageTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.iu_activity_day_unselect);
            timeTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.iu_activity_day_unselect);
            showDayFragment();
        } else if (id == R.id.task_time_title) {
            if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                return;
            }
            timeTitleText.setTextColor(mContext.getResources().getColor(R.color.color_b));
            pageTitleText.setTextColor(mContext.getResources().getColor(R.color.color_80666666));
            dayTitleText.setTextColor(mContext.getResources().getColor(R.color.color_80666666));
            timeTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.iu_activity_day_select);
            pageTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.iu_activity_day_unselect);
            dayTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.iu_activity_day_unselect);
            showTimeFragment();
        } else {
            if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                return;
            }
            timeTitleText.setTextColor(mContext.getResources().getColor(R.color.color_80666666));
            dayTitleText.setTextColor(mContext.getResources().getColor(R.color.color_80666666));
            pageTitleText.setTextColor(mContext.getResources().getColor(R.color.color_b));
            timeTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.iu_activity_day_unselect);
            dayTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.iu_activity_day_unselect);
            pageTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.iu_activity_day_select);
            showPageFragment();
        }
    }

    public final void parseTaskData(String result) {
        AppLog.error(StringDecoder.decode("", "")+ result);
        if (JsonUtils.isWrappedJson(result)) {
            try {
                JSONObject body = new JSONObject(result);
                if (!body.isNull(StringDecoder.decode("", ""))) {
                    JSONObject data = body.getJSONObject(StringDecoder.decode("", ""));
                    if (!data.isNull(StringDecoder.decode("", ""))) {
                        String type = data.optString(StringDecoder.decode("", ""));
                        if (type.equals(StringDecoder.decode("", ""))) {
                            if (!data.isNull(StringDecoder.decode("", ""))) {
                                JsonUtils.addNestedJsonFields(userInfo, data.optJSONObject(StringDecoder.decode("", "")));
                                refreshUserPoints();
                            }
                        } else if (data.optString(StringDecoder.decode("", ""))
                                .equals(StringDecoder.decode("", ""))) {
                            if (!data.isNull(StringDecoder.decode("", ""))) {
                                JsonUtils.addNestedJsonFields(userInfo, data.optJSONObject(StringDecoder.decode("", "")));
                                refreshCheckInView();
                                refreshUserPoints();
                            }
                            if (!data.isNull(StringDecoder.decode("", ""))) {
                                pageTasks.reset();
                                JsonUtils.addJsonValues(pageTasks, data.optJSONArray(StringDecoder.decode("", "")));
                                if (!data.isNull(StringDecoder.decode("", ""))) {
                                    dayList.reset();
                                    JsonUtils.addJsonValues(dayList, data.optJSONArray(StringDecoder.decode("", "")));
                                }
                                if (!data.isNull(StringDecoder.decode("", ""))) {
                                    pageRecords.reset();
                                    JsonUtils.addJsonValues(pageRecords, data.optJSONArray(StringDecoder.decode("", "")));
                                }
                                if (pageFragment != null) {
                                    pageFragment.showLoading(currentDay, pageTasks, pageRecords);
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {}
        }
    }

    public final void loadActivityData() {
        if (activityPresenter != null) {
            activityPresenter.fetchAccountInfo2(new RequestCallback() {
                @Override
                public void onSuccess(Object object) {
                    String result = (String) object;
                    AppLog.error(StringDecoder.decode("", "")+ result);
                    if (JsonUtils.isWrappedJson(result)) {
                        try {
                            JSONObject body = new JSONObject(result);
                            if (!body.isNull(StringDecoder.decode("", ""))) {
                                JSONObject data = body.getJSONObject(StringDecoder.decode("", ""));
                                checkCount = data.optInt(StringDecoder.decode("", ""));
                                double points = data.getDouble(StringDecoder.decode("", ""));
                                pointsText = NumberUtils.formatDigits(points, 0);
                                if (!data.isNull(StringDecoder.decode("", ""))) {
                                    JsonUtils.addNestedJsonFields(userInfo, data.optJSONObject(StringDecoder.decode("", "")));
                                }
                                if (!data.isNull(StringDecoder.decode("", ""))) {
                                    JsonUtils.addNestedJsonFields(userStats, data.optJSONObject(StringDecoder.decode("", "")));
                                }
                                if (!data.isNull(StringDecoder.decode("", ""))) {
                                    weekList.reset();
                                    ActivityTaskHelper.buildWeekCalendar(weekList, data.optJSONArray(StringDecoder.decode("", "")));
                                }
                                if (!data.isNull(StringDecoder.decode("", ""))) {
                                    pageTasks.reset();
                                    JsonUtils.addJsonValues(pageTasks, data.optJSONArray(StringDecoder.decode("", "")));
                                }
                                if (!data.isNull(StringDecoder.decode("", ""))) {
                                    dayList.reset();
                                    JsonUtils.addJsonValues(dayList, data.optJSONArray(StringDecoder.decode("", "")));
                                }
                                if (!data.isNull(StringDecoder.decode("", ""))) {
                                    timeList.reset();
                                    JsonUtils.addJsonValues(timeList, data.optJSONArray(StringDecoder.decode("", "")));
                                }
                                if (!data.isNull(StringDecoder.decode("", ""))) {
                                    pageRecords.reset();
                                    JsonUtils.addJsonValues(pageRecords, data.optJSONArray(StringDecoder.decode("", "")));
                                }
                                refreshAllViews();
                                loadingLayout.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.VISIBLE);
                                if (!data.isNull(StringDecoder.decode("", "")) && data.getBoolean(StringDecoder.decode("", ""))) {
                                    if (!data.isNull(StringDecoder.decode("", ""))) {
                                        JSONObject popup = data.getJSONObject(StringDecoder.decode("", ""));
                                        if (!popup.isNull(StringDecoder.decode("", "")) && popup.getBoolean(StringDecoder.decode("", ""))) {
                                            JsonUtils.addJsonValues(popupList, popup.optJSONArray(StringDecoder.decode("", "")));
                                            popupList.dump();
                                            showNewbieDialog();
                                        } else {
                                            showEmailDialog();
                                        }
                                    } else {
                                        showEmailDialog();
                                    }
                                } else {
                                    showEmailDialog();
                                }
                            }
                        } catch (JSONException e) {}
                    }
                }

                @Override
                public void onFailure(String code, String msg) {
                    loadingLayout.setVisibility(View.GONE);
                    errorLayout.setTextValue2(RemoteConfigManager.getInstance().currentIUrl);
                    errorLayout.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 107 || resultCode == 311) {
            AppLog.error(StringDecoder.decode("", "") + resultCode);
            loadUserInfo();
        } else if (resultCode == 200 || resultCode == 10) {
            finish();
        }
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        parseTaskData(result);
                    }
                }));

        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {
                            ActivityIndexActivity.this.onClick(errorLayout.retryButton);
                        }
                    }
                }));
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_activity_index;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(mContext).statusBarDarkFont(false).transparentStatusBar().init();
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        if (v.getId() == R.id.title_left_btn) {
            finish();
        } else if (v.getId() == R.id.right_title) {
            int accountType = GTConfig.instance().getAccountType();
            if (accountType == 0) {
                ActivityManager.toLoginResult(this, 202, 2);
            } else {
                ActivityManager.toHistoryActivity(this, 5);
            }
        } else if (v.getId() == R.id.user_btn) {
            int accountType = GTConfig.instance().getAccountType();
            if (accountType == 0) {
                ActivityManager.toLoginResult(this, 202, 2);
            } else {
                openExchangeActivity();
            }
        } else if (v.getId() == R.id.user_type_rule) {
            showRuleDialog();
        } else if (v.getId() == R.id.net_error_btn) {
            loadingLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            activityPresenter.refreshWithListener(new ResultCallback() {
                @Override
                public void onResult(int code, String message) {
                    loadingLayout.setVisibility(View.GONE);
                    errorLayout.setTextValue2(RemoteConfigManager.getInstance().currentIUrl);
                    errorLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(int errorCode) {
                    loadActivityData();
                }
            });
        } else if (v.getId() == R.id.rl_index_cash) {
            int accountType = GTConfig.instance().getAccountType();
            if (accountType == 0) {
                ActivityManager.toLoginResult(this, 202, 2);
            } else {
                ParamBundle params = new ParamBundle();
                String url = StringDecoder.decode("", "");
                params.putString(StringDecoder.decode("", ""), url);
                params.putString(StringDecoder.decode("", ""), "");
                params.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                ActivityManager.showWebPageActivity(mContext, params);
            }
        } else if (v.getId() == R.id.rl_index_luke_draw) {
            int accountType = GTConfig.instance().getAccountType();
            if (accountType == 0) {
                ActivityManager.toLoginResult(this, 202, 2);
            } else {
                ParamBundle params = new ParamBundle();
                String url = StringDecoder.decode("", "");
                params.putString(StringDecoder.decode("", ""), url);
                params.putString(StringDecoder.decode("", ""), "");
                params.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                ActivityManager.showWebPageActivity(mContext, params);
            }
        } else if (v.getId() == R.id.task_day_title || v.getId() == R.id.task_page_title || v.getId() == R.id.task_time_title) {
            switchTab(v.getId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ruleDialog != null && ruleDialog.isShowing()) {
            ruleDialog.dismiss();
        }
        if (newbieDialog != null && newbieDialog.isShowing()) {
            newbieDialog.dismiss();
        }
    }

    public final void loadTaskInfo(final boolean autoOpen) {
        try {
            int activityType = ConfigManager.getInstance().config.optInt(StringDecoder.decode("", ""));
            new AccountApi().queryWritingList(this, activityType, new RequestCallback() {
                @Override
                public void onSuccess(Object object) {
                    hideLoading();
                    try {
                        ChunkBatch chunk = (ChunkBatch) object;
                        if (chunk != null && chunk.getItem(0) != null) {
                            ParamBundle item = chunk.getItem(0);
                            ruleUrl = item.getString(StringDecoder.decode("", ""));
                            if (autoOpen && !TextUtils.isEmpty(ruleUrl)) {
                                showRuleDialog();
                            }
                        }
                    } catch (Exception e) {}
                }

                @Override
                public void onFailure(String code, String msg) {
                    if (autoOpen) {
                        showToastPopWindow(MainApplication.getAppString(R.string.activity_index_task_tips1_error2));
                    }
                    hideLoading();
                }
            });
        } catch (Exception e) {
            if (autoOpen) {
                showToastPopWindow(MainApplication.getAppString(R.string.activity_index_task_tips1_error2));
            }
            hideLoading();
        }
    }

    public final void refreshWalletText() {
        if (userStats != null && userStats.isNotEmpty()) {
            lukeTitleText.setText(userStats.getString(StringDecoder.decode("", "")));
            lukeDescText.setText(userStats.getString(StringDecoder.decode("", "")));
        }
    }

    public final void refreshUserPoints() {
        if (userInfo != null) {
            String pointsValue = userInfo.getString(StringDecoder.decode("", ""));
            userPointsText.setText(pointsValue);
            userPointsValueText.setText(userInfo.getString(StringDecoder.decode("", "")));

            float totalUsd;
            if (StringUtils.isPatternMatch(pointsValue) || StringUtils.isFullMatch(pointsText)) {
                totalUsd = (StringUtils.toFloat(pointsValue) / StringUtils.toFloat(pointsText));
                userPointsUsdText.setText(MainApplication.getAppString(R.string.activity_index_points_usd, NumberUtils.formatFloatDigits(totalUsd, 2)));
            }

            int remaining = userInfo.getInt(StringDecoder.decode("", ""));
            int status = userInfo.getInt(StringDecoder.decode("", ""));
            if (status == 0) {
                lukeTipsText.setText(MainApplication.getAppString(R.string.activity_index_luke_tips0));
            } else if (status == 1) {
                if (remaining > 0) {
                    lukeTipsText.setText(MainApplication.getAppString(R.string.activity_index_luke_tips, "" + remaining));
                } else {
                    lukeTipsText.setText(StringDecoder.decode("", ""));
                }
            } else {
                lukeTipsText.setText(MainApplication.getAppString(R.string.activity_index_luke_tips2));
            }
        }
    }

    public final void refreshCheckInView() {
        if (userInfo != null) {
            currentDay = userInfo.getInt(StringDecoder.decode("", ""));
            userLevelText.setText(ActivityTaskHelper.getIndexLevelText(currentDay));
            String checkCountStr = "" + checkCount;
            String fullText = MainApplication.getAppString(R.string.activity_index_check_title, checkCountStr);
            SpannableString builder = new SpannableString(fullText);
            int targetIndex = fullText.contains(checkCountStr) ? fullText.indexOf(checkCountStr) : 0;
            int color = Color.parseColor(StringDecoder.decode("", ""));
            builder.setSpan(new ForegroundColorSpan(color), targetIndex, targetIndex + checkCountStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), targetIndex, targetIndex + checkCountStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            checkInCountText.setText(builder);
            String levelIconPath = ActivityTaskHelper.getLevelLabel(currentDay);
            userLevelIcon.setImageBitmap(ImageLoader.loadBitmap(this, levelIconPath));
        }
    }

    public final void adjustTitleHeight() {
        ViewGroup.LayoutParams topParams = statusBarSpacer.getLayoutParams();
        topParams.height = DeviceUtils.getInstance().getStatusBarHeight(statusBarSpacer);
        statusBarSpacer.setLayoutParams(topParams);

        ViewGroup.LayoutParams bottomParams = titleBarSpacer.getLayoutParams();
        bottomParams.height = DeviceUtils.getInstance().getStatusBarHeight(titleBarSpacer);
        titleBarSpacer.setLayoutParams(bottomParams);

        int totalHeight = bottomParams.height + ((int) (DeviceUtils.getInstance().getDensity(this) * 88.0f));
        scrollLayout.setTitleHeight(totalHeight);
    }

    public final void refreshAllViews() {
        refreshCheckInView();
        refreshUserPoints();
        refreshWalletText();
        setupWeekList();

        if (timeList.getItemCount() > 0) {
            timeLayout.setVisibility(View.VISIBLE);
            switchTab(timeTitleText.getId());
        } else {
            timeLayout.setVisibility(View.GONE);
            switchTab(dayTitleText.getId());
        }

        if (newbieDialog == null) {
            showGuideTip();
        }
    }

    public final void setupWeekList() {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 7);
        weekRecycler.setLayoutManager(layoutManager);
        weekAdapter = new WeekAdapter(this);
        weekRecycler.setAdapter(weekAdapter);
        weekAdapter.setData(weekList);
    }

    public final void showNewbieDialog() {
        String phone = GTConfig.instance().mCurLoginPhone;
        if (GTConfig.instance().getBooleanValue(phone + StringDecoder.decode("", ""), false)) {
            return;
        }

        if (newbieDialog == null) {
            newbieDialog = new NewbieDialog(ActivityIndexActivity.this, popupList);
            newbieDialog.setActionCallback(new ActionCallback() {
                @Override
                public void onAction(BaseDialog dialog) {
                    showGuideTip();
                }
            });
        }
        newbieDialog.show();
    }

    public void showDayFragment() {
        mCurrentTag = StringDecoder.decode("", "");
        dayFragment = (TaskDayFragment) this.mFragmentManager.findFragmentByTag(mCurrentTag);
        if (dayFragment == null) {
            dayFragment = TaskDayFragment.newInstance(dayList);
        }
        showFragment(dayFragment);
    }

    public final void showEmailDialog() {
        if (RealNameAccount.emailStatus != 2
                && userInfo != null && NumberUtils.parseFloat(userInfo.getString(StringDecoder.decode("", ""))) > 100.0F) {
            String pointsUsd = userPointsUsdText.getText().toString().replace(StringDecoder.decode("", ""), "");
            TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
            builder.setIconResId(R.mipmap.theme_dialog_comfirm);
            builder.setTitle(MainApplication.getAppString(R.string.dialog_title_tips1));
            builder.setContent(MainApplication.getAppString(R.string.kyc_userinfo_email_tips3, pointsUsd));
            builder.setButton1Text(MainApplication.getAppString(R.string.kyc_userinfo_btn3));
            emailDialog = builder.create(this);
            emailDialog.setDialogClickListener(new DialogClickListener() {
                @Override
                public void onButtonClick(int id) {
                    if (id == R.id.tv_dialog_btn1) {
                        emailDialog.dismiss();
                        ActivityManager.gotoUserEmailActivity(ActivityIndexActivity.this, "", 10);
                    }
                }
            });
            emailDialog.show();
        }
    }

    public void showGuideTip() {
        String key = StringDecoder.decode("", "");
        boolean hasShown = GTConfig.instance().getBooleanValue(key, false);
        if (hasShown || timeList.getItemCount() < 1) {
            return;
        }

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (guideTipPopup == null) {
                    guideTipPopup = new app.tips.TipsDialog(mContext);
                    guideTipPopup.showAtAnchor(taskTimeTipsView, MainApplication.getAppString(R.string.tips_title_to_activity));
                    guideTipPopup.show();
                    GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                }
                taskTimeTipsView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        };

        taskTimeTipsView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public final void loadTimeTasks() {
        activityPresenter.fetchHistoryList(this, new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                timeList.reset();
                JsonUtils.addJsonValues(timeList, object);
                refreshAllViews();
                loadingLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String code, String msg) {
                refreshAllViews();
                loadingLayout.setVisibility(View.GONE);
                errorLayout.setTextValue2(RemoteConfigManager.getInstance().currentIUrl);
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
