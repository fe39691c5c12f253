package status;

import app.config2.ConfigManager;

/** Whether the app's remote config has been loaded. */
public class ConfigStatus {
    public static boolean isLoaded() {
        // Any non-empty config counts as loaded; an empty one does not.
        return ConfigManager.getInstance().config.length() > 0;
    }
}
