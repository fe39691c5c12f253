package share.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import log.AppLog;
import app.strings.StringDecoder;
import widget.common.LoadingDialog;

public class ShareImageTask implements Runnable {

    public final Context context;
    public final String url;
    public final Bitmap overlay;
    public final String title;

    public ShareImageTask(Context context, String url, Bitmap overlay, String title) {
        this.context = context;
        this.url = url;
        this.overlay = overlay;
        this.title = title;
    }

    @Override
    public void run() {
        LoadingDialog.showUncancelable((Activity) context);
        AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ShareUtils.isMainThread());
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ShareImageTarget(this));
    }
}
