package am.investigator.confusion;

import again.craft.screen.scope.DiningUrge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.chart11.ChartConfig;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.device2.DeviceUtils;
import app.nav.ActivityTaskHelper;
import app.task.model.ParamBundle;
import app.account.AccountApi;
import app.strings.StringDecoder;
import theme.ColorTheme;

import com.base.common.GTConfig;
import com.bumptech.glide.Glide;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import sea.cash.often.distinct.MainApplication;
import sea.tonight.scandal.mrs.PreviouslyAdvance;

import tissue.income.researcher.his.WorkElementary;

/**
 * 描述：图表分析的详情
 */

@SuppressWarnings("ALL")
public class AnalysisDetailActivity extends BaseActivity  {
    public LinearLayout contentLayout;
    public ImageView iconImage;
    public ImageView defaultImage;
    public TextView pointText;
    public TextView commentText;
    public TextView trendText;
    public TextView supportText;
    public TextView resistanceText;
    public TextView pointContentText;
    public TextView commentContentText;
    public TextView trendContentText;
    public TextView supportContentText;
    public TextView resistanceContentText;
    public DiningUrge animView;
    public WorkElementary netErrorLayout;

    public ParamBundle detailData;
    public int detailId;
    public boolean nightMode;
    public TextView comment2Text;
    public TextView comment2ContentText;

