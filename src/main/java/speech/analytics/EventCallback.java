/*
 * Receives a named event, its parameter string and a slice of a byte buffer.
 */
package speech.analytics;

public interface EventCallback {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
