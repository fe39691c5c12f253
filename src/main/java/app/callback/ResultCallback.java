package app.callback;

public interface ResultCallback {
    void onResult(int responseCode, String message);

    void onError(int errorCode);
}
