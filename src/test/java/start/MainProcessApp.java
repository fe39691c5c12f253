package start;

import android.content.Context;

import com.base.common.AppMain;

/**
 * The app's own Application (AppMain, on MainApplication) for tests and tries. On SDK 28+ its attachBaseContext looks up the
 * process name through getSystemService(hidden name); with the names hidden that service is null and the lookup throws
 * before anything starts. Here the lookup answers what the main process answers (the package name); everything else,
 * onCreate included, is the app's own code.
 */
public class MainProcessApp extends AppMain {
    @Override
    public String getProcessName(Context app) {
        return app.getPackageName();
    }
}
