package imaging;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

// Writes a bitmap to a file in the given format.
public class BitmapSaver {

    /**
     * Quality 100 is passed for every format; PNG ignores it. Returns compress's own result, or
     * false when the file can't be opened, written or closed. The stream is closed either way.
     */
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
