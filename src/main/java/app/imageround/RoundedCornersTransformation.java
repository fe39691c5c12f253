package app.imageround;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import app.strings.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {
    public static byte[] cacheKeyBytes;

    public static final String transformId = StringDecoder.decode("", "");
    public static float radius = 0;  //圆角大小
    private final float mRadius;

    public RoundedCornersTransformation(Context context, int radius) {
        mRadius = radius * Resources.getSystem().getDisplayMetrics().density;
        RoundedCornersTransformation.radius = mRadius;
        try {
            cacheKeyBytes = StringDecoder.decode("", "").getBytes(StringDecoder.decode("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    public static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        return roundBitmap(pool, bitmap, radius);
    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap, float r) {
        if (null == bitmap) return null;
        // 从缓存池获取图片
        Bitmap bmp = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        if (null == bmp) {
            bmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, r, r, paint);

        return bmp;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform, mRadius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
        messageDigest.update(ByteBuffer.allocate(4).putFloat(mRadius).array());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) obj).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return transformId.hashCode();
    }
}
