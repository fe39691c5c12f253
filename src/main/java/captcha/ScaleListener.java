package captcha;

/**
 * 缩放监听接口
 */
public interface ScaleListener {
    /**
     * 缩放变化回调
     */
    void onScaleChange(float x, float y, float r);

}
