package app.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import okio.Okio;

/**
 * Sinks and sources on files, streams and sockets (Okio's factory functions).
 */
public final class FileStreams {
    private FileStreams() {
    }

    /** An appending sink on the file. */
    public static Sink fileSource(File file) throws FileNotFoundException {
        return OkioAdapters.adapt(Sink.class, Okio.appendingSink(file));
    }

    public static boolean isSocketClosedError(AssertionError e) {
        // True only when the error has a cause and its message contains that text; any other
        // AssertionError gives false.
        return e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }

    public static Sink fileSinkAppend(File file, boolean append) throws FileNotFoundException {
        // With append false the file is truncated before writing.
        return OkioAdapters.adapt(Sink.class, append ? Okio.appendingSink(file) : Okio.sink(file));
    }

    public static Sink outputStreamSink(OutputStream stream) {
        return OkioAdapters.adapt(Sink.class, Okio.sink(stream));
    }

    public static Sink socketSink(Socket socket) throws IOException {
        return OkioAdapters.adapt(Sink.class, Okio.sink(socket));
    }

    /** fileSinkAppend with the defaults the mask leaves out: bit 1 set means "append" was not given. */
    public static Sink fileSinkWithOptions$default(File file, boolean append, int flags, Object marker) throws FileNotFoundException {
        if ((flags & 1) != 0) {
            append = false;
        }
        return fileSinkAppend(file, append);
    }

    public static SourceStream fileSourceOpen(File file) throws FileNotFoundException {
        return OkioAdapters.adapt(SourceStream.class, Okio.source(file));
    }

    public static SourceStream inputStreamSource(InputStream stream) {
        return OkioAdapters.adapt(SourceStream.class, Okio.source(stream));
    }

    public static SourceStream socketSource(Socket socket) throws IOException {
        return OkioAdapters.adapt(SourceStream.class, Okio.source(socket));
    }
}
