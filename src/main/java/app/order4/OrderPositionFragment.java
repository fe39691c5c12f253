package app.order4;

import android.os.Bundle;

import com.base.common.GTConfig;

import app.trade.adapter.TradeOrderAdapter;
import app.trade2.BaseTradeListFragment;
import app.strings.StringDecoder;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

public class OrderPositionFragment extends BaseTradeListFragment {
    public int position = 0;

    public static OrderPositionFragment newInstance(int i) {
        OrderPositionFragment orderPositionFragment = new OrderPositionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), i);
        orderPositionFragment.setArguments(bundle);
        return orderPositionFragment;
    }

    @Override
    public void setupAdapter() {
        this.emptyTitleView.setText(MainApplication.getAppString(R.string.order_position_no_date));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.position = getArguments().getInt(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void initData() {
        this.userId = StringDecoder.decode("", "");
        TradeOrderAdapter tradeOrderAdapter = new TradeOrderAdapter(getActivity(), this.recyclerView);
        this.adapter = tradeOrderAdapter;
        this.recyclerView.setAdapter(tradeOrderAdapter);
        this.recyclerView.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (GTConfig.instance().getAccountType() == 0) {
                    OrderPositionFragment.this.showEmptyState(0);
                    OrderPositionFragment.this.recyclerView.setVisibility(8);
                    OrderPositionFragment.this.emptyTitleView.setVisibility(0);
                    if (OrderPositionFragment.this.tradeImageView != null && OrderPositionFragment.this.tradeImageView.getVisibility() == 0) {
                        OrderPositionFragment.this.tradeImageView.setVisibility(8);
                        return;
                    }
                    return;
                }
                if (GTConfig.instance().getAccountType() == 2) {
                    OrderPositionFragment.this.showEmptyState(4);
                } else if (OrderPositionFragment.this.position != -1) {
                    OrderPositionFragment orderPositionFragment = OrderPositionFragment.this;
                    orderPositionFragment.showEmptyState(orderPositionFragment.position);
                }
                OrderPositionFragment.this.refreshList();
            }
        }, 1);
    }
}
