package app.chart11;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;
import tissue.project.strategy.married.GlobalConstants;

import app.batch.ChunkBatch;
import app.settings.PaymentSettings;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

public class ChartConfig {

    public static ChartConfig instance = null;
    public String[] mainKNames = null;            //主图k线类型
    public String[] secondKNames = null;          //副图k线类型
    public String[] landPeriodNames = null;       //图表（横屏）的周期名字
    public String[] portPeriodNames = null;       //图表（竖屏）的周期名字
    public String[] orderPeriodNames = null;      //订单图表的周期名字
    public static boolean loaded = false;
    public ChunkBatch periodTypes = null;
    public ChunkBatch chartMenu = null;

    public ChartConfig() {
        landPeriodNames = MainApplication.getAppArrayString(R.array.chart_land_period_names);
        portPeriodNames = MainApplication.getAppArrayString(R.array.chart_port_period_names);
        mainKNames = MainApplication.getAppArrayString(R.array.chart_main_k_names);
        secondKNames = MainApplication.getAppArrayString(R.array.chart_second_k_names);
        orderPeriodNames = MainApplication.getAppArrayString(R.array.chart_order_period_names);
        buildPeriodTypes();
    }

    public static ChartConfig getInstance() {
        if (instance == null) {
            instance = new ChartConfig();
        }
        return instance;
    }

    public int indexOfSecondKName(String name) {
        if (secondKNames == null) {
            return 0;
        }

        for (int i = 0; i < secondKNames.length; ++i) {
            if (secondKNames[i].equals(name)) {
                return i;
            }
        }
        return 0;
    }

    public String secondKNameAt(int index) {
        if (secondKNames == null) {
            return "";
        }
        if (index < 0 || index >= secondKNames.length) {
            return "";
        }
        return secondKNames[index];
    }

    public String mainKNameAt(int index) {
        if (mainKNames == null) {
            return "";
        }
        if (index < 0 || index >= mainKNames.length) {
            return "";
        }
        return mainKNames[index];
    }

    public int periodCodeFromName(String name) {
        if (name.equals(MainApplication.getAppString(R.string.chart_type_time))) {
            return 1;
        }
        if (name.equals(MainApplication.getAppString(R.string.chart_period_1_mins))) {
            return 2;
        }
        if (name.equals(MainApplication.getAppString(R.string.chart_period_5_mins))) {
            return 3;
        }
        if (name.equals(MainApplication.getAppString(R.string.chart_period_15_mins))) {
            return 4;
        }
        if (name.equals(MainApplication.getAppString(R.string.chart_period_30_mins))) {
            return 5;
        }
        if (name.equals(MainApplication.getAppString(R.string.chart_period_60_mins))) {
            return 6;
        }
        if (name.equals(MainApplication.getAppString(R.string.chart_period_2_hours))) {
            return 7;
        }
        if (name.equals(MainApplication.getAppString(R.string.chart_period_4_hours)) ||
                name.equals(MainApplication.getAppString(R.string.chart_period_4_hours_port))) {
            return 8;
        }
        if (name.equals(MainApplication.getAppString(R.string.chart_period_day))) {
            return 9;
        }
        if (name.equals(MainApplication.getAppString(R.string.chart_period_week))) {
            return 10;
        }
        if (name.equals(MainApplication.getAppString(R.string.chart_period_month))) {
            return 11;
        }
        if (name.equals(MainApplication.getAppString(R.string.chart_type_detail))) {
            return 12;
        }
        return 1;
    }

    public String chartMenuTitleAt(int index) {
        if (chartMenu == null) {
            return "";
        }
        if (index < 0 || index >= chartMenu.getItemCount()) {
            return "";
        }
        ParamBundle temp = chartMenu.getItem(index);
        int titleResId = temp.getInt(StringDecoder.decode("", ""));
        return MainApplication.getAppString(titleResId);
    }

    public String periodNameForCode(int code) {
        if (code == 1) {
            return MainApplication.getAppString(R.string.chart_type_time);
        } else if (code == 2) {
            return MainApplication.getAppString(R.string.chart_period_1_mins);
        } else if (code == 3) {
            return MainApplication.getAppString(R.string.chart_period_5_mins);
        } else if (code == 4) {
            return MainApplication.getAppString(R.string.chart_period_15_mins);
        } else if (code == 5) {
            return MainApplication.getAppString(R.string.chart_period_30_mins);
        } else if (code == 6) {
            return MainApplication.getAppString(R.string.chart_period_60_mins);
        } else if (code == 7) {
            return MainApplication.getAppString(R.string.chart_period_2_hours);
        } else if (code == 8) {
            if (PaymentSettings.getInstance().isPrimaryMode()) {
                return MainApplication.getAppString(R.string.chart_period_4_hours_port);
            } else {
                return MainApplication.getAppString(R.string.chart_period_4_hours);
            }
        } else if (code == 9) {
            return MainApplication.getAppString(R.string.chart_period_day);
        } else if (code == 10) {
            return MainApplication.getAppString(R.string.chart_period_week);
        } else if (code == 11) {
            return MainApplication.getAppString(R.string.chart_period_month);
        } else if (code == 12) {
            return MainApplication.getAppString(R.string.chart_type_detail);
        }
        return MainApplication.getAppString(R.string.chart_type_time);
    }

