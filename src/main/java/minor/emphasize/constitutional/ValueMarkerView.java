package minor.emphasize.constitutional;

import android.content.Context;
import android.widget.TextView;

import app.model.item.SizedItem;

import chart5.ValuePoint;

import hyh.ph.bn.R;

import java.text.DecimalFormat;

import strategic.constantly.company.planet.BaseMarkerView;

public class ValueMarkerView extends BaseMarkerView {
    public TextView label;
    public DecimalFormat format;
    public float value;
    public String prefix = "";

    public ValueMarkerView(Context context, int layoutResource, DecimalFormat format) {
        super(context, layoutResource);
        this.format = format;
        label = (TextView) findViewById(R.id.marker_tv);
        label.setTextSize(9f);
    }

    public void setData(float value) {
        this.value = value;
    }

    public void setTextColor(int forgroundColor, int backgroundColor) {
        if (forgroundColor != 0)
            label.setTextColor(forgroundColor);
        if (backgroundColor != 0)
            label.setBackgroundColor(backgroundColor);
    }

    public void setData(String prefix, float value) {
        this.value = value;
        this.prefix = prefix;
    }

    @Override
    public int computeOffsetX(float x) {
        return 0;
    }

    @Override
    public int computeOffsetY(float y) {
        return 0;
    }

    @Override
    public void bindData(ValuePoint valuePoint, SizedItem dateCell) {
        label.setText(prefix + format.format(value));
    }

    public void setText(float v) {
        label.setText(prefix + format.format(v));
    }

    public void setmFormat(DecimalFormat format) {
        this.format = format;
    }

}
