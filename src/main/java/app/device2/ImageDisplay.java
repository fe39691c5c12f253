package app.device2;

import android.widget.ImageView;

/**
 * 显示图片的接口
 */
public interface ImageDisplay {
    void display(ImageView imageView);
}
