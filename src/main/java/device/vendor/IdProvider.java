package device.vendor;

/** One vendor's way to the device identifier. */
public interface IdProvider {
    /**
     * TokenFetcher calls this only after isSupported() returned true.
     */
    void requestId(TokenCallback callback);

    boolean isSupported();
}
