package connection.emergency.gay.scope;

import android.content.Context;
import android.widget.TextView;

import app.model.item.SizedItem;

import chart5.ValuePoint;

import hyh.ph.bn.R;

import strategic.constantly.company.planet.BaseMarkerView;

/**
 * The marker on the chart's time axis: shows the label (time) of the highlighted bar.
 */
public class AxisTimeMarker extends BaseMarkerView {
    public TextView label;
    public String value = "";

    public AxisTimeMarker(Context context, int layoutResource) {
        super(context, layoutResource);
        label = (TextView) findViewById(R.id.marker_tv);
        // TextView.setTextSize(float) takes scaled pixels, so this is 9 sp.
        label.setTextSize(9f);
    }

    public void setData(String value) {
        this.value = value;
    }

    public void setTextColor(int forgroundColor, int backgroundColor) {
        // A 0 argument keeps the layout's color, so a fully transparent black cannot be set
        // through this method.
        if (forgroundColor != 0)
            label.setTextColor(forgroundColor);
        if (backgroundColor != 0)
            label.setBackgroundColor(backgroundColor);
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
    public void bindData(ValuePoint valuePoint, SizedItem item) {
        // Shows the text last given to setData and ignores the point and the item. setData must be
        // called before the marker is drawn.
        label.setText(value);
    }
}
