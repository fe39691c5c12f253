package connection.emergency.gay.scope;

import android.content.Context;

/**
 * Behaves exactly like AxisTimeMarker. It only gives the marker its own type.
 */
public class LabelMarkerView extends AxisTimeMarker {

    public LabelMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
