package nor.volunteer.explode.contract;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.batch.ChunkBatch;

import hyh.ph.bn.R;

import java.util.ArrayList;

import app.strings.StringDecoder;

public class PrayerFlat extends ViewGroup {

    public static final String keyTag = StringDecoder.decode("", "");

    /**
     * 垂直间隔
     */
    public int itemSpacing =  10;
    public int horizontalSpacing= 16;

    public int paddingLeft = 20;
    public int paddingRight = 20;
    public int paddingTop = 10;
    public int paddingBottom = 10;

    public Drawable itemBackground = null;
    public float textSize = 0;
    public ColorStateList textColor = ColorStateList.valueOf(Color.BLACK);

    public ChunkBatch content = new ChunkBatch();
    public Context context;

    public ArrayList<TextView> itemViews = new ArrayList<>();

    public int selectMode;
    public OnItemClickListener listener;

    public PrayerFlat(Context context) {
        this(context, null);
    }

    public PrayerFlat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrayerFlat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(context, attrs);
    }

    public final TextView createItemView(final int position, final String item) {

        if (context != null) {
            TextView itemView = new TextView(context);
            itemView.setTextColor(textColor);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            if (itemBackground != null) {
                itemView.setBackgroundDrawable(itemBackground.getConstantState().newDrawable());
            }
            itemView.setText(item);
            itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            itemView.setIncludeFontPadding(false);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In select mode 102 other items keep their selection
                    if (selectMode != 102) {
                        for (int i = 0; i < itemViews.size(); ++i) {
                            itemViews.get(i).setSelected(false);
                        }
                        v.setSelected(true);
                    } else {
                        v.setSelected(true);
                    }
                    if(listener != null){
                        listener.onItemClick(v, position, item);
                    }
                }
            });

            return itemView;
        }
        return null;
    }

    // 读取自定义属性值
    public final void readAttributes(Context context, AttributeSet attrs) {
        //获取自定义的属性的对象
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLableView);
        //根据属性的ID来获取内容

        itemBackground = typedArray.getDrawable(R.styleable.CustomLableView_customSonBackground);
        itemSpacing = (int) typedArray.getDimension(R.styleable.CustomLableView_customInterval, itemSpacing);
        horizontalSpacing = (int) typedArray.getDimension(R.styleable.CustomLableView_customWidthInterval, horizontalSpacing);
        paddingLeft = (int) typedArray.getDimension(R.styleable.CustomLableView_customSonPaddingLeft, paddingLeft);
        paddingRight = (int) typedArray.getDimension(R.styleable.CustomLableView_customSonPaddingRight, paddingRight);
        paddingTop = (int) typedArray.getDimension(R.styleable.CustomLableView_customSonPaddingTop, paddingTop);
        paddingBottom = (int) typedArray.getDimension(R.styleable.CustomLableView_customSonPaddingBottom, paddingBottom);
        textSize = (int) typedArray.getDimension(R.styleable.CustomLableView_customSonTextSize, 0);
        ColorStateList customTextColor = typedArray.getColorStateList(R.styleable.CustomLableView_customSonTextColor);
        if (customTextColor != null) {
            textColor = customTextColor;
        }
        selectMode = typedArray.getInt(R.styleable.CustomLableView_customSelectMode, 101);

        if(textSize == 0){
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        }

        typedArray.recycle();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLeft = horizontalSpacing;
        int childTop = itemSpacing;
        int childRight;
        int childBottom;

        int width = getMeasuredWidth();

        removeAllViews();

        for (int i = 0; i < itemViews.size(); i++) {
            View child = itemViews.get(i);
            addView(child);

            childBottom = childTop + child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();

            if ((width - childLeft) < (horizontalSpacing*2 + childWidth)) {
                childTop = childTop + itemSpacing + child.getMeasuredHeight();
                childBottom = childTop + child.getMeasuredHeight();
                childRight = horizontalSpacing + childWidth;
                childLeft = horizontalSpacing;
                child.layout(childLeft, childTop, childRight, childBottom);
                childLeft += childWidth + horizontalSpacing;
            } else {
                childRight = childLeft + childWidth;
                child.layout(childLeft, childTop, childRight, childBottom);
                childLeft += childWidth + horizontalSpacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //x方向需要设置的间隔
        int currentWidthSize = horizontalSpacing;
        int currentHeightSize = 0;

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int measureLineNum = 1;

        itemViews.clear();
        for (int i = 0; i < content.size(); i++) {
            String url = content.getItem(i).getString(StringDecoder.decode("", ""));

            TextView itemView = createItemView(i, url);
            itemView.measure(0,0);
            int currentWidth = itemView.getMeasuredWidth() + horizontalSpacing;
            currentHeightSize = itemView.getMeasuredHeight() + itemSpacing;

            itemViews.add(itemView);

            if (widthSize < currentWidth) {
                itemViews.clear();
                setMeasuredDimension(0,0);
                return;
            }

            if ((widthSize - currentWidthSize) >= currentWidth) {

            } else {
                measureLineNum++;
                currentWidthSize = horizontalSpacing;
            }
            currentWidthSize += currentWidth;
        }

        setMeasuredDimension(widthSize, currentHeightSize * measureLineNum + itemSpacing);
    }

    public void setSonContent(ChunkBatch content) {

        if (content != null){
            this.content.clear();
            this.content.addAll(content);

            requestLayout();
        }
    }

    /**
     * 设置点击事件回调函数
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position, String item);
    }
}
