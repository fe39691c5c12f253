package app.matrix;

import chart.transform.AnimCallback;
import app.chart.viewport.AnimContext;

/**
 * 镜像偏移矩阵：按偏移量平移，镜像时再水平翻转
 */
public class MirrorMatrixHelper extends AnimCallback {

    public MirrorMatrixHelper(AnimContext animContext) {
        super(animContext);
    }

    @Override
    public void setOffsetMatrix(boolean isGlance) {
        contentMatrix.reset();
        if (!isGlance) {
            float tx = viewport.getLeftOffset();
            float ty = viewport.getContentHeight() - viewport.getBottomOffset();
            contentMatrix.postTranslate(tx, ty);
        } else {
            float tx = -(viewport.getContentWidth() - viewport.getRightOffset());
            float ty = viewport.getContentHeight() - viewport.getBottomOffset();
            contentMatrix.setTranslate(tx, ty);
            contentMatrix.postScale(-1, 1);//翻转
        }
    }
}
