package app.matrix;

import anim.AnimCallback;
import app.chart.viewport.AnimContext;

/**
 * 镜像偏移矩阵：按偏移量平移，镜像时再水平翻转
 */
public class MirrorMatrixHelper extends AnimCallback {

    public MirrorMatrixHelper(AnimContext animContext) {
        super(animContext);
    }

    @Override
    public void applyMirror(boolean isGlance) {
        offsetMatrix.reset();
        if (!isGlance) {
            float tx = animContext.getOffsetLeft();
            float ty = animContext.getHeight() - animContext.getOffsetBottom();
            offsetMatrix.postTranslate(tx, ty);
        } else {
            float tx = -(animContext.getWidth() - animContext.getOffsetRight());
            float ty = animContext.getHeight() - animContext.getOffsetBottom();
            offsetMatrix.setTranslate(tx, ty);
            offsetMatrix.postScale(-1, 1);//翻转
        }
    }
}
