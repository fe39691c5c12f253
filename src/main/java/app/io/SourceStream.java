package app.io;

/**
 * A byte source (Okio's Source).
 */
public interface SourceStream extends okio.Source {
}
