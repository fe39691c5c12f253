package pribevia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.RxBus;
import app.base6.BaseFragment;
import app.chart11.ChartConfig;
import app.chart12.PribeViaInfoView;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import cache2.RecordCache;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import sea.cash.often.distinct.MainApplication;

public class ProductInfoFragment extends BaseFragment implements View.OnClickListener {
    public Context context;
    public View contentLayout;
    public View emptyLayout;
    public int productId;
    public int timeRange;
    public boolean firstLoad5 = true;
    public View rootLayout;
    public TextView emptySubtitleView;
    public TextView emptyTitleView;
    public TextView productInfoLabel1;
    public TextView productInfoLabel2;
    public TextView productInfoLabel3;
    public TextView productInfoLabel4;
    public TextView productInfoLabel5;
    public TextView productInfoLabel6;
    public TextView productInfoLabel7;
    public TextView productInfoLabel8;
    public LinearLayout productInfoSub1;
    public LinearLayout productInfoSub2;
    public LinearLayout productInfoSub3;
    public LinearLayout productInfoSub4;
    public LinearLayout productInfoSub5;
    public LinearLayout productInfoSub6;
    public LinearLayout productInfoSub7;
    public PribeViaInfoView productInfoPresenter;
    public boolean nightMode;
    public boolean visibleToUser = false;

