package manner.definitely.weapon.translate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import app.device2.DeviceUtils;

public class RingProgressView extends View {
    public Paint paint = new Paint();
    public int strokeWidth;
    public Point center = new Point();
    public RectF arcRect = new RectF();
    public RectF innerRect = new RectF();
    public int innerRadius;
    public int cornerRadius;
    public float max;
    public float progress;
    public Xfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public RingProgressView(Context context) {
        super(context);
        init();
    }

    public RingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final int getSweepAngle() {
        if (max <= 0) {
            return 0;
        }
        if (progress >= max) {
            return 360;
        }
        return (int) (progress / max * 360f);
    }

    public final Point getPointOnArc(int angle) {
        double radian = angle * Math.PI / 180.0;
        int x = (int) (Math.sin(radian) * (innerRadius + strokeWidth / 2));
        int y = (int) (Math.cos(radian) * (innerRadius + strokeWidth / 2));
        Point point = new Point();
        point.x = center.x + x;
        point.y = center.y - y;
        return point;
    }

    public final void init() {
        strokeWidth = DeviceUtils.getInstance().dp2px(1, getContext());
        cornerRadius = DeviceUtils.getInstance().dp2px(1, getContext());
        max = 100;
        progress = 66;

        paint.setAntiAlias(true);
        paint.setColor(Color.GRAY);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (innerRadius <= 0) {
            return;
        }

        int sweepAngle = getSweepAngle();
        int save = canvas.saveLayer(arcRect, paint, Canvas.ALL_SAVE_FLAG);
        canvas.drawArc(arcRect, 270, sweepAngle, true, paint);
        paint.setXfermode(clearMode);
        canvas.drawCircle(center.x, center.y, innerRadius, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(save);

        canvas.drawCircle(center.x, strokeWidth/2, strokeWidth/2, paint);
        Point pointOnArc = getPointOnArc(sweepAngle);
        canvas.drawCircle(pointOnArc.x, pointOnArc.y, strokeWidth/2, paint);
        canvas.rotate(sweepAngle, center.x, center.y);
        canvas.drawRoundRect(innerRect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width > 0 && height > 0){
            center.x = width / 2;
            center.y = height / 2;

            int outerRadius = Math.min(width, height) / 2;
            innerRadius = outerRadius - strokeWidth;

            arcRect.left = center.x - outerRadius;
            arcRect.top  = center.y - outerRadius;
            arcRect.right = center.x + outerRadius;
            arcRect.bottom = center.y + outerRadius;

            int halfSize = outerRadius / 4;
            cornerRadius = halfSize / 3;
            innerRect.left = center.x - halfSize;
            innerRect.top = center.y - halfSize;
            innerRect.right = center.x + halfSize;
            innerRect.bottom = center.y + halfSize;
        }
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }

    public void setBorderColor(int color) {
        paint.setColor(color);
    }
}
