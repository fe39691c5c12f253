package app.pridevo;

import again.craft.screen.scope.DiningUrge;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base6.BaseFragment;
import app.analytics.RxBus;
import cache2.RecordCache;
import app.click.TapGuard;
import engine.bridge.EngineBridge;
import app.prompt.PromptHelper;
import app.quote3.QuoteListAdapter;
import ui.reminder.IdleReminderManager;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;
import hyh.ph.bn.R;
import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import therapy.historical.background.arise.OtherIndian;

public class PrideVoFragment extends BaseFragment {

    public String pageSize = String.valueOf(16);
    public boolean loadOnStart=false;// 是否数据初始化

    public final String key= StringDecoder.decode("","");


    public QuoteListAdapter adapter;
    public LinearLayoutManager layoutManager;
    public TextView selfNameView; // 自选名称栏

    public static PrideVoFragment newInstance(String pageSize,boolean loadOnStart){
        PrideVoFragment fragment=new PrideVoFragment();
        Bundle bundle=new Bundle();
        bundle.putString(StringDecoder.decode("",""),pageSize);
        bundle.putBoolean(StringDecoder.decode("",""),loadOnStart);
        fragment.setArguments(bundle);
        return fragment;
    }

    public boolean paused=false;

    public LinearLayout titleLayout;
    public DiningUrge quoteAnim;
    public LinearLayout emptyLayout;
    public TextView emptyIcon;// 空布局（没有数据）

    public OtherIndian productList; // 行情列表

    /**
     * 初始化界面
     */
    @Override
    public void initViews() {
        titleLayout=(LinearLayout)rootView.findViewById(R.id.title_layout);
        quoteAnim=(DiningUrge)rootView.findViewById(R.id.quote_anim);
        productList=(OtherIndian)rootView.findViewById(R.id.lv_product_list);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.empty_layout);
        emptyIcon = (TextView) rootView.findViewById(R.id.empty_icon);
        selfNameView=(TextView)rootView.findViewById(R.id.tv_fg_quote_self_name);
        selfNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSortType();
            }
        });
        layoutManager=new LinearLayoutManager(getActivity());
        productList.setLayoutManager(layoutManager);
        emptyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.showPrideVoAddActivity(getActivity());
            }
        });
    }

    @Override
    public void initData() {
        adapter=new QuoteListAdapter(getActivity());
        productList.setAdapter(adapter);
        productList.setVisibility(View.GONE);
        updateSortIcon();
        if (loadOnStart){
            loadData();
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        loadData();
    }

    @Override
    public void onProgress(int progress) {
        super.onProgress(progress);
        if (productList != null && productList.scrolling == false
                && productList.touching == false && !paused) {
            if (isHidden()||adapter==null) {
                return;
            }
            if (layoutManager != null) {
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                adapter.refreshQuoteItem(progress,firstVisibleItem,lastVisibleItem);
            }
        }
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance()
                .observe(StringDecoder.decode("",""), Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object data) throws Exception {
                        paused=true;
                    }
                }));
        addDisposable(RxBus.getInstance()
                .observe(StringDecoder.decode("",""), Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object data) throws Exception {
                        paused=false;
                    }
                }));
        addDisposable(RxBus.getInstance()
                .observeSticky(StringDecoder.decode("",""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle data) throws Exception {
                        if(getUserVisibleHint()) {
                            loadData();
                        }
                    }
                }));

        addDisposable(RxBus.getInstance()
                .observeSticky(StringDecoder.decode("",""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle data) throws Exception {
                        if(getUserVisibleHint()) {
                            onShow();
                            onHide();
                        }
                    }
                }));

        addDisposable(RxBus.getInstance()
                .observe(StringDecoder.decode("",""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle data) throws Exception {
                        if(getUserVisibleHint()) {
                            onHide();
                        }
                    }
                }));
        addDisposable(RxBus.getInstance()
                .observe(StringDecoder.decode("",""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle data) throws Exception {
                        if (isResumed() && getUserVisibleHint() == true && data != null) {
                            onProgress(data.getInt(StringDecoder.decode("","")));
                        }
                    }
                }));
    }

    /**
     * 读取参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            pageSize=getArguments().getString(StringDecoder.decode("",""));
            loadOnStart=getArguments().getBoolean(StringDecoder.decode("",""));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_new_quote_self;
    }

    @Override
    public void onShow() {
        EngineBridge.getInstance().submitItems(PromptHelper.getIds());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            loadData();
        }
    }


    public final void hideQuoteAnimLater() {
        titleLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (RecordCache.getInstance().itemsById != null
                        && RecordCache.getInstance().itemsById.entrySet().size() > 0
                        && quoteAnim.getVisibility() == View.VISIBLE) {
                    quoteAnim.setVisibility(View.GONE);
                }
            }
        }, 10);
    }

    public void toggleSortType(){
        if (TapGuard.isRapidTap()) {
            return;
        }
        if (adapter!=null&&adapter.getItemCount() >= 2){
            if (GTConfig.instance().mSortType==0){
                GTConfig.instance().mSortType=2;
                selfNameView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.theme_quote_sortdown,0);
            }else if (GTConfig.instance().mSortType==2){
                GTConfig.instance().mSortType=1;
                selfNameView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.theme_quote_sortup,0);
            }else if (GTConfig.instance().mSortType==1){
                GTConfig.instance().mSortType=0;
                selfNameView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.theme_quote_sortstay,0);
            }
            if (adapter!=null){
                Handler mHandler = new Handler();
                adapter.loadQuotes(GTConfig.instance().mSortType,mHandler,emptyLayout,productList);
            }
        }
    }

    /**
     * 当界面可见性改变时调用
     *
     * @param isVisibleToUser 当fragment可见时为true，否则为false
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            IdleReminderManager.getInstance().tryShowPrompt();
            onShow();
            updateSortIcon();
            loadData();
        }
    }

    public void loadData(){
        if (adapter == null || emptyLayout == null || productList == null) {
            return;
        }
        if (PromptHelper.loaded) {
            if (RecordCache.getInstance().getFlag(StringDecoder.decode("",""))) {
                hideQuoteAnimLater();
            } else {
                quoteAnim.setVisibility(View.VISIBLE);
            }
        }
        else {
            quoteAnim.setVisibility(View.VISIBLE);
        }
        if(!productList.scrolling&&!productList.touching) {
            Handler mHandler = new Handler();
            adapter.loadQuotes(GTConfig.instance().mSortType, mHandler, emptyLayout, productList);
        }
    }

    /**
     * 更新排序图标
     */
    public final void updateSortIcon() {
        if(selfNameView==null) {
            return;
        }
        if (GTConfig.instance().mSortType==0){
            selfNameView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.theme_quote_sortstay,0);
        }else if (GTConfig.instance().mSortType==2){
            selfNameView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.theme_quote_sortdown,0);
        }else if (GTConfig.instance().mSortType==1){
            selfNameView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.theme_quote_sortup,0);
        }
    }
}
