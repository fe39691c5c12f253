package util.view;

import android.widget.ImageView;

import app.strings.StringDecoder;

public class ViewUtils {
    public static void checkRange(float minZoom, float midZoom, float maxZoom) {
        if (minZoom >= midZoom) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        } else if (midZoom >= maxZoom) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
    }

    public static boolean isSupportedScaleType(ImageView.ScaleType scaleType) {
        if (scaleType == null) {
            return false;
        } else {
            switch(scaleType) {
                case MATRIX:
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                default:
                    return true;
            }
        }
    }

    // Returns bits 8..15 of the value.
    public static int getSecondByte(int source) {
        return (source & '\uff00') >> 8;
    }

    public static boolean hasDrawable(ImageView imageView) {
        return imageView.getDrawable() != null;
    }
}
