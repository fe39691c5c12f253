/*
 * Forwards named events to an EventLogger and relays what the logger reports back to every
 * registered listener. Each notifyEvent call installs a fresh callback on the logger before
 * sending, and that callback posts one main-thread task per listener. If the logger could not be
 * built, store stays null and events are dropped.
 */
package speech.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;

import app.event.callback.EventListener2;
import app.event.callback.EventSource;

public class EventDispatcher implements EventSource {


	public ArrayList<EventListener2> listeners;
	public Handler handler;
	public EventLogger store;
	public Context context;


	public EventDispatcher(Context context) {
		listeners = new ArrayList<EventListener2>();
		// Bound to the main looper so listener callbacks run on the UI thread whichever thread the
		// logger reports from.
		handler = new Handler(Looper.getMainLooper());
		this.context = context;
		try {
			store = new EventLogger(this.context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void notifyEvent(String eventName, String params, byte[] data, int offset, int length) {
		if (TextUtils.isEmpty(eventName)) {
			return;
		}
		if (store != null) {
			store.setListener(new EventListener2() {
				@Override
				public void onEvent(final String name, final String params, final byte[] data, final int offset, final int length) {
					// The lock covers only posting; the posted tasks run later, after it is
					// released.
					synchronized (listeners) {
						for (final EventListener2 listener : listeners) {
							handler.post(new Runnable() {

								@Override
								public void run() {
									if (listener != null) {
										listener.onEvent(name, params, data, offset, length);
									}
								}

							});
						}

					}
				}
			});
			// Only the name and params reach the logger; the byte range is not passed on.
			store.send(eventName, params);
		}
	}

	@Override
	public void addListener(EventListener2 listener) {
		if (listener != null) {
			listeners.add(listener);
		}

	}

	@Override
	public void removeListener(EventListener2 listener) {
		listeners.remove(listener);

	}

}
