package deposit.recommend;

import app.account.AccountApi;

import adapter.BaseRecyclerAdapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base6.BaseFragment;

import app.batch.ChunkBatch;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;

import app.constants.AppConstants;

import sea.cash.often.distinct.MainApplication;
import am.proposed.selection.RuleListResponse;

import app.dialog13.BaseDialog;

import tissue.income.presentation.screen.PaymentOrderResponse;
import tissue.income.researcher.his.WorkElementary;

import app.dialog.rule.RuleDialog;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

import chart.listener.ItemSelectListener;

import org.json.JSONArray;
import org.json.JSONObject;

import nor.stomach.pool.smoke.DepositActivity;

import app.task.model.ParamBundle;

import wallet.core.main.screen.WalletScreen;

import app.popup3.ListPopup;

import app.account.AccountApi;

import app.network2.BaseRequestHelper;

import app.strings.StringDecoder;

import app.time2.TimeUtils;

import tracking.EventTracker;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;

import again.craft.screen.scope.DiningUrge;

public class DepositRecommendFragment extends BaseFragment {
    public TextView topTitle;
    public TextView guideText;
    public ImageView backIcon;
    public TextView noteText;
    public RecyclerView listView;
    public View emptyTitleLayout;
    public ProgressBar signInProgress;
    public WorkElementary netErrorLayout;
    public DiningUrge animView;
    public TextView emptyTitle;
    public TextView emptySubtitle;
    public TextView depositButton;
    public ListPopup guidePopup;
    public String[] itemTitles;

    public AccountApi payPresenter;
    public AmountAdapter amountAdapter;
    public String sceneId;
    public Long channelId = 0L;
    public String extraInfo = "";
    public String selectedAmount = "";
    public int selectedIndex = 0;

    public boolean paying = false;
    public boolean submitting = false;
    public AccountApi recommendModel;
    public RuleDialog guideDialog = null;

    public void resetPayButton() {
        signInProgress.setVisibility(View.INVISIBLE);
        depositButton.setText(MainApplication.getAppString(R.string.immediate_payment));
        paying = false;
    }

    public final void renderList(JSONArray array) {
        amountAdapter.setItems(array);
        if (amountAdapter.getItemCount() < 1) {
            emptyTitleLayout.setVisibility(View.VISIBLE);
            netErrorLayout.setVisibility(View.GONE);

            animView.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        } else {
            emptyTitleLayout.setVisibility(View.GONE);

            animView.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            JSONObject selection = array.optJSONObject(selectedIndex);
            if (selection != null) {
                selectedAmount = selection.optString(StringDecoder.decode("", ""));
                depositButton.setClickable(true);
                depositButton.setBackgroundResource(R.drawable.common_big_btn_bg);
            }
        }
    }

