/*
 * Exposes environment and channel switches as static flags, computed once at class load by
 * comparing decoded names with BuildConfig_.getENV() and reading the log-debug flag.
 */
package am.minority.ultimately.responsible;

import com.base.common.BuildConfig_;

import app.channel.ChannelHelper;
import app.strings.StringDecoder;

/**
 * Description：公共保存开关常量
 */

public class EnvConfig {
    /**
     * 预生产
     */
    public static final boolean isUat = StringDecoder.decode("", "").equals(BuildConfig_.getENV());
    /**
     * 正式环境
     */
    public static final boolean isPrd = StringDecoder.decode("", "").equals(BuildConfig_.getENV());

    /**
     * 集成环境
     */
    public static final boolean isSit = StringDecoder.decode("", "").equals(BuildConfig_.getENV());

    /**
     * 线上分支和线上版本LOG输出统计为关闭
     */
    public static final boolean isRelease = !BuildConfig_.getLOG_DEBUG();

    static {
        // Fails class loading unless a flag is true, so a debug build matching no environment name
        // throws with the environment appended to the message.
        if (!isUat && !isPrd && !isRelease && !isSit) {
            throw new IllegalArgumentException(StringDecoder.decode("",
                    "") + BuildConfig_.getENV());
        }
    }


    public static boolean isUat() {
        return isUat;
    }

    public static boolean isPrd() {
        return isPrd;
    }

    public static boolean isRelease() {
        return isRelease;
    }

    public static boolean getUpdateConfigSwitch() {
        return BuildConfig_.isUpdateConfigSwitch();
    }

    /**
     * 发布渠道和公司identity对应的id
     */
    public static int getCompanyId() {
        // Throws NumberFormatException if the channel region is not a decimal integer.
        return Integer.parseInt(ChannelHelper.region);
    }
}
