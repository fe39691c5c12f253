package app.event.callback;

public interface EventSource {

    void notifyEvent(String eventKey, String args, byte[] entries, int width, int amount);

    void addListener(EventListener2 listener);

    void removeListener(EventListener2 listener);
}
