package app.quote.position;

import am.investigator.back.okay.TownCutActivity;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.batch.ChunkBatch;
import app.cache.ObjectStore;
import app.device2.DeviceUtils;
import app.numeric.NumberUtils;
import app.order2.PositionListAdapter;
import cache2.RecordCache;
import app.strings.StringDecoder;
import theme.ColorTheme;
import widget.common.DialogClickListener;

import com.base.common.GTConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import manner.estate.state.empty.ButterBrush;

import sea.cash.often.distinct.MainApplication;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

public class PositionChartDialog extends Dialog implements View.OnClickListener {
    public FragmentActivity activity;
    public Context context = null;
    public View dialogLayout = null;
    public View headView;
    public ButterBrush listView;
    public TextView positionText;
    public TextView buyLot;
    public TextView buyLot2;
    public TextView sellLot;
    public TextView sellLot2;
    public TextView buyProfit;
    public TextView sellProfit;
    public TextView totalProfit;
    public TextView totalProfitBottom;
    public ImageView switchUpImage;
    public int selectedTab = 1;
    public PositionListAdapter adapter;
    public TextView positionText1;
    public TextView positionText2;
    public TextView footerText;
    public boolean nightMode = false;
    public View topDivide;
    public View contentLayout;
    public View divideBottom;
    public ImageView switchImage;
    public TextView emptyTitle;
    public View emptyLayout;
    public TextView emptyFootText;
    public View collapsedRoot;
    public TextView collapsedText;
    public RelativeLayout collapsedLayout;
    public View positionTextLine1;
    public View positionTextLine2;
    public View positionBuyLayout1;
    public View positionBuyLayout2;
    public View layout1 = null;
    public View warnSet1;
    public View buyPriceLayout;
    public View sellPriceLayout;
    public View scrollLayout;
    public BottomSheetBehavior bottomSheetBehavior;
    public int accountType;
    public DialogClickListener callback;

