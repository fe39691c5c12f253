package app.config2;

public interface ResultCallback<T> {
    void onSuccess(T data);

    void onFailure(String code, String msg);
}
