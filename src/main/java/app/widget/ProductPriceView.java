package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.device2.DeviceUtils;

import image.ImageLoader;

import app.display.DensityUtil;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

import app.strings.StringDecoder;

public class ProductPriceView extends View {


    //涨跌按钮
    public Bitmap arrowIcon;
    public Paint paint;

    //股票名字
    public String productName;
    //股票编码
    public String productSubName;
    //右边浮动价格
    public String ratePrice;
    //中间均价
    public String avgPrice;
    //中间均价文字颜色
    public String avgColor;
    //右边浮动价格背景色
    public String ratePriceColor;
    //代表职位名字
    public String positionNumber;
    //最高价文字
    public String hightPriceColor;
    //最低价文字
    public String lowPriceColor;

    public int enable = 0;
    public Bitmap arrowUpBitmap;
    public Bitmap arrowDownBitmap;
    public Bitmap arrowUpBitmap2;
    public Bitmap arrowDownBitmap2;

    public ProductPriceView(Context context) {
        super(context);
        productName = StringDecoder.decode("", "");
        productSubName = StringDecoder.decode("", "");
        ratePrice = StringDecoder.decode("", "");
        avgPrice = StringDecoder.decode("", "");
        avgColor = StringDecoder.decode("", "");
        ratePriceColor = StringDecoder.decode("", "");
        positionNumber = StringDecoder.decode("", "");
        hightPriceColor = StringDecoder.decode("", "");
        lowPriceColor = StringDecoder.decode("", "");
        initPaint();
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSubName(String productSubName) {
        this.productSubName = productSubName;
    }

    /**
     * 设置浮动金额
     */
    public void setRatePrice(String ratePrice) {
        this.ratePrice = ratePrice;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setAvgColor(String avgColor) {
        this.avgColor = avgColor;
    }

    public void setRatePriceColor(String ratePriceColor) {
        this.ratePriceColor = ratePriceColor;
    }

    public void setPositionNumber(String positionNumber) {
        this.positionNumber = positionNumber;
    }

    public void setHightPriceColor(String hightPriceColor) {
        this.hightPriceColor = hightPriceColor;
    }

    public void setLowPriceColor(String lowPriceColor) {
        this.lowPriceColor = lowPriceColor;
    }


    public ProductPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        productName = StringDecoder.decode("", "");
        productSubName = StringDecoder.decode("", "");
        ratePrice = StringDecoder.decode("", "");
        avgPrice = StringDecoder.decode("", "");
        avgColor = StringDecoder.decode("", "");
        ratePriceColor = StringDecoder.decode("", "");
        positionNumber = StringDecoder.decode("", "");
        hightPriceColor = StringDecoder.decode("", "");
        lowPriceColor = StringDecoder.decode("", "");
        initPaint();
        int sizeIcon = (int) (DeviceUtils.getInstance().getDensity(MainApplication.getApp()) * 7);
        arrowDownBitmap = ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.arrow_white_down, sizeIcon);
        arrowUpBitmap = ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.arrow_white_up, sizeIcon);

