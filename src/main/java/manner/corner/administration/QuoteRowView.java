package manner.corner.administration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.display.DensityUtil;

import hyh.ph.bn.R;

import app.strings.StringDecoder;

public class QuoteRowView extends View {
    public Paint paint;
    public String productName;// 商品名称
    public String productSubName;// 商品副名称
    public String sellPrice;// 卖价
    public String buyPrice;// 买价
    public String sellPriceColor;// 卖价颜色
    public String buyPriceColor;// 买价颜色
    public String positionNumber;// 第几位
    public String percent;// 百分比
    public String percentColor;// 百分比颜色
    public String highPriceColor;// 最高价
    public String lowPriceColor;// 最低价
    public int enable = 0;
    public QuoteRowView(Context context) {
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
        highPriceColor = StringDecoder.decode("", "");
        lowPriceColor = StringDecoder.decode("", "");
        initPaint();
    }

    public QuoteRowView(Context context, AttributeSet attrs) {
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
        highPriceColor = StringDecoder.decode("", "");
        lowPriceColor = StringDecoder.decode("", "");
        initPaint();
    }

    public void refresh(){
        invalidate();
    }

    public final void initPaint() {
        // 初始化 Paint 对象
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
    public void setProductSubName(String productSubName) {
        this.productSubName = productSubName;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public void setPositionNumber(String positionNumber) {
        this.positionNumber = positionNumber;
    }
    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }
    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }
    public void setPercent(String percent) {
        this.percent = percent;
    }
    public void setSellPriceColor(String sellPriceColor) {
        this.sellPriceColor = sellPriceColor;
    }
    public void setBuyPriceColor(String buyPriceColor) {
        this.buyPriceColor = buyPriceColor;
    }
    public void setPercentColor(String percentColor) {
        this.percentColor = percentColor;
    }
    public void setHightPriceColor(String highPriceColor) {
        this.highPriceColor = highPriceColor;
    }
    public void setLowPriceColor(String lowPriceColor) {
        this.lowPriceColor = lowPriceColor;
    }
    public void setEnable(int enable) {
        this.enable = enable;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        drawProductName(canvas, height);
        drawBuyBox(canvas, width, height);
        drawSellBox(canvas, width, height);
    }

    public final void drawProductName(Canvas canvas, int height) {
        int paddingTop = (int) DensityUtil.dp2px(getContext(), 10);
        int paddingLeft = (int) DensityUtil.dp2px(getContext(), 2);
        int textSize = DensityUtil.sp2px(getContext(), 15);
        paint.setTextSize(textSize);
        if (enable == 0) {
            paint.setColor(Color.parseColor(StringDecoder.decode("", ""))); // 设置文本颜色
        } else {
            paint.setColor(Color.parseColor(StringDecoder.decode("", ""))); // 设置文本颜色
        }
        paint.setFakeBoldText(true);
        Rect textBounds = new Rect();
        paint.getTextBounds(productSubName, 0, productSubName.length(), textBounds);
        float textX = 0 + paddingLeft; // 文本的X坐标
        float textY = DensityUtil.dp2px(getContext(), 24); // 文本的Y坐标
        canvas.drawText(productSubName, textX, textY, paint); // 绘制文本
        paint.setFakeBoldText(false);



        paint.setColor(Color.parseColor(StringDecoder.decode("", ""))); // 设置文本颜色
        paint.setTextSize(DensityUtil.sp2px(getContext(), 12));
        Rect textBounds2 = new Rect();
        paint.getTextBounds(productName, 0, productName.length(), textBounds2);
        canvas.drawText(productName, textX+textBounds.width()+DensityUtil.dp2px(getContext(), 5),
                textY,
                paint);


        if(!positionNumber.equals(StringDecoder.decode("", ""))){
        int positionNumberBottom = (int) (textY+DensityUtil.dp2px(getContext(), 3));
        paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        int cirRadius = (int) DensityUtil.dp2px(getContext(), 9);
        float cirX = textBounds.width()+textBounds2.width()+DensityUtil.dp2px(getContext(), 10)+cirRadius;
        float cirY = (positionNumberBottom-(textBounds.height()>>1));
        canvas.drawCircle(cirX, cirY, cirRadius, paint);
        paint.setTextSize(DensityUtil.sp2px(getContext(), 14));
        paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        paint.setFakeBoldText(false);
        Rect textBounds3 = new Rect();
        paint.getTextBounds(positionNumber, 0, positionNumber.length(), textBounds3);
        canvas.drawText(positionNumber, cirX-(textBounds3.width()>>1), cirY+(textBounds3.height()>>1), paint);
        }
    }

