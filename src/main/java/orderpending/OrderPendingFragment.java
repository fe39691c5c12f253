package orderpending;

import android.os.Bundle;
import android.view.View;

import app.analytics.RxBus;
import sea.cash.often.distinct.MainApplication;
import app.pending.PendingOrderAdapter;
import app.trade2.BaseTradeListFragment;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import app.strings.StringDecoder;

public class OrderPendingFragment extends BaseTradeListFragment {

    public String title = StringDecoder.decode("", "");


    public static OrderPendingFragment newInstance() {
        OrderPendingFragment fragment = new OrderPendingFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        userId = StringDecoder.decode("", "");
        adapter = new PendingOrderAdapter(getActivity(), recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle bundle) {
                        try {
                            if (isUserVisible()) {
                                refreshList();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle bundle) {
                        try {
                            if (isUserVisible()) {
                                if (bundle != null && recyclerView != null && !recyclerView.isScrolling && !recyclerView.isTouching) {
                                    if (adapter != null) {
                                        adapter.updateItem(bundle.getInt(StringDecoder.decode("", "")));
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }));
    }

    @Override
    public void setupAdapter() {
        emptyTitleView.setText(MainApplication.getAppString(R.string.order_pending_no_date));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

    }

}
