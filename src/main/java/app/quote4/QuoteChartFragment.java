package app.quote4;

import again.craft.screen.scope.DiningUrge;

import am.minority.ultimately.responsible.EnvConfig;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.RxBus;
import app.base6.BaseFragment;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.order4.ProductAdapter;
import app.task.model.ParamBundle;
import theme.ColorTheme;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import app.prompt.PromptHelper;
import engine.bridge.EngineBridge;
import cache2.RecordCache;

import app.strings.StringDecoder;

import sea.cash.often.distinct.MainApplication;
import therapy.historical.background.arise.QuoteRecyclerView;

/**
 * 报价主页面自选商品
 */
public class QuoteChartFragment extends BaseFragment {

    public TextView percentView;
    public DiningUrge quoteAnim;
    public QuoteRecyclerView productList;
    public LinearLayout emptyLayout;
    public TextView emptyIcon;
    public ImageView emptyImage;
    public TextView selfGuestIcon;
    public TextView selfNameView;

    public View subTabLayout;
    public TextView tabView1;
    public TextView tabView2;
    public TextView tabView0;

    public ProductAdapter adapter;
    public String defaultKey = StringDecoder.decode("", "");
    public boolean showSubTabs = false;
    public String listType = String.valueOf(14);
    public boolean isZeroAccountType = false;

    public LinearLayoutManager layoutManager;

    public boolean isPaused = false;
    public boolean hasBeenVisible = false;

