package nor.complete.though;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.device2.DeviceUtils;

import hyh.ph.bn.R;

import app.strings.StringDecoder;

@SuppressWarnings("deprecation")
public class SkiLimited extends HorizontalScrollView {

    public final PageChangeListener pageListener = new PageChangeListener();

    public ViewPager pager;
    public int pageCount;
    public int selectedPosition = 0;
    public boolean averageWeight = true;
    public int horizontalOffset = 52;
    public int textSize = 14;
    public int textColor = 0xFF666666;
    public Typeface typeface = null;
    public int typefaceStyle = Typeface.NORMAL;
    public int lastScrollX = 0;
    public LinearLayout container;
    public int reachedPosition = 0;
    public Context context;
    public LinearLayout.LayoutParams longParams;
    public LinearLayout.LayoutParams shortParams;
    public LinearLayout.LayoutParams wrapParams;

    public SkiLimited(Context context) {
        this(context, null);
    }

    public SkiLimited(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkiLimited(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setFillViewport(true);
        setWillNotDraw(false);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        addView(container);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        this.horizontalOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                this.horizontalOffset, dm);
        this.textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.textSize,
                dm);
        wrapParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        shortParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
        longParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.2f);
    }

    public static void scrollTabBar(SkiLimited stb, int position, int positionOffsetPixels) {
        stb.scrollToTab(position, positionOffsetPixels);
    }

    public final void addTab(final int position, View tab) {
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position >= reachedPosition) {
                    pager.setCurrentItem(position);
                }

            }
        });

        tab.setPadding(0, 0, 0, 0);
        if (pager.getAdapter().getPageTitle(position).toString().length() > 2) {
            container.addView(tab, position, averageWeight ? longParams : wrapParams);
        } else {
            container.addView(tab, position, averageWeight ? shortParams : wrapParams);
        }
    }

    public final void createTab(int position, String title) {
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ll.setGravity(Gravity.CENTER);

        ImageView tab1 = new ImageView(context);
        tab1.setScaleType(ImageView.ScaleType.CENTER);
        // height 设置给容器里的图片view
        tab1.setMinimumHeight((int) (24.0f * DeviceUtils.getInstance().getDensity(context)));

        if (position < reachedPosition) {
            tab1.setImageResource(R.mipmap.rt_activity_level_checkin);
        } else if (position == reachedPosition) {
            tab1.setImageResource(R.mipmap.rt_activity_level_select);
        } else {
            tab1.setImageResource(R.mipmap.rt_activity_level_nomal);
        }
        ll.addView(tab1);

        TextView tab2 = new TextView(getContext());
        tab2.setPadding(0, (int) (4.0f * DeviceUtils.getInstance().getDensity(context)), 0, (int) (-2.0f * DeviceUtils.getInstance().getDensity(context)));
        tab2.setText(title);
        tab2.setGravity(Gravity.CENTER);
        tab2.setSingleLine();
        tab2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tab2.setTypeface(typeface, typefaceStyle);
        tab2.setTextColor(textColor);
        ll.addView(tab2);
        addTab(position, ll);
    }

    public void refresh() {
        container.removeAllViews();
        pageCount = pager.getAdapter().getCount();
        for (int i = 0; i < pageCount; i++) {
            createTab(i, pager.getAdapter().getPageTitle(i).toString());

        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                selectedPosition = pager.getCurrentItem();
                scrollTabBar(SkiLimited.this, selectedPosition, 0);
            }
        });
    }

    public final void scrollToTab(int tabPosition, int positionOffsetPixels) {
        if (pageCount == 0) {
            return;
        }

        int newScrollX = container.getChildAt(tabPosition).getLeft() + positionOffsetPixels;
        if (tabPosition > 0 || positionOffsetPixels > 0) {
            newScrollX -= horizontalOffset;

        }

        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);

        }
    }

    public void highlightTab(int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) container.getChildAt(i);
            ImageView tab1 = (ImageView) tab.getChildAt(0);
            TextView tab2 = (TextView) tab.getChildAt(1);
            if (i == position) {// 当前选择的
                tab1.setImageResource(R.mipmap.rt_activity_level_select);
            } else if (i < reachedPosition) {// 达到以前的
                tab1.setImageResource(R.mipmap.rt_activity_level_checkin);
            } else {// 默认的
                tab1.setImageResource(R.mipmap.rt_activity_level_nomal);
            }
            if (position == i) {
                tab2.setTextSize(13f);
                tab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tab2.setTextColor(getResources().getColor(R.color.color_2222222));
            } else {
                tab2.setTextSize(13f);
                tab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tab2.setTextColor(getResources().getColor(R.color.color_c));
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        selectedPosition = savedState.selectedPosition;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.selectedPosition = selectedPosition;
        return savedState;
    }

    public void setOnIsAverageWeight(boolean flag) {
        if (flag) {
            wrapParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            shortParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
            longParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.2f);
        } else {
            wrapParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            shortParams = new LinearLayout.LayoutParams(200, ViewGroup.LayoutParams.MATCH_PARENT);
            longParams = new LinearLayout.LayoutParams(200, LayoutParams.MATCH_PARENT);
        }
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;

        if (pager.getAdapter() == null) {
            throw new IllegalStateException(StringDecoder.decode("",""));
        }

        pager.addOnPageChangeListener(pageListener);
        refresh();
    }

    public void setCurrentPosition(int currentPosition) {
        this.reachedPosition = currentPosition;
    }

    public static class SavedState extends BaseSavedState {
        public int selectedPosition;
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(selectedPosition);
        }

        public SavedState(Parcel in) {
            super(in);
            selectedPosition = in.readInt();
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            selectedPosition = position;
            scrollTabBar(SkiLimited.this, position,
                    (int) (positionOffset * container.getChildAt(position).getWidth()));
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                SkiLimited.scrollTabBar(SkiLimited.this, pager.getCurrentItem(), 0);
            }
        }

    }
}
