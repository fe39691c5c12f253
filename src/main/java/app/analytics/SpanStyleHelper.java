package app.analytics;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.SuperscriptSpan;

public class SpanStyleHelper {
    /**
     * rgb 色彩模型
     */
    public static class RgbColor  {
        public final int red;
        public final int green;
        public final int blue;

        public RgbColor(int red, int green, int blue) {
            this.red = red;
            this.green = green;
            this.blue = blue;
        }
    }

    public static final RgbColor[] COLORS = {
            new RgbColor(0xFFFF, 0xFFFF, 0xFFFF),
            new RgbColor(-1, 0xFFFF, 0xFFFF),
            new RgbColor(-2, -1, 0xFFFF),
            new RgbColor(-3, -2, -1),
            new RgbColor(-2, -1, 0xFFFF),
            new RgbColor(-3, -2, -1),
            new RgbColor(-3, -2, -1),
            new RgbColor(-3, -2, -1),
            new RgbColor(-3, -2, -1)
    };
    public AbsoluteSizeSpan largeSizeSpan;
    public AbsoluteSizeSpan mediumSizeSpan;
    public AbsoluteSizeSpan smallSizeSpan;
    public SuperscriptSpan superscriptSpan;
    public Context context;
    public SpannableStringBuilder builder;

    public SpanStyleHelper(Context context) {
        this.context = context;
        //这里使用的是绝对大小
        largeSizeSpan = new AbsoluteSizeSpan(22,true); //true表示参数的单位是dp
        mediumSizeSpan = new AbsoluteSizeSpan(22,true); //true表示参数的单位是dp
        smallSizeSpan = new AbsoluteSizeSpan(22,true); //true表示参数的单位是dp
        superscriptSpan = new SuperscriptSpan();

        builder = new SpannableStringBuilder();
        builder.clear();
    }
}
