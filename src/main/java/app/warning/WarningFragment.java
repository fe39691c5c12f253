package app.warning;

import am.minority.ultimately.prison.PainDiscourse;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base.BaseRequestFragment;
import app.click.TapGuard;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.network2.BaseRequestHelper;
import app.task.model.ParamBundle;

import adapter.BaseAdapter2;

import holder.AmountViewHolder;

import engine.bridge.EngineBridge;

import cache2.RecordCache;

import app.strings.StringDecoder;

import theme.ColorTheme;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import sea.cash.often.distinct.MainApplication;
import sea.cash.situation.producer.WarningListResponse;
import sea.scared.luck.city.BaseResponse;

import therapy.historical.background.arise.ScrollStateRecyclerView;

public class WarningFragment extends BaseRequestFragment {

    public SmartRefreshLayout refreshLayout;
    public ScrollStateRecyclerView recyclerView;
    public PainDiscourse emptyView;
    public LinearLayout warnLayout;
    public WarningAdapter adapter;
    public int pageNum = 1;
    public int pageSize = 10;

    public WarningListResponse listData;

    public LinearLayoutManager linearLayoutManager;

    public static ArrayList<Integer> warningIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_warning_list;
    }

    public static WarningFragment newInstance() {
        WarningFragment fragment = new WarningFragment();
        return fragment;
    }

    @Override
    public void onShow() {
        super.onShow();

    }

    @Override
    public void onHide() {
        super.onHide();

    }

    @Override
    public void onLoadFailed() {
        showNetworkError();
    }

    @Override
    public void onDataLoaded() {
        refreshList();
    }

    @Override
    public void initViews() {
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smartRefreshLayout);
        recyclerView = (ScrollStateRecyclerView) rootView.findViewById(R.id.recyclerView);
        emptyView = (PainDiscourse) rootView.findViewById(R.id.noMessageLayout);
        warnLayout = (LinearLayout) rootView.findViewById(R.id.ll_warn_add);
        listData = new WarningListResponse();
    }

    @Override
    public void initData () {
        initRecycler();
        setupRefresh();
        warnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.gotoWarnActivity(getActivity(), true, 0 , 0 , null);
            }
        });
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle bundle) throws Exception {
                        if (WarningFragment.this.isUserVisible()) {
                            if (bundle == null) {
                                return;
                            }

                            int symbol = bundle.getInt(StringDecoder.decode("", ""));
                            String price = bundle.getString(StringDecoder.decode("", ""));
                            updateItemStatus(symbol, price);
                        }
                    }
                }));



        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                            refreshList();
                        }
                    }
                }));


    }

    public void refreshList() {
        if (!NetworkUtils.isNetworkOnline()) {
            showNetworkError();
            return;
        }

        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
        pageNum = 1;
        loadPage(pageNum);

    }

    public void initRecycler() {
        adapter = new WarningAdapter(listData);
        linearLayoutManager = new LinearLayoutManager(hostActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(BaseAdapter2 adapter, View view, int position) {

            }
        });
    }
    public final void handleData(final List<WarningListResponse.DataBean> dataList) {
        try {
            if (pageNum == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }

            if (dataList != null && dataList.size() > 0) {
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                    warnLayout.setVisibility(View.GONE);
                }
                refreshLayout.setVisibility(View.VISIBLE);

                if (pageNum == 1) {
                    warningIds.clear();
                    for (int i = 0; i < dataList.size(); i++) {
                        warningIds.add(dataList.get(i).getSymbolCode());
                    }
                    adapter.setNewData(dataList);

                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        warningIds.add(dataList.get(i).getSymbolCode());
                    }
                    adapter.addData(dataList);
                }
                pageNum++;

            } else {
                if (pageNum == 1) {
                    showEmpty();
                }
            }

            EngineBridge.getInstance().submitItems(warningIds);


        } catch (Exception e) {
            showEmpty();
        }
    }

    /**
     * 每次刷新无数据时候显示
     */
    public final void showEmpty() {

        if (emptyView != null && isAdded()) {
            emptyView.setImageResource(R.mipmap.theme_empty1_position);
            emptyView.setEmptyTitle(MainApplication.getAppString(R.string.home_trade_news_no_data));
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setBtnVisibility(View.GONE);
        }

        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.GONE);
        }
        if (warnLayout != null) {
            warnLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showNetworkError() {
        if (emptyView != null && isAdded()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setBtn(RemoteConfigManager.getInstance().currentIUrl, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshList();
                }
            });
        }

        if (warnLayout != null) {
            warnLayout.setVisibility(View.GONE);
        }
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.GONE);
        }
    }



    public void loadPage(final int pageNum) {
        WarningApi.getWarningList(pageNum, pageSize, new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                try {
                    listData = BaseRequestHelper.gson.fromJson(result.toString(), WarningListResponse.class);
                    handleData(listData.getData());
                } catch (Exception e) {
                }
            }
            @Override
            public void onFailure(final String errorCode, final String errorMsg) {
                if (!NetworkUtils.isNetworkOnline()) {

                    showNetworkError();

                } else {
                    showEmpty();
                }
            }
        });

    }

    public void loadNextPage() {
        loadPage(pageNum);
    }

    public final void deleteWarning(final String noticeId, final String symbolCode) {
        //删除功能接口
        WarningApi.deleteWarning(noticeId, symbolCode, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    BaseResponse baseData = BaseRequestHelper.gson.fromJson(result.toString(), BaseResponse.class);
                    showDialog(baseData.msg);
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                    refreshList();

                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(final String errorCode, final String errorMsg) {
                showDialog(errorMsg);
            }
        });
    }


    public final void setupRefresh() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(3000);
                WarningFragment.this.refreshList();
            }

            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                WarningFragment.this.loadNextPage();
            }
        });
    }


    public class WarningAdapter extends BaseAdapter2<WarningListResponse.DataBean, AmountViewHolder> {

        public WarningAdapter(@Nullable WarningListResponse dataList) {
            super(R.layout.item_warning_list, dataList.getData());
        }

        @Override
        public void convert(@androidx.annotation.NonNull AmountViewHolder helper, WarningListResponse.DataBean item) {
            try {

                TextView nameTitle = (TextView) helper.getView(R.id.tv_name_title);
                TextView warnDirection = (TextView) helper.getView(R.id.tv_warn_direction);
                TextView subnameTitle = (TextView) helper.getView(R.id.tv_subname_title);
                TextView warnTime = (TextView) helper.getView(R.id.tv_time);
                TextView priceView = (TextView) helper.getView(R.id.price_view);
                TextView priceView2 = (TextView) helper.getView(R.id.price_view2);
                TextView warnPriceDirection = (TextView) helper.getView(R.id.tv_warn_price_driction);
                TextView pushType = (TextView) helper.getView(R.id.tv_push_type);
                TextView messageType = (TextView) helper.getView(R.id.tv_message_type);
                TextView edit = (TextView) helper.getView(R.id.btn_edit);
                TextView delete = (TextView) helper.getView(R.id.btn_delete);

                if (GTConfig.instance().typefaceMedium != null) {
                    priceView.setTypeface(GTConfig.instance().typefaceMedium);
                    priceView2.setTypeface(GTConfig.instance().typefaceMedium);
                }

                priceView.setText(item.getPrice());

                switch (item.getNotifyType()) {
                    case 1:
                        //推送
                        pushType.setVisibility(View.VISIBLE);
                        messageType.setVisibility(View.GONE);
                        break;
                    case 2:
                        //消息
                        pushType.setVisibility(View.GONE);
                        messageType.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        //推送 +消息
                        pushType.setVisibility(View.VISIBLE);
                        messageType.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;

                }

                ParamBundle bundle = RecordCache.getInstance().getItemById(item.getSymbolCode());
                if (bundle == null) {
                    priceView2.setText("");
                    nameTitle.setText("");
                    subnameTitle.setText("");
                }

                if (item.getDirect().equals(StringDecoder.decode("", ""))) {
                    if (item.getCondition() == 1) {
                        warnDirection.setText(MainApplication.getAppString(R.string.buy_price_up));
                    } else {
                        warnDirection.setText(MainApplication.getAppString(R.string.buy_price_down));
                    }
                    warnPriceDirection.setText(MainApplication.getAppString(R.string.warning_buy_price));
                    if (bundle != null) {
                        priceView2.setText(bundle.getString(StringDecoder.decode("", "")));
                        int priceState = bundle.getInt(StringDecoder.decode("", ""));
                        int trendType = bundle.getInt(StringDecoder.decode("", ""));

                        ColorTheme.getInstance().applyTrendStyle(priceView2, priceState, trendType, false, false);
                    }


                } else {
                    if (item.getCondition() == 1) {
                        //上行
                        warnDirection.setText(MainApplication.getAppString(R.string.sell_price_up));
                    } else {
                        //下行
                        warnDirection.setText(MainApplication.getAppString(R.string.sell_price_down));

                    }
                    warnPriceDirection.setText(MainApplication.getAppString(R.string.warning_sell_price));
                    if (bundle != null) {
                        priceView2.setText(bundle.getString(StringDecoder.decode("", "")));
                        int priceState = bundle.getInt(StringDecoder.decode("", ""));
                        int trendType = bundle.getInt(StringDecoder.decode("", ""));

                        ColorTheme.getInstance().applyTrendStyle(priceView2, priceState, trendType, false, false);
                    }
                }

                if (bundle != null) {
                    nameTitle.setText(bundle.getString(StringDecoder.decode("", "")));
                    subnameTitle.setText(bundle.getString(StringDecoder.decode("", "")));
                }

                //删除
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(TapGuard.isRapidTap()){
                            return ;
                        }
                        if(!NetworkUtils.isNetworkOnline()){
                            WarningFragment.this.showDialog(MainApplication.getAppString(R.string.no_network_error2));
                            return ;
                        }

                        dispatchDelete(WarningFragment.this, item.getId(),  "" + item.getSymbolCode());
                    }
                });

                //编辑
                edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(TapGuard.isRapidTap()){
                            return ;
                        }

                        ActivityManager.gotoWarnActivity((Activity) helper.itemView.getContext(), true, 1, item.getSymbolCode(), item);

                    }
                });


            } catch (Exception e) {
            }

        }
    }



    public void updateItemStatus(int symbolCode, String price) {
        if(recyclerView == null || recyclerView.scrolling || recyclerView.flinging){
            return ;
        }

        if (isHidden()) {
            return;
        }

        if(linearLayoutManager == null){
            return ;
        }

        int firstVisibleItemIndex = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemIndex = linearLayoutManager.findLastVisibleItemPosition();

        for (int i = 0; i < adapter.getData().size(); i++) {

            if(adapter != null && adapter.getData().get(i).getSymbolCode() == symbolCode &&
                    i >= firstVisibleItemIndex && i <= lastVisibleItemIndex){

                adapter.getData().get(i).setCurprice(price);
                adapter.notifyItemChanged(i, null);

            }

        }
    }

    public static void dispatchData(final WarningFragment fragment, final List<WarningListResponse.DataBean> dataList){
        fragment.handleData(dataList);
    }

    public static void dispatchError(final WarningFragment fragment){
        fragment.showNetworkError();
    }

    public static void dispatchEmpty(final WarningFragment fragment){
        fragment.showEmpty();
    }

    public static void dispatchDelete(final WarningFragment fragment, final String noticeId, final String symbolCode){
        fragment.deleteWarning(noticeId, symbolCode);
    }



}
