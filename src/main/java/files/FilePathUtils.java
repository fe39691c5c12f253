package files;

import android.os.Environment;

// Paths of the files the app writes on external storage.
public class FilePathUtils {

    /**
     * The file is named by the current time in milliseconds, so two calls in the same millisecond
     * return the same path. It sits directly in the external storage root.
     */
    public static String createTempFilePath() {
        return Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg";
    }
}