    public final void drawBuyBox(Canvas canvas, int width, int height) {
        float left = (float) (263 * width / 375*1.0);
        float top = DensityUtil.dp2px(getContext(), 34);
        float margin = DensityUtil.dp2px(getContext(), 17);
        float boxW = DensityUtil.dp2px(getContext(), 96);
        float boxH = DensityUtil.dp2px(getContext(), 25);
        float bottom = boxH + top;
        RectF leftBorderRect = new RectF(
                left,
                top,
                left + boxW,
                bottom
        );
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        if (!this.buyPriceColor.equals(StringDecoder.decode("", ""))) {
            if (enable == 0) {
                paint.setColor(getContext().getResources().getColor(R.color.color_chart_c));
            } else {
                paint.setColor(Color.parseColor(this.buyPriceColor));
            }
        } else {
            paint.setColor(getContext().getResources().getColor(R.color.color_chart_b));
        }
        canvas.drawRoundRect(leftBorderRect, 8, 8, paint); // 绘制圆角边框
        int textSize = DensityUtil.sp2px(getContext(), 16);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE); // 设置文本颜色
        paint.setFakeBoldText(true);
        String text = this.buyPrice;
        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        float textX = left + (boxW - (textBounds.right - textBounds.left)) / 2; // 文本的X坐标
        float textY = top + (leftBorderRect.height() - textBounds.height()) / 2 + textBounds.height(); // 文本的Y坐标
        canvas.drawText(text, textX, textY, paint); // 绘制文本

        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(false);
        paint.setColor(Color.parseColor(StringDecoder.decode("", ""))); // 设置文本颜色
        paint.setTextSize(DensityUtil.sp2px(getContext(), 12));
        String text2 = this.lowPriceColor;
        Rect textBounds2 = new Rect();
        paint.getTextBounds(text2, 0, text2.length(), textBounds2);
        textX = textX - DensityUtil.sp2px(getContext(), 7); // 文本的X坐标
        textY = bottom + margin; // 文本的Y坐标
        canvas.drawText(text2, textX, textY, paint); // 绘制文本
    }

    public final void drawSellBox(Canvas canvas, int width, int height) {
        float left = (float) (145 * width / 375*1.0);
        float boxW = DensityUtil.dp2px(getContext(), 96);
        float margin = DensityUtil.dp2px(getContext(), 17);
        float top = DensityUtil.dp2px(getContext(), 34);
        float boxH = DensityUtil.dp2px(getContext(), 25);
        if (!this.sellPriceColor.equals(StringDecoder.decode("", ""))) {
            if (enable == 0) {
                paint.setColor(getContext().getResources().getColor(R.color.color_chart_c));
            } else {
                paint.setColor(Color.parseColor(this.sellPriceColor));
            }
        } else {
            paint.setColor(getContext().getResources().getColor(R.color.color_chart_a));
        }
        float bottom = boxH + top;
        RectF leftBorderRect = new RectF(
                left,
                top,
                left + boxW,
                bottom
        );
        canvas.drawRoundRect(leftBorderRect, 8, 8, paint); // 绘制圆角边框
        paint.setColor(Color.WHITE); // 设置文本颜色
        paint.setTextSize(DensityUtil.sp2px(getContext(), 16));
        paint.setFakeBoldText(true);
        String text = this.sellPrice;
        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        float textX = left + (boxW - (textBounds.right - textBounds.left)) / 2; // 文本的X坐标
        float textY = top + (leftBorderRect.height() - textBounds.height()) / 2 + textBounds.height(); // 文本的Y坐标
        canvas.drawText(text, textX, textY, paint); // 绘制文本

        paint.setFakeBoldText(false);
        paint.setColor(Color.parseColor(StringDecoder.decode("", ""))); // 设置文本颜色
        paint.setTextSize(DensityUtil.sp2px(getContext(), 12));
        String text2 = this.highPriceColor;
        Rect textBounds2 = new Rect();
        paint.getTextBounds(text2, 0, text2.length(), textBounds2);
        textX = textX - DensityUtil.sp2px(getContext(), 7); // 文本的X坐标
        textY = bottom + margin; // 文本的Y坐标
        canvas.drawText(text2, textX, textY, paint); // 绘制文本
    }


}
