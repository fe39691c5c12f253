package app.quote.self;

import again.craft.screen.scope.DiningUrge;

import am.minority.ultimately.responsible.EnvConfig;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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
import app.config2.ConfigManager;
import app.prompt.PromptHelper;
import app.quote.list.QuoteListAdapter;
import cache2.RecordCache;
import app.strings.StringDecoder;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import engine.bridge.EngineBridge;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import sea.cash.often.distinct.MainApplication;
import therapy.historical.background.arise.QuoteRecyclerView;

import theme.ColorTheme;

/**
 * 行情自选首页
 */
public class PrideVoFragment extends BaseFragment {


    public final String key = StringDecoder.decode("", "");
    public QuoteRecyclerView productList;
    public DiningUrge quoteAnimView;

    public TextView emptyIcon;
    public LinearLayout emptyLayout;
    public View subTabLayout;

    public LinearLayoutManager layoutManager;

    public boolean fromArguments = false;
    public boolean loadingBlocked = false;
    public String quoteType = String.valueOf(14);

    public boolean isAccountTypeZero = false;

    public QuoteListAdapter quoteAdapter;
    public LinearLayout titleLayout;

    public TextView tabView1;
    public TextView tabView2;

    public TextView selfNameView;
    public TextView selfGuestIcon;

    public TextView tabView0;

    public ImageView emptyImage;

