package tracking;

import log.AppLog;

import app.strings.StringDecoder;

/**
 * The app's analytics events. The analytics service behind them can't be had here, so each event stays on this
 * machine: it goes to the log.
 */
public class EventTracker {
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * The field is volatile so that the double-checked lock in getInstance only lets other threads
     * see a fully built instance.
     */
    public static volatile EventTracker instance;

    public static EventTracker getInstance() {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }
        return instance;
    }

    public void track(String event, boolean onceOnly, boolean withAccount) {
        // Both flags are appended straight after the event name with no separator: "open", true,
        // false logs "opentruefalse". The flags change nothing else.
        AppLog.logDebug(TAG, event + onceOnly + withAccount);
    }

    /**
     * This method and all the ones below only forward to track.
     */
    public void trackEvent(String event, boolean onceOnly, boolean withAccount) {
        track(event, onceOnly, withAccount);
    }

    public void logEvent(String event, boolean onceOnly, boolean withAccount) {
        track(event, onceOnly, withAccount);
    }

    public void onEvent(String event, boolean onceOnly, boolean withAccount) {
        track(event, onceOnly, withAccount);
    }

    public void log(String event, boolean onceOnly, boolean withAccount) {
        track(event, onceOnly, withAccount);
    }

    public void record(String event, boolean onceOnly, boolean withAccount) {
        track(event, onceOnly, withAccount);
    }

    public void sendEvent(String event, boolean onceOnly, boolean withAccount) {
        track(event, onceOnly, withAccount);
    }
}
