/*
 * Reads images from the app's assets and returns them as Bitmaps or Drawables, optionally scaled
 * to a target width. Every loader except loadAssetBitmap prepends assetDir to the given name and
 * then goes through loadAssetBitmap, which returns null instead of throwing when anything fails.
 * The many aliases below only forward to these loaders, so a change to a core loader reaches every
 * alias. getIconRes is the exception: it looks up a drawable resource id rather than reading an
 * asset.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.strings.StringDecoder;

import com.abc.AssetUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoader {
    public static String rootDir = StringDecoder.decode("", "");
    public static String subDir = StringDecoder.decode("", "");
    /**
     * Joined to names by plain concatenation in loadPrefixedBitmap, so it must end with its own
     * separator if one is needed. It is read on every call, so reassigning it changes the folder
     * for all later loads.
     */
    public static String assetDir = StringDecoder.decode("", "");

    /**
     * Copies the whole asset into memory and decodes it in one step. Any exception from opening,
     * reading or decoding is printed and turns into a null result. The stream is closed in finally
     * on both the success path and the failure path.
     */
    public static Bitmap loadAssetBitmap(Context context, String relPath) {
        InputStream fis = null;

        try {
            fis = AssetUtils.openAsset(context.getAssets(), relPath);
            // 1024 is only the starting capacity; the buffer grows as the copy loop writes past
            // it.
            ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                baos.write(b, 0, n);
            }
            baos.flush();
            baos.close();

            byte[] bytes = baos.toByteArray();
            // decodeByteArray returns null for bytes it cannot decode, so callers get null both
            // for a missing asset and for a corrupt one.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static Bitmap loadPrefixedBitmap(Context context, String relPath) {
        // For example, if assetDir were "img/", the name "a.png" would be read from "img/a.png".
        return loadAssetBitmap(context, assetDir + relPath);
    }

    public static Bitmap loadScaledBitmap(Context context, String name, int width) {
        Bitmap bitmap = loadPrefixedBitmap(context, name);
        // The null check is needed because scaleBitmap dereferences its argument at once.
        if (bitmap != null) {
            return scaleBitmap(bitmap, width);
        }
        return null;
    }

    public static Drawable loadDrawable(Context context, String relPath) {
        Bitmap bitmap = loadPrefixedBitmap(context, relPath);
        if (bitmap != null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        return null;
    }

    public static Drawable loadScaledDrawable(Context context, String name, int width) {
        Bitmap bitmap = loadPrefixedBitmap(context, name);
        if (bitmap != null) {
            bitmap = scaleBitmap(bitmap, width);
            // Passing the Resources lets the drawable use the display density rather than a
            // default.
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        return null;
    }

    // The names under which the screens ask for the same asset images.
    public static Bitmap loadBitmap(Context context, String name) {
        return loadPrefixedBitmap(context, name);
    }

    public static Bitmap loadBitmap(Context context, String name, int width) {
        return loadScaledBitmap(context, name, width);
    }

    public static Bitmap load(Context context, String name) {
        return loadPrefixedBitmap(context, name);
    }

    public static Bitmap loadImage(Context context, String name) {
        return loadPrefixedBitmap(context, name);
    }

    public static Bitmap decodeBitmap(Context context, String name) {
        return loadPrefixedBitmap(context, name);
    }

    public static Bitmap getBitmap(Context context, String name) {
        return loadPrefixedBitmap(context, name);
    }

    public static Bitmap loadResourceBitmap(Context context, String name, int width) {
        return loadScaledBitmap(context, name, width);
    }

    public static Drawable getDrawable(Context context, String name) {
        return loadDrawable(context, name);
    }

    public static Drawable getDrawable(Context context, String name, int width) {
        return loadScaledDrawable(context, name, width);
    }

    public static Drawable loadDrawable(Context context, String name, int width) {
        return loadScaledDrawable(context, name, width);
    }

    public static Drawable getScaledIcon(Context context, String name, int width) {
        return loadScaledDrawable(context, name, width);
    }

    public static Drawable getSizedDrawable(Context context, String name, int width) {
        return loadScaledDrawable(context, name, width);
    }

    // The drawable resource of the app named like the image file (without its extension); 0 when there is none.
    public static int getIconRes(Context context, String name) {
        if (name == null) {
            return 0;
        }
        int dot = name.lastIndexOf('.');
        // "icon.png" becomes "icon", and "a.b.png" becomes "a.b". A name whose only dot is at
        // index 0, such as ".png", is kept whole.
        String resName = dot > 0 ? name.substring(0, dot) : name;
        // getIdentifier returns 0 when no drawable has that name, which is the 0 the callers see.
        return context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
    }

    public static int getIconResource(Context context, String name) {
        return getIconRes(context, name);
    }

    public static int getResourceId(Context context, String name) {
        return getIconRes(context, name);
    }

    // Scales the bitmap proportionally to the given width.
    public static Bitmap scaleBitmap(Bitmap bitmap, int width) {
        int oriWidth = bitmap.getWidth();
        int oriHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // The float cast avoids integer division. For example, a 200x100 bitmap with width 50 gets
        // scale 0.25 and comes out 50x25. The height uses the same factor, so the aspect ratio is
        // kept.
        float scale = width / (float) oriWidth;
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, oriWidth, oriHeight, matrix, true);
    }
}
