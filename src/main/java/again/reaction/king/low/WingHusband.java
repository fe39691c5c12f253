package again.reaction.king.low;

import again.craft.screen.scope.DiningUrge;
import again.fashion.shirt.EssentialDistrict;

import am.investigator.back.okay.TownCutActivity;
import am.tooth.ParticipateStatus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quote4.QuoteAdapter;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import app.device2.DeviceUtils;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

import manner.definitely.platform.explode.MereHeadquarters;

import room.majority.habitat.box.ActiveEasy;

import sea.cash.often.distinct.MainApplication;

import widget.common.DialogClickListener;

import app.prompt.PromptHelper;

import cache2.RecordCache;

import engine.bridge.EngineBridge;

import app.click.TapGuard;

import app.strings.StringDecoder;

public class WingHusband extends RelativeLayout implements View.OnClickListener{
    public Activity activity;
    public MereHeadquarters leftTab, rightTab;
    public View leftTabIndicator, rightTabIndicator;

    //14：自选列表；16：推荐列表
    public int tabType = 14;

    //自选
    public View selfListLayout;
    public ParticipateStatus selfProductList;
    public TextView selfEmptyLayout;
    public ActiveEasy selfScrollPoints;
    public QuoteAdapter selfAdapter;
    //推荐
    public View recommendListLayout;
    public ParticipateStatus recommendProductList;
    public TextView recommendEmptyLayout;
    public ActiveEasy recommendScrollPoints;
    public QuoteAdapter recommendAdapter;

    public DialogClickListener btnClickListener;
    //根布局
    public View rootLayout;
    public TextView moreView;
    public View notifyLayout;
    public DiningUrge animLayout;
    public EssentialDistrict noticeTitleView;

    public WingHusband(Context context) {
        super(context);
        activity = (Activity) context;
    }

    public WingHusband(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
    }

    public WingHusband(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
    }

