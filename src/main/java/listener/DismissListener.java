package listener;

// Told when a popup has been dismissed.
public interface DismissListener {
    /**
     * Carries no arguments, so the listener cannot tell which popup closed.
     */
    void onDismiss();
}
