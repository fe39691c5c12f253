package app.gradient;

import chart5.ValuePoint;

public class GradientState extends ValuePoint {

    public float startValue;
    public float endValue;
    public float[] stops;

    public float getStartValue() {
        return startValue;
    }

    @Override
    public float getValue() {
        return super.getValue();
    }

    public float getEndValue() {
        return endValue;
    }
    public float[] getStops() {
        return stops;
    }

    protected GradientState() {
        super(0.0F, 0);
    }
}
