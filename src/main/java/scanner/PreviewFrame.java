package scanner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import app.strings.StringDecoder;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ResultPoint;

import java.io.ByteArrayOutputStream;

public class PreviewFrame {
    public Rect cropRect;
    public boolean mirrored;
    public int rotation;
    public int scale = 1;
    public YuvFrame source;
    public int imageFormat;

    public PreviewFrame(byte[] data, int width, int height, int imageFormat, int rotation) {
        this.source = new YuvFrame(data, width, height);
        this.rotation = rotation;
        this.imageFormat = imageFormat;
        if (width * height > data.length) {
            throw new IllegalArgumentException(StringDecoder.decode("", "") + width + StringDecoder.decode("", "") + height + StringDecoder.decode("", "") + data.length);
        }
    }

    public PlanarYUVLuminanceSource toLuminanceSource() {
        YuvFrame rotated = this.source.rotate(this.rotation);
        YuvFrame crop = rotated.crop(this.cropRect, this.scale);
        return new PlanarYUVLuminanceSource(crop.getData(), crop.getWidth(), crop.getHeight(), 0, 0, crop.getWidth(), crop.getHeight(), false);
    }

    public Bitmap decodeBitmap(Rect rect, int i) {
        Rect rect2 = rect == null ? new Rect(0, 0, this.source.getWidth(), this.source.getHeight()) : isRotatedQuarterTurn() ? new Rect(rect.top, rect.left, rect.bottom, rect.right) : rect;
        byte[] byteArray;
        YuvImage yuvImage = new YuvImage(this.source.getData(), imageFormat, this.source.getWidth(), this.source.getHeight(), null);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(rect2, 90, output);
        byteArray = output.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = i;
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        if (this.rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(this.rotation);
            decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
        }
        return decodeByteArray;
    }

    public ResultPoint mapPoint(ResultPoint resultPoint) {
        float x = (resultPoint.getX() * ((float) this.scale)) + ((float) this.cropRect.left);
        float y = (resultPoint.getY() * ((float) this.scale)) + ((float) this.cropRect.top);
        if (this.mirrored) {
            x = ((float) this.source.getWidth()) - x;
        }
        return new ResultPoint(x, y);
    }

    public boolean isRotatedQuarterTurn() {
        return this.rotation % 180 != 0;
    }

    public void setCropRect(Rect rect) {
        this.cropRect = rect;
    }

    public void setMirrored(boolean z) {
        this.mirrored = z;
    }
}
