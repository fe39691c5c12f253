package nor.toy.dismiss;

import again.craft.screen.scope.DiningUrge;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.account.AccountApi;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import cache2.RecordCache;
import app.config2.RequestCallback;
import app.chart11.ChartConfig;
import app.dialog11.TwoButtonDialog;
import app.json.JsonUtils;
import app.task.model.ParamBundle;
import app.strings.StringDecoder;

import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import manner.approach.account.legacy.ChildhoodRare;

import sea.cash.often.distinct.MainApplication;

/**
 * 指数数据视图
 */
public class TeaEuropean extends RelativeLayout {

    public Activity activity;
    public int productId;
    public int productState;
    public String productName = "";

    public AccountApi dataLoader;
    public ChunkBatch indexDataList;

    public View contentLayout;
    public TextView titleView1;
    public TextView titleView2;
    public TextView titleView3;
    public TextView titleView4;
    public TextView titleView5;
    public TextView titleView6;
    public TextView titleView7;
    public TextView titleView8;
    public TextView titleType1;
    public TextView titleType2;
    public TextView titleTips1;
    public TextView titleTips2;
    public TextView titleTips3;
    public TextView titleTips4;
    public View indexLineLayout;
    public DiningUrge animView;

    public LinearLayout dataLayout;
    public ChildhoodRare indexView;

    public ParamBundle productData;
    public TwoButtonDialog tipsDialog;

    public TeaEuropean(Context context) {
        super(context);
        initView(context, null);
    }

