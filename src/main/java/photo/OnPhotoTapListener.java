package photo;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    /**
     * 单击事件回调
     */
    void onPhotoTap(ImageView view, float x, float y);
}
