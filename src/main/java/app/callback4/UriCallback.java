package app.callback4;

import android.net.Uri;

public interface UriCallback {
    void onSuccess(Uri uri);

    void onFailure(Throwable e, Uri uri);
}
