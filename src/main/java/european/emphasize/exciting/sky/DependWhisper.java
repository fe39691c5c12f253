package european.emphasize.exciting.sky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import app.strings.StringDecoder;

import app.task.model.ParamBundle;

import update.legislation.ski.StripUncle;

import widget.common.DialogClickListener;

/**
 * 卖出/买入价格按钮及点差布局
 */
public class DependWhisper extends RelativeLayout implements View.OnClickListener {

    public Context context;
    public View contentLayout;
    public LinearLayout chartPriceContainer;
    public RelativeLayout sellPriceLayout;
    public RelativeLayout buyPriceLayout;
    public TextView sellPriceTitle;
    public TextView buyPriceTitle;
    public StripUncle sellPrice;
    public StripUncle buyPrice;
    public TextView spreadView;
    public View dividerView;

    public ParamBundle tickData;
    public int tickIndex = 0;
    public boolean locked = false;
    public DialogClickListener clickListener = null;

    public DependWhisper(Context context) {
        super(context);
        initView(context);
    }

    public DependWhisper(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DependWhisper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;

        LayoutInflater from = LayoutInflater.from(context);
        // With attachToRoot true the layout is added under this view, so inflate is this view and
        // the lookups below search it.
        View inflate = from.inflate(R.layout.community_price_btn, this, true);

        contentLayout = inflate.findViewById(R.id.content_layout);
        chartPriceContainer = inflate.findViewById(R.id.chart_price_btn_container);
        sellPriceLayout = inflate.findViewById(R.id.sell_price_layout);
        buyPriceLayout = inflate.findViewById(R.id.buy_price_layout);
        sellPriceTitle = inflate.findViewById(R.id.sell_price_title);
        buyPriceTitle = inflate.findViewById(R.id.buy_price_title);
        sellPrice = inflate.findViewById(R.id.sell_price);
        buyPrice = inflate.findViewById(R.id.buy_price);
        spreadView = inflate.findViewById(R.id.spreed_view);
        dividerView =inflate. findViewById(R.id.divider_view);


        // Only the two price areas take clicks. The listener gets sell_price_layout's or
        // buy_price_layout's id.
        sellPriceLayout.setOnClickListener(this);
        buyPriceLayout.setOnClickListener(this);

        // The medium typeface is applied only when loaded; otherwise the layout's font stays.
        if (GTConfig.instance().typefaceMedium != null) {
            sellPrice.setTypeface(GTConfig.instance().typefaceMedium);
            buyPrice.setTypeface(GTConfig.instance().typefaceMedium);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener, clicks are ignored.
        if (null != clickListener) {
            clickListener.onClick(v.getId());
        }
    }


    public void setTickData(ParamBundle tick, int index) {


        // Both price backgrounds follow the same colour preference. One setting gives red sell and
        // green buy, any other gives green sell and red buy.
        if(GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("",""))){
            sellPriceLayout.setBackgroundResource(R.drawable.app_img_jy_red_act);
        }else{
            sellPriceLayout.setBackgroundResource(R.drawable.app_img_jy_green_act_otation);
        }

        if(GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("",""))){
            buyPriceLayout.setBackgroundResource(R.drawable.app_green_right);
        }else{
            buyPriceLayout.setBackgroundResource(R.drawable.app_red_right);
        }


        // The backgrounds above change even for a null tick. The prices and spread then keep their
        // previous texts.
        if (tick == null) {
            return;
        }
        this.tickIndex = index;
        this.tickData = tick;
        sellPrice.setText(tickData.getString(StringDecoder.decode("","")));
        buyPrice.setText(tickData.getString(StringDecoder.decode("","")));
        // Account type 0 hides the spread. Any other type shows it from the tick.
        if (GTConfig.instance().getAccountType() == 0) {
            spreadView.setVisibility(View.GONE);
        } else {
            spreadView.setVisibility(View.VISIBLE);
            spreadView.setText(tickData.getString(StringDecoder.decode("","")));
        }

    }

    public void setBtnClickListener(DialogClickListener listener) {
        clickListener = listener;
    }

}
