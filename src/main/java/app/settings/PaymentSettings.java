package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import period.ChartPeriod;
import channel.PayChannel;
import app.strings.StringDecoder;

/**
 * 支付设置管理类
 * 负责在 SharedPreferences 中存储和管理用户设置
 * 使用单例模式
 */
public class PaymentSettings {
    // SharedPreferences 键名常量定义
    public static final String channelKey = StringDecoder.decode("", "");
    public static final String retryKey = StringDecoder.decode("", "");
    public static final String primaryModeKey = StringDecoder.decode("", "");
    public static final String primaryLimitKey = StringDecoder.decode("", "");
    public static final String mainKNameKey = StringDecoder.decode("", "");
    public static final String secondKNameKey = StringDecoder.decode("", "");
    public static final String syncEnabledKey = StringDecoder.decode("", "");
    public static final String notifyEnabledKey = StringDecoder.decode("", "");
    public static final String secondaryModeKey = StringDecoder.decode("", "");
    public static final String secondaryLimitKey = StringDecoder.decode("", "");
    /** 当前模式，默认为1 */
    public int mode = 1;
    /** 主时间段设置 */
    public ChartPeriod primaryMode;
    /** 次要时间段设置 */
    public ChartPeriod secondaryMode;
    /** SharedPreferences 名称 */
    public String prefsName = StringDecoder.decode("", "");
    /** 是否使用主设置 */
    public boolean usePrimary = true;
    /** 支付渠道设置 */
    public PayChannel channel;
    /** 主图指标名称 */
    public String mainKName;
    /** 副图指标名称 */
    public String secondKName;
    /** 主限制数值 */
    public int primaryLimit;
    /** 次要限制数值 */
    public int secondaryLimit;
    /** 单例实例 */
    public static PaymentSettings paymentSettings = null;
    /** SharedPreferences 实例 */
    public SharedPreferences spf = null;

    /**
     * 获取单例实例
     * @return PaymentSettings 单例对象
     */
    public static PaymentSettings getInstance() {
        if (paymentSettings == null) paymentSettings = new PaymentSettings();
        return paymentSettings;
    }

    /**
     * 初始化设置
     * @param context 上下文
     * @param username 用户名
     */
    public void init(Context context, String username) {
        if (this.spf == null) this.loadPrefs(context, username);
    }

    /**
     * 获取当前使用的时间段设置
     * @return ChartPeriod 当前使用的时间段设置
     */
    public ChartPeriod currentMode() {
        return usePrimary ? primaryMode : secondaryMode;
    }

    /**
     * 加载支付渠道设置
     * @return PayChannel 支付渠道对象
     */
    public PayChannel loadChannel() {
        int channelValue = spf.getInt(channelKey, -1);
        if (channelValue < 0) channel = PayChannel.DEFAULT;
        else channel = PayChannel.fromValue(channelValue);
        return channel;
    }

    /**
     * 获取当前限制数值
     * @return int 当前使用的限制数值
     */
    public int currentLimit() {
        return usePrimary ? primaryLimit : secondaryLimit;
    }

    /**
     * 加载所有偏好设置
     * @param context 上下文
     * @param username 用户名
     */
    public void loadPrefs(Context context, String username) {
        // 根据用户名加载对应的SharedPreferences文件
        if (username == null || username.isEmpty()) {
            this.spf = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        } else {
            this.spf = context.getSharedPreferences(this.prefsName + username, Context.MODE_PRIVATE);
        }
        
        // 加载支付渠道设置
        int channelValue = spf.getInt(channelKey, -1);
        
        // 加载重试设置
        int retryValue = spf.getInt(retryKey, -1);
        
        // 加载主时间段设置
        int primaryModeValue = spf.getInt(primaryModeKey, -1);
        if (primaryModeValue < 0) this.primaryMode = ChartPeriod.defaultPeriod();
        else this.primaryMode = ChartPeriod.fromValue(primaryModeValue);
        
        // 加载主限制数值
        this.primaryLimit = spf.getInt(primaryLimitKey, 2);
        
        // 加载账户信息
        this.mainKName = spf.getString(mainKNameKey, StringDecoder.decode("", ""));
        this.secondKName = spf.getString(secondKNameKey, StringDecoder.decode("", ""));
        
        // 加载次要时间段设置
        int secondaryModeValue = spf.getInt(secondaryModeKey, -1);
        if (secondaryModeValue < 0) this.secondaryMode = ChartPeriod.defaultPeriod();
        else this.secondaryMode = ChartPeriod.fromValue(secondaryModeValue);
        
        // 加载次要限制数值
        this.secondaryLimit = spf.getInt(secondaryLimitKey, 9);
    }

