package app.floatview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.RxBus;
import cache2.RecordCache;
import image.ImageLoader;
import app.me.QuoteFloatAdapter;
import app.recent.RecentList;
import app.cache.prefs.LocalStorage;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time2.TimeUtils;
import engine.bridge.EngineBridge;

import european.emphasize.coat.use.QuoteLayoutManager;
import european.investment.ceiling.year.ShortCustom;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import overlay.FloatingView;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

public class QuoteFloatView extends FloatingView implements View.OnClickListener {

    public RecyclerView recyclerView;
    public ImageView expandButton;
    public ImageView preButton;
    public ImageView nextButton;
    public ImageView floatLogo;
    public TextView currentPageText;
    public TextView totalPageText;
    public View expandLayout;
    public QuoteFloatAdapter quoteAdapter;
    public CompositeDisposable disposables;

    public static int currentPage = 1, totalPages = 1;
    public static boolean expanded = true;

    public QuoteFloatView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.quote_float_view_layout;
    }

    @Override
    public void onViewCreated() {
        anchor = (ShortCustom) view.findViewById(R.id.float_view_layout);
        recyclerView = view.findViewById(R.id.lv_product_list);
        expandButton = view.findViewById(R.id.expend_btn);
        preButton = view.findViewById(R.id.pre_btn);
        nextButton = view.findViewById(R.id.next_btn);
        currentPageText = view.findViewById(R.id.tv_cur_page);
        totalPageText = view.findViewById(R.id.tv_total_page);
        expandLayout = view.findViewById(R.id.expend_layout);
        floatLogo = view.findViewById(R.id.float_logo);
        Bitmap bitmap = ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.lg_quote_float_logo);
        floatLogo.setImageBitmap(bitmap);
        expandButton.setOnClickListener(this);
        preButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        expanded = LocalStorage.getInstance().getBoolean(StringDecoder.decode("", ""), true);
        if (expanded) {
            expandButton.setImageResource(R.mipmap.a_quote_float_open);
            expandLayout.setVisibility(View.VISIBLE);
        } else {
            expandButton.setImageResource(R.mipmap.a_quote_float_close);
            expandLayout.setVisibility(View.GONE);
        }

        QuoteLayoutManager linearLayoutManager = new QuoteLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        quoteAdapter = new QuoteFloatAdapter(context);
        recyclerView.setAdapter(quoteAdapter);
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIds());
        subscribeEvents();
        refreshPageCount();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void refreshPageCount() {
        int itemSize = RecentList.getInstance().size();
        int pageSize = Integer.valueOf(LocalStorage.getInstance().getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        if (itemSize % pageSize == 0) {
            totalPages = itemSize / pageSize;
        } else {
            totalPages = itemSize / pageSize + 1;
        }
        currentPage = 1;
        totalPageText.setText(StringDecoder.decode("", "") + totalPages);
        refreshPageState();
    }

    public final void refreshPageState() {
        currentPageText.setText(currentPage + "");
        if (currentPage > 1) {
            preButton.setEnabled(true);
        } else {
            preButton.setEnabled(false);
        }
        if (currentPage < totalPages) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
        if (quoteAdapter != null) {
            quoteAdapter.setQuoteType(currentPage);
        }
    }

    public final void toggleExpand() {
        expanded = !expanded;
        LocalStorage.getInstance().putBoolean(StringDecoder.decode("", ""), expanded);
        if (expanded) {
            expandButton.setImageResource(R.mipmap.a_quote_float_open);
            expandLayout.setVisibility(View.VISIBLE);
        } else {
            expandButton.setImageResource(R.mipmap.a_quote_float_close);
            expandLayout.setVisibility(View.GONE);
        }
        if (quoteAdapter != null) {
            quoteAdapter.setQuoteFlag(expanded);
        }
    }

    public final void subscribeEvents() {
        Disposable disposable1 = RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (quoteAdapter != null) {
                            quoteAdapter.reload();
                        }
                    }
                });
        addDisposable(disposable1);

        Disposable disposable4 = RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (quoteAdapter != null) {
                            quoteAdapter.reload();
                        }
                    }
                });
        addDisposable(disposable4);

        Disposable disposable11 = RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle paramBundle) throws Exception {
                        if (quoteAdapter != null) {
                            quoteAdapter.reload();
                        }
                    }
                });
        addDisposable(disposable11);

        Disposable disposable2 = RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle paramBundle) throws Exception {
                        if (paramBundle != null) {
                            if (quoteAdapter != null) {
                                quoteAdapter.refreshItemById(paramBundle.getInt(StringDecoder.decode("", "")));
                            }
                        }
                    }
                });
        addDisposable(disposable2);

        Disposable disposable5 = RxBus.getInstance().observe(StringDecoder.decode("", ""), String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        if (quoteAdapter != null) {
                            quoteAdapter.reload();
                        }
                    }
                });
        addDisposable(disposable5);

        Disposable disposable6 = RxBus.getInstance().observe(StringDecoder.decode("", ""), String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        refreshPageCount();
                    }
                });
        addDisposable(disposable6);
    }

    @Override
    public void onClick(View view) {
        if (TimeUtils.isWithinWindow()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.expend_btn) {
            toggleExpand();
        } else if (id == R.id.pre_btn) {
            currentPage--;
            if (currentPage < 1) {
                currentPage = 1;
            }
            refreshPageState();
        } else if (id == R.id.next_btn) {
            currentPage++;
            if (currentPage > totalPages) {
                currentPage = totalPages;
            }
            refreshPageState();
        }
    }


}
