package app.trade2;

import again.craft.screen.scope.DiningUrge;

import am.minority.ultimately.responsible.EnvConfig;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.common.ActivityManager;

import app.device2.DeviceUtils;

import hyh.ph.bn.R;

import java.util.ArrayList;

import app.config2.ConfigManager;

import sea.cash.often.distinct.MainApplication;
import app.base4.BaseActivity;

import therapy.historical.background.arise.OtherIndian;

import tissue.project.strategy.married.GlobalConstants;

import app.base6.BaseFragment;
import app.order.ui.OrderDealListFragment;
import app.strings.StringDecoder;
import app.dialog6.ActionDialog;
import app.task.model.ParamBundle;
import app.analytics.NetworkUtils;
import image.ImageLoader;
import cache2.RecordCache;
import adapter.BaseRecyclerAdapter;
import theme.ColorTheme;
import ui.reminder.IdleReminderManager;

public abstract class BaseTradeListFragment extends BaseFragment {
    
    public OtherIndian recyclerView;
    public BaseRecyclerAdapter adapter;
    public String userId;

    public TextView emptyTitleView;
    public TextView emptyActionView;
    public DiningUrge tradeImageView;

    @Override
    public void initViews() {
        emptyTitleView = rootView.findViewById(R.id.empty_title);
        emptyActionView = rootView.findViewById(R.id.empty_action);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        tradeImageView = rootView.findViewById(R.id.tradeImageAnim);

        setupAdapter();

        emptyTitleView.setVisibility(View.GONE);
        emptyActionView.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        if(this instanceof OrderDealListFragment){
            tradeImageView.setImageSrc(R.mipmap.icon_anim_trade2);
            ViewGroup.LayoutParams layoutParams = tradeImageView.getLayoutParams();
            layoutParams.height = lorbeto.DeviceUtils.dpToPx(getContext(), 310.0F);
            tradeImageView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    public abstract void setupAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_trade_list;
    }

    public void notifyItemChanged(int i) {
        if(!isResumed()||isHidden()){
            return;
        }
        if (recyclerView != null && !recyclerView.isScrolling && !recyclerView.isTouching && adapter != null){
            adapter.updateItem(i);
        }
    }

    public void notifyItemsChanged(ArrayList<Integer> positions) {
        if(!isResumed()||isHidden()){
            return;
        }
        if (recyclerView != null && !recyclerView.isScrolling && !recyclerView.isTouching && adapter != null){
            adapter.updateItems(positions);
        }
    }

    public void refreshList() {
        if (adapter == null || emptyTitleView == null || recyclerView == null) {
            return;
        }

        if (recyclerView != null && !recyclerView.isScrolling && !recyclerView.isTouching) {
            adapter.refreshData();
        }

        if (RecordCache.getInstance().getFlag(userId)) {
            if (adapter.getItemCount() < 1) {
                recyclerView.setVisibility(View.GONE);
                emptyTitleView.setVisibility(View.VISIBLE);
            } else {
                onDataChanged();
                recyclerView.setVisibility(View.VISIBLE);
                emptyTitleView.setVisibility(View.GONE);
                emptyActionView.setVisibility(View.GONE);
            }

            if(tradeImageView != null && tradeImageView.getVisibility() == View.VISIBLE){
                tradeImageView.setVisibility(View.GONE);
            }
        } else {
            if (tradeImageView != null)
                tradeImageView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyTitleView.setVisibility(View.GONE);
            emptyActionView.setVisibility(View.GONE);

            if (NetworkUtils.checkNetworkAndNotify()) {
                // The value is read but not used.
                boolean reminderEnabled = IdleReminderManager.getInstance().flagTwo;
            }
        }
    }

    public void onDataChanged() {
    }

    public void showEmptyState(int state) {
        switch (state) {
            case 0:
                emptyTitleView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.theme_empty1_position, 0, 0);
                String s1 = MainApplication.getAppString(R.string.order_position_state1);
                SpannableString spannableString = new SpannableString(s1);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ActivityManager.toLoginResult(hostActivity, 201, 1);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setFakeBoldText(true);
                        ds.setColor(getResources().getColor(R.color.color_k));
                        ds.setUnderlineText(false);
                    }
                }, s1.length() - 6, s1.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                emptyTitleView.setText(spannableString);
                emptyTitleView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case 3:
            case 4:
                emptyTitleView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.theme_empty4_position, 0, 0);
                String s4 = MainApplication.getAppString(R.string.order_position_no_date);
                SpannableString spannableString4 = new SpannableString(s4);
                spannableString4.setSpan(new ForegroundColorSpan(ColorTheme.getInstance().themeColorK), s4.length() - 2, s4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString4.setSpan(new StyleSpan(Typeface.BOLD), s4.length() - 2, s4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString4.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ParamBundle market = RecordCache.getInstance().findFirstAvailableItem();
                        if (market != null) {
                            ActivityManager.showOrderActivity(getActivity(), market, 1, 2);
                        } else {
                            String msg = ConfigManager.getInstance().getAssets()
                                    .optString(StringDecoder.decode("", ""));
                            ActionDialog dialog = ActionDialog.createWithMessage(getActivity(), "", msg);
                            dialog.show();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, 0, s4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                emptyTitleView.setText(spannableString4);
                emptyTitleView.setMovementMethod(LinkMovementMethod.getInstance());
                break;

            case 1:
                if(ConfigManager.getInstance().isReportEnabled()){
                    showStateTwoEmpty();
                }else {
                    showStateSevenEmpty();
                }
                break;

            case 2:
                if(ConfigManager.getInstance().isReportEnabled()){
                    showStateThreeEmpty();
                }else {
                    showStateFourEmpty();
                }

                break;

            default:

                break;
        }


    }

    public final void showStateTwoEmpty() {
        int paddingTop = (int) (DeviceUtils.getInstance().getDensity(MainApplication.getApp()) * 215);
        emptyTitleView.setCompoundDrawablesWithIntrinsicBounds(null, ImageLoader.getSizedDrawable(MainApplication.getApp(), GlobalConstants.dk_empty2_position, paddingTop), null, null);

        String s2 = MainApplication.getAppString(R.string.order_position_state2);
        SpannableString spannableString2 = new SpannableString(s2);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), s2.length() - 4, s2.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), s2.length() - 4, s2.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityManager.gotoUserInfoEditActivity(getActivity(), 1, 10);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        emptyTitleView.setText(spannableString2);
        emptyTitleView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void showStateThreeEmpty() {
        int paddingTop = (int) (DeviceUtils.getInstance().getDensity(MainApplication.getApp()) * 215);
        emptyTitleView.setCompoundDrawablesWithIntrinsicBounds(null, ImageLoader.getSizedDrawable(MainApplication.getApp(), GlobalConstants.dk_empty3_position, paddingTop), null, null);
        String s3 = MainApplication.getAppString(R.string.order_position_state3);
        SpannableString spannableString3 = new SpannableString(s3);
        spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), s3.length() - 5, s3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new StyleSpan(Typeface.BOLD), s3.length() - 5, s3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityManager.showDeposit(hostActivity, 0.0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, s3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        emptyTitleView.setText(spannableString3);
        emptyTitleView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void showStateFourEmpty() {
        int paddingTop = (int) (DeviceUtils.getInstance().getDensity(MainApplication.getApp()) * 166);
        emptyTitleView.setCompoundDrawablesWithIntrinsicBounds(null, ImageLoader.getSizedDrawable(MainApplication.getApp(), GlobalConstants.dk_empty4_position, paddingTop), null, null);
        String s3 = MainApplication.getAppString(R.string.order_position_state4);
        SpannableString spannableString3 = new SpannableString(s3);
        spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ParamBundle market = RecordCache.getInstance().findFirstAvailableItem();
                if (market != null) {
                    ActivityManager.showOrderActivity(getActivity(), market, 1, 2);
                } else {
                    String msg = ConfigManager.getInstance().getAssets()
                            .optString(StringDecoder.decode("", ""));
                    ActionDialog dialog = ActionDialog.createWithMessage(getActivity(), "", msg);
                    dialog.show();
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, s3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        emptyTitleView.setText(spannableString3);
        emptyTitleView.setMovementMethod(LinkMovementMethod.getInstance());
        emptyActionView.setText(MainApplication.getAppString(R.string.order_position_state6));
        emptyActionView.setVisibility(View.VISIBLE);
        emptyActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchChart(BaseTradeListFragment.this);
            }
        });
    }

    public final void showStateSevenEmpty() {
        int paddingTop = (int) (DeviceUtils.getInstance().getDensity(MainApplication.getApp()) * 166);
        emptyTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ImageLoader.getSizedDrawable(MainApplication.getApp(), GlobalConstants.dk_empty4_position, paddingTop));
        emptyTitleView.setText("");
        emptyActionView.setVisibility(View.VISIBLE);
        emptyActionView.setText(MainApplication.getAppString(R.string.order_position_state7));
        emptyActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.gotoUserInfoEditActivity(getActivity(), 1, 10, true);
            }
        });
    }

    public static void launchChart(BaseTradeListFragment fragment) {
        fragment.openChartOrToast();
    }

    public final void openChartOrToast() {
        int DEMO_MODE = EnvConfig.isUat() ? 12850 : 3617588;
        ParamBundle market = RecordCache.getInstance().getItemById(DEMO_MODE);
        if(market == null || market.getInt(StringDecoder.decode("", "")) == 0) {
            ((BaseActivity)requireActivity()).showToastPopWindow(MainApplication.getAppString(R.string.bulletin_quote_tips));
            return;
        }
        ActivityManager.showChartActivity(requireActivity(),DEMO_MODE,market.getInt(StringDecoder.decode("", "")),0,null);
    }
}
