package app.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class StreamsKt {
   public static final Sink fileSource(File file) throws FileNotFoundException {
      return FileStreams.fileSource(file);
   }

   public static final Sink blackholeSink() {
      return StreamFactories.blackholeSink();
   }

   public static final SinkStream bufferedSink(Sink sink) {
      return StreamFactories.bufferedSink(sink);
   }

   public static final ResponseSource bufferedSource(SourceStream source) {
      return StreamFactories.bufferedSource(source);
   }

   public static final boolean isSocketClosedError(AssertionError e)
   {
      return FileStreams.isSocketClosedError(e);
   }

   public static final Sink fileSink(File file) throws FileNotFoundException {
      return fileSinkWithOptions$default(file, false, 1, (Object)null);
   }

   public static final Sink fileSinkAppend(File file, boolean append) throws FileNotFoundException {
      return FileStreams.fileSinkAppend(file, append);
   }

   public static final Sink outputStreamSink(OutputStream stream) {
      return FileStreams.outputStreamSink(stream);
   }

   public static final Sink socketSink(Socket socket) throws IOException {
      return FileStreams.socketSink(socket);
   }

   // Variant taking a default-argument bit mask and marker, used by fileSink(File)
   public static Sink fileSinkWithOptions$default(File file, boolean append, int flags, Object marker) throws FileNotFoundException {
      return FileStreams.fileSinkWithOptions$default(file, append, flags, marker);
   }

   public static final SourceStream fileSourceOpen(File file) throws FileNotFoundException {
      return FileStreams.fileSourceOpen(file);
   }

   public static final SourceStream inputStreamSource(InputStream stream) {
      return FileStreams.inputStreamSource(stream);
   }

   public static final SourceStream socketSource(Socket socket) throws IOException {
      return FileStreams.socketSource(socket);
   }
}
