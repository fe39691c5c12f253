package am.minority.lunch.security;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import widget.common.DialogClickListener;

// The dimmed layer of a guide tip: it darkens the screen except over the view the tip points at (setView gives
// that view and its place in the window) and reports a tap anywhere on it to the click listener.
public class LivingSwitch extends FrameLayout {

    public DialogClickListener clickListener;
    public RectF highlight = null;
    public Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path dimPath = new Path();

    public LivingSwitch(Context context) {
        this(context, null);
    }

    public LivingSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default. This turns drawing on so the dim layer gets
        // painted.
        setWillNotDraw(false);
        // An alpha of 153 out of 255 gives about 60% black.
        dimPaint.setColor(Color.argb(153, 0, 0, 0));
        // With EVEN_ODD, the highlight rectangle inside the full-size rectangle becomes a hole, so
        // the anchor stays undimmed.
        dimPath.setFillType(Path.FillType.EVEN_ODD);
    }

    public void setClickListener(DialogClickListener listener) {
        this.clickListener = listener;
    }

    public void setView(View anchor, int x, int y) {
        // x and y are taken in this layout's coordinates. The size is read from the anchor when
        // this is called, so an anchor that is not yet laid out gives an empty hole.
        highlight = new RectF(x, y, x + anchor.getWidth(), y + anchor.getHeight());
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        dimPath.reset();
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (highlight != null) {
            dimPath.addRect(highlight, Path.Direction.CW);
        }
        canvas.drawPath(dimPath, dimPaint);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
            clickListener.onClick(getId());
        }
        // Every touch is consumed, so nothing underneath receives it. Only ACTION_UP reports a
        // click, once per tap, with this view's id.
        return true;
    }
}
