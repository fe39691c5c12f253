package device.vendor;

/** Receives a device identifier from a vendor's identifier service, or why there is none. */
public interface TokenCallback {
    void onSuccess(String id);

    /**
     * TokenFetcher calls this itself when no provider is supported.
     */
    void onFailure(Exception e);
}
