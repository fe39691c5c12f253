package again.biological;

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
import app.strings.StringDecoder;

import tissue.project.strategy.married.GlobalConstants;

public class QuoteItemView extends View {
    public String name;
    public String code;
    public String change;
    public String channelPrice;
    public String channelColor;
    public String name2;
    public String name4;
    public String name2Color;
    public String name3Color;

    public Paint paint;
    public Bitmap indicatorBitmap;
    public Bitmap img_draw_1;
    public Bitmap img_draw_2;
    public Bitmap img_draw_3;
    public Bitmap img_draw_4;
    public QuoteItemView(Context context) {
        super(context);
        name = StringDecoder.decode("","");
        code = StringDecoder.decode("","");
        change = StringDecoder.decode("","");
        channelPrice = StringDecoder.decode("","");
        channelColor = StringDecoder.decode("","");
        name4 = StringDecoder.decode("","");
        name2 = StringDecoder.decode("","");
        name2Color = StringDecoder.decode("","");
        name3Color = StringDecoder.decode("","");
        init();
    }

    public QuoteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        name = StringDecoder.decode("","");
        code = StringDecoder.decode("","");
        change = StringDecoder.decode("","");
        channelPrice = StringDecoder.decode("","");
        channelColor = StringDecoder.decode("","");
        name4 = StringDecoder.decode("","");
        name2 = StringDecoder.decode("","");
        name2Color = StringDecoder.decode("","");
        name3Color = StringDecoder.decode("","");
        init();
        int size = (int) (DeviceUtils.getInstance().getDensity(MainApplication.getApp()) * 7f);
        img_draw_1 = ImageLoader.loadResourceBitmap(MainApplication.getApp(), GlobalConstants.arrow_white_down, size);
        img_draw_2 = ImageLoader.loadResourceBitmap(MainApplication.getApp(), GlobalConstants.arrow_white_up, size);
        img_draw_3 = ImageLoader.loadResourceBitmap(MainApplication.getApp(), GlobalConstants.arrow_white_down, size);
        img_draw_4 = ImageLoader.loadResourceBitmap(MainApplication.getApp(), GlobalConstants.arrow_white_up, size);
    }

    public final void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public int enable = 0;

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        drawLeftText(canvas, height);
        drawCenterText(canvas, width, height);
        drawRightText(canvas, width, height);
        drawLastBorder(canvas);
    }

    public final void drawLastBorder(Canvas canvas) {
    }

    public final void drawRightText(Canvas canvas, int width, int height) {
        float leftChannelPrice = (float) (width * 269 / 375 * 1.0);
        float top = (float) (DensityUtil.dp(getContext(), 12));
        float bottomMargin = (float) (DensityUtil.dp(getContext(), 16));

        float width1 = (float) (DensityUtil.dp(getContext(), 80));
        float height1 = (float) (DensityUtil.dp(getContext(), 24));
        RectF rectF = new RectF(leftChannelPrice, top, leftChannelPrice + width1, top + height1);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);//抗锯齿

        if (!name4.equals(StringDecoder.decode("",""))) {
            paint.setColor(Color.parseColor(name4));
        } else {
            paint.setColor(getContext().getResources().getColor(R.color.color_chart_b));
        }

        canvas.drawRoundRect(rectF, 8, 8, paint);

        paint.setColor(Color.WHITE);

        paint.setTextSize(DensityUtil.sp(getContext(), 16));
        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(false);
        String numText1 = change;
        Rect numRect1 = new Rect();
        paint.getTextBounds(numText1, 0, numText1.length(), numRect1);
        float numLeft = leftChannelPrice + (width1 - (numRect1.right - numRect1.left)) / 2;
        float numTop = top + (rectF.height() - numRect1.height()) / 2 + numRect1.height();
        canvas.drawText(numText1, numLeft - DensityUtil.dp(getContext(), 4), numTop, paint);

        if (indicatorBitmap != null){
            float imgTop = top + (rectF.height() - indicatorBitmap.getHeight()) / 2;
            canvas.drawBitmap(indicatorBitmap, (numRect1.right) + numLeft + 5, imgTop, null);
        }
        paint.setFakeBoldText(false);
        paint.setColor(Color.parseColor(StringDecoder.decode("","")));
        paint.setTextSize(DensityUtil.sp(getContext(), 12));
        Rect changeRect1 = new Rect();
        String changeText1 = name3Color;
        paint.getTextBounds(changeText1, 0, changeText1.length(), changeRect1);

        canvas.drawText(name3Color, numLeft - DensityUtil.sp(getContext(), 7), top + height1 + bottomMargin, paint);
    }

    public void setRaiseOrDown(int raiseOrDown){
        switch (raiseOrDown){
            case 1:
                indicatorBitmap = img_draw_2;
                break;
            case 2:
                indicatorBitmap = img_draw_4;
                break;
            case 3:
                indicatorBitmap = img_draw_3;
                break;
            case 4:
                indicatorBitmap = img_draw_1;
                break;
            default:
                break;
        }
    }

    public final void drawCenterText(Canvas canvas, int width, int height) {
        float leftChannelPrice = (float) (width * 163 / 375 * 1.0);
        float top = (float) (DensityUtil.dp(getContext(), 12));
        float bottomMargin = (float) (DensityUtil.dp(getContext(), 16));

        float width1 = (float) (DensityUtil.dp(getContext(), 80));
        float height1 = (float) (DensityUtil.dp(getContext(), 24));
        RectF rectF = new RectF(leftChannelPrice, top, leftChannelPrice + width1, top + height1);

         if (!channelColor.equals(StringDecoder.decode("",""))){
             if (enable == 0) {
                 paint.setColor(getContext().getResources().getColor(R.color.color_chart_c));
             } else {
                 paint.setColor(Color.parseColor(channelColor));
             }
         } else {
             paint.setColor(getContext().getResources().getColor(R.color.color_chart_a));
         }

        paint.setTextSize(DensityUtil.sp(getContext(), 16));
        paint.setFakeBoldText(true);
        String numText1 = channelPrice;
        Rect numRect1 = new Rect();
        paint.getTextBounds(numText1, 0, numText1.length(), numRect1);
        float numLeft = leftChannelPrice + (width1 - (numRect1.right - numRect1.left)) / 2;
        float numTop = top + (rectF.height() - numRect1.height()) / 2 + numRect1.height();

        canvas.drawText(numText1, numLeft, numTop, paint);

        paint.setFakeBoldText(false);
        paint.setColor(Color.parseColor(StringDecoder.decode("","")));
        paint.setTextSize(DensityUtil.sp(getContext(), 12));
        Rect changeRect1 = new Rect();
        String changeText1 = name2Color;
        paint.getTextBounds(changeText1, 0, changeText1.length(), changeRect1);

        canvas.drawText(name2Color, numLeft - DensityUtil.sp(getContext(), 7), top + height1 + bottomMargin, paint);
    }

    public final void drawLeftText(Canvas canvas, int height) {
        float totalHeight = DensityUtil.dp(getContext(), 10);
        float leftX = DensityUtil.dp(getContext(), 2);

        paint.setTextSize(DensityUtil.sp(getContext(), 15));
        if (enable == 0) {
            paint.setColor(Color.parseColor(StringDecoder.decode("","")));
        } else {
            paint.setColor(Color.parseColor(StringDecoder.decode("","")));
        }
        paint.setFakeBoldText(true);//设置字体加粗

        String numText = code;
        Rect numRect = new Rect();
        paint.getTextBounds(numText, 0, numText.length(), numRect);

        float full = ((height - numRect.height() * 2) >> 1) + numRect.height();
        float offset = DensityUtil.dp(getContext(), 5);
        canvas.drawText(code, leftX, full - offset, paint);

        paint.setFakeBoldText(false);
        paint.setColor(Color.parseColor(StringDecoder.decode("","")));
        paint.setTextSize(DensityUtil.sp(getContext(), 12));
        Rect changeRect = new Rect();
        String changeText = name;
        paint.getTextBounds(changeText, 0, changeText.length(), changeRect);
        canvas.drawText(name, leftX , full + changeRect.height()  + totalHeight, paint);

        //右上的排名序号
        if (!name2.equals(StringDecoder.decode("",""))) {
            float paiTop = full - DensityUtil.dp(getContext(), 3);
            paint.setColor(Color.parseColor(StringDecoder.decode("","")));
            int radius = DensityUtil.dp(getContext(), 9);
            float paiX = numRect.width() + leftX + radius + leftX;

            canvas.drawCircle(paiX, paiTop - (numRect.height() >> 1), radius, paint);

            paint.setTextSize(DensityUtil.sp(getContext(), 14));
            paint.setColor(Color.parseColor(StringDecoder.decode("","")));
            paint.setFakeBoldText(false);
            Rect paiNum = new Rect();
            String paiText = name2;
            paint.getTextBounds(paiText, 0, paiText.length(), paiNum);
            canvas.drawText(name2, paiX - (paiNum.width() >> 1), paiTop - (numRect.height() >> 1) + (paiNum.height() >> 1), paint);
        }
    }

    public void refresh(){
        invalidate();
    }

    public void setProductName(String name){
        this.name = name;
    }

    public void setProductSubName(String code){
        this.code = code;
    }

    public void setRatePrice(String change){
        this.change = change;
    }

    public void setAvgPrice(String channelPrice){
        this.channelPrice = channelPrice;
    }

    public void setAvgColor(String channelColor){
        this.channelColor = channelColor;
    }

    public void setPositionNumber(String name2){
        this.name2 = name2;
    }

    public void setHightPriceColor(String name2Color){
        this.name2Color = name2Color;
    }

    public void setLowPriceColor(String name3Color){
        this.name3Color = name3Color;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setRatePriceColor(String ratePriceColor) {
        this.name4 = ratePriceColor;
    }
}
