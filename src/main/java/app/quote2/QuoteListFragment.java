package app.quote2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base6.BaseFragment;
import cache2.RecordCache;
import app.click.TapGuard;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import com.base.common.GTConfig;

import engine.bridge.EngineBridge;

import european.emphasize.coat.use.QuoteLayoutManager;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;
import stock.quote.QuoteAdapter;

import therapy.historical.background.arise.QuoteRecyclerView;

/**
 * 行情列表页
 */
public class QuoteListFragment extends BaseFragment {

    public QuoteRecyclerView listView;
    public QuoteAdapter adapter;
    public String sortType = StringDecoder.decode("", "");
    //0:默认状态，2：跌，1：涨。
    public int sortState = 0;
    public TextView percentText, nameText;
    public View emptyView;
    public boolean autoLoad = false;

    public static QuoteListFragment newInstance(String sortType, boolean autoLoad) {
        QuoteListFragment fragment = new QuoteListFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode("", ""), sortType);
        args.putBoolean(StringDecoder.decode("", ""), autoLoad);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_quote_add_new;
    }

    @Override
    public void initViews() {
        listView = rootView.findViewById(R.id.lv_product_list);
        percentText = rootView.findViewById(R.id.percent_view);
        emptyView = rootView.findViewById(R.id.empty_title);
        nameText = rootView.findViewById(R.id.tv_fg_quote_self_name);
        rootView.findViewById(R.id.percent_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSortClick(v);
            }
        });
        QuoteLayoutManager layoutManager = new QuoteLayoutManager(getActivity());
        listView.setLayoutManager(layoutManager);
        if (GTConfig.instance().getAccountType() == 0) {
            nameText.setText(MainApplication.getAppString(R.string.quote_title_product));
        } else {
            nameText.setText(MainApplication.getAppString(R.string.quote_title_name));
        }
        if (sortType.equals(StringDecoder.decode("", ""))) {
            percentText.setText(MainApplication.getAppString(R.string.quote_title_newprice_precent));
            percentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.a_quote_sortstay_empty, 0);
        } else {
            percentText.setText(MainApplication.getAppString(R.string.quote_title_newprice_precent));
            percentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_quote_sortstay, 0);
        }
    }

    @Override
    public void initData() {
        adapter = new QuoteAdapter(listView, sortType, getActivity());
        listView.setAdapter(adapter);
        listView.setVisibility(View.GONE);
        if (autoLoad) {
            loadData();
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sortType = getArguments().getString(StringDecoder.decode("", ""));
            autoLoad = getArguments().getBoolean(StringDecoder.decode("", ""));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    public void onSortClick(View view) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        if (sortType.equals(StringDecoder.decode("", ""))) {
            return;
        }
        if (adapter == null || adapter.getItemCount() < 1) {
            return;
        }
        if (sortState == 0) {
            sortState = 2;
            percentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_quote_sortdown, 0);
        } else if (sortState == 2) {
            sortState = 1;
            percentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_quote_sortup, 0);
        } else if (sortState == 1) {
            sortState = 0;
            percentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_quote_sortstay, 0);
        }
        if (adapter != null) {
            Handler handler = new Handler();
            adapter.loadDataAsync(sortState, true, handler, null, null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadData();
        }
    }

    public void onQuoteUpdate(ParamBundle bundle) {
        if (listView != null && !listView.scrolling && !listView.dragging) {
            if (adapter != null) {
                adapter.bindVisibleItem(bundle);
            }
        }
    }

    @Override
    public void onShow() {
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsByType(sortType));
    }

    public void loadData() {
        if (adapter != null && emptyView != null) {
            if (listView != null && !listView.scrolling && !listView.dragging) {
                Handler handler = new Handler();
                adapter.loadDataAsync(sortState, false, handler, listView, emptyView);
            }
        }
    }

}
