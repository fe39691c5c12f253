package theme;

import android.content.Context;
import android.graphics.Color;

// The colours and sizes that the charts draw with, for the day or the night theme.
public class ThemeManager {

    public static ThemeManager instance;

    public int borderColor;
    public int gridColor;
    public int textColor;
    public float textSize = 10f;
    public float lineWidth = 0.5f;
    public int primaryColor;
    public int secondaryColor;
    public int accentColor;
    public int highlightColor;
    public int markerColor;
    public int markerBackgroundColor;
    public int nowPriceColor;
    public int lastValueColor;
    public int priceLineColor;
    public int pushLineColor;
    public int colorA;
    public int colorB;
    public int colorC;

    /**
     * Starts in the day theme; applyTheme takes a null context because it never reads it.
     */
    public ThemeManager() {
        applyTheme(false, null);
    }

    /**
     * Synchronized so that first calls from several threads build only one instance; direct reads
     * of the public field skip the lock.
     */
    public static synchronized ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    public static ThemeManager getTheme() {
        return getInstance();
    }

    public void applyTheme(boolean night, Context context) {
        // Recorded before any colour is set, so ThemeSettings.nightMode follows every call.
        ThemeSettings.nightMode = night;
        if (night) {
            borderColor = Color.parseColor("#3A3F4B");
            gridColor = Color.parseColor("#2C313C");
            textColor = Color.parseColor("#A0A6B2");
            markerColor = Color.WHITE;
            markerBackgroundColor = Color.parseColor("#4A5060");
            priceLineColor = Color.WHITE;
        } else {
            borderColor = Color.parseColor("#E0E0E0");
            gridColor = Color.parseColor("#F0F0F0");
            textColor = Color.parseColor("#666666");
            markerColor = Color.WHITE;
            markerBackgroundColor = Color.parseColor("#555555");
            priceLineColor = Color.WHITE;
        }
        // From here on the colours are the same in both themes.
        primaryColor = Color.parseColor("#2F80ED");
        secondaryColor = Color.parseColor("#F2994A");
        accentColor = Color.parseColor("#9B51E0");
        highlightColor = Color.parseColor("#888888");
        nowPriceColor = Color.parseColor("#2F80ED");
        lastValueColor = Color.parseColor("#2F80ED");
        pushLineColor = Color.parseColor("#2F80ED");
        colorA = Color.parseColor("#F2C94C");
        colorB = Color.parseColor("#56CCF2");
        colorC = Color.parseColor("#BB6BD9");
    }
}
