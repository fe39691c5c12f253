package minor.occupation.conviction.really;

import android.content.Context;
import android.widget.TextView;

import app.model.item.SizedItem;

import chart5.ValuePoint;

import hyh.ph.bn.R;

import strategic.constantly.company.planet.BaseMarkerView;

/**
 * The line chart's main marker (the one its presenter hands to setMarker first): shows the highlighted value.
 */
public class MarkerContainer extends BaseMarkerView {
    public TextView label;

    public MarkerContainer(Context context, int layoutResource) {
        super(context, layoutResource);
        // Looked up once; if the layout lacks R.id.marker_tv, label is null and bindData throws.
        label = (TextView) findViewById(R.id.marker_tv);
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
    public void bindData(ValuePoint point, SizedItem item) {
        // Shows the raw value via String.valueOf, with no DecimalFormat applied.
        label.setText(String.valueOf(point.getValue()));
    }
}
