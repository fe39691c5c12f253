package paint;

import android.graphics.Paint;

import app.chart.candle.Candle;
import app.chart4.DashedPathStyle;

public interface PaintSpec extends DashedPathStyle<Candle> {
     int getColor();

     Paint.Style getStyle();

     Paint.Style getFillStyle();

     int getStrokeColor();

     int getStrokeWidthIndex();

     boolean isAntiAlias();

     boolean isVisible2();


     float getRadius();

    float getAlpha();


     int getShadowColor();


}