    public PreviouslyAdvance countDownLayout;

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) throws Exception {
                if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                    errorClick(netErrorLayout);
                }
            }
        }));
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_chart4_analysis_detail;
    }

    @Override
    public void initLayoutView() {
        if (getIntent() != null) {
            detailId = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        }
        // 初始化布局控件
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        iconImage = (ImageView) findViewById(R.id.image_icon);
        defaultImage = (ImageView) findViewById(R.id.image_default);
        pointText = (TextView) findViewById(R.id.tv_point);
        commentText = (TextView) findViewById(R.id.tv_comment);
        comment2Text = (TextView) findViewById(R.id.tv_comment2);
        trendText = (TextView) findViewById(R.id.tv_trend);
        supportText = (TextView) findViewById(R.id.tv_support);
        resistanceText = (TextView) findViewById(R.id.tv_resistance);
        pointContentText = (TextView) findViewById(R.id.tv_point_content);
        commentContentText = (TextView) findViewById(R.id.tv_comment_content);
        comment2ContentText = (TextView) findViewById(R.id.tv_comment2_content);
        trendContentText = (TextView) findViewById(R.id.tv_trend_content);
        supportContentText = (TextView) findViewById(R.id.tv_support_content);
        resistanceContentText = (TextView) findViewById(R.id.tv_resistance_content);
        animView = (DiningUrge) findViewById(R.id.anim_view);
        netErrorLayout = (WorkElementary) findViewById(R.id.net_error_layout);
        countDownLayout = (PreviouslyAdvance) findViewById(R.id.count_down_layout);

        // 重新请求监听
        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorClick(view);
            }
        });

        // 初始化标题栏
        mTitleBar.setAppTitle(MainApplication.getAppString(R.string.chart_tab_analysis));
        nightMode = ChartConfig.loaded;
        ViewGroup.LayoutParams layoutParams = iconImage.getLayoutParams();
        float screenWidth = DeviceUtils.getInstance().getScreenWidth(mContext);
        layoutParams.width = (int) screenWidth;
        layoutParams.height = (int) (screenWidth / 738f * 500f);
        // 设置主题
        applyTheme(nightMode);
    }

    @Override
    public void initViewData() {
        // 加载数据
        loadData();
    }

    public void applyTheme(boolean isNightTheme){
        nightMode = isNightTheme;
        if (nightMode) {
            getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.color_night_bg));
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_night_bg));
            mTitleBar.iconView.setColorValue(ColorTheme.getInstance().themeColorE, ColorTheme.getInstance().themeColorE);
            // 标题颜色
            mTitleBar.titleText
                    .setTextColor(getResources().getColor(R.color.color_e));
            // 主题颜色
            contentLayout.setBackgroundColor(getResources().getColor(R.color.color_night_bg));
            mTitleBar.setBackgroundColor(getResources().getColor(R.color.color_night_bg));
            // 背景色
            defaultImage.setBackgroundColor(getResources().getColor(R.color.color_c));
            defaultImage.setImageResource(R.mipmap.hy_chart_default_img_night);
            // 文本颜色
            pointText.setTextColor(getResources().getColor(R.color.color_e));
            commentText.setTextColor(getResources().getColor(R.color.color_e));
            comment2Text.setTextColor(getResources().getColor(R.color.color_e));
            trendText.setTextColor(getResources().getColor(R.color.color_e));
            supportText.setTextColor(getResources().getColor(R.color.color_e));
            resistanceText.setTextColor(getResources().getColor(R.color.color_e));
            // 内容
            pointContentText.setTextColor(getResources().getColor(R.color.color_c));
            commentContentText.setTextColor(getResources().getColor(R.color.color_c));
            comment2ContentText.setTextColor(getResources().getColor(R.color.color_c));
            trendContentText.setTextColor(getResources().getColor(R.color.color_c));
            supportContentText.setTextColor(getResources().getColor(R.color.color_c));
            resistanceContentText.setTextColor(getResources().getColor(R.color.color_c));
            // 占位图
            animView.setImageSrc(R.mipmap.icon_anim_chart_analytics_des_night);
            netErrorLayout.titleView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ef_default_wifiweek2_drak, 0, 0);
        } else {
            getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.color_e));
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_e));
            mTitleBar.iconView.setColorValue(ColorTheme.getInstance().themeColorB, ColorTheme.getInstance().themeColorB);
            // 标题颜色
            mTitleBar.titleText
                    .setTextColor(getResources().getColor(R.color.color_b));
            // 主题颜色
            contentLayout.setBackgroundColor(getResources().getColor(R.color.color_e));
            mTitleBar.setBackgroundColor(getResources().getColor(R.color.color_e));
            // 背景色
            defaultImage.setBackgroundColor(getResources().getColor(R.color.color_d));
            defaultImage.setImageResource(R.mipmap.hy_chart_default_img);
            // 文本颜色
            pointText.setTextColor(getResources().getColor(R.color.color_b));
            commentText.setTextColor(getResources().getColor(R.color.color_b));
            comment2Text.setTextColor(getResources().getColor(R.color.color_b));
            trendText.setTextColor(getResources().getColor(R.color.color_b));
            supportText.setTextColor(getResources().getColor(R.color.color_b));
            resistanceText.setTextColor(getResources().getColor(R.color.color_b));
            // 内容
            pointContentText.setTextColor(getResources().getColor(R.color.color_c));
            commentContentText.setTextColor(getResources().getColor(R.color.color_c));
            comment2ContentText.setTextColor(getResources().getColor(R.color.color_c));
            trendContentText.setTextColor(getResources().getColor(R.color.color_c));
            supportContentText.setTextColor(getResources().getColor(R.color.color_c));
            resistanceContentText.setTextColor(getResources().getColor(R.color.color_c));
            // 占位图
            animView.setImageSrc(R.mipmap.icon_anim_chart_analytics_des);
            netErrorLayout.titleView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ef_default_wifiweek2, 0, 0);
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 绑定数据
     */
    public final void bindData() {
        if (detailData != null) {
            String icon = detailData.getString( StringDecoder.decode("", ""));
            if (nightMode){
                icon = detailData.getString(StringDecoder.decode("",""));
            }
            if (!TextUtils.isEmpty(icon)) {
                Glide.with(mContext).load(icon).into(iconImage);
            }
            String popoint = detailData.getString(StringDecoder.decode("", ""));
            pointContentText.setText(popoint);
            String comment = detailData.getString(StringDecoder.decode("", ""));
            commentContentText.setText(comment);
            String comment2 = detailData.getString(StringDecoder.decode("", ""));
            comment2ContentText.setText(comment2);
            String trend = detailData.getString(StringDecoder.decode("", ""));
            trendContentText.setText(trend);

            String support = detailData.getString(StringDecoder.decode("", ""));
            String resistance = detailData.getString(StringDecoder.decode("", ""));
            if (support.length() > 0) {
                if (support.contains(StringDecoder.decode("", ""))) {
                    support = support.replace(StringDecoder.decode("", ""), "\n");
                }
            } else {
                support = "";
            }
            supportContentText.setText(support);
            if (resistance.length() > 0) {
                if (resistance.contains(StringDecoder.decode("", ""))) {
                    resistance = resistance.replace(StringDecoder.decode("", ""), "\n");
                }
            } else {
                resistance = "";
            }
            resistanceContentText.setText(resistance);
        }
        contentLayout.setVisibility(View.VISIBLE);
        animView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.GONE);
        //显示倒计时
        showCountDown();
    }

    /**
     * 显示倒计时
     */
    public final void showCountDown() {
        if (countDownLayout != null && countDownLayout.getVisibility() != View.VISIBLE) {
            if (GTConfig.instance().getAccountType() == 1 && !GTConfig.instance().mHasDeposit
                    && !ActivityTaskHelper.isTaskDone(StringDecoder.decode("", ""))) {
                countDownLayout.setVisibility(View.VISIBLE);
                if (countDownLayout != null) {
                    countDownLayout.setVisibleView(true, StringDecoder.decode("", ""), 51);
                }
            }
        }
    }

    /**
     * 显示网络错误界面
     */
    public final void showNetError() {
        animView.setVisibility(View.GONE);
        netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentHUrl);
        netErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 加载数据
     */
    public final void loadData() {
        new AccountApi().fetchItemsByType(this, detailId, new RequestCallback() {
            @Override
            public void onFailure(String code, String msg) {
                onDataFailed(AnalysisDetailActivity.this);
            }

            @Override
            public void onSuccess(Object obj) {
                try {
                    ChunkBatch response = (ChunkBatch) obj;
                    if (response != null) {
                        detailData = response.getItem(0);
                        onDataLoaded(AnalysisDetailActivity.this);
                    } else {
                        onDataFailed(AnalysisDetailActivity.this);
                    }
                } catch (Exception e) {
                    onDataFailed(AnalysisDetailActivity.this);
                }
            }
        });
    }

    public static void onDataLoaded(AnalysisDetailActivity activity) {
        activity.bindData();
    }

    public static void onDataFailed(AnalysisDetailActivity activity) {
        activity.showNetError();
    }

    /**
     * 异常点击监听
     */
    public void errorClick(View view) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }

        if (netErrorLayout != null) {
            contentLayout.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.GONE);
            animView.setVisibility(View.VISIBLE);
        }
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消倒计时
        if (countDownLayout != null) {
            countDownLayout.cancelCountDown();
        }
    }


}
