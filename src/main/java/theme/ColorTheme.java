package theme;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import app.device2.DeviceUtils;
import image.ImageLoader;
import tissue.project.strategy.married.GlobalConstants;
import app.strings.StringDecoder;
import theme.ThemeManager;
import sea.cash.often.distinct.MainApplication;

import hyh.ph.bn.R;

public class ColorTheme {

    public static ColorTheme instance;

    public static ColorTheme getInstance() {
        if (instance == null) {
            instance = new ColorTheme();
            // 配置
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                // 深色
                instance.applyDarkTheme();
            } else {
                // 淺色
                instance.applyLightTheme();
            }

            // 載入箭頭圖片
            instance.loadArrowDrawables();
        }
        return instance;
    }

    public boolean isDarkTheme = true;

    public static final int[] THEME_ATTRS = new int[]{
            R.attr.theme_color_a,
            R.attr.theme_color_b,
            R.attr.theme_color_c,
            R.attr.theme_color_d,
            R.attr.theme_color_e,
            R.attr.theme_color_f,
            R.attr.theme_color_g,
            R.attr.theme_color_h,
            R.attr.theme_color_k,
            R.attr.theme_color_l,
            R.attr.theme_color_p,
            R.attr.theme_color_chart_a,
            R.attr.theme_color_chart_b,
            R.attr.theme_color_chart_c,
            R.attr.theme_color_chart_k
    };

    //主题
    public int themeColorA;
    public int themeColorB;
    public int themeColorC;
    public int themeColorD;
    public int themeColorE;
    public int themeColorF;
    public int themeColorG;
    public int themeColorH;
    public int themeColorK;
    public int themeColorL;
    public int themeColorP;
    /** The pressed-link highlight of link texts; 0: none (transparent). */
    public int highlightColor;

    //走勢圖主題
    public int chartColorA; //涨
    public int chartColorB; //跌
    public int chartColorC; //平
    public int chartColorD;
    public int chartColorK;


    // 箭頭
    public Drawable arrowGreenUp;
    public Drawable arrowGreenDown;
    public Drawable arrowRedUp;
    public Drawable arrowRedDown;
    public Drawable arrowUpEmpty;


    public void applyDarkTheme() {
        ThemeManager.getInstance().applyTheme(true, AppActivities.getSingleton().currentActivity());
        TypedArray ta = AppActivities.getSingleton().currentActivity().obtainStyledAttributes(THEME_ATTRS);
        themeColorA = ta.getColor(0, 0);
        themeColorB = ta.getColor(1, 0);
        themeColorC = ta.getColor(2, 0);
        themeColorD = ta.getColor(3, 0);
        themeColorE = ta.getColor(4, 0);
        themeColorF = ta.getColor(5, 0);
        themeColorG = ta.getColor(6, 0);
        themeColorH = ta.getColor(7, 0);
        themeColorK = ta.getColor(8, 0);
        themeColorL = ta.getColor(9, 0);
        themeColorP = ta.getColor(10, 0);
        chartColorA = ta.getColor(11, 0);
        chartColorB = ta.getColor(12, 0);
        chartColorC = ta.getColor(13, 0);
        chartColorK = ta.getColor(14, 0);
        chartColorD = ta.getColor(12, 0);

        isDarkTheme = true;

        ta.recycle();
    }

    public void applyLightTheme() {
        ThemeManager.getInstance().applyTheme(false, AppActivities.getSingleton().currentActivity());

        TypedArray ta = AppActivities.getSingleton().currentActivity().obtainStyledAttributes(THEME_ATTRS);
        themeColorA = ta.getColor(0, 0);
        themeColorB = ta.getColor(1, 0);
        themeColorC = ta.getColor(2, 0);
        themeColorD = ta.getColor(3, 0);
        themeColorE = ta.getColor(4, 0);
        themeColorF = ta.getColor(5, 0);
        themeColorG = ta.getColor(6, 0);
        themeColorH = ta.getColor(7, 0);
        themeColorK = ta.getColor(8, 0);
        themeColorL = ta.getColor(9, 0);
        themeColorP = ta.getColor(10, 0);

        chartColorA = ta.getColor(12, 0);
        chartColorB = ta.getColor(11, 0);
        chartColorC = ta.getColor(13, 0);
        chartColorK = ta.getColor(14, 0);
        chartColorD = ta.getColor(12, 0);
        isDarkTheme = false;

        ta.recycle();
    }

    /* 公共方法 */

    /**
     * @param priceState 1 up; -1 down; 0 nothing
     */
    public int getTrendState(int priceState) {
        int trendType = 0;
        switch (priceState) {
            case 0:      //-1, 0, 1
                trendType = 0;
                break;
            case 1:
                trendType = isDarkTheme ? 1 : 2;
                break;
            case -1:
                trendType = isDarkTheme ? 3 : 4;
                break;
        }
        return trendType;
    }

    public String getTrendLabel( int trendType) {
        String label = StringDecoder.decode("", "");
        switch (trendType) {
            case 0:
                label = StringDecoder.decode("", "");
                break;
            case 1:
                label = isDarkTheme ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                break;
            case -1:
                label = isDarkTheme ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                break;
        }

        return label;
    }

    public int getTrendColor(int trendType) {

        int color = chartColorC;

        switch (trendType) {
            case 0:
                color = chartColorC;
                break;
            case 1:
                color = chartColorA;
                break;
            case -1:
                color = chartColorB;
                break;
        }
        return color;
    }

    public final void loadArrowDrawables() {
        int aSize = (int) (DeviceUtils.getInstance().getDensity(MainApplication.getApp()) * 7);
        arrowGreenUp = ImageLoader.loadDrawable(MainApplication.getApp(), GlobalConstants.arrow_green_up, aSize);
        arrowGreenDown = ImageLoader.loadDrawable(MainApplication.getApp(), GlobalConstants.arrow_green_down, aSize);
        arrowRedUp = ImageLoader.loadDrawable(MainApplication.getApp(), GlobalConstants.arrow_red_up, aSize);
        arrowRedDown = ImageLoader.loadDrawable(MainApplication.getApp(), GlobalConstants.arrow_red_down, aSize);
        arrowUpEmpty = ImageLoader.loadDrawable(MainApplication.getApp(), GlobalConstants.arrow_up_empty, aSize);
    }

    /**
     * 漲跌 文本顏色，箭頭圖片
     *
     * @param trendView    view
     * @param priceState   1 up; -1 down; 0 nothing
     * @param trendType    为1时用空箭頭
     * @param showDrawable 顯示圖片
     * @param showAtRight  右邊，如果不是在右邊就是在左邊
     */
    public void applyTrendStyle(TextView trendView, int priceState, int trendType, boolean showDrawable, boolean showAtRight) {


        int color = chartColorC; //平

        Drawable drawable = null;

        switch (priceState) {
            case 0:      //-1, 0, 1
                color = chartColorC; //平
                break;
            case 1:
                color = chartColorA; //漲
                break;
            case -1:
                color = chartColorB; //跌
                break;
            default:
                color = chartColorC; //平
        }

        if (trendType == 1 && (priceState == 1 || priceState == -1)) {
            drawable = arrowUpEmpty;
        } else {
            if (priceState == 0) { //平
                drawable = arrowUpEmpty;
            } else {
                if (priceState == 1) {
                    drawable = isDarkTheme ? arrowGreenUp : arrowRedUp;
                } else if (priceState == -1) {
                    drawable = isDarkTheme ? arrowRedDown : arrowGreenDown;
                }
            }
        }
        trendView.setTextColor(color);


        if (showDrawable) {
            if (showAtRight) {
                trendView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                trendView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        }

    }

    public void applyTrendText(TextView trendView, int priceState, int trendType, boolean isInit) {
        String label = StringDecoder.decode("", "");
        int color = themeColorB;

        if (priceState == 0) { //平
            label = "";
        } else {
            if (priceState == 1) {
                color = chartColorA; //漲
                label = trendType != 1 ? StringDecoder.decode("", "") : "";
            } else if (priceState == -1) {
                color = chartColorB; //跌
                label = trendType != 1 ? StringDecoder.decode("", "") : "";
            }
        }

        trendView.setTextColor(color);
        final CharSequence text = trendView.getText();
        trendView.setText(text + label);
    }


    public void applyTrendColor(TextView trendView, int priceState) {

        trendView.setTextColor(getTrendColor(priceState));

    }
}