    public final void showNetError(String message) {
        listView.setVisibility(View.GONE);
        if (netErrorLayout != null) {
            netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentKUrl);
            netErrorLayout.setVisibility(View.VISIBLE);
        }
        emptyTitleLayout.setVisibility(View.GONE);
        animView.setVisibility(View.GONE);
    }

    public void showLoading() {
        signInProgress.setVisibility(View.VISIBLE);
        depositButton.setText("");
        paying = true;
    }

    public final void showGuidePopup(ChunkBatch chunkBatch) {
        itemTitles = new String[chunkBatch.getItemCount()];
        for (int i = 0; i < chunkBatch.getItemCount(); i++) {
            itemTitles[i] = chunkBatch.getItem(i).getString(StringDecoder.decode("", ""));
        }
        guidePopup = new ListPopup(hostActivity, guideText, "", -1, itemTitles, new ItemSelectListener() {
            @Override
            public void onItemSelected(int i, ParamBundle paramBundle) {
                ParamBundle item = chunkBatch.getItem(i);
                ParamBundle b = new ParamBundle();
                b.putString(StringDecoder.decode("", ""),
                        item.getString(StringDecoder.decode("", "")));
                b.putString(StringDecoder.decode("", ""),
                        item.getString(StringDecoder.decode("", "")));
                ActivityManager.showWebPageActivity(hostActivity, b);
            }
        });
        guidePopup.popupWindow.setBackgroundDrawable(new BitmapDrawable(MainApplication.getApp().getResources(), (Bitmap) null));
        guidePopup.showAt(guideText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_depo_recommend_m;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initViews() {
        sceneId = getArguments().getString(StringDecoder.decode("", ""));
        channelId = getArguments().getLong(StringDecoder.decode("", ""));
        extraInfo = getArguments().getString(StringDecoder.decode("", ""));
        selectedAmount = getArguments().getString(StringDecoder.decode("", ""));
        String topTitleStr = getArguments().getString(StringDecoder.decode("", ""));
        topTitle = (TextView) rootView.findViewById(R.id.top_title);

        guideText = (TextView) rootView.findViewById(R.id.tv_guide);
        backIcon = (ImageView) rootView.findViewById(R.id.iv_back);
        noteText = (TextView) rootView.findViewById(R.id.tv_note);
        listView = (RecyclerView) rootView.findViewById(R.id.list_view);
        emptyTitleLayout = rootView.findViewById(R.id.empty_title_layout);
        netErrorLayout = (WorkElementary) rootView.findViewById(R.id.net_error_layout);
        animView = (DiningUrge) rootView.findViewById(R.id.anim_view);
        animView.setImageSrc(R.mipmap.icon_anim_depo_pay);

        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DepositRecommendFragment.this.onRetry(view);
            }
        });

        emptyTitle = (TextView) rootView.findViewById(R.id.empty_title);
        emptySubtitle = (TextView) rootView.findViewById(R.id.empty_subtitle);
        emptySubtitle.setVisibility(View.GONE);

        depositButton = (TextView) rootView.findViewById(R.id.tv_deposit);
        signInProgress = (ProgressBar) rootView.findViewById(R.id.sign_in_progress);

        backIcon.setOnClickListener(view -> onBackClick(view));
        guideText.setOnClickListener(view -> onGuideClick(view));
        noteText.setOnClickListener(view -> onNoteClick(view));
        depositButton.setOnClickListener(view -> onDepositClick(view));

        listView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        topTitle.setText(MainApplication.getAppString(R.string.deposit_reco_title1, topTitleStr));
        listView.setVisibility(View.GONE);
        animView.setVisibility(View.VISIBLE);

    }

    private void onBackClick(View view) {
        ((DepositActivity) getActivity()).showDepositFragment();
    }

    private void onGuideClick(View view) {
        loadGuide(0);
    }

    private void onNoteClick(View view) {
        showRule(StringDecoder.decode("", ""));
    }

    private void onDepositClick(View view) {
        pay();
    }

    public static void renderListOn(DepositRecommendFragment fragment, JSONArray array) {
        fragment.renderList(array);
    }

    public static void showNetErrorOn(DepositRecommendFragment fragment, String message) {
        fragment.showNetError(message);
    }

    public static void showGuidePopupOn(DepositRecommendFragment fragment, ChunkBatch chunkBatch) {
        fragment.showGuidePopup(chunkBatch);
    }

    @Override
    public void initData() {
        payPresenter = new AccountApi(getActivity());
        recommendModel = new AccountApi();
        amountAdapter = new AmountAdapter(getActivity(), listView);
        listView.setAdapter(amountAdapter);

        depositButton.setClickable(false);
        depositButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);

        loadAmounts();
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean flag) {
                        try {
                            if (flag
                                    && netErrorLayout != null
                                    && netErrorLayout.getVisibility() == View.VISIBLE) {
                                onRetry(netErrorLayout);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
        addDisposable(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (netErrorLayout != null
                                && netErrorLayout.getVisibility() == View.VISIBLE) {
                            onRetry(netErrorLayout);
                        }
                    }
                }));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (rootView == null) {
            super.onCreateView(layoutInflater, viewGroup, bundle);
        }
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean flag) {
        super.onHiddenChanged(flag);
    }

    public void onRetry(View view) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        if (netErrorLayout != null) netErrorLayout.setVisibility(View.GONE);
        if (animView != null) animView.setVisibility(View.VISIBLE);
        if (listView != null) {
            listView.setVisibility(View.VISIBLE);
            loadAmounts();
        }
    }

    public final void pay() {
        if (submitting) {
            return;
        }
        if (payPresenter != null) {
            payPresenter.uploadClientInfo(13);
        }
        final String amount = String.valueOf(selectedAmount);
        final Long carrierId = 0L;
        submitting = true;
        showLoading();
        payPresenter.submitDeposit(
                WalletScreen.WalletType.NORMAL,
                sceneId,
                amount,
                amount,
                carrierId,
                "",
                new RequestCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        EventTracker.getInstance()
                                .log(
                                        StringDecoder.decode(
                                                        "",
                                                        "")
                                                + obj.toString(),
                                        false,
                                        true);
                        try {
                            PaymentOrderResponse response =
                                    BaseRequestHelper.gson.fromJson(
                                            obj.toString(), PaymentOrderResponse.class);
                            ActivityManager.showEgpayPage(
                                    hostActivity, response.getData(), amount, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Leave the page and restore the button a second after the payment page opens
                        MainApplication.getApp()
                                .getHandler()
                                .postDelayed(() -> finishPayment(), 1000L);
                    }

                    private void finishPayment() {
                        if (getActivity() instanceof DepositActivity) {
                            ((DepositActivity) getActivity()).showDepositFragment();
                        }
                        submitting = false;
                        resetPayButton();
                    }

                    @Override
                    public void onFailure(String str, String msg) {
                        showDialog(msg);
                        submitting = false;
                        resetPayButton();
                    }
                });
    }

    public class AmountAdapter extends BaseRecyclerAdapter {
        public JSONArray items;

        public AmountAdapter(Activity activity, RecyclerView recyclerView) {
            super(activity, recyclerView);
        }

        public void setItems(JSONArray jSONArray) {
            items = jSONArray;
            notifyDataSetChanged();
        }

        public JSONObject getItemAt(int position) {
            return (items == null || position < 0 || position >= items.length())
                    ? null
                    : items.optJSONObject(position);
        }

        @Override
        public int getItemCount() {
            return items != null ? items.length() : 0;
        }

        public void onEmptyData() {}

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_amount_list;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(View inflateView, int i) {
            return new AmountViewHolder(inflateView);
        }

        @Override
        public void onBindItem(RecyclerView.ViewHolder viewHolder, int i) {
            bindItem(viewHolder, i);
        }

        @Override
        public void onBindPayloads(RecyclerView.ViewHolder viewHolder, List list) {}

        public final void bindItem(RecyclerView.ViewHolder holder, int position) {
            AmountViewHolder amountViewHolder = (AmountViewHolder) holder;
            JSONObject itemAt = getItemAt(position);
            if (itemAt != null) {
                amountViewHolder.itemView.setTag(Integer.valueOf(position));
                amountViewHolder.valueText.setText(
                        String.format(
                                MainApplication.getAppString(R.string.deposit_rmb_amount),
                                itemAt.optString(StringDecoder.decode("", ""))));
                String format =
                        String.format(
                                MainApplication.getAppString(R.string.deposit_reco_title3),
                                itemAt.optString(StringDecoder.decode("", "")));
                amountViewHolder.descriptionText.setText(format);
                if (position == selectedIndex) {
                    amountViewHolder.valueText.setTextColor(
                            activity.getResources().getColor(R.color.color_k));
                    amountViewHolder.amountLayout.setBackgroundResource(
                            R.drawable.bg_amount_selected);
                    amountViewHolder.descriptionText.setTextColor(
                            activity.getResources().getColor(R.color.color_k));
                } else {
                    amountViewHolder.valueText.setTextColor(
                            activity.getResources().getColor(R.color.color_b));
                    amountViewHolder.amountLayout.setBackgroundResource(
                            R.drawable.bg_amount_unselect);
                    amountViewHolder.descriptionText.setTextColor(
                            activity.getResources().getColor(R.color.color_999999));
                }
            }
        }

        public class AmountViewHolder extends RecyclerView.ViewHolder {
            public View amountLayout;
            public ImageView hotIcon;
            public TextView valueText;
            public TextView descriptionText;

            public AmountViewHolder(View view) {
                super(view);
                amountLayout = view.findViewById(R.id.cl_amount);
                valueText = (TextView) view.findViewById(R.id.tv_value);
                descriptionText = (TextView) view.findViewById(R.id.tv_description);
                hotIcon = (ImageView) view.findViewById(R.id.iv_hot);
                hotIcon.setVisibility(View.GONE);

                if (GTConfig.instance().typefaceBold != null) {
                    valueText.setTypeface(GTConfig.instance().typefaceMedium);
                }

                view.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onItemClick(view);
                            }
                        });
            }

            public void onItemClick(View view) {
                if (TimeUtils.isWithinWindow()) {
                    return;
                }
                int position = (Integer) itemView.getTag();
                JSONObject itemAt = getItemAt(position);
                if (itemAt != null) {
                    selectedIndex = position;
                    selectedAmount =
                            itemAt.optString(StringDecoder.decode("", ""));
                    depositButton.setClickable(true);
                    depositButton.setBackgroundResource(R.drawable.common_big_btn_bg);
                    refresh();
                }
            }
        }
    }

    public final void loadGuide(long time) {
        new AccountApi()
                .queryRecentCarrier(
                        getActivity(),
                        AppConstants.numberB5,
                        15,
                        time,
                        "",
                        new RequestCallback() {
                            @Override
                            public void onSuccess(Object obj) {
                                ChunkBatch chunkBatch = (ChunkBatch) obj;
                                if (chunkBatch != null) {
                                    showGuidePopupOn(DepositRecommendFragment.this, chunkBatch);
                                }
                            }

                            @Override
                            public void onFailure(String str, String str2) {}
                        });
    }

    public final void loadAmounts() {
        payPresenter.submitRecord(
                hostActivity,
                sceneId,
                selectedAmount,
                new RequestCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        JSONObject jSONObject = (JSONObject) obj;
                        if (jSONObject != null
                                && !jSONObject.isNull(
                                        StringDecoder.decode(
                                                "", ""))) {
                            renderListOn(
                                    DepositRecommendFragment.this,
                                    jSONObject.optJSONArray(
                                            StringDecoder.decode(
                                                    "", "")));
                        } else {
                            showNetErrorOn(DepositRecommendFragment.this, "");
                        }
                    }

                    @Override
                    public void onFailure(String str, String str2) {
                        showNetErrorOn(DepositRecommendFragment.this, str2);
                    }
                });
    }

    public final void showRule(final String ruleType) {
        recommendModel.queryRule(
                hostActivity,
                ruleType,
                new RequestCallback() {
                    @Override
                    public void onFailure(String str, String str2) {
                        showDialog(str2);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        try {
                            int titleRes;
                            RuleListResponse dataEntity =
                                    BaseRequestHelper.gson.fromJson(
                                            obj.toString(), RuleListResponse.class);
                            String text = "";
                            String type = ruleType;
                            // Pick the dialog title by the requested rule type
                            char c = 65535;
                            int hashCode = type.hashCode();
                            if (hashCode != -1656447725) {
                                if (hashCode != 183431643) {
                                    if (hashCode == 1034592407
                                            && type.equals(
                                                    StringDecoder.decode(
                                                            "", ""))) {
                                        c = 2;
                                    }
                                } else if (type.equals(
                                        StringDecoder.decode(
                                                "", ""))) {
                                    c = 0;
                                }
                            } else if (type.equals(
                                    StringDecoder.decode("", ""))) {
                                c = 1;
                            }
                            if (c != 0) {
                                if (c != 1) {
                                    if (c == 2) {
                                        titleRes = R.string.deposit_rule;
                                        text = MainApplication.getAppString(titleRes);
                                    }
                                } else {
                                    titleRes = R.string.deposit_note;
                                    text = MainApplication.getAppString(titleRes);
                                }
                            } else {
                                titleRes = R.string.deposit_guide;
                                text = MainApplication.getAppString(titleRes);
                            }
                            if (guideDialog == null) {
                                guideDialog =
                                        new RuleDialog(
                                                DepositRecommendFragment.this.hostActivity,
                                                text,
                                                dataEntity.getData());
                            }
                            guideDialog.setDismissListener(dialog -> onGuideDismiss(dialog));
                            guideDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    private void onGuideDismiss(BaseDialog dialog) {
                        guideDialog = null;
                    }
                });
    }
}
