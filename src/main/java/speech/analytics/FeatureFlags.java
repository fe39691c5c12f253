/*
 * Holds one static, mutable switch that starts out false.
 */
package speech.analytics;

public class FeatureFlags {

    public static boolean enabled = false;

}
