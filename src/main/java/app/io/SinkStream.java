package app.io;

/**
 * A buffered byte sink (Okio's BufferedSink).
 */
public interface SinkStream extends okio.BufferedSink, Sink {
}
