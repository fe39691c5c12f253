package order2;

import android.os.Bundle;
import android.view.View;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import app.trade.position.PositionListAdapter;
import app.trade2.BaseTradeListFragment;
import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;

public class OrderFragment extends BaseTradeListFragment {

    public int position = 0;

    public static OrderFragment newInstance(int index) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDataChanged() {

    }

    @Override
    public void setupAdapter() {
        emptyTitleView.setText(MainApplication.getAppString(R.string.order_position_no_date));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void initData() {

        userId = StringDecoder.decode("", "");
        adapter = new PositionListAdapter(getActivity(), recyclerView);

       recyclerView.setAdapter((PositionListAdapter) adapter);
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (GTConfig.instance().getAccountType() == 0) {
                    showEmptyState(0);
                    recyclerView.setVisibility(View.GONE);
                    emptyTitleView.setVisibility(View.VISIBLE);

                    if (tradeImageView != null && tradeImageView.getVisibility() == View.VISIBLE) {
                        tradeImageView.setVisibility(View.GONE);
                    }

                } else {

                    if (GTConfig.instance().getAccountType() == 2) {
                        showEmptyState(4);
                    } else {
                        if (position != -1) {
                            showEmptyState(position);
                        }
                    }

                    refreshList();
                }
            }
        }, 1);
    }
}
