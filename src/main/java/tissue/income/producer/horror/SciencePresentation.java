package tissue.income.producer.horror;

import again.craft.screen.scope.DiningUrge;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.AppApi;
import app.batch.ChunkBatch;
import app.chart11.ChartConfig;
import app.config2.RequestCallback;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import hyh.ph.bn.R;

import cache2.RecordCache;

import manner.approach.account.legacy.ChildhoodRare;

public class SciencePresentation extends RelativeLayout {

    public Activity activity;
    public View contentLayout;
    public View firstLayout;

    public TextView titleView1, titleView2, tipsView1;
    public TextView buyTitle, sellTitle;

    public DiningUrge animView;

    public ChildhoodRare ratioDrawView;

    //数据请求 start========
    public AppApi indexRequester;
    public ChunkBatch indexData;
    public String queryValue = "";
    public ParamBundle productInfo;
    public int productId, productType;
    //数据请求 end ==========

    public SciencePresentation(Context context) {
        super(context);
        initViews(context, null);
    }

    public SciencePresentation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public SciencePresentation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public final void initViews(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.chart_view_ratio, this, true);

        activity = (Activity) context;
        contentLayout = rootView.findViewById(R.id.content_layout);
        firstLayout = rootView.findViewById(R.id.layout1);

        titleView1 = rootView.findViewById(R.id.title_view1);
        titleView2 = rootView.findViewById(R.id.title_view2);
        tipsView1 = rootView.findViewById(R.id.title_tips1);

        buyTitle = rootView.findViewById(R.id.title_buy);
        sellTitle = rootView.findViewById(R.id.title_sell);

        ratioDrawView = rootView.findViewById(R.id.ratio_draw_view);
        animView = rootView.findViewById(R.id.anim_view);

        //主题处理
        applyTheme(ChartConfig.loaded);

        //初始化指数数据
        indexData = new ChunkBatch();
        indexRequester = new AppApi();
    }

    public void applyTheme(boolean isDarkMode) {
        if (isDarkMode) {

            titleView1.setTextColor(getResources().getColor(R.color.color_e));
            titleView2.setTextColor(getResources().getColor(R.color.color_night_CCD4E1));
            tipsView1.setTextColor(getResources().getColor(R.color.color_c));

            buyTitle.setTextColor(getResources().getColor(R.color.color_night_CCD4E1));
            sellTitle.setTextColor(getResources().getColor(R.color.color_night_CCD4E1));


            animView.setImageSrc(R.mipmap.icon_anim_chart_data_1_dark);

        } else {

            titleView1.setTextColor(getResources().getColor(R.color.color_b));
            titleView2.setTextColor(getResources().getColor(R.color.color_b));
            tipsView1.setTextColor(getResources().getColor(R.color.color_c));

            buyTitle.setTextColor(getResources().getColor(R.color.color_b));
            sellTitle.setTextColor(getResources().getColor(R.color.color_b));

            animView.setImageSrc(R.mipmap.icon_anim_chart_data_1);
        }
    }

    public final void refreshVisibility() {
        if (indexData != null) {
            if (indexData.getItemCount() < 5) {//数据不够，不显示多空比强弱图
                ratioDrawView.setVisibility(View.GONE);
                animView.setVisibility(View.GONE);
                firstLayout.setVisibility(View.GONE);

                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
                ratioDrawView.setVisibility(View.VISIBLE);
                firstLayout.setVisibility(View.VISIBLE);
                animView.setVisibility(View.GONE);
                ratioDrawView.setDataItemResult(indexData);
                ratioDrawView.refresh();
            }
        }
    }

    public void setProduct(int productId, int productType) {
        this.productId = productId;
        this.productType = productType;

        productInfo = RecordCache.getInstance().getItemById(productId);

        ratioDrawView.setVisibility(View.GONE);
        this.firstLayout.setVisibility(View.GONE);
        animView.setVisibility(View.VISIBLE);

        if (productInfo != null) {
            queryValue = productInfo.getString(StringDecoder.decode("", ""));
            getIndexData();
        }
    }

    public static void refresh(SciencePresentation view) {
        view.refreshVisibility();
    }

    //======== Net Request Start ========

    private void getIndexData() {
        indexRequester.fetchAnnouncements(activity, queryValue, new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                indexData.reset();
                JsonUtils.addJsonValues(indexData, obj);
                SciencePresentation.this.refresh(SciencePresentation.this);
            }

            @Override
            public void onFailure(String req, String errMsg) {
            }
        });
    }

    //======== Net Request End ========

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }
}
