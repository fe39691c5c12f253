package listener;

import app.stats.Callback2;

// What a login reports back: onItem with the logged-in result, onResult with a status code and message.
public interface LoginCallback extends Callback2 {
}
