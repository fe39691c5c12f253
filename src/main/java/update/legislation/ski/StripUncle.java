package update.legislation.ski;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import app.analytics.SpanStyleHelper;

public class StripUncle extends TextView {
    public SpanStyleHelper textHelper;

    public String prefix = null;  // text前置内容
    public String subfix = null;  // text后续内容

    public float originalTextSize;  // textView原始字体大小
    public float originalScaleX;    // 原始字体x方向缩放

    public boolean autoScale = false;  // 是否需要自动适配的字体大小
    public boolean textFitted = false;  // 文本长度是否适配

    public StripUncle(Context context) {
        super(context);
        init(context);
    }

    public StripUncle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StripUncle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context) {
        textHelper = new SpanStyleHelper(context);

        originalTextSize = getTextSize();
        float textScaleX = getTextScaleX();
        if (textScaleX > 0.0f) {
            originalScaleX = textScaleX;
        }

    }

    /**
     * Resize the text size and x scale so the text fits the available width
     *
     * @param text The text to fit in 要适应的文本
     */
    public void fitText(CharSequence text) {
        if (!autoScale) {
            return;
        }

        if (textFitted) {
            return;
        }

        TextPaint textPaint = getPaint();
        if (text == null || textPaint == null || originalTextSize <= 0.0f) {
            return;
        }

        // Get the desired width for the text view
        float availableWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (availableWidth <= 0) {
            return;
        }

        int textLen = text.length();
        float targetWidth = availableWidth;
        float lastFittedSize = originalTextSize;   // 默认字体大小
        float lastFittedScaleX = originalScaleX;         // 默认字体缩放

        textPaint.setTextSize(lastFittedSize);   // 设置初始字体大小
        textPaint.setTextScaleX(lastFittedScaleX);  // 设置初始字体缩放
        // 获取预设字体时的长度
        float estimatedWidth = textPaint.measureText(text, 0, textLen);

        if (estimatedWidth > targetWidth) {
            // 字体大小 采用 二分法+逐像素微调 ; 字体缩放 采用 逐像素微调
            float decreaseSize = lastFittedSize / 2;
            float decreaseScaleX = 0.05f;

            float lastDisparitySize = Math.abs(targetWidth - estimatedWidth);
            // 字体大小判断
            while ((lastDisparitySize > 2 || estimatedWidth > targetWidth) &&
                    !(lastFittedSize < 12 ||
                            (estimatedWidth < targetWidth && decreaseSize < 1.0f))  // 终止条件
                    ) {
                if (estimatedWidth > targetWidth) {
                    lastFittedSize -= decreaseSize;
                } else if (estimatedWidth < targetWidth) {
                    lastFittedSize += decreaseSize;
                } else {
                    break;
                }
                decreaseSize = decreaseSize >= 1.0f ? decreaseSize / 2 : decreaseSize;

                textPaint.setTextSize(lastFittedSize);
                estimatedWidth = textPaint.measureText(text, 0, textLen);
                lastDisparitySize = Math.abs(targetWidth - estimatedWidth);
            }

            // 字体缩放判断
            while (estimatedWidth > targetWidth) {
                lastFittedScaleX -= decreaseScaleX;
                if (lastFittedScaleX < 0.5f) {  // 太小了，不再缩小
                    break;
                }
                textPaint.setTextScaleX(lastFittedScaleX);
                estimatedWidth = textPaint.measureText(text, 0, textLen);
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, lastFittedSize);
            setTextScaleX(lastFittedScaleX);
        } else {
            if (getTextSize() < originalTextSize) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            }
            if (getTextScaleX() < originalScaleX) {
                setTextScaleX(originalScaleX);
            }
        }
        textFitted = true;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSubfix() {
        return subfix;
    }

    public void setAutoScaleText(boolean autoScale) {
        this.autoScale = autoScale;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSubfix(String subfix) {
        this.subfix = subfix;
    }

    /**
     * Re size the font so the specified text fits in the text box * assuming the text box is the specified width.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        fitText(getText());
    }

    /**
     * Re size the font so the specified text fits in the text box * assuming the text box is the specified width.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        textFitted = false;
        fitText(getText());
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        textFitted = false;
        fitText(text);
        super.setText(text, type);
    }
}