    /**
     * 保存时间段设置
     */
    public void saveMode() {
        SharedPreferences.Editor editor = spf.edit();
        if (usePrimary) editor.putInt(primaryModeKey, primaryMode.getValue());
        else editor.putInt(secondaryModeKey, secondaryMode.getValue());
        editor.apply();
    }

    /**
     * 保存支付渠道设置
     */
    public void saveChannel() {
        SharedPreferences.Editor editor = spf.edit();
        editor.putInt(channelKey, channel.getValue());
        editor.apply();
    }

    /**
     * 保存限制数值设置
     */
    public void saveLimit() {
        SharedPreferences.Editor editor = spf.edit();
        if (usePrimary) editor.putInt(primaryLimitKey, primaryLimit);
        else editor.putInt(secondaryLimitKey, secondaryLimit);
        editor.apply();
    }

    /**
     * 保存通知启用状态
     * @param notifyEnabled 是否启用通知
     */
    public void saveNotifyEnabled(boolean notifyEnabled) {
        SharedPreferences.Editor editor = spf.edit();
        editor.putBoolean(notifyEnabledKey, notifyEnabled);
        editor.apply();
    }

    /**
     * 保存主图指标名称
     */
    public void saveMainKName() {
        SharedPreferences.Editor editor = spf.edit();
        editor.putString(mainKNameKey, mainKName);
        editor.apply();
    }

    /**
     * 保存同步启用状态
     * @param syncEnabled 是否启用同步
     */
    public void saveSyncEnabled(boolean syncEnabled) {
        SharedPreferences.Editor editor = spf.edit();
        editor.putBoolean(syncEnabledKey, syncEnabled);
        editor.apply();
    }

    /**
     * 保存副图指标名称
     */
    public void saveSecondKName() {
        SharedPreferences.Editor editor = spf.edit();
        editor.putString(secondKNameKey, secondKName);
        editor.apply();
    }

    /**
     * 设置当前使用的时间段
     * @param period 时间段
     */
    public void setMode(ChartPeriod period) {
        if (usePrimary) this.primaryMode = period;
        else this.secondaryMode = period;
    }

    /**
     * 设置限制数值
     * @param limit 限制数值
     */
    public void setLimit(int limit) {
        if (usePrimary) this.primaryLimit = limit;
        else this.secondaryLimit = limit;
    }

    /**
     * 获取主图指标名称
     * @return String 主图指标名称
     */
    public String getMainKName() {
        return mainKName;
    }

    /**
     * 获取副图指标名称
     * @return String 副图指标名称
     */
    public String getSecondKName() {
        return secondKName;
    }

    /**
     * 检查通知是否启用
     * @return boolean 通知是否启用
     */
    public boolean isNotifyEnabled() {
        return spf.getBoolean(notifyEnabledKey, true);
    }

    /**
     * 检查当前模式是否为1
     * @return boolean 当前模式是否为1
     */
    public boolean isPrimaryMode() {
        return mode == 1;
    }

    /**
     * 检查同步是否启用
     * @return boolean 同步是否启用
     */
    public boolean isSyncEnabled() {
        return spf.getBoolean(syncEnabledKey, true);
    }

    /**
     * 设置支付渠道
     * @param payChannel 支付渠道
     */
    public void setChannel(PayChannel payChannel) {
        this.channel = payChannel;
    }

    /**
     * 设置主图指标名称
     * @param name 主图指标名称
     */
    public void setMainKName(String name) {
        this.mainKName = name;
    }

    /**
     * 设置副图指标名称
     * @param number 副图指标名称
     */
    public void setSecondKName(String number) {
        this.secondKName = number;
    }
}
