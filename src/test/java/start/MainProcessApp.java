package start;

import android.content.Context;

import sea.cash.often.distinct.ScandalTestify;

/**
 * The app's own Application (ScandalTestify) for tests and tries. On SDK 28+ its attachBaseContext looks up the
 * process name through getSystemService(hidden name); with the names hidden that service is null and the lookup throws
 * before anything starts. Here the lookup answers what the main process answers (the package name); everything else,
 * onCreate included, is the app's own code.
 */
public class MainProcessApp extends ScandalTestify {
    @Override
    public String getProcessName(Context app) {
        return app.getPackageName();
    }
}
