package app.config2;

public interface Callback2 {
    void onResult(Object result);
}