        arrowDownBitmap2 = ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.arrow_white_down, sizeIcon);
        arrowUpBitmap2 = ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.arrow_white_up, sizeIcon);
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        //绘制产品信息
        drawProductInfo(canvas, height);
        //绘制中间价格
        drawPriceBox(canvas, width, height);
        drawRateBox(canvas, width, height);
        drawExtras(canvas);


    }

    public final void drawExtras(Canvas canvas) {
    }

    /**
     * 绘制产品信息
     */
    public final void drawProductInfo(Canvas canvas, int height) {
        float gap = DensityUtil.dip2px(getContext(), 10);
        float org = DensityUtil.dip2px(getContext(), 2);
        paint.setTextSize(DensityUtil.sp2px(getContext(), 17));
        if (enable == 0) {
            paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        } else {
            paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        }

        paint.setFakeBoldText(true);
        Rect rectProductSubName = new Rect();
        paint.getTextBounds(productSubName, 0, productSubName.length(), rectProductSubName);
        int y = height - rectProductSubName.height() * 2;
        y >>= 1;
        y += rectProductSubName.height();


        canvas.drawText(productSubName, org, y - DensityUtil.dip2px(getContext(), 5), paint);
        paint.setFakeBoldText(false);
        //绘制产品信息
        paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        paint.setTextSize(DensityUtil.sp2px(getContext(), 13));
        Rect rectProductName = new Rect();
        paint.getTextBounds(productName, 0, productName.length(), rectProductName);
        canvas.drawText(productName, org, y + rectProductName.height() + gap, paint);


        if (!positionNumber.equals(StringDecoder.decode("", ""))) {
            y = y - DensityUtil.dp(getContext(), 3);
            //绘制职位圆
            paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
            int posirionR = DensityUtil.dp(getContext(), 9);
            canvas.drawCircle(org + rectProductSubName.width() + org + posirionR, y - (rectProductSubName.height() >> 1), posirionR, paint);
            //绘制职位
            paint.setTextSize(DensityUtil.sp2px(getContext(), 14));
            paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
            paint.setFakeBoldText(false);
            Rect rectNum = new Rect();
            paint.getTextBounds(positionNumber, 0, positionNumber.length(), rectNum);
            canvas.drawText(positionNumber, org + rectProductSubName.width() + org + posirionR - (rectNum.width() >> 1), y - (rectProductSubName.height() >> 1) + (rectNum.height() >> 1), paint);
        }

    }

    /**
     * 绘制中间价格框
     */
    public final void drawPriceBox(Canvas canvas, int width, int height) {
        float rawOffest = (float) (163 * width / 375 * 1.0);
        float rectW = DensityUtil.dip2px(getContext(), 90);
        float gap = DensityUtil.dip2px(getContext(), 19);
        float padding = DensityUtil.dip2px(getContext(), 12);
        float rectH = DensityUtil.dip2px(getContext(), 30);
        if (!avgColor.equals(StringDecoder.decode("", ""))) {
            if (enable == 0) {
                paint.setColor(getContext().getResources().getColor(R.color.color_chart_c));
            } else {
                paint.setColor(Color.parseColor(avgColor));
            }
        } else {
            paint.setColor(getContext().getResources().getColor(R.color.color_chart_a));
        }
        RectF rectFMid = new RectF(rawOffest, padding, rawOffest + rectW, padding + rectH);

        //中间均价
        paint.setTextSize(DensityUtil.sp2px(getContext(), 19));
        paint.setFakeBoldText(true);
        Rect rectPrice = new Rect();
        paint.getTextBounds(avgPrice, 0, avgPrice.length(), rectPrice);
        float middle = (rectW - (rectPrice.right - rectPrice.left)) / 2;

        float bottomM = (rectFMid.height() - rectPrice.height()) / 2;
        canvas.drawText(avgPrice, rawOffest + middle, padding + bottomM + rectPrice.height(), paint);


        paint.setFakeBoldText(false);
        //绘制最高均价
        paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        paint.setTextSize(DensityUtil.sp2px(getContext(), 13));
        Rect rectHightColor = new Rect();
        paint.getTextBounds(hightPriceColor, 0, hightPriceColor.length(), rectHightColor);
        canvas.drawText(hightPriceColor, rawOffest + middle - DensityUtil.sp2px(getContext(), 7), padding + gap + rectH, paint);
    }


    /**
     * 绘制右边涨跌幅框体
     */
    public final void drawRateBox(Canvas canvas, int width, int height) {
        float rawOffest = (float) (269 * width / 375 * 1.0);
        float padding = DensityUtil.dip2px(getContext(), 12);
        float gap = DensityUtil.dip2px(getContext(), 19);

        float rectW = DensityUtil.dip2px(getContext(), 90);
        float rectH = DensityUtil.dip2px(getContext(), 30);
        RectF rectFTop = new RectF(rawOffest, padding, rawOffest + rectW, padding + rectH);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        if (!ratePriceColor.equals(StringDecoder.decode("", ""))) {
            paint.setColor(Color.parseColor(ratePriceColor));
        } else {
            paint.setColor(getContext().getResources().getColor(R.color.color_chart_b));
        }
        canvas.drawRoundRect(rectFTop, 8f, 8f, paint);
        //绘制文字
        paint.setColor(Color.WHITE);
        paint.setTextSize(DensityUtil.sp2px(getContext(), 19));
        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(false);
        Rect rectRatePrice = new Rect();
        paint.getTextBounds(ratePrice, 0, ratePrice.length(), rectRatePrice);


        float middle = (rectW - (rectRatePrice.right - rectRatePrice.left)) / 2;
        float bottomM = (rectFTop.height() - rectRatePrice.height()) / 2;
        canvas.drawText(ratePrice, rawOffest + middle - DensityUtil.dip2px(getContext(), 4), padding + bottomM + rectRatePrice.height(), paint);

        if (arrowIcon != null) {
            canvas.drawBitmap(arrowIcon, rawOffest + middle + rectRatePrice.right + 5, padding + (rectFTop.height() - arrowIcon.getHeight()) / 2, null);
        }

        paint.setFakeBoldText(false);
        //绘制最低均价
        paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        paint.setTextSize(DensityUtil.sp2px(getContext(), 13));
        Rect rectLowColor = new Rect();
        paint.getTextBounds(lowPriceColor, 0, lowPriceColor.length(), rectLowColor);
        canvas.drawText(lowPriceColor, rawOffest + middle - DensityUtil.sp2px(getContext(), 7), padding + gap + rectH, paint);
    }

    /**
     * 提供刷新
     */
    public void refresh() {
        invalidate();
    }

    public void setRaiseOrDown(int type) {
        switch (type) {
            case 1:
                arrowIcon = arrowUpBitmap;
                break;
            case 2:
                arrowIcon = arrowUpBitmap2;
                break;
            case 3:
                arrowIcon = arrowDownBitmap2;
                break;
            case 4:
                arrowIcon = arrowDownBitmap;
                break;
        }
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
