package app.widget.quote;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.display.DensityUtil;
import app.strings.StringDecoder;
import hyh.ph.bn.R;

/**
 * One quote row drawn straight onto the canvas: names and a position badge on the left, then the
 * sell panel and the buy panel. The setters do not redraw, so call refreshView() after changing
 * values. None of the string fields may be null, because getTextBounds and equals run on them.
 */
public class QuoteItemView extends View {

    public Paint paint;
    public String productName;
    public String productSubName;
    public String sellPrice;
    public String buyPrice;

    public String sellPriceColor;
    public String buyPriceColor;

    public String positionNumber;
    public String percent;
    public String percentColor;

    public String hightPriceColor;
    public String lowPriceColor;

    /**
     * 0 draws the header in its first color and gives both panels color_chart_c. Any other value
     * uses the given price colors.
     */
    public int enable = 0;

    public QuoteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        productName = StringDecoder.decode("", "");
        productSubName = StringDecoder.decode("", "");
        sellPrice = StringDecoder.decode("", "");
        buyPrice = StringDecoder.decode("", "");
        sellPriceColor = StringDecoder.decode("", "");
        buyPriceColor = StringDecoder.decode("", "");
        positionNumber = StringDecoder.decode("", "");
        percent = StringDecoder.decode("", "");
        percentColor = StringDecoder.decode("", "");
        hightPriceColor = StringDecoder.decode("", "");
        lowPriceColor = StringDecoder.decode("", "");
        initPaint();
    }

    public void refreshView() {
        invalidate();
    }

    public QuoteItemView(Context context) {
        super(context);
        productName = StringDecoder.decode("", "");
        productSubName = StringDecoder.decode("", "");
        sellPrice = StringDecoder.decode("", "");
        buyPrice = StringDecoder.decode("", "");
        sellPriceColor = StringDecoder.decode("", "");
        buyPriceColor = StringDecoder.decode("", "");
        positionNumber = StringDecoder.decode("", "");
        percent = StringDecoder.decode("", "");
        percentColor = StringDecoder.decode("", "");
        hightPriceColor = StringDecoder.decode("", "");
        lowPriceColor = StringDecoder.decode("", "");
        initPaint();
    }

    /**
     * Two text lines are centered as a pair. dy = (canH - 2 * subHeight) / 2, and the subname
     * baseline sits at subHeight + dy. Example: canH 120 and subHeight 40 give dy 20 and a
     * baseline at 60, which is then drawn 5dp higher.
     */
    public final void drawHeader(Canvas canvas, int canH) {
        float tx = DensityUtil.dpToPx(getContext(), 10f);
        float sl = DensityUtil.dpToPx(getContext(), 2f);

        paint.setTextSize(DensityUtil.spToPx(getContext(), 17f));

        if (enable == 0) {
            paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        } else {
            paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        }
        paint.setFakeBoldText(true);
        Rect mBound = new Rect();
        paint.getTextBounds(productSubName, 0, productSubName.length(), mBound);

        int dy = (canH - (mBound.height() * 2)) >> 1;

        float y = mBound.height() + dy;
        canvas.drawText(productSubName, sl, y - DensityUtil.dpToPx(getContext(), 5f), paint);

        //绘制产品名称
        paint.setFakeBoldText(false);
        paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        paint.setTextSize(DensityUtil.spToPx(getContext(), 13f));
        Rect mBoundProductName = new Rect();
        paint.getTextBounds(productName, 0, productName.length(), mBoundProductName);
        // The name baseline is one name-height plus 10dp below the subname baseline.
        canvas.drawText(productName, sl, y + mBoundProductName.height() + tx, paint);


        // From here dy holds the subname height, which is used to center the badge on that line.
        dy = mBound.height();
        //绘制第几位持仓
        if (!positionNumber.equals(StringDecoder.decode("", ""))) {

            y = y - DensityUtil.dpToPx(getContext(), 3f);
            paint.setColor(Color.parseColor(StringDecoder.decode("", "")));

            int gwidth = (int) DensityUtil.dpToPx(getContext(), 9f);
            int tx2 = gwidth;
            // The circle center sits one radius past the subname's right edge, with 2dp gaps.
            // Example at density 2: 4 + 100 + 18 + 4 = 126 px for a 100 px wide subname.
            float startX = mBound.width() + sl + tx2 + sl;
            float startY = y - (dy >> 1);

            canvas.drawCircle(startX, startY, gwidth, paint);

            paint.setTextSize(DensityUtil.spToPx(getContext(), 14f));
            paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
            paint.setFakeBoldText(false);

            Rect numberBound = new Rect();
            paint.getTextBounds(positionNumber, 0, positionNumber.length(), numberBound);

            // The number is centered on the circle by shifting half its width left and half its
            // height down.
            canvas.drawText(positionNumber, mBound.width() + sl + tx2 + sl - (numberBound.width() >> 1), y - (dy >> 1) + (numberBound.height() >> 1), paint);
        }
    }

    public final void drawBuyPanel(Canvas canvas, int canW, int canH) {

        // Integer division truncates before the multiply by 1.0. Example: canW 1080 gives 290520 /
        // 375 = 774.
        float left = (float) (canW * 269 / 375 * 1.0);
        float top = DensityUtil.dpToPx(getContext(), 12f);
        // The panel is 30dp tall, starts 12dp from the top, and is 90dp wide.
        float bottom = (float) (top + DensityUtil.dpToPx(getContext(), 30f));

        float right = (float) (left + DensityUtil.dpToPx(getContext(), 90f));
        RectF rect = new RectF(left, top, right, bottom);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        if (!buyPriceColor.equals(StringDecoder.decode("", ""))) {
            if (enable == 0) {
                paint.setColor(getContext().getResources().getColor(R.color.color_chart_c));
            } else {
                paint.setColor(Color.parseColor(buyPriceColor));
            }
        } else {
            paint.setColor(getContext().getResources().getColor(R.color.color_chart_b));
        }
        // The corner radius is 8 raw pixels, so it does not scale with density.
        canvas.drawRoundRect(rect, 8, 8, paint);

        paint.setTextSize(DensityUtil.spToPx(getContext(), 19f));
        paint.setStyle(Paint.Style.FILL);//实心
        paint.setColor(Color.WHITE);
        paint.setFakeBoldText(false);

        String text = buyPrice;
        Rect mBound = new Rect();
        paint.getTextBounds(text, 0, text.length(), mBound);

        float textWidth = mBound.right - mBound.left; //计算文字宽度
        float textHeight = mBound.bottom - mBound.top;//计算文字高度

        // Centers the price inside the panel. Example: a 270 px wide panel with 150 px of text
        // gives dx 60.
        float dx = (right - left - textWidth) / 2f;
        float dy = (bottom - top - textHeight) / 2f;
        float x = left + dx;
        float y = top + dy + textHeight;
        canvas.drawText(text, x, y, paint);

        paint.setStyle(Paint.Style.FILL);//实心
        paint.setFakeBoldText(false);
        paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        paint.setTextSize(DensityUtil.spToPx(getContext(), 13f));

        mBound = new Rect();
        // The text drawn here is the value of lowPriceColor itself.
        paint.getTextBounds(lowPriceColor, 0, lowPriceColor.length(), mBound);

        float sx = DensityUtil.spToPx(getContext(), 7f);

        // This line starts 7sp left of the price text and 19dp below the panel.
        x = left + dx - sx;
        y = bottom + DensityUtil.dpToPx(getContext(), 19f);
        canvas.drawText(lowPriceColor, x, y, paint);
    }

    public final void drawSellPanel(Canvas canvas, int canW, int canH) {

        // Example: canW 1080 gives 176040 / 375 = 469. At density 3 this panel ends at 739,
        // leaving 35 px before the buy panel at 774.
        float left = (float) (canW * 163 / 375 * 1.0);
        float right = (float) (left + DensityUtil.dpToPx(getContext(), 90f));

        float top = DensityUtil.dpToPx(getContext(), 12f);
        float bottom = top + DensityUtil.dpToPx(getContext(), 30f);

        if (!sellPriceColor.equals(StringDecoder.decode("", ""))) {
            if (enable == 0) {
                paint.setColor(getContext().getResources().getColor(R.color.color_chart_c));
            } else {
                paint.setColor(Color.parseColor(sellPriceColor));
            }
        } else {
            // With no sell color the panel uses color_chart_a. The buy side uses color_chart_b in
            // the same case.
            paint.setColor(getContext().getResources().getColor(R.color.color_chart_a));
        }

        RectF rect = new RectF(left, top, right, bottom);

        canvas.drawRoundRect(rect, 8, 8, paint);

        paint.setColor(Color.WHITE);
        paint.setTextSize(DensityUtil.spToPx(getContext(), 19f));
        paint.setFakeBoldText(false);

        String text = sellPrice;
        Rect mBound = new Rect();
        paint.getTextBounds(text, 0, text.length(), mBound);

        float textWidth = mBound.right - mBound.left; //计算文字宽度
        float textHeight = mBound.bottom - mBound.top;//计算文字高度

        float dx = (right - left - textWidth) / 2f;
        float dy = (bottom - top - textHeight) / 2f;
        float x = left + dx;
        float y = top + dy + textHeight;
        canvas.drawText(text, x, y, paint);

        paint.setFakeBoldText(false);
        paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        paint.setTextSize(DensityUtil.spToPx(getContext(), 13f));

        mBound = new Rect();
        // The text drawn here is the value of hightPriceColor itself.
        paint.getTextBounds(hightPriceColor, 0, hightPriceColor.length(), mBound);
        float sx = DensityUtil.spToPx(getContext(), 7f);

        x = left + dx - sx;
        y = bottom + DensityUtil.dpToPx(getContext(), 19f);
        canvas.drawText(hightPriceColor, x, y, paint);
    }

    public final void drawFooter(Canvas canvas) {

    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * All steps share one Paint, so each step sets its own size and color before drawing. The
     * width and height are read fresh on every draw.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int canW = getWidth();
        int canH = getHeight();
        drawHeader(canvas, canH);
        drawBuyPanel(canvas, canW, canH);
        drawSellPanel(canvas, canW, canH);
        drawFooter(canvas);
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSubName(String productSubName) {
        this.productSubName = productSubName;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setBuyPriceColor(String buyPriceColor) {
        this.buyPriceColor = buyPriceColor;
    }

    public void setHightPriceColor(String hightPriceColor) {
        this.hightPriceColor = hightPriceColor;
    }

    public void setLowPriceColor(String lowPriceColor) {
        this.lowPriceColor = lowPriceColor;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPercentColor(String percentColor) {
        this.percentColor = percentColor;
    }

    public void setPositionNumber(String positionNumber) {
        this.positionNumber = positionNumber;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSellPriceColor(String sellPriceColor) {
        this.sellPriceColor = sellPriceColor;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
