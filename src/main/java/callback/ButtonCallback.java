package callback;

/** The two buttons of a confirm dialog. */
public interface ButtonCallback {
    /**
     * Called for the confirm button; the other button calls onCancel.
     */
    void onConfirm();

    void onCancel();
}
