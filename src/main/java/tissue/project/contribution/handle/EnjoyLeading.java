package tissue.project.contribution.handle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.common.GTConfig;

import widget.common.DecimalFormatter;

import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import minor.occupation.interest.shadow.ReinforceMuch;

import sea.cash.often.distinct.MainApplication;

import app.task.model.ParamBundle;

import app.strings.StringDecoder;

import app.numeric.NumberUtils;

import app.time.TimeFormatter;

import app.settings.PaymentSettings;

import period.ChartPeriod;

import cache2.RecordCache;

import theme.ColorTheme;

/**
 * @ClassName: EnjoyLeading
 * @Description: 实时报价图表上部，显示开收高低
 */
public  class EnjoyLeading extends RelativeLayout {

    public final static int PORTRAIT = 1;
    public final static int LANDSCAPE = 2;

    public boolean locked = false;

    public View rootView;

    public int orientation = PORTRAIT;      // 竖版和横版切换，1 竖版，其他为横版

    public TextView priceNew;            //最新价
    public TextView priceTime;        //时间
    public TextView priceRange;       //涨跌幅
    public TextView pricePercent;     //涨跌百分比

    public TextView priceOpen;        //开
    public TextView priceHigh;        //高
    public TextView priceClose;       //收，昨
    public TextView priceLow;         //低

    public TextView productName;
    public TextView productSubName;

    public ParamBundle tickData;

    public int upColor;        //上涨颜色
    public int downColor;      //下跌颜色
    public int currentColor;   //当前颜色

    public DialogClickListener clickListener;

    public String label;

    public int priceType;

    public EnjoyLeading(Context context) {
        super(context);
        label = StringDecoder.decode("", "");
        priceType = 0;
        initView(context, null);
    }

    public EnjoyLeading(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = StringDecoder.decode("", "");
        priceType = 0;
        initView(context, attrs);
    }

    public EnjoyLeading(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        label = StringDecoder.decode("", "");
        priceType = 0;
        initView(context, attrs);
    }


