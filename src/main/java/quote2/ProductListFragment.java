package quote2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.common.GTConfig;

import european.emphasize.coat.use.QuoteLayoutManager;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;
import therapy.historical.background.arise.QuoteRecyclerView;

import app.base6.BaseFragment;
import app.click.TapGuard;
import app.quote.list2.QuoteListAdapter;
import app.task.model.ParamBundle;
import engine.bridge.EngineBridge;
import cache2.RecordCache;
import app.strings.StringDecoder;

public class ProductListFragment extends BaseFragment {

    public QuoteRecyclerView productList;
    public TextView sortView;
    public View emptyView;
    public TextView titleView;
    public QuoteListAdapter productAdapter;
    public String sortKey = StringDecoder.decode("", "");
    public int sortState = 0;
    public boolean autoLoad = false;

    public static ProductListFragment newInstance(String label, boolean autoFlush) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), label);
        bundle.putBoolean(StringDecoder.decode("", ""), autoFlush);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        productList = (QuoteRecyclerView) rootView.findViewById(R.id.lv_product_list);
        sortView = (TextView) rootView.findViewById(R.id.percent_view);
        emptyView = rootView.findViewById(R.id.empty_title);
        titleView = (TextView) rootView.findViewById(R.id.tv_fg_quote_self_name);
        rootView.findViewById(R.id.percent_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSortClick(v);
            }
        });
        QuoteLayoutManager linearLayoutManager = new QuoteLayoutManager(getActivity());
        productList.setLayoutManager(linearLayoutManager);
        if (GTConfig.instance().getAccountType() == 0) {
            titleView.setText(MainApplication.getAppString(R.string.quote_title_product));
        } else {
            titleView.setText(MainApplication.getAppString(R.string.quote_title_name));
        }
        if (sortKey.equals(StringDecoder.decode("", ""))) {
            sortView.setText(MainApplication.getAppString(R.string.quote_title_newprice_precent));
            sortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.a_quote_sortstay_empty, 0);
        } else {
            sortView.setText(MainApplication.getAppString(R.string.quote_title_newprice_precent));
            sortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_quote_sortstay, 0);
        }
    }

    @Override
    public void initData() {
        productAdapter = new QuoteListAdapter(productList, sortKey, getActivity());
        productList.setAdapter(productAdapter);
        productList.setVisibility(View.GONE);
        if (autoLoad) {
            loadProducts();
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        loadProducts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_quote_add_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sortKey = getArguments().getString(StringDecoder.decode("", ""));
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
        if (sortKey.equals(StringDecoder.decode("", ""))) {
            return;
        }
        if (productAdapter == null || productAdapter.getItemCount() < 1) {
            return;
        }

        // sort state cycles 0 (unsorted) -> 2 (descending) -> 1 (ascending) -> 0
        if (sortState == 0) {
            sortState = 2;
            sortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_quote_sortdown, 0);
        } else if (sortState == 2) {
            sortState = 1;
            sortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_quote_sortup, 0);
        } else if (sortState == 1) {
            sortState = 0;
            sortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_quote_sortstay, 0);
        }
        if (productAdapter != null) {
            Handler mainHandler = new Handler();
            productAdapter.loadItems(sortState, true, mainHandler, null, null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadProducts();
        }
    }

    public void onQuoteUpdate(ParamBundle pd) {
        if (productList != null && !productList.isScrolling && !productList.isTouching) {
            if (productAdapter != null) {
                productAdapter.rebindItem(pd);
            }
        }
    }

    public void loadProducts() {
        if (productAdapter != null && emptyView != null && productList != null && !productList.isScrolling && !productList.isTouching) {
            Handler mainHandler = new Handler();
            productAdapter.loadItems(sortState, false, mainHandler, productList, emptyView);
        }
    }

    @Override
    public void onShow() {
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsByType(sortKey));
    }
}
