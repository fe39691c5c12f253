package app.io;

import okio.Okio;

/**
 * Buffering and the black hole sink (Okio's factory functions).
 */
public final class StreamFactories {
    private StreamFactories() {
    }

    /**
     * Every byte written to this sink is discarded.
     */
    public static Sink blackholeSink() {
        return OkioAdapters.adapt(Sink.class, Okio.blackhole());
    }

    /**
     * An app Sink is also an okio.Sink, so Okio.buffer accepts it; the buffered result is
     * presented as a SinkStream.
     */
    public static SinkStream bufferedSink(Sink sink) {
        return OkioAdapters.adapt(SinkStream.class, Okio.buffer(sink));
    }

    public static ResponseSource bufferedSource(SourceStream source) {
        return OkioAdapters.adapt(ResponseSource.class, Okio.buffer(source));
    }
}
