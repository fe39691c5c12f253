package minor.occupation.conviction.really;

import android.content.Context;
import android.widget.TextView;

import app.model.item.SizedItem;

import app.strings.StringDecoder;

import chart5.ValuePoint;

import hyh.ph.bn.R;

import java.text.DecimalFormat;

import strategic.constantly.company.planet.BaseMarkerView;

/**
 * 自定义显示marker的View
 */

public class ValueMarkerView extends BaseMarkerView {
    public TextView valueText;
    public float markerValue;
    public DecimalFormat formatter = new DecimalFormat(StringDecoder.decode("", ""));

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public ValueMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        valueText = (TextView) findViewById(R.id.marker_tv);
        valueText.setTextSize(9f);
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
    public void bindData(ValuePoint e, SizedItem h) {
        valueText.setText(formatter.format(markerValue));
    }

    public void setData(float price) {
        markerValue = price;
    }

}
