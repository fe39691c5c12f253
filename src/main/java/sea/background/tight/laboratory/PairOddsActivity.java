package sea.background.tight.laboratory;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

/**
 * The overlay permission of the quote float window: canDrawOverlay tells whether the app may draw over other apps.
 */
public class PairOddsActivity extends Activity {

    /**
     * Static wrapper around Settings.canDrawOverlays, which exists from API level 23 on.
     */
    public static boolean canDrawOverlay(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
