package app.listener;

public interface ValueCallback2<T> {

    void onItemSelected(T value, int position);
}
