package again.reaction.etc.lot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.strings.StringDecoder;

import app.display.DensityUtil;

import hyh.ph.bn.R;

import java.util.ArrayList;

import minor.occupation.interest.shadow.ReinforceMuch;

import app.numeric.NumberUtils;

public class TimeLineChartView extends View {
  public static String tag = StringDecoder.decode("", "");
  public Paint linePaint;
  public Paint fillPaint;
  public ArrayList<ReinforceMuch> items;
  public float topOffset = 0f;
  public float strokeWidth = 0f;
  public int decimalPlaces = 0;
  public int flag = 0;
  public float maxPrice = 0f;
  public float minPrice = 0f;
  public int mode = 0;

  public TimeLineChartView(Context context) {
    super(context);
    initPaints();
  }

  public TimeLineChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaints();
  }

  public final void initPaints() {
    topOffset = DensityUtil.dpToPx(getContext(), 18);
    strokeWidth = DensityUtil.dpToPx(getContext(), 1);

    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint.setStrokeWidth(strokeWidth);
    linePaint.setStyle(Paint.Style.FILL);

    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(getContext().getResources().getColor(R.color.color_e));
  }

  public final void drawChart(Canvas canvas, int w, int h) {
    int n = items.size();
    //数据之间x轴的间隔描点矫正
    float distance = NumberUtils.roundFloatTo(2, ((float) w - (float) 0) / (n - 1));
    float valueLimit = maxPrice - minPrice;
    float verticalUnitDistance = NumberUtils.roundFloatTo(decimalPlaces, valueLimit);
    float unitH = verticalUnitDistance == 0f ? 0f
        : NumberUtils.roundFloatTo(2, ((float) h - topOffset) / verticalUnitDistance);

    for (int i = 0; i < n; i++) {
      ReinforceMuch item = items.get(i);
      float startX = 0f;
      float stopX = 0f;
      float startY = 0f;
      float stopY = 0f;
      if (item != null) {
        float price = (float) item.marketPrice;
        startX = NumberUtils.roundFloatTo(2, 0f + i * distance);
        startY = NumberUtils.roundFloatTo(2, ((float) h - topOffset) - (price - minPrice) * unitH);
        if (i + 1 < n) {
          ReinforceMuch item2 = items.get(i + 1);
          if (item2 != null) {
            float price2 = (float) item2.marketPrice;
            stopX = NumberUtils.roundFloatTo(2, 0f + (i + 1) * distance);
            stopY = ((float) h - topOffset) - (price2 - minPrice) * unitH;
            stopY = NumberUtils.roundFloatTo(2, stopY);
          } else {
            continue;
          }
        } else {
          continue;
        }
        //绘制不规则四边形
        Path fillPath = new Path();
        fillPath.moveTo(startX, startY - strokeWidth);
        fillPath.lineTo(stopX + 1, stopY - strokeWidth);
        fillPath.lineTo(stopX + 1, 0f);
        fillPath.lineTo(startX, 0f);
        fillPath.lineTo(startX, startY - strokeWidth);
        canvas.drawPath(fillPath, fillPaint);
        //分时曲线
        canvas.drawLine(startX, startY, stopX, stopY, linePaint);
      }
    }
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (items == null) {
      return;
    }
    if (items.size() < 1) {
      return;
    }
    int w = this.getWidth();
    int h = this.getHeight();
    switch (mode) {
      case 0:
        linePaint.setColor(getContext().getResources().getColor(R.color.color_chart_c));
        this.setBackgroundResource(R.drawable.quote_kline_bg3);
        break;
      case 1:
      case 4:
        linePaint.setColor(getContext().getResources().getColor(R.color.color_quote_line2));
        this.setBackgroundResource(R.drawable.quote_kline_bg2);
        break;
      case 2:
      case 3:
        linePaint.setColor(getContext().getResources().getColor(R.color.color_quote_line1));
        this.setBackgroundResource(R.drawable.quote_kline_bg1);
        break;
      default:
        break;
    }
    drawChart(canvas, w, h);
  }

  public void setTextPaintColor(int mode, int decimalPlaces, int trendFlag) {
    this.mode = mode;
    this.decimalPlaces = decimalPlaces;
    this.flag = trendFlag;
    invalidate();
  }

}
