package near.degree.heaven.planning;

import android.content.Context;
import android.widget.TextView;

import hyh.ph.bn.R;

import chart5.ValuePoint;

import app.model.item.SizedItem;

import strategic.constantly.company.planet.BaseMarkerView;

/**
 * 定制 markerView
 *
 */
public class PriceLineMarker extends BaseMarkerView {
    public TextView markerText;

    public String value;
    public String prefix = "";

    public PriceLineMarker(Context context, int layoutResource) {
        super(context, layoutResource);
        markerText = (TextView) findViewById(R.id.marker_tv);
        // setTextSize(float) takes sp, so this is 9sp.
        markerText.setTextSize(9);
    }

    public void setData(String prefix, String value) {
        this.value = value;
        this.prefix = prefix;
    }

    /**
     * A value of 0 keeps the current colour, so a fully transparent colour cannot be set here.
     */
    public void setTextColor(int textColor, int bgColor) {
        if (textColor != 0) {
            markerText.setTextColor(textColor);
        }
        if (bgColor != 0) {
            markerText.setBackgroundColor(bgColor);
        }
    }

    /**
     * A zero offset draws the marker at the point itself, with no shift on either axis.
     */
    @Override
    public int computeOffsetX(float x) {
        return 0;
    }

    @Override
    public int computeOffsetY(float y) {
        return 0;
    }

    @Override
    public void bindData(ValuePoint entry, SizedItem notice) {
        // The entry is not read; the text is whatever setData last stored.
        markerText.setText(prefix + " " + value);
    }

    /**
     * Uses the float's default string form, e.g. 1.5f shows as "prefix 1.5".
     */
    public void setText(float chartValueFormatted) {
        markerText.setText(prefix + " " + chartValueFormatted);
    }
}
