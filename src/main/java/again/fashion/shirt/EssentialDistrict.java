package again.fashion.shirt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

import text.span.SpanTextBuilder;
import app.strings.StringDecoder;

/**
 * 公告栏
 */
public class EssentialDistrict extends FrameLayout implements View.OnClickListener {

    public final long enterDuration = 500;  //ms
    public final long exitDuration = 5 * 1000;  //ms
    public final int defaultTextColor = Color.BLACK;
    public long noticeDuration = 5 * 1000;  //ms
    public AnimationSet enterAnimation;    //进入动画
    public AnimationSet exitAnimation;   //离开动画
    public int textColor = Color.BLACK;    //文字颜色
    public float textSize;    //文字大小
    public List<TextView> textViews;
    public TextPaint textPaint;
    public LayoutParams layoutParams;
    public int currentIndex; //当前需要显示的TextView的index
    public boolean flipping;
    private boolean resumeOnAttach;

    public Handler handler = new Handler(Looper.getMainLooper());
    public NoticeFlipTask flipTask; //公告翻页

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(TextView view, int position);
    }

    public EssentialDistrict(Context context) {
        this(context, null);
    }

    public EssentialDistrict(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextNoticeView);
        textColor = typedArray.getColor(R.styleable.TextNoticeView_noticeTextColor, defaultTextColor);
        textSize = typedArray.getDimension(R.styleable.TextNoticeView_noticeTextSize, textSize) / getResources().getDisplayMetrics().scaledDensity;
        typedArray.recycle();
        initExitAnimation();
        initEnterAnimation();
        textPaint = new TextPaint();
        textViews = new ArrayList<>();
    }

    /**
     * 设置入场动画
     */
    public final void initEnterAnimation() {
        enterAnimation = new AnimationSet(false);
        Animation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_SELF, 0);
        Animation alphaAnimation = new AlphaAnimation(0, 1);
        enterAnimation.addAnimation(translateAnimation);
        enterAnimation.addAnimation(alphaAnimation);
        enterAnimation.setDuration(enterDuration);
    }

    /**
     * 设置出场动画
     */
    public final void initExitAnimation() {
        exitAnimation = new AnimationSet(false);
        Animation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                0,
                Animation.RELATIVE_TO_SELF,
                0,
                Animation.RELATIVE_TO_PARENT,
                -1);
        Animation alphaAnimation = new AlphaAnimation(1, 0);
        exitAnimation.addAnimation(translateAnimation);
        exitAnimation.addAnimation(alphaAnimation);
        exitAnimation.setDuration(enterDuration);
    }

    /**
     * 创建公告 TextView
     */
    public final TextView createSpannedTextView(String message) {
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
        }

        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(getResources().getColor(R.color.color_c));
        textView.setVisibility(View.GONE);
        SpannableString spannableString = new SpannableString(message);

        int last = message.contains(StringDecoder.decode("", "")) ? message.indexOf(StringDecoder.decode("", "")) : message.indexOf(StringDecoder.decode("", ""));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), message.indexOf(StringDecoder.decode("", "")) + 1, last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(StringDecoder.decode("", "")) + 1, last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), last + 3, message.indexOf(StringDecoder.decode("", "")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), last + 3, message.indexOf(StringDecoder.decode("", "")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

        if (textSize > 0) {
            textView.setTextSize(textSize);
        }
        return textView;
    }

    /**
     * 创建公告 TextView
     *
     * @param maxLines 文本最大显示行数.
     */
    public final TextView createTextView(String message, int maxLines) {
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
        }

        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setMaxLines(maxLines);
        textView.setLineSpacing(textSize, 1.02f);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(textColor);
        textView.setVisibility(View.GONE);

        int index = 0;
        if (message.contains(StringDecoder.decode("", ""))) {
            index = message.indexOf(StringDecoder.decode("", ""));
        }

        SpannableString spannableString = new SpannableString(message.replace(StringDecoder.decode("", ""), ""));
        if (index != 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), index, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);

        if (textSize > 0) {
            textView.setTextSize(textSize);
        }
        return textView;
    }

    /**
     * 创建公告 TextView
     */
    public final TextView createBoldTextView(SpanTextBuilder spanTextBuilder) {
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
        }

        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setLineSpacing(textSize, 1.02f);
        textView.setLines(1);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(textColor);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setVisibility(View.GONE);

        textView.setText(spanTextBuilder.getBuilder());

        if (textSize > 0) {
            textView.setTextSize(textSize);
        }
        return textView;
    }

    public void stopFlipping() {
        if (!flipping) return; //已经停止轮播
        if (flipTask != null) {
            handler.removeCallbacks(flipTask);
        }
        flipping = false;
    }

    /**
     * 开始轮播
     */
    public void startFlipping() {
        if (flipping || textViews.size() <= 1) {
            return;
        }
        if (flipTask == null) {
            flipTask = new NoticeFlipTask();
        } else {
            handler.removeCallbacks(flipTask);
        }
        handler.postDelayed(flipTask, noticeDuration);
        flipping = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            startFlipping();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        resumeOnAttach = flipping;
        stopFlipping();
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener == null || textViews == null || textViews.size() <= 0) {
            return;
        }
        onItemClickListener.onItemClick(textViews.get(currentIndex), currentIndex);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int contentHeight = 0;
        if (heightSpecMode != MeasureSpec.EXACTLY && textSize > 0) {
            //设置高度
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
            Paint.FontMetrics fmi = textPaint.getFontMetrics();
            contentHeight = (int) (fmi.bottom - fmi.top);
        }
        setMeasuredDimension(resolveSize(widthMeasureSpec, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    /**
     * 公告轮播任务
     */
    public class NoticeFlipTask implements Runnable {

        @Override
        public void run() {
            TextView currentView = textViews.get(currentIndex);
            currentView.setVisibility(GONE);
            if (exitAnimation != null) {
                currentView.startAnimation(exitAnimation);
            }
            currentIndex++;
            if (currentIndex >= textViews.size()) {
                currentIndex = 0;
            }
            currentView = textViews.get(currentIndex);
            currentView.setVisibility(VISIBLE);
            if (enterAnimation != null) {
                currentView.startAnimation(enterAnimation);
            }
            handler.postDelayed(this, noticeDuration);
        }
    }


    public void setAnimationDuration(long duration) {
        if (duration <= 0) {
            return;
        }
        if (enterAnimation != null) {
            enterAnimation.setDuration(duration);
        }
        if (exitAnimation != null) {
            exitAnimation.setDuration(duration);
        }
    }

    /**
     * @param isSpanned 是否使用带样式的文本
     */
    public void setNoticeList(List<String> messages, int textColor, float textSize, int maxLines, boolean isSpanned) {
        if (messages == null || messages.size() == 0) {
            return;
        }
        this.textColor = textColor;
        this.textSize = textSize;
        stopFlipping();
        removeAllViews();
        if (textViews == null) {
            textViews = new ArrayList<>();
        }
        textViews.clear();

        TextView textView;
        for (int i = 0; i < messages.size(); i++) {
            if (isSpanned) {
                textView = createSpannedTextView(messages.get(i));
            } else {
                textView = createTextView(messages.get(i), maxLines);
            }
            textViews.add(textView);
            addView(textView);
        }
        currentIndex = 0;
        textViews.get(currentIndex).setVisibility(View.VISIBLE);
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    public void setNoticeList2(List<SpanTextBuilder> messages, int textColor, float textSize) {
        if (messages == null || messages.size() == 0) {
            return;
        }
        this.textColor = textColor;
        this.textSize = textSize;
        stopFlipping();
        removeAllViews();
        if (textViews == null) {
            textViews = new ArrayList<>();
        }
        textViews.clear();

        TextView textView;
        for (int i = 0; i < messages.size(); i++) {
            textView = createBoldTextView(messages.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);

            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
            textViews.add(textView);
            addView(textView);
        }

        currentIndex = 0;
        textViews.get(currentIndex).setVisibility(View.VISIBLE);
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    /**
     * @param noticeDuration 轮播时间
     */
    public void setNoticeDuration(long noticeDuration) {
        if (noticeDuration > 0) {
            this.noticeDuration = noticeDuration;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        setOnClickListener(this);
        this.onItemClickListener = onItemClickListener;
    }

    public void setEnterAnimation(AnimationSet animation) {
        this.enterAnimation = animation;
    }

    public void setExitAnimation(AnimationSet animation) {
        this.exitAnimation = animation;
    }

    public void setTextViewTitle(int position, SpanTextBuilder spannableStringBuilder) {
        if (position < 0 || position >= textViews.size()) {
            return;
        }
        TextView textView = textViews.get(position);
        if (textView != null) {
            textView.setText(spannableStringBuilder.getBuilder());
        }
    }
}
