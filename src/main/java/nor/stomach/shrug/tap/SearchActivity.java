package nor.stomach.shrug.tap;

import app.dialog6.ActionDialog;

import am.bottle.exposure.TaskExecutor;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base4.BaseActivity;

import app.batch.ChunkBatch;

import app.analytics.RxBus;

import cache2.RecordCache;

import app.click.TapGuard;

import app.strings.StringDecoder;

import com.base.common.ActivityManager;

import app.config2.ConfigManager;

import engine.bridge.EngineBridge;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import app.task.model.ParamBundle;

import nor.volunteer.explode.contract.PrayerFlat;

import app.prompt.PromptHelper;

import quote.search.QuoteSearchAdapter;

import therapy.historical.background.arise.QuoteRecyclerView;

import update.disability.strike.SearchEditText;

import widget.edit.ClearTextWatcher;

public class SearchActivity extends BaseActivity {
    public static final String ACTION_KEY = StringDecoder.decode("",
            "");
    public boolean isSearching = false;

    public QuoteRecyclerView listView;
    public View emptyLayout;
    public SearchEditText searchView;
    public View cancelView;
    public QuoteSearchAdapter adapter;
    public Handler handler;
    public View hotLayout;
    public LinearLayoutManager layoutManager;

    public ChunkBatch quoteList = null;
    public boolean isLoading = false;
    public ChunkBatch watchlist = null;
    public PrayerFlat recommendLayout;

    @Override
    public int getLayoutView() {
        return R.layout.activity_quote_search_layout;
    }

    @Override
    public void initLayoutView() {
        listView = findViewById(R.id.lv_product_list);
        emptyLayout = findViewById(R.id.empty_layout);
        searchView = findViewById(R.id.search_view);
        hotLayout = findViewById(R.id.hot_layout);
        cancelView = findViewById(R.id.cancel_view);
        recommendLayout = findViewById(R.id.recommend_layout);

        cancelView.setOnClickListener(this);

        listView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
    }

    @Override
    public void initViewData() {
        adapter = new QuoteSearchAdapter(this);
        listView.setAdapter(adapter);
        quoteList = new ChunkBatch();
        watchlist = PromptHelper.getIdRecords();
        handler = new Handler();

        ClearTextWatcher.attach(searchView, R.id.search_view_clean, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100303:
                        searchView.setSelected(true);
                        break;
                    case 100304:
                        searchView.setSelected(false);
                        break;
                    case 100302:
                        triggerSearch(SearchActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });
        recommendLayout.setSonContent(watchlist);
        recommendLayout.setOnItemClickListener(new PrayerFlat.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String data) {
                if (TapGuard.isRapidTap()) {
                    return;
                }
                ParamBundle info = watchlist.getItem(position);
                if (null == info) {
                    ActionDialog.createWithMessage(SearchActivity.this, "",
                            ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("",
                                    ""))).show();
                    return;
                }
                ActivityManager.showChartActivity(SearchActivity.this,
                        info.getInt(StringDecoder.decode("",
                                "")), info.getInt(StringDecoder.decode("",
                                "")), 0, null);
            }
        });
        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);
        searchView.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 120) {
            setResult(120);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.cancel_view) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onSendQuote();
    }

    @Override
    public void onSendQuote() {
        ArrayList<Integer> sub = new ArrayList<>();

        for (int index = 0; index < quoteList.getItemCount(); index++) {
            ParamBundle info = quoteList.getItem(index);
            if (info != null) {
                sub.add(info.getInt(StringDecoder.decode("",
                        "")));
            }
        }
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().mergeVisibleIds(sub));
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("",
                        ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle event) throws Exception {
                        if (event != null && isSearching) {
                            refreshVisibleItems(event.getInt(StringDecoder.decode("",
                                    "")));
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("",
                        ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle event) throws Exception {
                        if (event != null && isSearching) {
                            refreshVisibleItems(event.getInt(StringDecoder.decode("",
                                    "")));
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("",
                        ""), Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object event) throws Exception {
                        isLoading = true;
                    }
                }));

        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("",
                        ""), Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object event) throws Exception {
                        isLoading = false;
                    }
                }));

    }

    public final void searchQuotes() {
        final String text = searchView.getText().toString();
        if (TextUtils.isEmpty(text)) {
            quoteList.reset();
            isSearching = false;
            adapter.setQuotes(quoteList);
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            hotLayout.setVisibility(View.VISIBLE);
        } else {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    final ChunkBatch result = RecordCache.getInstance().searchItems(text.toUpperCase());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!text.equals(searchView.getText().toString())) {
                                return;
                            }
                            quoteList = result;
                            onSendQuote();
                            triggerRefresh(SearchActivity.this);
                        }
                    });
                }
            });
        }
    }

    public static void triggerSearch(SearchActivity instance) {
        instance.searchQuotes();
    }

    public static void triggerRefresh(SearchActivity instance) {
        instance.refreshList();
    }

    public final void refreshList() {
        if (adapter == null || emptyLayout == null || listView == null) {
            return;
        }
        if (quoteList.getItemCount() < 1) {
            isSearching = false;
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            isSearching = true;
            adapter.setQuotes(quoteList);
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
        hotLayout.setVisibility(View.GONE);
    }

    public void refreshVisibleItems(int id) {
        if (listView == null || listView.isScrolling || listView.isTouching || isLoading || adapter == null || layoutManager == null) {
            return;
        }

        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        adapter.notifyQuoteChanged(id, firstItem, lastItem);
    }

}
