package text.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import span.SpanItem;
import widget.common.DialogClickListener;

public class SpanTextBuilder {

    public SpannableStringBuilder builder;
    public String plainText;

    public Map<Integer, ForegroundColorSpan> activeFgSpans = new HashMap<>();
    public Map<Integer, ForegroundColorSpan> cachedFgSpans = new HashMap<>();
    public Map<Integer, BackgroundColorSpan> activeBgSpans = new HashMap<>();
    public Map<Integer, BackgroundColorSpan> cachedBgSpans = new HashMap<>();
    public List<SpanItem> pendingItems = new LinkedList<>();
    public List<SpanItem> flushedItems = new LinkedList<>();

    public SpanTextBuilder() {
        builder = new SpannableStringBuilder();
        reset();
    }

    public void append(String text) {
        plainText += text;
        builder.append(text);
    }

    public void reset() {
        // 清除文本
        builder.clear();
        // 清除所有跨度
        builder.clearSpans();

        // 将活动的前景色 span 移入缓存（最多 16 个）
        int count = 0;
        Iterator<Map.Entry<Integer, ForegroundColorSpan>> foregroundColorSpanIterator = activeFgSpans.entrySet().iterator();
        Map.Entry<Integer, ForegroundColorSpan> entry;
        while (foregroundColorSpanIterator.hasNext()) {
            entry = foregroundColorSpanIterator.next();
            cachedFgSpans.put(entry.getKey(), entry.getValue());
            if (++count >= 16) {
                break;
            }
        }
        activeFgSpans.clear();

        // 将活动的背景色 span 移入缓存（最多 16 个）
        count = 0;
        Iterator<Map.Entry<Integer, BackgroundColorSpan>> backgroundColorSpanIterator = activeBgSpans.entrySet().iterator();
        Map.Entry<Integer, BackgroundColorSpan> backgroundColorSpanEntry;
        while (backgroundColorSpanIterator.hasNext()) {
            backgroundColorSpanEntry = backgroundColorSpanIterator.next();
            cachedBgSpans.put(backgroundColorSpanEntry.getKey(), backgroundColorSpanEntry.getValue());
            if (++count >= 16) {
                break;
            }
        }
        activeBgSpans.clear();

        // 将待处理项移入已处理列表（最多 16 个）
        count = 0;
        Iterator<SpanItem> spanItemIterator = pendingItems.iterator();
        while (spanItemIterator.hasNext()) {
            flushedItems.add(spanItemIterator.next());
            if (++count >= 16) {
                break;
            }
        }
        pendingItems.clear();

        plainText = "";
    }

    public void addClickSpan(String linkText, final DialogClickListener listener) {
        int start = plainText.length() - linkText.length();
        int end = plainText.length();

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(0);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void appendColor(String text, int color) {
        int start = plainText.length();
        int end = plainText.length() + text.length();
        plainText += text;

        builder.append(text);

        // 从缓存中获取颜色数据
        ForegroundColorSpan colorSpan = cachedFgSpans.get(color);
        if (colorSpan == null) {
            colorSpan = new ForegroundColorSpan(color);
            // 缓存内存若已满则移除某个数据
            if (activeFgSpans.size() + cachedFgSpans.size() >= 16) {
                Iterator<Map.Entry<Integer, ForegroundColorSpan>> iterator = cachedFgSpans.entrySet().iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    iterator.remove();
                }
            }
            cachedFgSpans.put(color, colorSpan);
        }

        // 从缓存中取出 span 并移入 active
        colorSpan = cachedFgSpans.remove(color);
        if (colorSpan != null) {
            activeFgSpans.put(color, colorSpan);
            builder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public SpannableStringBuilder getBuilder() {
        return builder;
    }

    public String getPlainText() {
        return plainText;
    }
}
