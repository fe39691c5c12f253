package app.callback5;

// A list adapter told that the row at fromPosition was dragged onto toPosition.
public interface OnPairSelectedListener {
    void onPairSelected(int fromPosition, int toPosition);
}
