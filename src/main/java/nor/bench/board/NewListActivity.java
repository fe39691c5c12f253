package nor.bench.board;

import again.craft.screen.scope.DiningUrge;

import am.investigator.back.okay.TownCutActivity;
import am.minority.ultimately.prison.PainDiscourse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountApi;
import app.base4.BaseActivity;
import app.cache.ObjectStore;
import app.config2.RemoteConfigManager;
import account3.LoginDialog;
import app.time2.TimeUtils;
import oe.HomeMenuHelper;
import app.json2.JsonPayloadParser;
import log.AppLog;
import app.task.model.ParamBundle;
import app.network3.ApiRequester;
import cache2.RecordCache;
import app.request.RequestDispatcher;
import app.settings2.SettingsMenuHandler;
import app.strings.StringDecoder;
import app.time.TimeFormatter;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import widget.common.DialogClickListener;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import manner.permanent.ask.deer.MessageListResponse;
import manner.permanent.considerable.dialogue.Wallets;

import sea.cash.often.distinct.MainApplication;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

/**
 * 类描述 公告列表
 */
public class NewListActivity extends BaseActivity {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public PainDiscourse emptyLayout;
    public DiningUrge loadingAnim;

    public MessageAdapter adapter;
    public String type;
    public final String titleExtraKey = StringDecoder.decode("", "");
    public final String typeExtraKey = StringDecoder.decode("", "");
    public String title;
    public List<MessageListResponse.Result> items = new ArrayList<>();

    public int currentPage = 1;//当前页码
    public int totalPages = 0;

    public RequestDispatcher presenter;
    public ApiRequester dataLoader;
    public static final String TAG = StringDecoder.decode("", "") + NewListActivity.class.getSimpleName();
    public String detailType = StringDecoder.decode("", "");
    public Handler handler = new Handler();
    public int firstPage = 1;

