package theme;

// Whether the night theme is on; ThemeManager.applyTheme keeps it up to date.
public class ThemeSettings {
    /**
     * Written by ThemeManager.applyTheme; the first ThemeManager resets it to false.
     */
    public static boolean nightMode = false;
}
