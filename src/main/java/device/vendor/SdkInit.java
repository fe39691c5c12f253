package device.vendor;

import android.app.Application;

/** Keeps the application for the device-identifier lookups. */
public final class SdkInit {
    public static Application application;

    /**
     * Until this runs, application is null for every lookup that reads it.
     */
    public static void initialize(Application app) {
        application = app;
    }
}
