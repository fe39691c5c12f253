package device.vendor;

/** A vendor's identifier service gave no identifier. */
public class IdException extends Exception {
    /**
     * Handed to TokenCallback.onFailure when no identifier can be had.
     */
    public IdException(String message) {
        super(message);
    }
}
