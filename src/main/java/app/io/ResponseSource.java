package app.io;

/**
 * A buffered byte source (Okio's BufferedSource).
 */
public interface ResponseSource extends okio.BufferedSource, SourceStream {
}
