package app.io;

/**
 * A byte sink (Okio's Sink).
 */
public interface Sink extends okio.Sink {
}