    public static QuoteChartFragment newInstance(String listType, boolean showSubTabs) {
        QuoteChartFragment fragment = new QuoteChartFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode("", ""), listType);
        args.putBoolean(StringDecoder.decode("", ""), showSubTabs);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        percentView = (TextView) rootView.findViewById(R.id.percent_view);
        quoteAnim = (DiningUrge) rootView.findViewById(R.id.quote_anim);
        productList = (QuoteRecyclerView) rootView.findViewById(R.id.lv_product_list);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.empty_layout);
        emptyIcon = (TextView) rootView.findViewById(R.id.empty_icon);
        emptyImage = (ImageView) rootView.findViewById(R.id.empty_image);
        selfGuestIcon = (TextView) rootView.findViewById(R.id.self_guest_icon);
        selfNameView = (TextView) rootView.findViewById(R.id.tv_fg_quote_self_name);
        subTabLayout = rootView.findViewById(R.id.sub_tab_layout);
        tabView1 = (TextView) rootView.findViewById(R.id.tab_view1);
        tabView2 = (TextView) rootView.findViewById(R.id.tab_view2);
        tabView0 = (TextView) rootView.findViewById(R.id.tab_view0);
        percentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSortClick();
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        productList.setLayoutManager(layoutManager);

        emptyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.showPrideVoAddActivity(getActivity());
            }
        });

        tabView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GTConfig.instance().quoteChildZone == -1) {
                    return;
                }
                GTConfig.instance().quoteChildZone = -1;
                updateSubTabColors();
                refreshView();
            }
        });
        tabView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GTConfig.instance().quoteChildZone == 1) {
                    return;
                }
                GTConfig.instance().quoteChildZone = 1;
                updateSubTabColors();
                refreshView();
            }
        });
        tabView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GTConfig.instance().quoteChildZone == 0) {
                    return;
                }
                GTConfig.instance().quoteChildZone = 0;
                updateSubTabColors();
                refreshView();
            }
        });
    }

    @Override
    public void initData() {
        adapter = new ProductAdapter(listType, getActivity());
        productList.setAdapter(adapter);
        productList.setVisibility(View.GONE);
        if (EnvConfig.getCompanyId() != 33) {
            addFootView(productList);
        }
        if (listType.equals(StringDecoder.decode("", ""))) {
            updateSubTabColors();
            subTabLayout.setVisibility(View.VISIBLE);
        } else {
            subTabLayout.setVisibility(View.GONE);
        }
        View footView = adapter.getFooterView();
        if (footView != null) {
            footView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityManager.showPrideVoAddActivity(getActivity());
                }
            });
        }

        setupSelfProductHint();
        updateSortIcon();
        if(showSubTabs) {
            refreshView();
        }
    }

    @Override
    public void onShow() {
        if (listType.equals(String.valueOf(16))) {
            EngineBridge.getInstance().submitItems(PromptHelper.getIds());
        } else {
            EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsByType(listType));
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        refreshView();
    }

    @Override
    public void onProgress(int percent) {
        super.onProgress(percent);
        if (productList != null && !productList.isScrolling && !productList.isTouching && !isPaused)
            if (adapter != null && layoutManager != null) {
                int start = layoutManager.findFirstVisibleItemPosition();
                int end = layoutManager.findLastVisibleItemPosition();
                adapter.notifyPriceChanged(percent, start, end);
            }
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle rxBean) throws Exception {
                        if (adapter.getItemCount() < 2 && listType.equals(String.valueOf(14))) {
                            productList.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            productList.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object rxBean) throws Exception {
                        isPaused = true;
                    }
                }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object rxBean) throws Exception {
                        isPaused = false;
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_new_quote_self2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listType = getArguments().getString(StringDecoder.decode("", ""));
            showSubTabs = getArguments().getBoolean(StringDecoder.decode("", ""));
        }

    }


    public void updateSubTabColors() {
        if (tabView1 == null || tabView2 == null || tabView0 == null) {
            return;
        }
        if (GTConfig.instance().quoteChildZone == 1) {
            tabView1.setTextColor(getResources().getColor(R.color.color_2467E2));
            tabView1.setBackgroundResource(R.drawable.quote_sub_tab_bg1);
            tabView2.setTextColor(ColorTheme.getInstance().themeColorC);
            tabView2.setBackgroundResource(R.drawable.quote_sub_tab_bg2);
            tabView0.setTextColor(ColorTheme.getInstance().themeColorC);
            tabView0.setBackgroundResource(R.drawable.quote_sub_tab_bg2);
        } else if (GTConfig.instance().quoteChildZone == 0) {
            tabView1.setTextColor(ColorTheme.getInstance().themeColorC);
            tabView1.setBackgroundResource(R.drawable.quote_sub_tab_bg2);
            tabView2.setTextColor(getResources().getColor(R.color.color_2467E2));
            tabView2.setBackgroundResource(R.drawable.quote_sub_tab_bg1);
            tabView0.setTextColor(ColorTheme.getInstance().themeColorC);
            tabView0.setBackgroundResource(R.drawable.quote_sub_tab_bg2);
        } else {
            tabView1.setTextColor(ColorTheme.getInstance().themeColorC);
            tabView1.setBackgroundResource(R.drawable.quote_sub_tab_bg2);
            tabView2.setTextColor(ColorTheme.getInstance().themeColorC);
            tabView2.setBackgroundResource(R.drawable.quote_sub_tab_bg2);
            tabView0.setTextColor(getResources().getColor(R.color.color_2467E2));
            tabView0.setBackgroundResource(R.drawable.quote_sub_tab_bg1);
        }
    }

    /**
     * 取列表中指定位置的子 View，超出范围时取最后一个
     *
     * @param index
     * @return
     */
    public View getChildViewAt(int index) {
        if (productList == null || adapter == null || adapter.getProductCount() <= 0) {
            return null;
        }
        int i = index;
        if (i > adapter.getProductCount() - 1) {
            i = adapter.getProductCount() - 1;
        }
        return productList.getChildAt(i);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        hasBeenVisible = true;
    }

    /**
     * 排序
     */
    public void onSortClick() {
        if (TapGuard.isRapidTap()) {
            return;
        }
        if (adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        if (listType.equals(StringDecoder.decode("", ""))) {
            return;
        }
        if (GTConfig.instance().mSortType == 0) {
            GTConfig.instance().mSortType = 2;
            percentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_quote_sortdown, 0);
        } else if (GTConfig.instance().mSortType == 2) {
            GTConfig.instance().mSortType = 1;
            percentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_quote_sortup, 0);
        } else if (GTConfig.instance().mSortType == 1) {
            GTConfig.instance().mSortType = 0;
            percentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_quote_sortstay, 0);
        }
        if (adapter != null) {
            Handler handler = new Handler();
            adapter.loadListAsync(GTConfig.instance().mSortType, handler, emptyLayout, productList);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void refreshView() {
        if (adapter == null || emptyLayout == null || productList == null) {
            return;
        }
        if (listType.equals(String.valueOf(16))) {
            if (PromptHelper.loaded && RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
                quoteAnim.setVisibility(View.GONE);
            } else {
                quoteAnim.setVisibility(View.VISIBLE);
            }
        } else if (RecordCache.getInstance().getFlag("" + listType)) {
            quoteAnim.setVisibility(View.GONE);
        } else {
            quoteAnim.setVisibility(View.VISIBLE);
        }
        if (listType.equals(StringDecoder.decode("", ""))) {
            isZeroAccountType = GTConfig.instance().getAccountType() == 0;
            if (isZeroAccountType) {
                selfGuestIcon.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.mipmap.theme_empty2);
                emptyIcon.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                productList.setVisibility(View.GONE);
                quoteAnim.setVisibility(View.GONE);
                return;
            } else {
                selfGuestIcon.setVisibility(View.GONE);
                emptyImage.setImageResource(R.mipmap.theme_empty1);
                emptyIcon.setVisibility(View.VISIBLE);
            }
        }
        if (!productList.isScrolling && !productList.isTouching) {
            Handler handler = new Handler();
            adapter.loadListAsync(GTConfig.instance().mSortType, handler, emptyLayout, productList);
        }
        if (ConfigManager.getInstance().isTrackingEnabled()) {
            if (GTConfig.instance().getAccountType() == 0) {
                selfNameView.setText(MainApplication.getAppString(R.string.quote_title_product));
            } else {
                selfNameView.setText(MainApplication.getAppString(R.string.quote_title_name));
            }
        } else {
            selfNameView.setText(MainApplication.getAppString(R.string.quote_title_product));
        }
    }

    public final void addFootView(RecyclerView listView) {
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.list_footview_quote_item, listView, false);
        if (adapter != null) {
            adapter.setFooterView(footView);
        }
    }

    /**
     * 自选登录、添加提示
     */
    public final void setupSelfProductHint() {
        if (!listType.equals(StringDecoder.decode("", ""))) {
            return;
        }
        String selfProductHint = MainApplication.getAppString(R.string.quote_title_self_product);
        SpannableString spannableString = new SpannableString(selfProductHint);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getActivity().getResources().getColor(R.color.color_k));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View v) {
                ActivityManager.toLoginResult(getActivity(), 200, 5);
            }
        };
        spannableString.setSpan(clickableSpan, 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        selfGuestIcon.setText(spannableString);
        selfGuestIcon.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 刷新排序按钮
     * updateSortIcon
     */
    public void updateSortIcon() {
        if (percentView == null) {
            return;
        }
        if (listType.equals(StringDecoder.decode("", ""))) {
            percentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.a_quote_sortstay_empty, 0);
        } else {
            if (GTConfig.instance().mSortType == 0) {
                percentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_quote_sortstay, 0);
            } else if (GTConfig.instance().mSortType == 2) {
                percentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_quote_sortdown, 0);
            } else if (GTConfig.instance().mSortType == 1) {
                percentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_quote_sortup, 0);
            }
        }
    }
}
