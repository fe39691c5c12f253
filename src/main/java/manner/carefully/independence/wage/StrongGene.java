package manner.carefully.independence.wage;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import hyh.ph.bn.R;

import app.strings.StringDecoder;

public class StrongGene extends LinearLayout implements View.OnClickListener {
    public static final String placeholder = StringDecoder.decode("", "");
    public TextView contentView;
    public TextView stateView;
    public int animDuration;
    public boolean expanded = true;
    public String collapseHint;
    public int extraHeight;
    public String expandHint;
    public int textHeight;
    public float animAlphaStart;
    public boolean pendingMeasure;
    public int clickListenerType;
    public Drawable collapseDrawable;
    public Drawable expandDrawable;
    public int expandedHeight;
    public OnExpandChangedListener expandChangedListener;

    public StrongGene(Context context) {
        super(context);
    }

    public StrongGene(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAttrs(attrs);
    }

    @TargetApi(value = 11)
    public StrongGene(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttrs(attrs);
    }

    public final void initViews() {
        this.contentView = (TextView) this.findViewById(R.id.expandable_text);
        this.stateView = (TextView) this.findViewById(R.id.expandable_state_text);
        if (this.stateView != null && this.showImage) {
            Drawable drawable = this.getResources().getDrawable(R.mipmap.flash_news_open);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            this.stateView.setCompoundDrawables(null, null, drawable, null);
        }
        if (this.clickListenerType == 0) {
            this.setOnClickListener(this);
            this.contentView.setOnClickListener(this);
            this.stateView.setOnClickListener(this);
        } else if (this.clickListenerType == 1) {
            this.contentView.setClickable(false);
            this.setClickable(false);
            this.stateView.setOnClickListener(this);
        }
    }

    public final int computeTextHeight(TextView textView) {
        return textView.getLayout().getLineTop(textView.getLineCount()) + (textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom());
    }

    public final void initAttrs(AttributeSet attrs) {
        TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        this.maxCollapsedLines = attributes.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 3);
        this.animDuration = attributes.getInt(R.styleable.ExpandableTextView_animDuration, 200);
        this.animAlphaStart = attributes.getFloat(R.styleable.ExpandableTextView_animAlphaStart, 0.7f);
        this.expandDrawable = attributes.getDrawable(R.styleable.ExpandableTextView_expandDrawable);
        this.collapseDrawable = attributes.getDrawable(R.styleable.ExpandableTextView_collapseDrawable);
        this.clickListenerType = attributes.getInt(R.styleable.ExpandableTextView_clickListenerType, 0);
        attributes.recycle();
    }

    public CharSequence getText() {
        return this.contentView == null ? "" : this.contentView.getText();
    }

    @Override
    public void onClick(View view) {
        if (this.stateView.getVisibility() != 0) {
            return;
        }
        this.expanded = !this.expanded;
        if (this.expanded) {
            this.stateView.setText(this.expandHint);
            if (this.showImage) {
                Drawable drawable = this.getResources().getDrawable(R.mipmap.flash_news_open);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                this.stateView.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            this.stateView.setText(this.collapseHint);
            if (this.showImage) {
                Drawable drawable = this.getResources().getDrawable(R.mipmap.flash_news_close);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                this.stateView.setCompoundDrawables(null, null, drawable, null);
            }
        }
        OnExpandChangedListener expandChangedListener = this.expandChangedListener;
        if (expandChangedListener != null) {
            expandChangedListener.onExpandChanged(this.expanded);
        }
        ExpandAnimation expandAnimation = this.expanded ? new ExpandAnimation(this, this.getHeight(), this.expandedHeight) : new ExpandAnimation(this, this.getHeight(), this.getHeight() + this.textHeight - this.contentView.getHeight());
        expandAnimation.setFillAfter(true);
        expandAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                StrongGene.this.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        this.clearAnimation();
        this.startAnimation(expandAnimation);
    }

    @SuppressLint(value = {"DrawAllocation"})
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!this.pendingMeasure || this.getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        this.pendingMeasure = false;
        // measure the full text first to find out whether it needs collapsing
        this.stateView.setVisibility(GONE);
        this.contentView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.contentView.getLineCount() <= this.maxCollapsedLines) {
            return;
        }
        this.textHeight = this.computeTextHeight(this.contentView);
        if (this.expanded) {
            this.contentView.setMaxLines(this.maxCollapsedLines);
        }
        this.stateView.setVisibility(VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.expanded) {
            // height taken by everything except the text, known only after layout
            this.contentView.post(new Runnable() {
                @Override
                public void run() {
                    StrongGene.this.extraHeight = StrongGene.this.getHeight() - StrongGene.this.contentView.getHeight();
                }
            });
            this.expandedHeight = this.getMeasuredHeight();
        }
    }

    public void setConvertText(boolean expended, CharSequence text) {
        this.clearAnimation();
        this.expanded = expended;
        if (this.stateView != null) {
            if (expended) {
                this.stateView.setText(this.expandHint);
                if (this.showImage) {
                    Drawable drawable = this.getResources().getDrawable(R.mipmap.flash_news_open);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    this.stateView.setCompoundDrawables(null, null, drawable, null);
                }
            } else {
                this.stateView.setText(this.collapseHint);
                if (this.showImage) {
                    Drawable drawable = this.getResources().getDrawable(R.mipmap.flash_news_close);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    this.stateView.setCompoundDrawables(null, null, drawable, null);
                }
            }
        }
        this.clearAnimation();
        if (this.expanded) {
            if (this.contentView != null) {
                this.contentView.setMaxLines(this.maxCollapsedLines);
            }
        } else if (this.contentView != null) {
            this.contentView.setMaxLines(Integer.MAX_VALUE);
        }
        this.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        this.setText(text);
        this.requestLayout();
    }

    public void setExpandCollapseHintText(String innerExpandHint, String innerCollapseHint) {
        this.expandHint = innerExpandHint;
        this.collapseHint = innerCollapseHint;
    }

    public boolean showImage;

    public void setOnExpandChangedListener(OnExpandChangedListener listener) {
        this.expandChangedListener = listener;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
        if (this.stateView != null && showImage) {
            Drawable drawable = this.getResources().getDrawable(R.mipmap.flash_news_open);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            this.stateView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public void setText(CharSequence charSequence) {
        this.pendingMeasure = true;
        if (this.contentView == null) {
            this.initViews();
        }
        this.contentView.setText(charSequence);
        this.setVisibility(charSequence.length() == 0 ? GONE : VISIBLE);
    }

    public int maxCollapsedLines;

    public class ExpandAnimation extends Animation {
        public final int endHeight;
        public final View view;
        public final int startHeight;

        public ExpandAnimation(View view, int startHeight, int endHeight) {
            this.view = view;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            this.setDuration(StrongGene.this.animDuration);
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            int newHeight = (int) ((float) this.startHeight + (float) (this.endHeight - this.startHeight) * interpolatedTime);
            contentView.setMaxHeight(newHeight - extraHeight);
            view.getLayoutParams().height = newHeight;
            view.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    public interface OnExpandChangedListener {
        void onExpandChanged(boolean expanded);
    }
}
