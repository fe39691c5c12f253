package app.media;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.callback4.UriCallback;
import app.compress.AppSession;
import app.compress.CompressListener;
import app.file.UriPathResolver;
import app.strings.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import sea.cash.often.distinct.MainApplication;
public class ImageUtils {

    public static final String TAG = StringDecoder.decode("", "");

    /**
     * 初始化URI的Bitmap对象
     */
    public static Bitmap decodeSampledBitmap(Context context, Uri uri) {

        InputStream actualIn = null;
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            //允许加载图片尺寸大小设置
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);

            //获取屏幕区域
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();

            //屏幕区域高
            int targetH = metrics.heightPixels;
            //屏幕区域宽
            int targetW = metrics.widthPixels;

            //原图高
            int sourceH = options.outHeight;
            //原图宽
            int sourceW = options.outWidth;

            //计算需要压缩的比例
            int widthSampleSize = (int) Math.ceil(sourceW / (float) targetW);
            int heightSampleSize = (int) Math.ceil(sourceH / (float) targetH);

            // 取最大的压缩直
            int inSampleSize = Math.max(widthSampleSize, heightSampleSize);
            if (inSampleSize > 1) {
                options.inSampleSize = inSampleSize;
            }

            options.inJustDecodeBounds = false;
            actualIn = context.getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(actualIn, null, options);
        } catch (Exception e) {

        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (actualIn != null) {
                    actualIn.close();
                }
            } catch (IOException e) {
            }
        }

        return null;
    }


    /**
     * 压缩图片
     */
    public static void compressImage(final Context context, final Uri uri, final UriCallback callback) {
        List<String> paths = new ArrayList<>();
        String path = getPathFromUri(context, uri);
        if (path != null && !path.isEmpty()) {
            paths.add(path);
        }else {
            callback.onFailure(null, uri);
            return;
        }
        AppSession.of(context)
                .load(paths)
                .setThreshold(100)
                .setListener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        callback.onSuccess(Uri.fromFile(compressFile));
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e, uri);
                    }
                }).start();

    }

    /**
     * 同步方式压缩图片
     */
    public static synchronized File compressToFile(Context context, Uri uri) {
        Bitmap src = decodeSampledBitmap(context, uri);
        if (src == null) {
            return null;
        }
        int quality = 90;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.JPEG, 100, os);

        int bitmapSize = os.toByteArray().length / 1024;

        if (bitmapSize > 30000) {
            os.reset();
            src.compress(Bitmap.CompressFormat.JPEG, 30, os);
        } else if (bitmapSize > 25000) {
            os.reset();
            src.compress(Bitmap.CompressFormat.JPEG, 50, os);
        } else if (bitmapSize > 20000) {
            os.reset();
            src.compress(Bitmap.CompressFormat.JPEG, 70, os);
        } else if (bitmapSize > 15000) {
            os.reset();
            src.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }

        while (os.toByteArray().length / 1024 > 600 * 1.024) {
            os.reset();
            src.compress(Bitmap.CompressFormat.JPEG, quality, os);
            quality -= 10;
        }

        File file = new File(createImageFilePath());
        FileOutputStream fop = null;
        try {
            fop = new FileOutputStream(file);
            fop.write(os.toByteArray());
            fop.flush();
            fop.close();
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    /**
     * 通过文件获取Bitmap对象
     */
    public static Bitmap decodeFile(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inPreferredConfig = Bitmap.Config.RGB_565;
        o.inPurgeable = true;
        o.inInputShareable = true;
        return BitmapFactory.decodeFile(file.getPath(), o);
    }

    public static final String getExternalDir() {
        File dir = MainApplication.getApp().getExternalFilesDir(StringDecoder.decode("", ""));
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return null == dir ? "" : dir.getAbsolutePath();
    }

    public static String getPathFromUri(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            String path = "";
            int index = cursor.getColumnIndex(StringDecoder.decode("", ""));
            if (cursor.moveToFirst() && index >= 0) {
                path = cursor.getString(index);
            }
            cursor.close();
            return path;
        }
        return "";
    }

    public static final boolean isFileExists(final String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists();
    }

    public static Uri createImageUri(Context context, String outPath) {
        if (context == null) {
            return null;
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("", ""), "" + System.currentTimeMillis());
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            values.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context,context.getPackageName() + StringDecoder.decode("", ""), new File(outPath));
        } else {
            uri = Uri.fromFile(new File(outPath));
        }
        return uri;
    }

    public static final String getPathFromIntent(Context context, Intent intent, Intent data) {
        String path = null;
        try {
            if (null != data) {
                Uri uri = data.getData();
                if (uri != null) {
                    path = UriPathResolver.getPath(context, uri);
                }

                if (isFileExists(path)) {
                    // 文件已存在时直接返回
                    Log.d(TAG, StringDecoder.decode("", "") + intent + StringDecoder.decode("", "") + data + StringDecoder.decode("", "") + path);
                    return path;
                }
                Log.w(TAG, String.format(StringDecoder.decode("", ""), data, data.getExtras()));
            }

            if (null != intent) {
                Uri uri = intent.getParcelableExtra(StringDecoder.decode("", ""));
                if (null != uri) {
                    String scheme = uri.getScheme();
                    if (scheme != null && scheme.startsWith(StringDecoder.decode("", ""))) {
                        path = uri.getPath();
                    }
                }

                if (!TextUtils.isEmpty(path)) {
                    File extraFile = new File(path);
                    if (!extraFile.exists() || !extraFile.isFile()) {
                        Log.w(TAG, String.format(StringDecoder.decode("", ""), path));
                    }
                }
            }
        } catch (Throwable e) {
            Log.d(TAG, StringDecoder.decode("", "") + intent + StringDecoder.decode("", "") + data + StringDecoder.decode("", "") + path);
            throw e;
        }
        Log.d(TAG, StringDecoder.decode("", "") + intent + StringDecoder.decode("", "") + data + StringDecoder.decode("", "") + path);
        return path;
    }

    /**
     * 创建携带文件Uri的Intent
     */
    public static Intent buildIntentForPath(Context context, String outPath) {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.addFlags(3);
        intent.putExtra(StringDecoder.decode("", ""), createImageUri(context, outPath));
        return intent;
    }

    /**
     * 创建携带Uri的Intent
     */
    public static Intent buildIntentForUri(final Uri uri) {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.addFlags(3);
        intent.putExtra(StringDecoder.decode("", ""), uri);
        return intent;
    }

    /**
     * 创建指向外部图片库的Intent
     */
    public static final Intent buildImagesIntent() {
        return new Intent(StringDecoder.decode("", ""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * 创建图片文件地址
     */
    public static final String createImageFilePath() {
        return getExternalDir() + StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode("", "");
    }

}
