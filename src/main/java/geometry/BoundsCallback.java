package geometry;

import android.graphics.RectF;

public interface BoundsCallback {
    void measureBounds(RectF rectF);
}