    public final void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ChartPriceBar2);
            if (typedArray.hasValue(R.styleable.ChartPriceBar2_screen_orientation)) {
                orientation = typedArray.getInt(R.styleable.ChartPriceBar2_screen_orientation, PORTRAIT);
            }
        }

        int layoutId = R.layout.chart_price_bar_port;       //竖版布局
        if (orientation != PORTRAIT) {
            layoutId = R.layout.chart_price_bar_land;       //横版布局
        }
        View view = LayoutInflater.from(context).inflate(layoutId, this, true);

        rootView = view.findViewById(R.id.chart_price_bar_root);
        priceNew = (TextView) view.findViewById(R.id.price_new);
        priceTime = (TextView) view.findViewById(R.id.price_time);
        priceRange = (TextView) view.findViewById(R.id.price_range);
        pricePercent = (TextView) view.findViewById(R.id.price_precent);

        priceOpen =(TextView) view.findViewById(R.id.price_open);
        priceHigh =(TextView) view.findViewById(R.id.price_high);
        priceClose =(TextView) view.findViewById(R.id.price_close);
        priceLow =(TextView) view.findViewById(R.id.price_low);

        if (orientation == LANDSCAPE) {
            productName = (TextView) view.findViewById(R.id.product_name);
            productSubName = (TextView) view.findViewById(R.id.product_sub_name);
        }

        //设置数字字体
        if (GTConfig.instance().typefaceMedium != null) {
            priceNew.setTypeface(GTConfig.instance().typefaceMedium);
            priceRange.setTypeface(GTConfig.instance().typefaceMedium);    //涨跌幅
            pricePercent.setTypeface(GTConfig.instance().typefaceMedium);  //涨跌百分比

            priceOpen.setTypeface(GTConfig.instance().typefaceMedium);     //开
            priceHigh.setTypeface(GTConfig.instance().typefaceMedium);     //高
            priceClose.setTypeface(GTConfig.instance().typefaceMedium);    //收
            priceLow.setTypeface(GTConfig.instance().typefaceMedium);      //低
        }

        upColor = ColorTheme.getInstance().chartColorA;
        downColor = ColorTheme.getInstance().chartColorB;
        currentColor = ColorTheme.getInstance().themeColorB;
        if (productName != null) {
            productName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onClick(R.id.product_name);
                    }
                }
            });
        }
    }

    public void setBtnClickListener(DialogClickListener listener) {
        clickListener = listener;
    }


    /**
     * 外部传入
     * @param fill         用于比较涨跌的基准价
     * @param cursorData   活动游标数据
     */
    public void setCursorData(double fill, ReinforceMuch cursorData, DecimalFormatter formatter) {
        if (cursorData == null) {
            priceTime.setText(StringDecoder.decode("", ""));

            priceOpen.setText(StringDecoder.decode("", ""));
            priceClose.setText(StringDecoder.decode("", ""));
            priceHigh.setText(StringDecoder.decode("", ""));
            priceLow.setText(StringDecoder.decode("", ""));
            pricePercent.setText(StringDecoder.decode("", ""));
            priceRange.setText(StringDecoder.decode("", ""));
            return;
        }

        ChartPeriod chartPeriod = PaymentSettings.getInstance().currentMode();

        //按周期类型选择时间格式
        if (chartPeriod.getType() != 5
                && chartPeriod.getType() != 6
                && chartPeriod.getType() != 7 ){
            priceTime.setText(TimeFormatter.getInstance().formatSecondsHm(cursorData.priceTime));
        } else {
            priceTime.setText(TimeFormatter.getInstance().formatSecondsShort(cursorData.priceTime));
        }

        //格式化和设置涨跌幅
        String range = formatter.format(cursorData.changePrice);
        if(cursorData.changePrice > 0){
            range = StringDecoder.decode("", "") + range;
        }
        priceRange.setText(range);
        setTextColor(cursorData.changePrice, priceRange);

        //设置涨跌百分比
        String rangePercent = NumberUtils.formatFixed(cursorData.range);
        if(rangePercent.equals(StringDecoder.decode("", "")) || rangePercent.equals(StringDecoder.decode("", ""))) {
            String destRangePercent = StringDecoder.decode("", "");
            destRangePercent += StringDecoder.decode("", "");
            pricePercent.setText(destRangePercent);
        } else {
            if(Double.parseDouble(rangePercent) > 0) {
                rangePercent =  StringDecoder.decode("", "") + rangePercent
                        + StringDecoder.decode("", "");
                pricePercent.setText(rangePercent);
            } else {
                rangePercent += StringDecoder.decode("", "");
                pricePercent.setText(rangePercent);
            }
        }

        setTextColor(cursorData.range, pricePercent);

        //设置开收高低价
        setTextColor(fill, cursorData.openPrice, MainApplication.getAppString(R.string.chart_price_open), priceOpen, formatter);
        setTextColor(fill, cursorData.lastPrice, MainApplication.getAppString(R.string.chart_price_close), priceClose, formatter);
        setTextColor(fill, cursorData.highPrice, MainApplication.getAppString(R.string.chart_price_high), priceHigh, formatter);
        setTextColor(fill, cursorData.lowPrice, MainApplication.getAppString(R.string.chart_price_low), priceLow, formatter);
    }

    public void setTextColor(double fill, double price, String info, TextView textView, DecimalFormatter formatter){
        int trend = 0;
        if (fill > 0) {
            if (price > fill) {
                trend = 1;
            } else if (price < fill) {
                trend = -1;
            }
        }

        String value = info + formatter.format(price);
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new ForegroundColorSpan(ColorTheme.getInstance().themeColorC), 0, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorForTrend(trend)), info.length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), info.length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }

    /* 设置涨跌百分比有色字体*/
    public void setTextColor(double range, TextView textView){
        textView.setTextColor(ColorTheme.getInstance().chartColorC);
        if(range > 0){
            textView.setTextColor(ColorTheme.getInstance().chartColorA);
        } else if(range < 0){
            textView.setTextColor(ColorTheme.getInstance().chartColorB);
        }
    }

    /**
     * 由外部调用设置，实时刷新数据
     */
    public void setTickData(ParamBundle data){
        if (data == null) {
            return;
        }
        tickData = data;

        if (productName != null) {
            productName.setText(RecordCache.getInstance().getLocalizedName(tickData));
        }
        if (productSubName != null) {
            productSubName.setText(tickData.getString(StringDecoder.decode("", "")));
        }

        // 最新盘口
        priceNew.setText(tickData.getString(StringDecoder.decode("", "")));
        int closeTrend = tickData.getInt(StringDecoder.decode("", ""));
        priceNew.setTextColor(colorForTrend(closeTrend));
        // 锁定时不更新涨跌
        if (locked) {
            return;
        }
        // 涨跌方向
        int range = 0;
        if (tickData.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            range = -1;
        } else if (tickData.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            range = 1;
        }
        priceRange.setText(tickData.getString(StringDecoder.decode("", "")));
        ColorTheme.getInstance().applyTrendColor(priceRange, range);

        // 涨跌百分比
        int percent = 0;
        if (tickData.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            percent = -1;
        } else if (tickData.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            percent = 1;
        }
        pricePercent.setText(tickData.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
        ColorTheme.getInstance().applyTrendColor(pricePercent, percent);

        // 开高低收
        setPriceView();
    }

    // 设置开高低收字体颜色
    public void setPriceView() {
        priceTime.setText(TimeFormatter.getInstance().formatSecondsFull(tickData.getInt(StringDecoder.decode("", ""))));
        String openTitle = MainApplication.getAppString(R.string.chart_price_open);
        String openValue = openTitle + tickData.getString(StringDecoder.decode("", ""));
        SpannableString openString = new SpannableString(openValue);
        openString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), 0, openTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        openString.setSpan(new ForegroundColorSpan(colorForTrend(tickData.getInt(StringDecoder.decode("", "")))), openTitle.length(), openValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        openString.setSpan(new StyleSpan(Typeface.BOLD), openTitle.length(), openValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceOpen.setText(openString);

        String closeTitle = MainApplication.getAppString(R.string.chart_price_close);
        String closeValue = closeTitle + tickData.getString(StringDecoder.decode("", ""));
        SpannableString closeString = new SpannableString(closeValue);
        float price = NumberUtils.parseFloat(tickData.getString(StringDecoder.decode("", "")));
        float lastClosePrice = NumberUtils.parseFloat(tickData.getString(StringDecoder.decode("", "")));
        int trend = 0;
        if (lastClosePrice > 0) {
            if (price > lastClosePrice) {
                trend = 1;
            } else if (price < lastClosePrice) {
                trend = -1;
            }
        }
        closeString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), 0, closeTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        closeString.setSpan(new ForegroundColorSpan(colorForTrend(trend)), closeTitle.length(), closeValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        closeString.setSpan(new StyleSpan(Typeface.BOLD), closeTitle.length(), closeValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceClose.setText(closeString);

        String highTitle = MainApplication.getAppString(R.string.chart_price_high);
        String highValue = highTitle + tickData.getString(StringDecoder.decode("", ""));
        SpannableString highString = new SpannableString(highValue);
        highString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), 0, highTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        highString.setSpan(new ForegroundColorSpan(colorForTrend(tickData.getInt(StringDecoder.decode("", "")))), highTitle.length(), highValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        highString.setSpan(new StyleSpan(Typeface.BOLD), highTitle.length(), highValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceHigh.setText(highString);

        String lowTitle = MainApplication.getAppString(R.string.chart_price_low);
        String lowValue = lowTitle + tickData.getString(StringDecoder.decode("", ""));
        SpannableString lowString = new SpannableString(lowValue);
        lowString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), 0, lowTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lowString.setSpan(new ForegroundColorSpan(colorForTrend(tickData.getInt(StringDecoder.decode("", "")))), lowTitle.length(), lowValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lowString.setSpan(new StyleSpan(Typeface.BOLD), lowTitle.length(), lowValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceLow.setText(lowString);
    }

    // 字体颜色
    public int colorForTrend(int trend) {
        int color = currentColor;
        switch (trend) {
            case 0:
                break;
            case 1:
                color = upColor;
                break;
            case -1:
                color = downColor;
                break;
        }

        return color;
    }

    /**
   * 外部传入
   * @param dark 是否为夜间主题
   */
    public void applyTheme(boolean dark) {
        if (dark) {
            rootView.setBackgroundColor(getResources().getColor(R.color.color_night_bg));
            if (productName != null) {
                productName.setTextColor(getResources().getColor(R.color.color_f));
                productName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.open_menu_chart_b,0,0,0);
            }
            priceTime.setTextColor(getResources().getColor(R.color.color_c));
            currentColor = ColorTheme.getInstance().themeColorE;
        } else {
            rootView.setBackgroundColor(getResources().getColor(R.color.color_light_bg));
            if (productName != null) {
                productName.setTextColor(getResources().getColor(R.color.color_b));
                productName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.a_icon_pro_more,0,0,0);
            }
            priceTime.setTextColor(getResources().getColor(R.color.color_c));
            currentColor = ColorTheme.getInstance().themeColorB;
        }
        setTickData(tickData);
    }
}
