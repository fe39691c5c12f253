package app.config2;

public interface RequestCallback<T> extends ResultCallback<T> {
}
