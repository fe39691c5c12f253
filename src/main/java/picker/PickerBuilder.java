package picker;

import android.content.Context;

import app.datepick.DateCallback;
import app.datepick.DateViewCallback;
import app.datepick.StyleCallback;
import app.pickerconfig.PickerConfig;
import app.pickerview.DatePickerView;

import java.util.Calendar;

/**
 * 日期选择器构建器。
 *
 * <p>使用 Builder 模式链式配置日期选择器的各项属性，包括样式、日期范围、文本标签等，最终通过 {@link #build()} 创建选择器。</p>
 */
public class PickerBuilder {

    /** 底层选择器配置实例 */
    public PickerConfig mConfig;

    /**
     * 构造函数。
     *
     * @param context  上下文
     * @param callback 日期视图回调
     */
    public PickerBuilder(Context context, DateViewCallback callback) {
        mConfig = new PickerConfig(2);
        mConfig.context = context;
        mConfig.viewCallback = callback;
    }

    /**
     * 设置滚轮文本标签。
     *
     * @param year  年标签
     * @param month 月标签
     * @param day   日标签
     * @param hour  时标签
     * @param min   分标签
     * @param sec   秒标签
     * @return 构建器自身用于链式调用
     */
    public PickerBuilder setTexts(String year, String month, String day,
                                  String hour, String min, String sec) {
        mConfig.yearLabel = year;
        mConfig.monthLabel = month;
        mConfig.dayLabel = day;
        mConfig.hourLabel = hour;
        mConfig.minuteLabel = min;
        mConfig.secondLabel = sec;
        return this;
    }

    /**
     * 设置样式编码及对应回调。
     *
     * @param mode     样式编码
     * @param callback 样式回调
     * @return 构建器自身用于链式调用
     */
    public PickerBuilder setStyle(int mode, StyleCallback callback) {
        mConfig.styleMode = mode;
        mConfig.styleCallback = callback;
        return this;
    }

    /**
     * 设置日期可选范围。
     *
     * @param start 起始日期
     * @param end   结束日期
     * @return 构建器自身用于链式调用
     */
    public PickerBuilder setDateRange(Calendar start, Calendar end) {
        mConfig.startDate = start;
        mConfig.endDate = end;
        return this;
    }

    /**
     * 构建最终的日期选择器对象。
     *
     * @return 按当前配置创建的选择器
     */
    public DatePickerView build() {
        return new DatePickerView(mConfig);
    }

    /**
     * 设置选择器是否可取消。
     *
     * @param enable 是否可取消
     * @return 构建器自身
     */
    public PickerBuilder setCancelable(boolean enable) {
        mConfig.cancelable = enable;
        return this;
    }

    /**
     * 设置高亮开关。
     *
     * @param enable 是否启用
     * @return 构建器自身
     */
    public PickerBuilder setHighlightEnabled(boolean enable) {
        mConfig.highlightEnabled = enable;
        return this;
    }

    /**
     * 设置最小日期。
     *
     * @param date 日期
     * @return 构建器自身
     */
    public PickerBuilder setMinDate(Calendar date) {
        mConfig.minDate = date;
        return this;
    }

    /**
     * 设置日期回调。
     *
     * @param listener 日期回调
     * @return 构建器自身
     */
    public PickerBuilder setListener(DateCallback listener) {
        mConfig.dateListener = listener;
        return this;
    }

    /**
     * 设置各列的布尔开关数组。
     *
     * @param selectedDays 布尔开关数组
     * @return 构建器自身
     */
    public PickerBuilder setSelectedDays(boolean[] selectedDays) {
        mConfig.selectedDays = selectedDays;
        return this;
    }
}
