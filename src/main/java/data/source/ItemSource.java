package data.source;

public interface ItemSource<T> {

    int size();

    T getItem(int i);
}
