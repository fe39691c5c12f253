package app.sign;

/**
 * What StorageFacade.init found: whether the signing bridge app is installed, and whether init has run.
 */
public class BridgeHolder {

    /**
     * Both flags are static and start false until something sets them.
     */
    public static boolean bridge;

    public static boolean initialized;
}
