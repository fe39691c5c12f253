package dimming;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import app.strings.StringDecoder;

public class DimOverlay {

    public static void applyDim(Activity activity, float alpha) {
        final ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        ColorDrawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        dim.setAlpha((int) (alpha * 255));
        parent.getOverlay().add(dim);
    }

    public static void clearDim(Activity activity) {
        final ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        parent.getOverlay().clear();
    }

    public static boolean isWrappedName(String str) {
        if (str == null || str.length() < 1) return false;
        if (str.startsWith(StringDecoder.decode("", ""))
                && str.endsWith(StringDecoder.decode("", ""))) {
            return true;
        }
        if (!str.startsWith(StringDecoder.decode("", ""))) return false;
        if (!str.endsWith(StringDecoder.decode("", ""))) return false;
        return true;
    }

    public static void setDimAmount(Context context, float dimAmount) {
        if (dimAmount == 1f) {
            clearDim((Activity) context);
        } else {
            applyDim((Activity) context, dimAmount);
        }
    }
}
