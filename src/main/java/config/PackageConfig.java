package config;

/** Whether the app runs under a changed package name. */
public class PackageConfig {
    /**
     * Process-wide flag. It is false until setChangePackage is called.
     */
    public static boolean changePackage = false;

    public static void setChangePackage(boolean changed) {
        changePackage = changed;
    }
}
