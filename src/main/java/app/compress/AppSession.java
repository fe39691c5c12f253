package app.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses pictures before their upload: a picture larger than the threshold (in KB) is scaled down and stored again
 * as JPEG in the cache folder; a smaller one is taken as it is. The work runs off the main thread, the listener hears
 * back on it.
 */
public class AppSession {
    public static final int MAX_SIDE = 1280;
    public static final int QUALITY = 80;
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public List<String> paths = new ArrayList<>();
    public int thresholdKb = 100;
    public CompressListener listener;

    public AppSession(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppSession of(Context context) {
        return new AppSession(context);
    }

    public AppSession load(List<String> paths) {
        this.paths = paths;
        return this;
    }

    public AppSession setThreshold(int thresholdKb) {
        this.thresholdKb = thresholdKb;
        return this;
    }

    public AppSession setListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    try {
                        final File file = compress(new File(path));
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(file);
                            }
                        });
                    } catch (final Exception e) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(e);
                            }
                        });
                    }
                }
            }
        }).start();
    }

    public final File compress(File source) throws Exception {
        if (source.length() <= thresholdKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IllegalArgumentException(source.getPath());
        }
        File target = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + source.getName());
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        }
        bitmap.recycle();
        return target;
    }
}
