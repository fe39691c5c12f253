package view.clip;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClipDrawable extends Drawable {

    public Drawable wrapped;
    public Path clipPath = new Path();

    public ClipDrawable(Drawable drawable) {
        wrapped = drawable;
        clipPath.addRect(100, 100,
                200, 200, Path.Direction.CW
        );
        clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipPaint.setColor(Color.WHITE);
    }

    public Paint clipPaint;


    @Override
    public void draw(@NonNull Canvas canvas) {
        wrapped.setBounds(getBounds());
        if (clipPath != null && !clipPath.isEmpty()) {
            // 用图层隔离，防止污染外部画布
            int layer = canvas.saveLayer(
                    0, 0,
                    canvas.getWidth(),
                    canvas.getHeight(),
                    clipPaint,
                    Canvas.ALL_SAVE_FLAG
            );
            wrapped.draw(canvas);

            // 抠掉底图
            clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(clipPath, clipPaint);
            clipPaint.setXfermode(null);

            canvas.restoreToCount(layer);
        } else {
            wrapped.draw(canvas);
        }

    }

    public void setClipPath(Path path) {
        clipPath = path;
    }



    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public void setAlpha(int i) {
        wrapped.setAlpha(i);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }
}
