package share.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;

import app.device2.DeviceUtils;
import files.FilePathUtils;
import imaging.BitmapSaver;
import log.AppLog;
import app.strings.StringDecoder;
import widget.common.LoadingDialog;

public class ShareUtils {


    public static void shareText(Context context, final String content, final String title) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent shareIntent = new Intent(StringDecoder.decode("", ""));
                shareIntent.setType(StringDecoder.decode("", ""));
                shareIntent.putExtra(StringDecoder.decode("", ""), title + "\n" + content);//设置分享内容
                context.startActivity(Intent.createChooser(shareIntent, title));  //这个title是分享对话框的标题
            }
        });
    }

    public static void shareImageFromUrl(Context context, Bitmap preview, String imageUrl, String title) {
        new Handler(Looper.getMainLooper()).post(new ShareImageTask(context, imageUrl, preview, title));
    }

    // 合并两张图片
    public static Bitmap mergeBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        if (bitmap1 == null) {
            return null;
        }
        if (bitmap2 == null) {
            return null;
        }

        // 获取原始尺寸
        int width1 = bitmap1.getWidth();
        int height1 = bitmap1.getHeight();
        int width2 = bitmap2.getWidth();
        int height2 = bitmap2.getHeight();

        AppLog.logInfo(StringDecoder.decode("", ""), ""
                + StringDecoder.decode("", "") + width1 +
                StringDecoder.decode("", "") + height1 +
                StringDecoder.decode("", "") + width2 +
                StringDecoder.decode("", "") + height2);

        // 将bitmap2缩放到与bitmap1相同的宽高
        Bitmap scaledBitmap2 = scaleBitmap(bitmap2, width1, height1);

        // 创建目标图像的Bitmap
        Bitmap combinedBitmap = Bitmap.createBitmap(width1, height1, bitmap1.getConfig());

        // 使用Canvas进行拼接
        Canvas canvas = new Canvas(combinedBitmap);
        canvas.drawBitmap(bitmap1, new Matrix(), null); // 绘制第一张图
        canvas.drawBitmap(scaledBitmap2, new Matrix(), null); // 绘制第二张图

        return combinedBitmap;
    }

    public static void shareBitmap(Context context, Bitmap bitmap, String title) {
        try {
            if (bitmap == null) {
                LoadingDialog.dismissCurrent();
                return;
            }

            if (DeviceUtils.deviceInfo(context).contains(StringDecoder.decode("", ""))) {
                String path = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode("", "");
                BitmapSaver.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                Uri uri = Uri.fromFile(new File(path));
                LoadingDialog.dismissCurrent();
                final Intent shareIntent = new Intent(StringDecoder.decode("", ""));
                shareIntent.setType(StringDecoder.decode("", ""));
                AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + uri);
                shareIntent.putExtra(StringDecoder.decode("", ""), uri);
                context.startActivity(Intent.createChooser(shareIntent, title));  //这个title是分享对话框的标题
            } else {
                AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + bitmap);
                Uri bmpUri = null;
                if (android.os.Build.VERSION.SDK_INT > 29) {

                    String tempImagePath = "" + context.getExternalFilesDir(null) + (System.currentTimeMillis()) + StringDecoder.decode("", "");
                    BitmapSaver.save(bitmap, tempImagePath, Bitmap.CompressFormat.JPEG);
                    bmpUri = ShareUtils.getFileUri(context, new File(tempImagePath));
                } else {
                    String tempImagePath = FilePathUtils.createTempFilePath();
                    BitmapSaver.save(bitmap, tempImagePath, Bitmap.CompressFormat.JPEG);
                    bmpUri = Uri.fromFile(new File(tempImagePath));
                }


                LoadingDialog.dismissCurrent();

                final Intent shareIntent = new Intent(StringDecoder.decode("", ""));
                shareIntent.setType(StringDecoder.decode("", ""));
                AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + bmpUri);
                shareIntent.putExtra(StringDecoder.decode("", ""), bmpUri);
                shareIntent.addCategory(StringDecoder.decode("", ""));
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(shareIntent, title));  //这个title是分享对话框的标题
            }

        } catch (Exception e) {
            LoadingDialog.dismissCurrent();
            e.printStackTrace();
        }
    }


    // 通过FileProvider生成文件Uri并授予读取权限
    public static Uri getFileUri(Context context, File file) {
        Uri tempUri = null;
        if (file != null && file.exists()) {
            String authority = context.getPackageName() + StringDecoder.decode("", "");
            tempUri = FileProvider.getUriForFile(context, authority, file);
            context.grantUriPermission(StringDecoder.decode("", ""),
                    tempUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return tempUri;
    }




    // 缩放Bitmap方法
    public static Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 创建一个Matrix对象，用于缩放
        Matrix matrix = new Matrix();

        // 计算缩放比例
        float scaleWidth = ((float) targetWidth) / width;
        float scaleHeight = ((float) targetHeight) / height;

        // 设置缩放比例
        matrix.postScale(scaleWidth, scaleHeight);

        // 使用缩放比例创建新的 Bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
