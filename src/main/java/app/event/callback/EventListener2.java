package app.event.callback;

public interface EventListener2 {

    void onEvent(String eventKey, String args, byte[] entries, int width, int trendData);
}
