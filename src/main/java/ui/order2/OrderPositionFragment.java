package ui.order2;

import android.os.Bundle;

import app.analytics.RxBus;
import app.strings.StringDecoder;
import app.trade.order.OrderListAdapter;
import app.trade2.BaseTradeListFragment;
import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import sea.cash.often.distinct.MainApplication;

public class OrderPositionFragment extends BaseTradeListFragment {

    public int position = 0;

    public static OrderPositionFragment newInstance(int type, int portfolio, int pipe) {
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode("", ""), type);
        args.putInt(StringDecoder.decode("", ""), portfolio);
        args.putInt(StringDecoder.decode("", ""), pipe);
        OrderPositionFragment fragment = new OrderPositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getItemTotal() {
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        this.position = bundle.getInt(StringDecoder.decode("", ""));
        this.userId = StringDecoder.decode("", "");
        this.adapter = new OrderListAdapter(getActivity(), this.recyclerView, bundle.getInt(StringDecoder.decode("", "")), bundle.getInt(StringDecoder.decode("", "")), this.position);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setVisibility(0);
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) {
                        try {
                            if (OrderPositionFragment.this.isUserVisible()){
                                OrderPositionFragment.this.refreshList();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) {
                        try {
                            if (bundle != null && OrderPositionFragment.this.isUserVisible() && OrderPositionFragment.this.recyclerView != null && !OrderPositionFragment.this.recyclerView.isScrolling && !OrderPositionFragment.this.recyclerView.isTouching && OrderPositionFragment.this.adapter != null) {
                                OrderPositionFragment.this.adapter.updateItem(bundle.getInt(StringDecoder.decode("", "")));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) {
                        try {
                            if ((bundle != null) && (OrderPositionFragment.this.isUserVisible())) {
                                OrderPositionFragment.this.notifyItemChanged(bundle.getInt(StringDecoder.decode("", "")));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public void setupAdapter() {
        emptyTitleView.setText(MainApplication.getAppString(R.string.order_position_no_date));
    }
}
