package filter;

import app.chart.viewport.AnimContext;
import app.text2.TextFormatter;

/**
 * 直通过滤器，不对文本进行任何变换。
 *
 * <p>直接返回原文本。</p>
 */
public class PassThroughFilter implements TextFormatter {

    @Override
    public String formatText(String text, int index, AnimContext config) {
        // 直接返回原文本
        return text;
    }
}
