package logs;

import java.io.File;

/** The folder that the app writes its log files into; set once at start-up. */
public class LogDirectoryManager {
    public static String rootPath = "";

    public static void setDirectory(String path) {
        rootPath = path;
        // Creates missing parent folders too; the result, false when the folder already exists, is
        // ignored.
        new File(path).mkdirs();
    }
}