    public TeaEuropean(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public TeaEuropean(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final String formatDate(String targetText, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode("", ""));
        try {
            Date date = simpleDateFormat.parse(targetText);
            simpleDateFormat = new SimpleDateFormat(format);
            String dateText = simpleDateFormat.format(date);
            return dateText;
        } catch (Exception e) {

        }
        return targetText;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.chart_view_index, this, true);
        activity = (Activity) context;

        contentLayout = view.findViewById(R.id.content_layout);
        titleView1 = (TextView) view.findViewById(R.id.title_view1);
        titleView2 = (TextView) view.findViewById(R.id.title_view2);
        titleType1 = (TextView) view.findViewById(R.id.title_type1);
        titleType2 = (TextView) view.findViewById(R.id.title_type2);
        titleView3 = (TextView) view.findViewById(R.id.title_view3);
        titleView4 = (TextView) view.findViewById(R.id.title_view4);
        titleView5 = (TextView) view.findViewById(R.id.title_view5);
        titleTips1 = (TextView) view.findViewById(R.id.title_tips1);
        titleTips2 = (TextView) view.findViewById(R.id.title_tips2);
        titleTips3 = (TextView) view.findViewById(R.id.title_tips3);
        titleTips4 = (TextView) view.findViewById(R.id.title_tips4);
        titleView6 = (TextView) view.findViewById(R.id.title_view6);
        titleView7 = (TextView) view.findViewById(R.id.title_view7);
        titleView8 = (TextView) view.findViewById(R.id.title_view8);

        indexLineLayout = view.findViewById(R.id.index_line_layout);
        animView = (DiningUrge) view.findViewById(R.id.anim_view);

        dataLayout = (LinearLayout) view.findViewById(R.id.data_layout);
        indexView = (ChildhoodRare) view.findViewById(R.id.view_index);

        titleView1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showTipsDialog();
            }
        });

        applyTheme(ChartConfig.loaded);

        dataLoader = new AccountApi();
        indexDataList = new ChunkBatch();
    }

    public void applyTheme(boolean dark) {
        if (dark) {
            titleView1.setTextColor(getResources().getColor(R.color.color_e));
            titleView2.setTextColor(getResources().getColor(R.color.color_night_CCD4E1));
            titleType1.setTextColor(getResources().getColor(R.color.color_night_CCD4E1));
            titleType2.setTextColor(getResources().getColor(R.color.color_night_CCD4E1));
            titleView3.setTextColor(getResources().getColor(R.color.color_e));
            titleView4.setTextColor(getResources().getColor(R.color.color_night_657081));
            titleView5.setTextColor(getResources().getColor(R.color.color_e));
            titleTips1.setTextColor(getResources().getColor(R.color.color_e));
            titleTips2.setTextColor(getResources().getColor(R.color.color_e));
            titleTips3.setTextColor(getResources().getColor(R.color.color_e));
            titleTips4.setTextColor(getResources().getColor(R.color.color_night_CCD4E1));
            titleView6.setTextColor(getResources().getColor(R.color.color_e));
            titleView7.setTextColor(getResources().getColor(R.color.color_c));
            titleView8.setTextColor(getResources().getColor(R.color.color_c));

            animView.setImageSrc(R.mipmap.icon_anim_chart_data_3_dark);
        } else {
            titleView1.setTextColor(getResources().getColor(R.color.color_b));
            titleView2.setTextColor(getResources().getColor(R.color.color_b));
            titleType1.setTextColor(getResources().getColor(R.color.color_b));
            titleType2.setTextColor(getResources().getColor(R.color.color_b));
            titleView3.setTextColor(getResources().getColor(R.color.color_b));
            titleView4.setTextColor(getResources().getColor(R.color.color_979DA8));
            titleView5.setTextColor(getResources().getColor(R.color.color_b));
            titleTips1.setTextColor(getResources().getColor(R.color.color_979DA8));
            titleTips2.setTextColor(getResources().getColor(R.color.color_979DA8));
            titleTips3.setTextColor(getResources().getColor(R.color.color_979DA8));
            titleTips4.setTextColor(getResources().getColor(R.color.color_b));
            titleView6.setTextColor(getResources().getColor(R.color.color_b));
            titleView7.setTextColor(getResources().getColor(R.color.color_c));
            titleView8.setTextColor(getResources().getColor(R.color.color_c));

            animView.setImageSrc(R.mipmap.icon_anim_chart_data_3);
        }
    }

    private void getIndexData() {
        dataLoader.fetchArrayList(activity, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                indexDataList.reset();
                JsonUtils.addJsonValues(indexDataList, result);
                updateIndexView();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    public final void updateIndexView() {
        if (indexDataList == null) {
            return;
        }

        if (indexDataList.getItemCount() < 7) {
            animView.setVisibility(View.GONE);
            setVisibility(View.GONE);
            return;
        } else {
            ParamBundle dataItem = indexDataList.getItem(0);
            if (dataItem != null) {
                titleView2.setText(MainApplication.getAppString(R.string.chart_data_index_cur, dataItem.getString(StringDecoder.decode("", ""))));
                titleView5.setText(dataItem.getString(StringDecoder.decode("", "")));
                titleView3.setText(dataItem.getString(StringDecoder.decode("", "")));
            }

            dataLayout.removeAllViews();
            int count = indexDataList.getItemCount();
            for (int i = 0; i < count; i++) {
                ParamBundle item = indexDataList.getItem(i);
                View itemView = LayoutInflater.from(activity).inflate(R.layout.item_chart_data_index, dataLayout, false);
                TextView titleView = (TextView) itemView.findViewById(R.id.item_title);
                titleView.setText(formatDate(item.getString(StringDecoder.decode("", "")), StringDecoder.decode("", "")));
                TextView valueView = (TextView) itemView.findViewById(R.id.item_value);

                valueView.setText(item.getString(StringDecoder.decode("", "")));

                if (ChartConfig.loaded) {
                    titleView.setTextColor(getResources().getColor(R.color.color_night_CCD4E1));
                    valueView.setTextColor(getResources().getColor(R.color.color_night_CCD4E1));
                } else {
                    titleView.setTextColor(getResources().getColor(R.color.color_b));
                    valueView.setTextColor(getResources().getColor(R.color.color_b));
                }

                dataLayout.addView(itemView);
            }

            setVisibility(View.VISIBLE);
            indexLineLayout.setVisibility(View.VISIBLE);
            animView.setVisibility(View.GONE);

            indexView.setDataItemResult(indexDataList);
            indexView.refresh();
        }
    }

    public void showTipsDialog() {
        if (tipsDialog == null) {
            String message = MainApplication.getAppString(R.string.chart_data_index_tips2);
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.chart_data_index_title1));
            builder.setContent(message);
            builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));

            BaseActivity baseActivity = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if (baseActivity != null) {
                tipsDialog = builder.build(baseActivity);
            }
        }

        if (tipsDialog != null) {
            tipsDialog.show();
        }
    }

    public void setProduct(int productId, int productState) {
        this.productId = productId;
        this.productState = productState;
        this.productData = RecordCache.getInstance().getItemById(productId);

        if (this.productState != 6) {
            setVisibility(View.GONE);
            return;
        } else {
            titleView2.setText(MainApplication.getAppString(R.string.chart_data_index_cur, StringDecoder.decode("", "")));

            indexLineLayout.setVisibility(View.GONE);
            animView.setVisibility(View.VISIBLE);
            setVisibility(View.VISIBLE);
            if (this.productData != null) {
                productName = this.productData.getString(StringDecoder.decode("", ""));
                getIndexData();
            }
        }
    }
}
