package app.trade;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import sea.cash.often.distinct.MainApplication;
import app.listing.InfoAdapter;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import chart.listener.ItemSelectListener;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import decoration.ListDividerDecoration;

import account3.LoginDialog;

import hyh.ph.bn.R;

import oe.HomeMenuHelper;

/**
 * 交易页面
 */
public class TradeMoreFragment extends BaseFragment {
    public final String TAG = StringDecoder.decode("", "");
    public HomeMenuHelper dataSource;
    public InfoAdapter adapter;
    public RecyclerView recyclerView;

    public ChunkBatch orders = null;

    public static TradeMoreFragment newInstance() {
        TradeMoreFragment fragment = new TradeMoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_trade_more;
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.list_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new ListDividerDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }

    @Override
    public void initData() {
        dataSource = new HomeMenuHelper();
        orders = dataSource.loadFavoriteItems();
        adapter = new InfoAdapter(getActivity(), orders, new ItemSelectListener() {
            @Override
            public void onItemSelected(int pos, ParamBundle data) {
                String link = adapter.getSubtitle(pos);
                if (link == null) {
                    return;
                }

                int sz = link.length();
                if (sz < 1) {
                    return;
                }

                ParamBundle item = orders.getItem(pos);
                String itemId = item.getString(StringDecoder.decode("", ""));
                if (itemId.equals(StringDecoder.decode("", ""))) {
                    item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.order_type_money_deal_title));
                }

                String iname = item.getString(StringDecoder.decode("", ""));
                if (iname.equals(StringDecoder.decode("", ""))) {
                    ActivityManager.toHistoryActivity(getActivity(), 1);
                    return;
                }

                if (iname.equals(StringDecoder.decode("", ""))) {
                    ActivityManager.toHistoryActivity(getActivity(), 2);
                    return;
                }

                if (iname.equals(StringDecoder.decode("", ""))) {
                    ActivityManager.toHistoryActivity(getActivity(), 3);
                    return;
                }

                if (iname.equals(StringDecoder.decode("", ""))) {
                    ActivityManager.toHistoryActivity(getActivity(), 4);
                    return;
                }

                if (iname.equals(StringDecoder.decode("", ""))) {
                    ActivityManager.toHistoryActivity(getActivity(), 8);
                    return;
                }

                if (iname.equals(StringDecoder.decode("", ""))) {
                    ActivityManager.toHistoryActivity(getActivity(), 9);
                    return;
                }

                if (iname.equals(StringDecoder.decode("", ""))) {
                    if (GTConfig.instance().getAccountType() == 2) {
                        showNotice(getActivity());
                        return;
                    } else {
                        ActivityManager.toCalbeTixActivity(getActivity());
                    }
                }
            }

        });
        recyclerView.setAdapter(adapter);
    }

    public final void showNotice(Activity building) {

        HomeMenuHelper.loginRequested = true;
        LoginDialog ld = new LoginDialog(building);
        ld.show(1, StringDecoder.decode("", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

}
