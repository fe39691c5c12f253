package again.impose.red;

import again.craft.screen.scope.DiningUrge;

import am.minority.incentive.assign.PushSettingResponse;
import am.minority.ultimately.prison.PainDiscourse;

import adapter.BaseAdapter2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base4.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;

import app.config2.RemoteConfigManager;

import app.divider.DividerItemDecoration2;

import holder.AmountViewHolder;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import widget.common.DialogClickListener;

import app.network3.ApiRequester;

import app.request.RequestDispatcher;

import app.analytics.RxBus;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

/**
 * 推送消息管理
 */
public class PushManagerActivity extends BaseActivity {

    public PushAdapter pushAdapter;
    public ApiRequester model;
    public RequestDispatcher presenter;
    public DiningUrge animLayout;
    public RecyclerView recyclerView;
    public PainDiscourse emptyView;
    public ArrayList<PushSettingResponse.PushBean.DetailListBean> detailList = new ArrayList<>();

    @Override
    public int getLayoutView() {
        return R.layout.activity_push_manager;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_e)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initLayoutView() {
        recyclerView = (RecyclerView) findViewById(R.id.pushManagerRecyclerView);
        emptyView = (PainDiscourse) findViewById(R.id.noMessageLayout);
        animLayout = (DiningUrge) findViewById(R.id.animLayout);
        presenter = new RequestDispatcher(this);
        model = new ApiRequester(presenter);
    }

    @Override
    public void initViewData() {
        pushAdapter = new PushAdapter(model, detailList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(pushAdapter);
        DividerItemDecoration2 itemDecoration = new DividerItemDecoration2(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.custom_divider_1));
        recyclerView.addItemDecoration(itemDecoration);
        loadPushList();
        initTitleBar();
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) throws Exception {
                if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                    loadPushList();
                }
            }
        }));
    }

    public final void showEmptyState() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setBtn(RemoteConfigManager.getInstance().currentHUrl, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadPushList();
                }
            });
        }
        if (recyclerView != null) recyclerView.setVisibility(View.GONE);
        if (animLayout != null) animLayout.setVisibility(View.GONE);
    }

    public void loadPushList() {
        recyclerView.setVisibility(View.GONE);
        //获取推送列表
        model.requestRail(new RequestDispatcher.ResultListener() {
            @Override
            public void onResult(RequestDispatcher.RequestResult result) {
                animLayout.setVisibility(View.GONE);
                if (result.needsParse && result.parsedBody instanceof PushSettingResponse) {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    PushSettingResponse pushMessageOb = (PushSettingResponse) result.parsedBody;
                    if (pushMessageOb.data != null) {
                        ArrayList<PushSettingResponse.PushBean.DetailListBean> list = new ArrayList<>();
                        for (int i = 0; i < pushMessageOb.data.getDetailList().size(); i++) {
                            PushSettingResponse.PushBean.DetailListBean detailListBean = (PushSettingResponse.PushBean.DetailListBean) pushMessageOb.data.getDetailList().get(i);
                            if (StringDecoder.decode("", "").equals(detailListBean.getType())) {
                                list.add(detailListBean);
                            }
                        }
                        pushAdapter.setNewData(list);
                    }
                } else {
                    showEmptyState();
                }
            }
        });
    }

    public final void initTitleBar() {
        mTitleBar.titleText.setText(MainApplication.getAppString(R.string.push_manager));
        mTitleBar.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int buttonId) {
                if (buttonId == R.id.title_left_btn) {
                    finish();
                }
            }
        });
    }

    public class PushAdapter extends BaseAdapter2<PushSettingResponse.PushBean.DetailListBean, AmountViewHolder> {

        public ApiRequester model;

        public PushAdapter(ApiRequester model, @Nullable List<PushSettingResponse.PushBean.DetailListBean> data) {
            super(R.layout.item_push_manager, data);
            this.model = model;
        }

        @Override
        public AmountViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            AmountViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
            CheckBox pushManagerSwitchBtn = (CheckBox) baseViewHolder.getView(R.id.pushManagerSwitchBtn);
            pushManagerSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                    if (!(buttonView.getTag() instanceof PushSettingResponse.PushBean.DetailListBean))
                        return;
                    final PushSettingResponse.PushBean.DetailListBean detailListBean = (PushSettingResponse.PushBean.DetailListBean) buttonView.getTag();
                    final String status = detailListBean.getStatus();
                    if (isChecked) {
                        detailListBean.setStatus(StringDecoder.decode("", ""));
                    } else {
                        detailListBean.setStatus(StringDecoder.decode("", ""));
                    }
                    model.requestToggle(isChecked, detailListBean.getId(), new RequestDispatcher.ResultListener() {
                        @Override
                        public void onResult(RequestDispatcher.RequestResult result) {
                            if (!result.needsParse) {
                                detailListBean.setStatus(status);
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
            return baseViewHolder;
        }

        @Override
        public void convert(@androidx.annotation.NonNull AmountViewHolder helper, PushSettingResponse.PushBean.DetailListBean item) {
            helper.setText2(R.id.pushManagerTxt, item.getTitle() + "");
            CheckBox pushManagerSwitchBtn = (CheckBox) helper.getView(R.id.pushManagerSwitchBtn);
            pushManagerSwitchBtn.setTag(null);
            if (StringDecoder.decode("", "").equals(item.getStatus())) {
                pushManagerSwitchBtn.setChecked(true);
            } else {
                pushManagerSwitchBtn.setChecked(false);
            }
            pushManagerSwitchBtn.setTag(item);
        }
    }
}