    public String periodTypeNameAt(int index) {
        if (periodTypes == null) {
            return "";
        }
        if (index < 0 || index >= periodTypes.getItemCount()) {
            return "";
        }
        ParamBundle temp = periodTypes.getItem(index);
        int titleResId = temp.getInt(StringDecoder.decode("", ""));
        return MainApplication.getAppString(titleResId);
    }

    public ChunkBatch buildChartMenu() {
        chartMenu = new ChunkBatch();
        ParamBundle temp = new ParamBundle();
        temp.putInt(StringDecoder.decode("", ""), R.string.chart_switch_type);        //切换图表
        temp.putString(StringDecoder.decode("", ""), GlobalConstants.a_icon_chart_type);
        chartMenu.add(temp);

        //高价线
        temp = new ParamBundle();
        temp.putInt(StringDecoder.decode("", ""), R.string.chart_set_high_price);//高价线显示在图表
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true)) {
            temp.putString(StringDecoder.decode("", ""), GlobalConstants.theme_chart_high_p);
            temp.putInt(StringDecoder.decode("", ""), 1);
        } else {
            temp.putString(StringDecoder.decode("", ""), GlobalConstants.theme_chart_high);
        }
        chartMenu.add(temp);

        //最新价格
        temp = new ParamBundle();
        temp.putInt(StringDecoder.decode("", ""), R.string.chart_set_new_price);//最新价格显示在图表
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true)) {
            temp.putString(StringDecoder.decode("", ""), GlobalConstants.theme_chart_price_p);
            temp.putInt(StringDecoder.decode("", ""), 1);
        } else {
            temp.putString(StringDecoder.decode("", ""), GlobalConstants.theme_chart_price);
        }
        chartMenu.add(temp);

        //空心均线
        temp = new ParamBundle();
        temp.putInt(StringDecoder.decode("", ""), R.string.chart_set_hollow_line);//空心均线显示在图表
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
            temp.putString(StringDecoder.decode("", ""), GlobalConstants.theme_chart_redline_p);
            temp.putInt(StringDecoder.decode("", ""), 1);
        } else {
            temp.putString(StringDecoder.decode("", ""), GlobalConstants.theme_chart_redline);
        }
        chartMenu.add(temp);

        //开盘线
        temp = new ParamBundle();
        temp.putInt(StringDecoder.decode("", ""), R.string.chart_set_open_line);//开盘线显示在图表
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true)) {
            temp.putString(StringDecoder.decode("", ""), GlobalConstants.theme_chart_open_p);
            temp.putInt(StringDecoder.decode("", ""), 1);
        } else {
            temp.putString(StringDecoder.decode("", ""), GlobalConstants.theme_chart_open);
        }
        chartMenu.add(temp);

        //止盈止损线
        temp = new ParamBundle();
        temp.putInt(StringDecoder.decode("", ""), R.string.chart_set_loss_and_profit_line);//止盈止损线显示在图表
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true)) {
            temp.putString(StringDecoder.decode("", ""), GlobalConstants.theme_chart_loss_profit_p);
            temp.putInt(StringDecoder.decode("", ""), 1);
        } else {
            temp.putString(StringDecoder.decode("", ""), GlobalConstants.theme_chart_loss_profit);
        }
        chartMenu.add(temp);

        //主副图比例
        temp = new ParamBundle();
        temp.putInt(StringDecoder.decode("", ""), R.string.main_vice_scale);//主副图比例
        temp.putString(StringDecoder.decode("", ""), GlobalConstants.theme_chart_main_vice);
        chartMenu.add(temp);

        return chartMenu;
    }

    public final void buildPeriodTypes() {
        periodTypes = new ChunkBatch();
        ParamBundle temp = new ParamBundle();
        temp.putInt(StringDecoder.decode("", ""), R.string.chart_period_1_mins);
        periodTypes.add(temp);

        temp = new ParamBundle();
        temp.putInt(StringDecoder.decode("", ""), R.string.chart_period_15_mins);
        periodTypes.add(temp);

        temp = new ParamBundle();
        temp.putInt(StringDecoder.decode("", ""), R.string.chart_period_4_hours_port);
        periodTypes.add(temp);

        temp = new ParamBundle();
        temp.putInt(StringDecoder.decode("", ""), R.string.chart_period_week);
        periodTypes.add(temp);

        temp = new ParamBundle();
        temp.putInt(StringDecoder.decode("", ""), R.string.chart_period_month);
        periodTypes.add(temp);

        temp = new ParamBundle();
        temp.putInt(StringDecoder.decode("", ""), R.string.chart_type_detail);
        periodTypes.add(temp);
    }


    public static void reset() {
        instance = null;
    }

    public String[] getSecondKNames() {
        return secondKNames;
    }

    public String[] getMainKNames() {
        return mainKNames;
    }

    public String[] getLandPeriodNames() {
        return landPeriodNames;
    }

    public ChunkBatch getChartMenu() {
        return chartMenu;
    }

    public String[] getOrderPeriodNames() {
        return orderPeriodNames;
    }

    public ChunkBatch getPeriodTypes() {
        return periodTypes;
    }

    public String[] getPortPeriodNames() {
        return portPeriodNames;
    }
}