    /**
     * 设置ItemWidth，屏幕宽度减去边距后三等分
     *
     * @param RelativeLayout 产品底部
     */
    private void setItemWidth(RelativeLayout RelativeLayout) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) RelativeLayout.getLayoutParams();
        layoutParams.width = (int) (
                (
                        DeviceUtils.getInstance().getScreenWidth(activity)
                                - (44 * DeviceUtils.getInstance().getDensity(activity))
                )
                        / 3.0f
        );
    }

    /**
     * 初始化tab
     */
    public void initDefaultTab() {
        if (GTConfig.instance().getAccountType() == 0) {
            selectTab(R.id.main_top_left_tab);
        } else {
            if (GTConfig.instance().getBooleanValue(GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", ""), true)) {
                selectTab(R.id.main_top_left_tab);
            } else {
                selectTab(R.id.main_top_right_tab);
            }
        }
    }

    public void selectTab(int selectId) {
        if (selectId == R.id.main_top_left_tab) {
            leftTab.setSelected(true);
            rightTab.setSelected(false);
            leftTabIndicator.setSelected(true);
            rightTabIndicator.setSelected(false);
            leftTab.setTypeface(Typeface.DEFAULT_BOLD);
            rightTab.setTypeface(Typeface.DEFAULT);

            if (GTConfig.instance().getAccountType() == 0) {
                tabType = 16;
                selfListLayout.setVisibility(View.GONE);
                recommendListLayout.setVisibility(View.VISIBLE);
            } else {
                tabType = 14;
                selfListLayout.setVisibility(View.VISIBLE);
                recommendListLayout.setVisibility(View.GONE);
            }
        } else if (selectId == R.id.main_top_right_tab) {
            rightTab.setSelected(true);
            leftTab.setSelected(false);
            leftTabIndicator.setSelected(false);
            rightTabIndicator.setSelected(true);
            rightTab.setTypeface(Typeface.DEFAULT_BOLD);
            leftTab.setTypeface(Typeface.DEFAULT);
            tabType = 16;
            selfListLayout.setVisibility(View.GONE);
            recommendListLayout.setVisibility(View.VISIBLE);
        }

        updateIndicators();
        if (btnClickListener != null) {
            btnClickListener.onButtonClick(selectId);
        }
    }

    public final void initLists() {
        //--------------------------------- 自选 ------------------------------
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        selfProductList.setLayoutManager(mLayoutManager);
        selfAdapter = new QuoteAdapter(StringDecoder.decode("", ""), activity);
        selfProductList.setAdapter(selfAdapter);
        selfProductList.setProRecyclerScroll(selfScrollPoints);
        selfEmptyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.showPrideVoAddActivity(activity);
            }
        });

        View footerView = LayoutInflater.from(activity).inflate(R.layout.list_footview_home_quote_item, selfProductList, false);
        setItemWidth((RelativeLayout) footerView.findViewById(R.id.footer_layout));
        if (selfAdapter != null) {
            selfAdapter.addFooter(footerView);
        }
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.showPrideVoAddActivity(activity);
            }
        });

        //-------------------------------------- 推荐 ----------------------
        PromptHelper.loadIds(activity,false);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        recommendProductList.setLayoutManager(mLayoutManager1);
        recommendAdapter = new QuoteAdapter(StringDecoder.decode("", ""), activity);
        recommendProductList.setAdapter(recommendAdapter);
        recommendProductList.setProRecyclerScroll(recommendScrollPoints);
    }

    /**
     * 上报曝光信息
     * @param ids ID集合
     */
    public void reportProductExposure(ArrayList<Integer> ids) {
        ArrayList<Integer> items = new ArrayList<Integer>();
        if (ids != null) {
            items.addAll(ids);
        }
        List<Integer> productIds;
        if (tabType == 16) {
            productIds = PromptHelper.getIds();
        } else {
            productIds = RecordCache.getInstance().refreshVisibleIdsByType(tabType + "");
        }
        if (productIds != null) {
            items.addAll(productIds);
        }

        EngineBridge.getInstance().submitItems(items);
    }

    /**
     * 更新Item
     *
     * @param pos adapter 的 position
     */
    public void refreshItem(int pos) {
        if (tabType == 16) {
            if (recommendAdapter != null) {
                recommendAdapter.refreshQuote(pos);
            }
        } else {
            if (selfAdapter != null) {
                selfAdapter.refreshQuote(pos);
            }
        }
    }

    /**
     * 根据不同的情况切换界面，包括指示下标以及各种静态数据内容
     */
    public void updateIndicators() {
        if (GTConfig.instance().getAccountType() == 0) {
            rightTab.setVisibility(View.GONE);
            leftTab.setText(MainApplication.getAppString(R.string.home_recommend_text));
            rightTab.setText("");
        } else {
            rightTab.setVisibility(View.VISIBLE);
            leftTab.setText(MainApplication.getAppString(R.string.home_self_text));
            rightTab.setText(MainApplication.getAppString(R.string.home_recommend_text));
        }

        if (tabType == 16) {
            updateRecommendPager();
        } else {
            updateSelfPager();
        }
        if (PromptHelper.loaded && RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
            showNotice();
        }
    }

    /**
     * 推荐刷新
     */
    public final void updateRecommendPager() {
        if (recommendAdapter == null || recommendProductList == null) {
            return;
        }
        recommendAdapter.reload();
        int dataSize = recommendAdapter.getItemCount();
        int size = dataSize % 3 != 0 ? dataSize / 3 + 1 : dataSize / 3;
        recommendProductList.itemCount = dataSize;
        int selectedIndex = recommendProductList.page;
        if (selectedIndex >= size) {
            selectedIndex = size - 1;
        }
        recommendScrollPoints.setupWithTint(getContext(), size, selectedIndex, R.drawable.home_point_unselected, R.drawable.home_point_selected, false);
        if (PromptHelper.loaded && RecordCache.getInstance().getFlag(StringDecoder.decode("",""))) {
            animLayout.setVisibility(View.GONE);
            moreView.setVisibility(View.VISIBLE);
            notifyLayout.setVisibility(View.VISIBLE);
            if (recommendAdapter.getItemCount() < 1) {//添加空白图  屏蔽底部页面
                recommendProductList.setVisibility(View.INVISIBLE);
                recommendEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                recommendProductList.setVisibility(View.VISIBLE);
                recommendEmptyLayout.setVisibility(View.GONE);
            }
        } else {
            recommendProductList.setVisibility(View.INVISIBLE);
            recommendEmptyLayout.setVisibility(View.GONE);

            animLayout.setVisibility(View.VISIBLE);
            moreView.setVisibility(View.INVISIBLE);
            notifyLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 自选刷新
     */
    public final void updateSelfPager() {
        if (selfAdapter == null || selfProductList == null) {
            return;
        }
        selfAdapter.reload();
        int dataSize = selfAdapter.getItemCount();
        int size = dataSize % 3 != 0 ? dataSize / 3 + 1 : dataSize / 3;
        selfProductList.itemCount = dataSize;
        int selectedIndex = selfProductList.page;
        if (selectedIndex >= size) {
            selectedIndex = size - 1;
        }
        selfScrollPoints.setupWithTint(getContext(), size, selectedIndex, R.drawable.home_point_unselected, R.drawable.home_point_selected, false);
        if (RecordCache.getInstance().getFlag(tabType + "")) {
            animLayout.setVisibility(View.GONE);
            moreView.setVisibility(View.VISIBLE);
            notifyLayout.setVisibility(View.VISIBLE);
            if (selfAdapter.getItemCount() < 2) {
                selfProductList.setVisibility(View.INVISIBLE);
                selfEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                selfProductList.setVisibility(View.VISIBLE);
                selfEmptyLayout.setVisibility(View.GONE);
            }
        } else {
            animLayout.setVisibility(View.VISIBLE);
            moreView.setVisibility(View.INVISIBLE);
            notifyLayout.setVisibility(View.INVISIBLE);
            selfProductList.setVisibility(View.INVISIBLE);
            selfEmptyLayout.setVisibility(View.GONE);
        }
    }

    public void setNoticeExpanded( boolean isExpand){
        if( isExpand ){
            if( noticeTitleView != null ){
                noticeTitleView.startFlipping();
            }
        }else{
            if( noticeTitleView != null ){
                noticeTitleView.stopFlipping();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if( TapGuard.isRapidTap() ){
            return;
        }
        int id = view.getId();
        if( id == R.id.main_top_left_tab ){
            GTConfig.instance().setBooleanValue( GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", ""), true );
            selectTab( R.id.main_top_left_tab );
        }else if( id == R.id.main_top_right_tab ){
            GTConfig.instance().setBooleanValue( GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", ""), false );
            selectTab( R.id.main_top_right_tab );
        }else if( id == R.id.more_view ){
            TownCutActivity activity = (TownCutActivity ) this.activity;
            if( activity != null ){
                if( tabType == 16 ){
                    activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }else{
                    activity.selectTab( StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            }
        }else if( id == R.id.empty_layout){
            ActivityManager.showPrideVoAddActivity(activity);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        rootLayout = findViewById(R.id.root_layout);
        leftTab = (MereHeadquarters) findViewById(R.id.main_top_left_tab);
        leftTab.setOnClickListener(this);
        leftTab.setSelected(true);
        rightTab = (MereHeadquarters) findViewById(R.id.main_top_right_tab);
        rightTab.setOnClickListener(this);
        leftTabIndicator = findViewById(R.id.main_top_left_inc);
        rightTabIndicator = findViewById(R.id.main_top_right_inc);
        moreView = (TextView)findViewById(R.id.more_view);
        moreView.setOnClickListener(this);
        selfListLayout = findViewById(R.id.self_list_layout);
        selfProductList = (ParticipateStatus) findViewById(R.id.lv_product_list);
        selfEmptyLayout = (TextView) findViewById(R.id.empty_layout);
        selfEmptyLayout.setOnClickListener(this);
        selfScrollPoints = (ActiveEasy) findViewById(R.id.scrollPoints);
        recommendListLayout = findViewById(R.id.recommend_list_layout);
        recommendProductList = (ParticipateStatus) findViewById(R.id.recommend_product_list);
        recommendEmptyLayout = (TextView) findViewById(R.id.recommend_empty_layout);
        recommendScrollPoints = (ActiveEasy) findViewById(R.id.recommend_scrollPoints);
        notifyLayout = findViewById(R.id.notify_layout);
        noticeTitleView = (EssentialDistrict)findViewById(R.id.notify_title_view);
        animLayout = (DiningUrge) findViewById(R.id.animLayout);
        animLayout.setOnClickListener(this);
        initLists();
        //初始化默认的tab
        initDefaultTab();
        animLayout.setVisibility(View.VISIBLE);
        moreView.setVisibility(View.INVISIBLE);
        notifyLayout.setVisibility(View.INVISIBLE);
    }

    public void showNotice(){
        noticeTitleView.setNoticeList( PromptHelper.buildMessages(), R.color.color_c, 12.5f, 1, true );
    }

    public void setBtnClickListener(DialogClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }
}
