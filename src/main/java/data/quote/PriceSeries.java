package data.quote;

import app.chart4.DashedPathStyle;

import near.complete.evening.BoatTeen;

import chart5.ValuePoint;

public interface PriceSeries extends DashedPathStyle<ValuePoint> {
    int getPosition();

    BoatTeen.Style getStyle();

    float getOffset();

    float getScaleFactor();


}
