package app.compress;

import java.io.File;

/** Follows the compression of a picture before its upload. */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
