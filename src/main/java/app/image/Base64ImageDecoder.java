package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class Base64ImageDecoder {

    /**
     * Base64文字列を受け取ってBitmapを返す staticメソッド.
     */
    public static Bitmap decodeBase64Bitmap(String base64ImageString) {

        // 戻り値の初期化
        Bitmap bitmap = null;

        try {

            // Base64文字列から画像のbyteデータを生成する.
            byte[] image = Base64.decode(base64ImageString, Base64.DEFAULT);

            // byteArrayデータからBitmapインスタンスを生成する.
            bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);

        } catch (Exception e) {
        }

        return bitmap;

    }

}
