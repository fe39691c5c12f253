package app.config2;

public interface Callback2<T> {
    void onResult(T result);
}
