package app.order.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.analytics.RxBus;
import app.deals.DealListAdapter;
import app.strings.StringDecoder;
import app.trade2.BaseTradeListFragment;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import sea.cash.often.distinct.MainApplication;

public class OrderDealListFragment extends BaseTradeListFragment {

    @Override
    public void initData() {
        userId = StringDecoder.decode("","");

        adapter = new DealListAdapter(getActivity(), recyclerView);
        DividerItemDecoration temp = new DividerItemDecoration(hostActivity, DividerItemDecoration.VERTICAL);
        temp.setDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.custom_divider_zone));
        recyclerView.addItemDecoration(temp);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadData() {
        super.onLoadData();

        addDisposable(
                RxBus.getInstance()
                        .observe(StringDecoder.decode("",""), Bundle.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Bundle>() {
                            @Override
                            public void accept(@NonNull Bundle obj) {
                                try {
                                    if (isUserVisible()) {
                                        refreshList();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
        );
    }

    public static OrderDealListFragment newInstance() {
        OrderDealListFragment fragment = new OrderDealListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void setupAdapter() {
        emptyTitleView.setText(MainApplication.getAppString(R.string.order_deal_no_date));
    }
}