    /**
     * 创建自选报价界面
     */
    public static PrideVoFragment newInstance(String quoteType, boolean isNewPrompt) {
        PrideVoFragment fragment = new PrideVoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), quoteType);
        bundle.putBoolean(StringDecoder.decode("", ""), isNewPrompt);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 绑定界面
     */
    @Override
    public void initViews() {
        titleLayout = rootView.findViewById(R.id.title_layout);
        quoteAnimView = rootView.findViewById(R.id.quote_anim);
        productList = rootView.findViewById(R.id.lv_product_list);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        emptyIcon = rootView.findViewById(R.id.empty_icon);
        emptyImage = rootView.findViewById(R.id.empty_image);

        selfNameView = rootView.findViewById(R.id.tv_fg_quote_self_name);
        selfGuestIcon = rootView.findViewById(R.id.self_guest_icon);


        subTabLayout = rootView.findViewById(R.id.sub_tab_layout);
        tabView1 = rootView.findViewById(R.id.tab_view1);
        tabView2 = rootView.findViewById(R.id.tab_view2);
        tabView0 = rootView.findViewById(R.id.tab_view0);

        layoutManager = new LinearLayoutManager(getActivity());
        productList.setLayoutManager(layoutManager);

        emptyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转编辑界面
                ActivityManager.showPrideVoAddActivity(getActivity());
            }
        });

        tabView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GTConfig.instance().quoteChildZone == -1){
                    return;
                }
                GTConfig.instance().quoteChildZone = -1;
                updateTabStyle();
                updateView();
            }
        });

        tabView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GTConfig.instance().quoteChildZone == 1){
                    return;
                }
                GTConfig.instance().quoteChildZone = 1;
                updateTabStyle();
                updateView();
            }
        });

        tabView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GTConfig.instance().quoteChildZone == 0){
                    return;
                }
                GTConfig.instance().quoteChildZone = 0;
                updateTabStyle();
                updateView();
            }
        });





    }

    /**
     * 绑定数据
     */
    @Override
    public void initData() {

        // 绑定适配器
        quoteAdapter = new QuoteListAdapter(quoteType, getActivity());
        productList.setAdapter(quoteAdapter);
        productList.setVisibility(View.GONE);
        if (EnvConfig.getCompanyId() != 33) {
            addFooterView(productList);
        }

        if (quoteType.equals(StringDecoder.decode("", ""))) {
            updateTabStyle();
            subTabLayout.setVisibility(View.VISIBLE);
        } else {
            subTabLayout.setVisibility(View.GONE);
        }

        View headerView = quoteAdapter.getHeaderView();
        if (headerView != null) {
            headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转编辑界面
                    ActivityManager.showPrideVoAddActivity(getActivity());
                }
            });
        }

        initSelfSpan();

        if (fromArguments) {
            updateView();
        }

    }


    /**
     * 显示
     */
    @Override
    public void onShow() {

        if (quoteType.equals(String.valueOf(16))) {
            EngineBridge.getInstance().submitItems(PromptHelper.getIds());
        } else {
            EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsByType(quoteType));
        }

    }

    /**
     * 隐藏
     */
    @Override
    public void onHide() {
        super.onHide();
        updateView();
    }

    /**
     * 进度
     */
    @Override
    public void onProgress(int versionPrice) {
        super.onProgress(versionPrice);
        // 列表为空、正在滚动、被阻止或当前不可见时不更新数据
        if (productList == null || productList.scrolling || productList.dragging || loadingBlocked || !getUserVisibleHint() || quoteAdapter == null){
            return;
        }
        if (layoutManager != null){
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            quoteAdapter.notifyItemByCode(versionPrice, firstVisibleItem, lastVisibleItem);
        }

    }


    /**
     * 订阅事件总线
     */
    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        loadingBlocked = true;
                    }
                }));
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        loadingBlocked = false;
                    }
                }));
    }

    /**
     * 创建
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置参数
        if (getArguments() != null) {
            this.quoteType = getArguments().getString(StringDecoder.decode("", ""));
            this.fromArguments = getArguments().getBoolean(StringDecoder.decode("", ""));
        }


    }

    /**
     * 更新菜单样式
     */
    public void updateTabStyle() {
        if (tabView1 == null ||  tabView2 == null || tabView0 == null){
            return;
        }
        if (GTConfig.instance().quoteChildZone == 1){
            tabView1.setTextColor(getResources().getColor(R.color.color_2467E2));
            tabView1.setBackgroundResource(R.drawable.quote_sub_tab_bg1);
            tabView2.setTextColor(ColorTheme.getInstance().themeColorC);
            tabView2.setBackgroundResource(R.drawable.quote_sub_tab_bg2);
            tabView0.setTextColor(ColorTheme.getInstance().themeColorC);
            tabView0.setBackgroundResource(R.drawable.quote_sub_tab_bg2);
        }else if (GTConfig.instance().quoteChildZone == 0){
            tabView1.setTextColor(ColorTheme.getInstance().themeColorC);
            tabView1.setBackgroundResource(R.drawable.quote_sub_tab_bg2);
            tabView2.setTextColor(getResources().getColor(R.color.color_2467E2));
            tabView2.setBackgroundResource(R.drawable.quote_sub_tab_bg1);
            tabView0.setTextColor(ColorTheme.getInstance().themeColorC);
            tabView0.setBackgroundResource(R.drawable.quote_sub_tab_bg2);
        }else {
            tabView1.setTextColor(ColorTheme.getInstance().themeColorC);
            tabView1.setBackgroundResource(R.drawable.quote_sub_tab_bg2);
            tabView2.setTextColor(ColorTheme.getInstance().themeColorC);
            tabView2.setBackgroundResource(R.drawable.quote_sub_tab_bg2);
            tabView0.setTextColor(getResources().getColor(R.color.color_2467E2));
            tabView0.setBackgroundResource(R.drawable.quote_sub_tab_bg1);
        }
    }



    public void onHiddenChanged2() {

    }

    /**
     * 获取索引所在的视图
     */
    public View getChildViewAt(int index) {
        if (productList != null && quoteAdapter != null && quoteAdapter.getProductCount() > 0) {
            if (index > quoteAdapter.getProductCount() - 1) {
                index = quoteAdapter.getProductCount() - 1;
            }
            return productList.getChildAt(index);
        }
        return null;
    }

    /**
     * 更新视图
     */
    public void updateView() {
        if (quoteAdapter == null || emptyLayout == null || productList == null) {
            return;
        }
        if (quoteType.equals(String.valueOf(16))) {
            if (PromptHelper.loaded && RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))){
                quoteAnimView.setVisibility(View.GONE);
            }else {
                quoteAnimView.setVisibility(View.VISIBLE);
            }
        } else {
            if (RecordCache.getInstance().getFlag(""+quoteType)) {
                quoteAnimView.setVisibility(View.GONE);
            } else {
                quoteAnimView.setVisibility(View.VISIBLE);
            }
        }

        if (quoteType.equals(StringDecoder.decode("", ""))) {
            isAccountTypeZero = GTConfig.instance().getAccountType() == 0;
            if (isAccountTypeZero){
                selfGuestIcon.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.mipmap.theme_empty2);
                emptyIcon.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                productList.setVisibility(View.GONE);
                quoteAnimView.setVisibility(View.GONE);
                return;
            }else {
                selfGuestIcon.setVisibility(View.GONE);
                emptyImage.setImageResource(R.mipmap.theme_empty1);
                emptyIcon.setVisibility(View.VISIBLE);
            }
        }


        if (!productList.scrolling && !productList.dragging) {
            Handler handler = new Handler();
            quoteAdapter.loadProducts(GTConfig.instance().mSortType, handler, emptyLayout, productList);
        }

        // 设置标题
        if (ConfigManager.getInstance().isTrackingEnabled()) {
            // 游客
            if (GTConfig.instance().getAccountType() == 0) {
                selfNameView.setText(MainApplication.getAppString(R.string.quote_title_product));
            } else {
                selfNameView.setText(MainApplication.getAppString(R.string.quote_title_name));
            }
        } else {
            selfNameView.setText(MainApplication.getAppString(R.string.quote_title_product));
        }
    }


    /**
     * 添加页脚视图
     */
    public void addFooterView(RecyclerView recyclerView) {
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.list_footview_quote_item, recyclerView, false);
        if (quoteAdapter != null) {
            quoteAdapter.setHeaderView(footerView);
        }
    }


    /**
     * 初始化自选
     */
    public final void initSelfSpan() {
        if (!quoteType.equals(StringDecoder.decode("", ""))){
            return;
        }
        String content = MainApplication.getAppString(R.string.quote_title_self_product);
        Spannable spannable = new SpannableString(content);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getActivity().getResources().getColor(R.color.color_k));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                // 跳转登陆界面
                ActivityManager.toLoginResult(getActivity(), 200, 5);

            }
        }, 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        selfGuestIcon.setText(spannable);
        selfGuestIcon.setMovementMethod(LinkMovementMethod.getInstance());
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_new_quote_self;
    }



}