    public final void showEmptyView() {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setBtn(RemoteConfigManager.getInstance().currentGUrl, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFirstPage();
                }
            });
        }
        if (recyclerView != null){
            recyclerView.setVisibility(View.GONE);
        }
        if (loadingAnim != null){
            loadingAnim.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        setResult(-1, new Intent());
        super.finish();
    }

    @Override
    public void initLayoutView() {
        emptyLayout = (PainDiscourse) findViewById(R.id.noMessageLayout);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.newsListSmartRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.newsListRecyclerView);
        loadingAnim = (DiningUrge) findViewById(R.id.newsAnim);
        presenter = new RequestDispatcher(this);
        dataLoader = new ApiRequester(presenter);
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_news_list;
    }

    @Override
    public void initViewData() {
        Intent intent = getIntent();
        type = intent.getStringExtra(typeExtraKey);
        title = intent.getStringExtra(titleExtraKey);
        if (TextUtils.isEmpty(type)) {
            finish();
        }

        updateEmptyState();
        setupTitleBar();
        setupRecyclerView();
        setupRefresh();
    }

    public final void showMessageDetail(String title, String id, String url) {
        SettingsMenuHandler handler = new SettingsMenuHandler();
        ParamBundle bundle = handler.createItem(StringDecoder.decode("", ""), title, url);
        bundle.putBoolean(StringDecoder.decode("", ""), Boolean.TRUE);
        bundle.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_message_details));
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        bundle.putString(StringDecoder.decode("", ""), id);
        ActivityManager.showWebPageActivity(this, bundle);
    }

    public final void updateEmptyState() {
        if (!NetworkUtils.isNetworkOnline()) {
            showEmptyView();
        } else {
            emptyLayout.setEmptyTitle(MainApplication.getAppString(R.string.no_message));
        }
    }

    public void setupRecyclerView() {
        adapter = new MessageAdapter(this.items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageListResponse.Result item = (MessageListResponse.Result) adapter.getItem(position);
                String pkId = String.valueOf(item.id);

                String url = StringDecoder.decode("", "") + pkId;
                if (type.equals(StringDecoder.decode("", ""))
                        || type.equals(StringDecoder.decode("", ""))
                        || type.equals(StringDecoder.decode("", ""))
                        || type.equals(StringDecoder.decode("", ""))
                        || type.equals(StringDecoder.decode("", ""))) {
                    //公告阅读添加阅读记录
                    new AccountApi().submitUserRecord(mContext, pkId, StringDecoder.decode("", ""), 2);
                } else {
                    pkId = "";
                }
                showMessageDetail(item.title, pkId, url);
                item.isRead = true;
                adapter.notifyItemChanged(position);
            }
        });
    }

    public final void setupRefresh() {
        loadFirstPage();

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(3000);
                loadFirstPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                loadNextPage();
            }
        });
    }

    public final void setupTitleBar() {
        mTitleBar.titleText.setText(title);
        mTitleBar.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int viewId) {
                if (viewId == R.id.title_left_btn) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void updateEmptyView(int currentPage, List<MessageListResponse.Result> results) {
        if (currentPage == 1 && results != null && results.size() > 0) {
            if (emptyLayout.getVisibility() == View.VISIBLE) {
                emptyLayout.setVisibility(View.GONE);
            }
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setBtnVisibility(View.GONE);
        }
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle bundle) throws Exception {
                        if (emptyLayout != null && emptyLayout.getVisibility() == View.VISIBLE){
                            loadFirstPage();
                        }
                    }
                }));
    }

    public class MessageAdapter extends BaseQuickAdapter<MessageListResponse.Result, BaseViewHolder> {

        public MessageAdapter(@Nullable List<MessageListResponse.Result> data) {
            super(R.layout.item_news_list, data);
        }

        @Override
        public void convert(@NonNull final BaseViewHolder helper, final MessageListResponse.Result item) {
            try {
                TextView tvNewsTitle = helper.getView(R.id.tv_news_title);
                ImageView ivDot = helper.getView(R.id.item_red);
                TextView tvNewsTime = helper.getView(R.id.tv_news_time);
                TextView tvContent = helper.getView(R.id.tv_news_content);
                TextView tvCheckDetail = helper.getView(R.id.tv_message_details);
                View underline = helper.getView(R.id.underline);
                boolean isRead = item.isRead;
                String newsTitle = item.title;
                String newsContent = item.content;
                String newsTime = item.updateDate;
                int redEndIndex = 0;
                SpannableString builder = new SpannableString(newsTitle);
                if (newsTitle.contains(StringDecoder.decode("", ""))
                        && newsTitle.contains(StringDecoder.decode("", ""))) {
                    String[] split = newsTitle.split(StringDecoder.decode("", ""));
                    redEndIndex = split[0].length() + 1;
                }
                if (!isRead && TimeUtils.isLoggedIn()) {
                    ivDot.setVisibility(View.VISIBLE);
                    if (redEndIndex > 0) {
                        builder.setSpan(new ForegroundColorSpan(mContext.getResources().
                                        getColor(R.color.color_k)),
                                0, redEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_b)),
                                redEndIndex, newsTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_b)),
                                0, newsTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    ivDot.setVisibility(View.GONE);
                    builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_b)),
                            0, newsTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                tvNewsTitle.setText(builder);
                tvContent.setText(newsContent);
                if ("".equals(newsTime)) {
                    tvNewsTime.setVisibility(View.INVISIBLE);
                } else {
                    tvNewsTime.setVisibility(View.VISIBLE);
                    tvNewsTime.setText(TimeFormatter.getInstance().formatSecondsShort(Long.parseLong(newsTime) / 1000));
                }

                if (item.clickType != null) {
                    if (type.equals(detailType)) {
                        tvCheckDetail.setVisibility(View.VISIBLE);
                        underline.setVisibility(View.VISIBLE);
                        if (item.clickType.equals("") || item.clickType.equals(StringDecoder.decode("", ""))) {
                            tvCheckDetail.setText(MainApplication.getAppString(R.string.look_details));
                        } else {
                            tvCheckDetail.setText(MainApplication.getAppString(R.string.look_success));
                        }
                    } else {
                        if (item.clickType.equals(StringDecoder.decode("", ""))
                                || item.clickType.equals(StringDecoder.decode("", ""))
                                || item.clickType.equals(StringDecoder.decode("", ""))
                                || item.clickType.equals(StringDecoder.decode("", ""))
                                || item.clickType.equals(StringDecoder.decode("", ""))
                        ) {
                            tvCheckDetail.setText(MainApplication.getAppString(R.string.look_details));
                            tvCheckDetail.setVisibility(View.VISIBLE);
                            underline.setVisibility(View.VISIBLE);
                        } else if (item.clickType.equals(StringDecoder.decode("", ""))) {
                            tvCheckDetail.setText(MainApplication.getAppString(R.string.look_verify));
                            tvCheckDetail.setVisibility(View.VISIBLE);
                            underline.setVisibility(View.VISIBLE);
                        } else if (item.clickType.equals(StringDecoder.decode("", ""))) {
                            tvCheckDetail.setText(MainApplication.getAppString(R.string.look_learn));
                            tvCheckDetail.setVisibility(View.VISIBLE);
                            underline.setVisibility(View.VISIBLE);
                        } else if (item.clickType.contains(StringDecoder.decode("", ""))) {
                            tvCheckDetail.setText(MainApplication.getAppString(R.string.look_deposit));
                            tvCheckDetail.setVisibility(View.VISIBLE);
                            underline.setVisibility(View.VISIBLE);
                        } else if (item.clickType.contains(StringDecoder.decode("", ""))) {
                            tvCheckDetail.setText(MainApplication.getAppString(R.string.look_use));
                            tvCheckDetail.setVisibility(View.VISIBLE);
                            underline.setVisibility(View.VISIBLE);
                        } else {
                            tvCheckDetail.setVisibility(View.GONE);
                            underline.setVisibility(View.GONE);
                        }
                    }
                } else {
                    tvCheckDetail.setVisibility(View.GONE);
                    underline.setVisibility(View.GONE);
                }

                tvCheckDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimeUtils.isWithinWindow()) return;
                        if (item.clickType != null) {
                            if (item.clickType.equals(StringDecoder.decode("", ""))) {
                                String symbolId = item.symbolId;
                                if (!TextUtils.isEmpty(symbolId)) {
                                    int idI = JsonPayloadParser.parseIntKey(symbolId);
                                    ParamBundle data = RecordCache.getInstance().getItemById(idI);
                                    if (data == null || data.getInt(StringDecoder.decode("", "")) == 0) {
                                        showToastPopWindow(MainApplication.getAppString(R.string.bulletin_quote_tips));
                                    } else {
                                        ActivityManager.showChartActivity((Activity) mContext, idI,
                                                data.getInt(StringDecoder.decode("", "")), 0, null);
                                    }
                                }
                            } else if (item.clickType.equals(StringDecoder.decode("", ""))) {
                                TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                                if (activity != null){
                                    activity.selectTab(StringDecoder.decode("", ""), "");
                                }
                            } else {
                                final int type = GTConfig.instance().getAccountType();

                                boolean isVisitor = type == 0;
                                //true 用户是访客；false 用户已登入(除访客以外的任何其他身份)
                                boolean isRegular = GTConfig.instance().getAccountType() == 2;
                                //true 用户是普通用户；false 用户不是普通用户(除普通用户以外的任何其他身份)
                                if (isVisitor) {
                                    ActivityManager.toLoginResult((Activity) mContext, 202, 2);
                                } else {
                                    if (isRegular) {
                                        showNoticePopup((Activity) mContext);
                                    } else {
                                        if (item.clickType.equals("") || item.clickType.equals(StringDecoder.decode("", ""))) {
                                            ActivityManager.showActivityIndex(NewListActivity.this);
                                        } else if (item.clickType.equals(StringDecoder.decode("", ""))) {
                                            setResult(207);
                                            NewListActivity.super.finish();
                                        } else if (item.clickType.equals(StringDecoder.decode("", ""))) {
                                            ActivityManager.toKycActivity((Activity) mContext);
                                        } else if (item.clickType.equals(StringDecoder.decode("", ""))
                                                || item.clickType.contains(StringDecoder.decode("", ""))
                                        ) {
                                            ActivityManager.showDeposit(mContext, 0.0);
                                        } else if (item.clickType.equals(StringDecoder.decode("", ""))) {
                                            ActivityManager.toKycActivity((Activity) mContext);
                                        } else if (item.clickType.equals(StringDecoder.decode("", ""))) {
                                            ActivityManager.showCouponManagementActivity((Activity) mContext);
                                        } else if (item.clickType.equals(StringDecoder.decode("", ""))) {
                                            ActivityManager.showTransferActivity((Activity) mContext, Wallets.WalletType.UT);
                                        } else if (item.clickType.equals(StringDecoder.decode("", ""))) {
                                            ActivityManager.showMainTabTop((Activity) mContext, StringDecoder.decode("", ""), 0);
                                        } else if (item.clickType.equals(StringDecoder.decode("", ""))) {
                                            ActivityManager.showDrawListActivity((Activity) mContext, StringDecoder.decode("", ""));
                                        } else if (item.clickType.equals(StringDecoder.decode("", ""))) {
                                            String symbolId = item.symbolId;
                                            if (!TextUtils.isEmpty(symbolId)) {
                                                int idI = JsonPayloadParser.parseIntKey(symbolId);
                                                ParamBundle bundle = new ParamBundle();
                                                bundle.putInt(StringDecoder.decode("", ""), idI);
                                                ActivityManager.showChatDetailActivity((Activity) mContext, bundle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    public void loadMessages(int currentPage) {
        dataLoader.requestCharity(currentPage, type, new RequestDispatcher.ResultListener() {
            @Override
            public void onResult(RequestDispatcher.RequestResult result) {
                if (NewListActivity.this.currentPage == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (result.needsParse) {
                    if (loadingAnim != null){
                        loadingAnim.setVisibility(View.GONE);
                    }
                    refreshLayout.setVisibility(View.VISIBLE);
                    if (recyclerView != null){
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    if (result.parsedBody instanceof MessageListResponse) {
                        MessageListResponse response = (MessageListResponse) result.parsedBody;
                        MessageListResponse.Data data = response.data;
                        if (data != null) {
                            List<MessageListResponse.Result> resultList = data.result;
                            if (resultList != null) {
                                if (NewListActivity.this.currentPage == 1) {
                                    updateEmptyView(NewListActivity.this.currentPage, resultList);
                                    adapter.setNewData(data.result);
                                } else {
                                    adapter.addData(resultList);
                                }

                                if (NewListActivity.this.currentPage > data.totalPage) {
                                    //已经是最后一页
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }

                                NewListActivity.this.currentPage++;
                                totalPages = data.totalPage;
                            }
                        }
                    }
                } else {
                    AppLog.logError(TAG,result.needsParse +StringDecoder.decode("", "")+result.errorMessage);
                    showEmptyView();
                }
            }
        });
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        loadMessages(currentPage);
    }

    /**
     * 加载第一页数据
     */
    public void loadFirstPage() {
        currentPage = 1;
        loadMessages(currentPage);
    }

    public final void showNoticePopup(Activity activity) {
        HomeMenuHelper.loginRequested = true;
        new LoginDialog(activity).show(2, StringDecoder.decode("", ""));
    }

}
