package draghelper;

// A list row that reacts to being picked up for a drag or swipe, and to being put down again.
public interface DragSwipeHolder {
    /**
     * onItemClear follows when the row is put down again.
     */
    void onItemSelected();

    void onItemClear();
}
