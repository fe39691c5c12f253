package speech.analytics;

import android.content.Context;

import app.event.callback.EventListener2;

// Stand-in for the speech SDK's event manager (the recognition engine is not available here):
// takes every event and answers none.
public class EventLogger {

    public final Context context;
    public EventListener2 listener;

    public EventLogger(Context context) {
        this.context = context;
    }

    public void setListener(EventListener2 listener) {
        this.listener = listener;
    }

    /**
     * Ignores every event. Nothing in this class calls the listener, so no answer comes back.
     */
    public void send(String name, String params) {
    }
}
