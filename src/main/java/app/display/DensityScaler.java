package app.display;

import again.craft.transfer.manage.BarrelCampusActivity;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.base.act.ComWelcomeActivity;

import manner.jewish.host.wing.LargeOpenActivity;

public class DensityScaler {
    public static float density;

    public static float scaledDensity;

    public static void applyScale(Application application, Activity activity) {
        if (application == null) {
            return;
        }
        if (activity == null) {
            return;
        }
        try {
            if (activity instanceof ComWelcomeActivity) {
                return;
            }
            if (activity instanceof LargeOpenActivity) {
                return;
            }
            if (activity instanceof BarrelCampusActivity) {
                return;
            }
            DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
            if (density == 0) {
                density = displayMetrics.density;
                scaledDensity = displayMetrics.scaledDensity;
                application.registerComponentCallbacks(new ComponentCallbacks() {
                    @Override
                    public void onConfigurationChanged(Configuration configuration) {
                        if (configuration != null) {
                            scaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                        }

                    }

                    @Override
                    public void onLowMemory() {

                    }
                });
            }
            // scale so that the screen width is 375 dp
            final float targetDensity = displayMetrics.widthPixels / 375f;
            final float targetScaledDensity = scaledDensity / density * targetDensity;
            final int targetDensityDpi = (int) (160 * targetDensity);

            DisplayMetrics applicationDisplayMetrics = activity.getResources().getDisplayMetrics();
            applicationDisplayMetrics.density = targetDensity;
            applicationDisplayMetrics.scaledDensity = targetScaledDensity;
            applicationDisplayMetrics.densityDpi = targetDensityDpi;
        } catch (Exception e) {

        }
    }
}
