package callback2;

public interface IntListener {
    void onIntChanged(int index);
}