    public static synchronized ProductInfoFragment newInstance(int productId, int timeRange, boolean firstLoad) {
        ProductInfoFragment fragment = new ProductInfoFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode("", ""), productId);
        args.putInt(StringDecoder.decode("", ""), timeRange);
        args.putBoolean(StringDecoder.decode("", ""), firstLoad);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart4_product_info;
    }

    @Override
    public void initViews() {
        this.context = getActivity();
        this.contentLayout = this.rootView.findViewById(R.id.content_layout);
        this.rootLayout = this.rootView.findViewById(R.id.root_layout);
        this.productInfoLabel1 = (TextView) this.rootView.findViewById(R.id.product_info1);
        this.productInfoLabel2 = (TextView) this.rootView.findViewById(R.id.product_info2);
        this.productInfoLabel3 = (TextView) this.rootView.findViewById(R.id.product_info3);
        this.productInfoLabel4 = (TextView) this.rootView.findViewById(R.id.product_info4);
        this.productInfoLabel5 = (TextView) this.rootView.findViewById(R.id.product_info5);
        this.productInfoLabel6 = (TextView) this.rootView.findViewById(R.id.product_info6);
        this.productInfoLabel7 = (TextView) this.rootView.findViewById(R.id.product_info7);
        this.productInfoLabel8 = (TextView) this.rootView.findViewById(R.id.product_info8);
        this.productInfoSub1 = (LinearLayout) this.rootView.findViewById(R.id.product_info_sub1);
        this.productInfoSub2 = (LinearLayout) this.rootView.findViewById(R.id.product_info_sub2);
        this.productInfoSub3 = (LinearLayout) this.rootView.findViewById(R.id.product_info_sub3);
        this.productInfoSub4 = (LinearLayout) this.rootView.findViewById(R.id.product_info_sub4);
        this.productInfoSub5 = (LinearLayout) this.rootView.findViewById(R.id.product_info_sub5);
        this.productInfoSub6 = (LinearLayout) this.rootView.findViewById(R.id.product_info_sub6);
        this.productInfoSub7 = (LinearLayout) this.rootView.findViewById(R.id.product_info_sub7);
        this.productInfoLabel1.setOnClickListener(this);
        this.productInfoLabel2.setOnClickListener(this);
        this.productInfoLabel3.setOnClickListener(this);
        this.productInfoLabel4.setOnClickListener(this);
        this.productInfoLabel5.setOnClickListener(this);
        this.productInfoLabel6.setOnClickListener(this);
        this.productInfoLabel7.setOnClickListener(this);
        this.productInfoLabel1.setSelected(true);
        this.productInfoLabel2.setSelected(true);
        this.productInfoLabel3.setSelected(true);
        this.productInfoLabel4.setSelected(true);
        this.productInfoLabel5.setSelected(true);
        this.productInfoLabel6.setSelected(true);
        this.productInfoLabel7.setSelected(true);
        this.emptyLayout = this.rootView.findViewById(R.id.empty_title_layout);
        this.emptyTitleView = (TextView) this.rootView.findViewById(R.id.empty_title);
        this.emptySubtitleView = (TextView) this.rootView.findViewById(R.id.empty_subtitle);
    }

    @Override
    public void initData() {
        boolean theme = ChartConfig.loaded;
        this.nightMode = theme;
        applyTheme(theme);
        if (this.visibleToUser) {
            loadProductInfo();
            this.firstLoad5 = false;
        }
    }

    @Override
    public void onLoadData() {
        this.addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            public void accept(@NonNull Bundle bundle) throws Exception {
                if (bundle != null && contentLayout != null) {
                    loadProductInfo();
                }
            }
        }));
    }

    public void onClick(View v) {
        TextView selectedView = null;
        if (v.getId() == R.id.product_info1) {
            if (this.productInfoLabel1.isSelected()) {
                this.productInfoLabel1.setSelected(false);
                this.productInfoLabel1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developdown, 0);
                this.productInfoSub1.setVisibility(View.GONE);
            } else {
                this.productInfoLabel1.setSelected(true);
                this.productInfoLabel1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developup, 0);
                this.productInfoSub1.setVisibility(View.VISIBLE);
            }
            selectedView = this.productInfoLabel1;
        } else if (v.getId() == R.id.product_info2) {
            if (this.productInfoLabel2.isSelected()) {
                this.productInfoLabel2.setSelected(false);
                this.productInfoLabel2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developdown, 0);
                this.productInfoSub2.setVisibility(View.GONE);
            } else {
                this.productInfoLabel2.setSelected(true);
                this.productInfoLabel2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developup, 0);
                this.productInfoSub2.setVisibility(View.VISIBLE);
            }
            selectedView = this.productInfoLabel2;
        } else if (v.getId() == R.id.product_info3) {
            if (this.productInfoLabel3.isSelected()) {
                this.productInfoLabel3.setSelected(false);
                this.productInfoLabel3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developdown, 0);
                this.productInfoSub3.setVisibility(View.GONE);
            } else {
                this.productInfoLabel3.setSelected(true);
                this.productInfoLabel3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developup, 0);
                this.productInfoSub3.setVisibility(View.VISIBLE);
            }
            selectedView = this.productInfoLabel3;
        } else if (v.getId() == R.id.product_info4) {
            if (this.productInfoLabel4.isSelected()) {
                this.productInfoLabel4.setSelected(false);
                this.productInfoLabel4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developdown, 0);
                this.productInfoSub4.setVisibility(View.GONE);
            } else {
                this.productInfoLabel4.setSelected(true);
                this.productInfoLabel4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developup, 0);
                this.productInfoSub4.setVisibility(View.VISIBLE);
            }
            selectedView = this.productInfoLabel4;
        } else if (v.getId() == R.id.product_info5) {
            if (this.productInfoLabel5.isSelected()) {
                this.productInfoLabel5.setSelected(false);
                this.productInfoLabel5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developdown, 0);
                this.productInfoSub5.setVisibility(View.GONE);
            } else {
                this.productInfoLabel5.setSelected(true);
                this.productInfoLabel5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developup, 0);
                this.productInfoSub5.setVisibility(View.VISIBLE);
            }
            selectedView = this.productInfoLabel5;
        } else if (v.getId() == R.id.product_info6) {
            if (this.productInfoLabel6.isSelected()) {
                this.productInfoLabel6.setSelected(false);
                this.productInfoLabel6.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developdown, 0);
                this.productInfoSub6.setVisibility(View.GONE);
            } else {
                this.productInfoLabel6.setSelected(true);
                this.productInfoLabel6.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developup, 0);
                this.productInfoSub6.setVisibility(View.VISIBLE);
            }
            selectedView = this.productInfoLabel6;
        } else if (v.getId() == R.id.product_info7) {
            if (this.productInfoLabel7.isSelected()) {
                this.productInfoLabel7.setSelected(false);
                this.productInfoLabel7.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developdown, 0);
                this.productInfoSub7.setVisibility(View.GONE);
            } else {
                this.productInfoLabel7.setSelected(true);
                this.productInfoLabel7.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developup, 0);
                this.productInfoSub7.setVisibility(View.VISIBLE);
            }
            selectedView = this.productInfoLabel7;
        }
        selectedView.isSelected();
    }

    public void setProductArgs(int productId, int timeRange) {
        this.productId = productId;
        this.timeRange = timeRange;
        if (!this.firstLoad5) {
            loadProductInfo();
        }
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        this.productId = this.getArguments().getInt(StringDecoder.decode("", ""), 0);
        this.timeRange = this.getArguments().getInt(StringDecoder.decode("", ""), 14);
        this.firstLoad5 = this.getArguments().getBoolean(StringDecoder.decode("", ""));
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        this.visibleToUser = z;
        if (z && this.productInfoLabel7 != null && this.firstLoad5) {
            loadProductInfo();
            this.firstLoad5 = false;
        }
    }

    public void applyTheme(boolean z) {
        this.nightMode = z;
        if (z) {
            this.contentLayout.setBackgroundColor(this.getResources().getColor(R.color.color_night_bg_dark));
            this.rootLayout.setBackgroundColor(this.getResources().getColor(R.color.color_night_bg_dark));
            this.productInfoLabel1.setTextColor(this.getResources().getColor(R.color.color_e));
            this.productInfoLabel2.setTextColor(this.getResources().getColor(R.color.color_e));
            this.productInfoLabel3.setTextColor(this.getResources().getColor(R.color.color_e));
            this.productInfoLabel4.setTextColor(this.getResources().getColor(R.color.color_e));
            this.productInfoLabel5.setTextColor(this.getResources().getColor(R.color.color_e));
            this.productInfoLabel6.setTextColor(this.getResources().getColor(R.color.color_e));
            this.productInfoLabel7.setTextColor(this.getResources().getColor(R.color.color_e));
            this.productInfoLabel8.setTextColor(this.getResources().getColor(R.color.color_night_657186));
            this.emptyTitleView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.theme_chart_empty2_night, 0, 0);
            this.emptySubtitleView.setTextColor(this.getResources().getColor(R.color.color_e));
        } else {
            this.contentLayout.setBackgroundColor(this.getResources().getColor(R.color.color_e));
            this.rootLayout.setBackgroundColor(this.getResources().getColor(R.color.color_e));
            this.productInfoLabel1.setTextColor(this.getResources().getColor(R.color.color_b));
            this.productInfoLabel2.setTextColor(this.getResources().getColor(R.color.color_b));
            this.productInfoLabel3.setTextColor(this.getResources().getColor(R.color.color_b));
            this.productInfoLabel4.setTextColor(this.getResources().getColor(R.color.color_b));
            this.productInfoLabel5.setTextColor(this.getResources().getColor(R.color.color_b));
            this.productInfoLabel6.setTextColor(this.getResources().getColor(R.color.color_b));
            this.productInfoLabel7.setTextColor(this.getResources().getColor(R.color.color_b));
            this.productInfoLabel8.setTextColor(this.getResources().getColor(R.color.color_9198A9));
            this.emptyTitleView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.theme_chart_empty2, 0, 0);
            this.emptySubtitleView.setTextColor(this.getResources().getColor(R.color.color_b));
        }
    }

    public final void showLoginPrompt() {
        String emptyI = MainApplication.getAppString(R.string.chart_tab_des_empty);
        if (this.nightMode) {
            this.emptySubtitleView.setTextColor(this.getResources().getColor(R.color.color_e));
        } else {
            this.emptySubtitleView.setTextColor(this.getResources().getColor(R.color.color_b));
        }
        SpannableString spannable = new SpannableString(emptyI);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setFakeBoldText(true);
                ds.setColor(ProductInfoFragment.this.getResources().getColor(R.color.color_k));
                ds.setUnderlineText(false);
            }

            public void onClick(View widget) {
                ActivityManager.toLoginResult((Activity) ProductInfoFragment.this.getContext(), 203, 3);
            }
        }, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.emptySubtitleView.setText(spannable);
        this.emptySubtitleView.setMovementMethod(LinkMovementMethod.getInstance());
        this.emptySubtitleView.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.VISIBLE);
    }

    public void loadProductInfo() {
        if (GTConfig.instance().getAccountType() == 0) {
            this.contentLayout.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.showLoginPrompt();
            return;
        }
        ParamBundle info = RecordCache.getInstance().getItemById(this.productId);
        if (info != null && info.getInt(StringDecoder.decode("", "")) == 3) {
            this.showEmptyState();
            return;
        }
        this.contentLayout.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.GONE);
        this.productInfoPresenter = new PribeViaInfoView(this.context, this.productId, this.timeRange);
        this.productInfoPresenter.setNightMode(this.nightMode);
        this.productInfoPresenter.fillBasicInfo(this.productInfoSub1);
        this.productInfoPresenter.fillLotInfo(this.productInfoSub2);
        this.productInfoPresenter.fillMarginInfo(this.productInfoSub3);
        this.productInfoPresenter.fillSpreadInfo(this.productInfoSub4);
        this.productInfoPresenter.fillTimeInfo(this.productInfoSub5);
        this.productInfoPresenter.fillRatioInfo(this.productInfoSub6);
        this.productInfoPresenter.fillSettlementInfo(this.productInfoSub7);
    }

    public final void showEmptyState() {
        this.emptySubtitleView.setText(MainApplication.getAppString(R.string.chart_tab_des_empty2));
        if (this.nightMode) {
            this.emptySubtitleView.setTextColor(this.getResources().getColor(R.color.color_e));
        } else {
            this.emptySubtitleView.setTextColor(this.getResources().getColor(R.color.color_b));
        }
        this.emptySubtitleView.setVisibility(View.VISIBLE);
        this.contentLayout.setVisibility(View.GONE);
        this.emptyLayout.setVisibility(View.VISIBLE);
    }
}
