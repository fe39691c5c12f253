package app.stats;

public interface Callback2 {
    void onResult(int resultCode, String extraMessage);

    void onItem(Object paramObject);
}