    public PositionChartDialog(@NonNull Context context, View collapsedRoot, int accountType) {
        super(context, R.style.BottomAnimDialogStyle2);
        this.activity = (FragmentActivity) context;
        this.context = context;
        this.accountType = accountType;
        this.collapsedRoot = collapsedRoot;
        setupWindow();
        initContent();
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.recycleBitmaps();
        }
    }

    public void initViews(View view) {
        listView = (ButterBrush) view.findViewById(R.id.lv_expandable);
        emptyTitle = (TextView) view.findViewById(R.id.empty_title);
        emptyLayout = view.findViewById(R.id.empty_layout);
        emptyFootText = (TextView) view.findViewById(R.id.empty_foot_text);
        topDivide = view.findViewById(R.id.top_divide);
        contentLayout = view.findViewById(R.id.content_layout);
        scrollLayout = view.findViewById(R.id.scroll_layout);
        layout1 = view.findViewById(R.id.layout1);
        warnSet1 = view.findViewById(R.id.warn_set1);
        sellPriceLayout = view.findViewById(R.id.sell_price_layout1);
        buyPriceLayout = view.findViewById(R.id.buy_price_layout1);
        headView = view.findViewById(R.id.head_view);
        headView.setClickable(false);
        headView.setEnabled(false);
        buyLot = (TextView) headView.findViewById(R.id.tv_buy_lot);
        sellLot = (TextView) headView.findViewById(R.id.tv_sell_lot);
        buyProfit = (TextView) headView.findViewById(R.id.tv_buy_profit);
        sellProfit = (TextView) headView.findViewById(R.id.tv_sell_profit);
        totalProfit = (TextView) headView.findViewById(R.id.tv_total_profit);
        switchUpImage = (ImageView) headView.findViewById(R.id.iv_switch_up);
        divideBottom = headView.findViewById(R.id.divide_bottom1);
        positionText1 = (TextView) headView.findViewById(R.id.position_text1);
        positionText2 = (TextView) headView.findViewById(R.id.position_text2);
        positionTextLine1 = headView.findViewById(R.id.position_text_line1);
        positionTextLine2 = headView.findViewById(R.id.position_text_line2);
        positionBuyLayout1 = headView.findViewById(R.id.position_buy_layout1);
        positionBuyLayout2 = headView.findViewById(R.id.position_buy_layout2);
        buyLot2 = (TextView) headView.findViewById(R.id.tv_buy_lot2);
        sellLot2 = (TextView) headView.findViewById(R.id.tv_sell_lot2);
        totalProfitBottom = (TextView) collapsedRoot.findViewById(R.id.tv_total_profit_bottom);
        collapsedLayout = (RelativeLayout) collapsedRoot.findViewById(R.id.rl_collapsed);
        collapsedText = (TextView) collapsedRoot.findViewById(R.id.tv_collapsed_text);
        switchImage = (ImageView) collapsedRoot.findViewById(R.id.iv_switch);
        positionText = (TextView) collapsedRoot.findViewById(R.id.position_text);
        View footView = activity.getLayoutInflater().inflate(R.layout.view_position_in_chart_footer, null);
        footerText = (TextView) footView.findViewById(R.id.chart_quote_foot_text);
        listView.addFooterView(footView);
        adapter = new PositionListAdapter(activity, listView);
        listView.setAdapter(adapter);
        listView.setListViewHeightBasedOnChildren();
        if (GTConfig.instance().typefaceMedium != null) {
            buyLot.setTypeface(GTConfig.instance().typefaceMedium);
            sellLot.setTypeface(GTConfig.instance().typefaceMedium);
            buyProfit.setTypeface(GTConfig.instance().typefaceMedium);
            sellProfit.setTypeface(GTConfig.instance().typefaceMedium);
            totalProfit.setTypeface(GTConfig.instance().typefaceMedium);
            totalProfitBottom.setTypeface(GTConfig.instance().typefaceMedium);
            buyLot2.setTypeface(GTConfig.instance().typefaceMedium);
            sellLot2.setTypeface(GTConfig.instance().typefaceMedium);
        }
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivities.getSingleton().popAllActivityExceptOne(TownCutActivity.class.getSimpleName());
                TownCutActivity townCutActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                if (townCutActivity != null) {
                    if (selectedTab == 1) {
                        townCutActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    } else {
                        townCutActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                }
                activity.finish();
            }
        });
        switchImage.setOnClickListener(this);
        switchUpImage.setOnClickListener(this);
        layout1.setOnClickListener(this);
        dialogLayout.setOnClickListener(this);
        warnSet1.setOnClickListener(this);
        buyPriceLayout.setOnClickListener(this);
        sellPriceLayout.setOnClickListener(this);
        positionText1.setOnClickListener(this);
        positionText2.setOnClickListener(this);
        emptyFootText.setOnClickListener(this);
        selectTab(positionText1);
    }

    public void initContent() {
        LayoutInflater inflater = getLayoutInflater();
        if (inflater != null) {
            View view = inflater.inflate(R.layout.view_position_chart_dialog3, null, false);
            dialogLayout = view.findViewById(R.id.dialog_layout);
            setupBottomSheet(dialogLayout);
            initViews(view);
            addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void applyTheme(boolean night) {
        nightMode = night;
        if (nightMode) {
            collapsedText.setTextColor(context.getResources().getColor(R.color.color_night_text));
            topDivide.setBackgroundColor(context.getResources().getColor(R.color.color_night_line_bg));
            contentLayout.setBackgroundResource(R.drawable.common_border_white_bg7);
            collapsedRoot.setBackgroundResource(R.drawable.common_border_white_bg5);
            divideBottom.setBackgroundColor(context.getResources().getColor(R.color.color_night_line_bg));
            footerText.setTextColor(context.getResources().getColor(R.color.color_h));
            switchImage.setImageResource(R.mipmap.a_popup_night_up);
            switchUpImage.setImageResource(R.mipmap.liou_trade_open_night);
            positionText.setTextColor(context.getResources().getColor(R.color.color_e));
            scrollLayout.setBackgroundColor(context.getResources().getColor(R.color.color_night_btn_bg_dark));
        } else {
            collapsedText.setTextColor(context.getResources().getColor(R.color.color_h));
            topDivide.setBackgroundColor(context.getResources().getColor(R.color.color_chart_line_bg));
            contentLayout.setBackgroundResource(R.drawable.common_border_white_bg6);
            collapsedRoot.setBackgroundResource(R.drawable.common_border_white_bg4);
            footerText.setTextColor(context.getResources().getColor(R.color.color_b));
            divideBottom.setBackgroundColor(context.getResources().getColor(R.color.color_chart_line_bg));
            switchImage.setImageResource(R.mipmap.a_popup_up);
            switchUpImage.setImageResource(R.mipmap.liou_trade_open);
            positionText.setTextColor(context.getResources().getColor(R.color.color_b));
            scrollLayout.setBackgroundColor(context.getResources().getColor(R.color.color_e));
        }
        if (adapter != null) {
            adapter.setNightMode(nightMode);
        }
        if (selectedTab == 1) {
            if (nightMode) {
                positionText1.setTextColor(context.getResources().getColor(R.color.color_e));
            } else {
                positionText1.setTextColor(context.getResources().getColor(R.color.color_b));
            }
            positionText2.setTextColor(context.getResources().getColor(R.color.color_c));
        } else {
            if (nightMode) {
                positionText2.setTextColor(context.getResources().getColor(R.color.color_e));
            } else {
                positionText2.setTextColor(context.getResources().getColor(R.color.color_b));
            }
            positionText1.setTextColor(context.getResources().getColor(R.color.color_c));
        }
    }

    public boolean updateData(boolean dataOnly) {
        ChunkBatch openOrderList = RecordCache.getInstance().summarizeItemsByType(accountType);
        ChunkBatch pendingOrderList = RecordCache.getInstance().summarizePendingByType(accountType);
        if (openOrderList.getItemCount() < 1 && pendingOrderList.getItemCount() < 1) {
            return false;
        }
        adapter.setTradeMode(selectedTab);
        if (dataOnly) {
            adapter.notifyDataSetChanged();
        } else {
            if (selectedTab == 1) {
                adapter.setOrderList(openOrderList);
            } else {
                adapter.setOrderList(pendingOrderList);
            }
            if (adapter.getCount() > 0) {
                listView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                if (selectedTab == 1) {
                    positionBuyLayout1.setVisibility(View.VISIBLE);
                } else {
                    positionBuyLayout2.setVisibility(View.VISIBLE);
                }
            } else {
                listView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                if (selectedTab == 1) {
                    positionBuyLayout1.setVisibility(View.GONE);
                } else {
                    positionBuyLayout2.setVisibility(View.GONE);
                }
            }
        }
        double profitAll = NumberUtils.parseDouble(openOrderList.header.getString(StringDecoder.decode("", "")));
        double buyLot = NumberUtils.parseDouble(openOrderList.header.getString(StringDecoder.decode("", "")));
        double buyProfit = NumberUtils.parseDouble(openOrderList.header.getString(StringDecoder.decode("", "")));
        double sellLot = NumberUtils.parseDouble(openOrderList.header.getString(StringDecoder.decode("", "")));
        double sellProfit = NumberUtils.parseDouble(openOrderList.header.getString(StringDecoder.decode("", "")));
        double totalLot1 = NumberUtils.parseDouble(pendingOrderList.header.getString(StringDecoder.decode("", "")));
        double totalLot2 = NumberUtils.parseDouble(pendingOrderList.header.getString(StringDecoder.decode("", "")));
        int openCount = openOrderList.getItemCount();
        int pendingCount = pendingOrderList.getItemCount();
        String openCountStr = openCount + "";
        String pendingCountStr = pendingCount + "";
        if (openCount > 99) {
            openCountStr = StringDecoder.decode("", "");
        }
        if (pendingCount > 99) {
            pendingCountStr = StringDecoder.decode("", "");
        }
        positionText.setText(MainApplication.getAppString(R.string.quote_position_my_title, openCountStr, pendingCountStr));
        positionText1.setText(MainApplication.getAppString(R.string.quote_position_my_title1, openCountStr));
        positionText2.setText(MainApplication.getAppString(R.string.quote_position_my_title2, pendingCountStr));
        totalProfit.setText(NumberUtils.formatDigits(profitAll, 2));
        totalProfitBottom.setText(NumberUtils.formatDigits(profitAll, 2));
        int totalColorValue = 0;
        if (profitAll > 0) {
            totalColorValue = 1;
        } else if (profitAll < 0) {
            totalColorValue = -1;
        }
        ColorTheme.getInstance().applyTrendColor(totalProfit, totalColorValue);
        ColorTheme.getInstance().applyTrendColor(totalProfitBottom, totalColorValue);
        this.buyLot.setText(MainApplication.getAppString(R.string.quote_position_buy_lots, NumberUtils.formatDigits(buyLot, 2)));
        this.sellLot.setText(MainApplication.getAppString(R.string.quote_position_sell_lots, NumberUtils.formatDigits(sellLot, 2)));
        buyLot2.setText(MainApplication.getAppString(R.string.quote_position_buy_lots2, NumberUtils.formatDigits(totalLot1, 2)));
        sellLot2.setText(MainApplication.getAppString(R.string.quote_position_sell_lots2, NumberUtils.formatDigits(totalLot2, 2)));
        this.buyProfit.setText(NumberUtils.formatDigits(buyProfit, 2));
        int buyColorValue = 0;
        if (buyProfit > 0) {
            buyColorValue = 1;
        } else if (buyProfit < 0) {
            buyColorValue = -1;
        }
        ColorTheme.getInstance().applyTrendColor(this.buyProfit, buyColorValue);
        this.sellProfit.setText(NumberUtils.formatDigits(sellProfit, 2));
        int sellColorValue = 0;
        if (sellProfit > 0) {
            sellColorValue = 1;
        } else if (sellProfit < 0) {
            sellColorValue = -1;
        }
        ColorTheme.getInstance().applyTrendColor(this.sellProfit, sellColorValue);
        return true;
    }

    public void dismissSafely(boolean immediately) {
        if (isShowing()) {
            dismiss();
        }
    }

    public void setupBottomSheet(View view) {
        if (view == null) {
            return;
        }
        bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setHideable(true);
        //初始为展开状态
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    public void setupWindow() {
        Window window = getWindow();
        if (window == null) return;
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        int statusHeight = DeviceUtils.getInstance().getStatusBarHeight(window.getDecorView());
        int screenHeight = DeviceUtils.getInstance().getScreenHeight(activity);
        int targetDialogHeight = screenHeight - statusHeight;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = targetDialogHeight;
        lp.y = DeviceUtils.getInstance().dp2px(0.0F, activity);
        window.setAttributes(lp);
        // Android 8.0 以外设置窗口动画
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.getWindow().setWindowAnimations(R.style.BottomAnimation);
        }
    }

    public void selectTab(View view) {
        if (view.getId() == R.id.position_text1) {
            selectedTab = 1;
            footerText.setText(MainApplication.getAppString(R.string.quote_position_see_all));
            emptyFootText.setText(MainApplication.getAppString(R.string.quote_position_see_all));
            emptyTitle.setText(MainApplication.getAppString(R.string.quote_position_empty1));
            positionTextLine1.setVisibility(View.VISIBLE);
            positionTextLine2.setVisibility(View.GONE);
            positionBuyLayout1.setVisibility(View.VISIBLE);
            positionBuyLayout2.setVisibility(View.GONE);
            if (nightMode) {
                positionText1.setTextColor(context.getResources().getColor(R.color.color_e));
            } else {
                positionText1.setTextColor(context.getResources().getColor(R.color.color_b));
            }
            positionText2.setTextColor(context.getResources().getColor(R.color.color_c));
        } else {
            selectedTab = 2;
            footerText.setText(MainApplication.getAppString(R.string.quote_position_see_all2));
            emptyFootText.setText(MainApplication.getAppString(R.string.quote_position_see_all2));
            emptyTitle.setText(MainApplication.getAppString(R.string.quote_position_empty2));
            positionTextLine2.setVisibility(View.VISIBLE);
            positionTextLine1.setVisibility(View.GONE);
            positionBuyLayout1.setVisibility(View.GONE);
            positionBuyLayout2.setVisibility(View.VISIBLE);
            if (nightMode) {
                positionText2.setTextColor(context.getResources().getColor(R.color.color_e));
            } else {
                positionText2.setTextColor(context.getResources().getColor(R.color.color_b));
            }
            positionText1.setTextColor(context.getResources().getColor(R.color.color_c));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_switch) {
            if (!listView.isShown()) {
                show();
            } else {
                dismiss();
            }
        } else if (view.getId() == R.id.iv_switch_up || view.getId() == R.id.layout1 || view.getId() == R.id.dialog_layout) {
            dismiss();
        } else if (view.getId() == R.id.warn_set1 || view.getId() == R.id.buy_price_layout1 || view.getId() == R.id.sell_price_layout1) {
            dismiss();
            if (callback != null) {
                callback.onAction(view.getId());
            }
        } else if (view.getId() == R.id.position_text1 || view.getId() == R.id.position_text2) {
            selectTab(view);
            updateData(false);
        } else if (view.getId() == R.id.empty_foot_text) {
            AppActivities.getSingleton().popAllActivityExceptOne(TownCutActivity.class.getSimpleName());
            TownCutActivity townCutActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
            if (townCutActivity != null) {
                if (selectedTab == 1) {
                    townCutActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } else {
                    townCutActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            }
            activity.finish();
        }
    }

    @Override
    public void show() {
        try {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            setupBottomSheet(dialogLayout);
            super.show();
        } catch (Exception e) {
            dismiss();
        }
    }

    public void setListener(DialogClickListener listener) {
        this.callback = listener;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }
}
