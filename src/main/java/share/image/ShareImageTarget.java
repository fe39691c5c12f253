package share.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import log.AppLog;
import app.strings.StringDecoder;
import widget.common.LoadingDialog;

public class ShareImageTarget extends SimpleTarget<Bitmap> {

    public final ShareImageTask task;

    public ShareImageTarget(ShareImageTask task) {
        super();
        this.task = task;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ShareUtils.isMainThread());
        if (bitmap != null) {
            try {
                // 合成两张图片
                Bitmap merged = ShareUtils.mergeBitmaps(bitmap, task.overlay);
                // 分享图片
                ShareUtils.shareBitmap(task.context, merged, task.title);
            } catch (Exception e) {
                AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                LoadingDialog.dismissCurrent();
            }
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        LoadingDialog.dismissCurrent();
    }
}
