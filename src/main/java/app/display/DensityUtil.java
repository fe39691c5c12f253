package app.display;

import android.content.Context;

// Converts density-independent and scaled sizes into pixels for the current screen.
public class DensityUtil {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float spToPx(Context context, float sp) {
        // scaledDensity also includes the user's font size setting, so sp sizes grow with it while
        // dp sizes do not.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 2.75 is 27.5 px,
     * which gives 28.
     */
    public static int dp(Context context, float dp) {
        return (int) (dpToPx(context, dp) + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (spToPx(context, sp) + 0.5f);
    }

    public static int sp(Context context, float sp) {
        return sp2px(context, sp);
    }
}
