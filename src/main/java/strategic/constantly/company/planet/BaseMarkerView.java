package strategic.constantly.company.planet;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.model.item.SizedItem;
import chart5.ValuePoint;

/**
 * Inflates a layout once and draws it onto a canvas at a given position.
 */
public abstract class BaseMarkerView extends RelativeLayout {

	public BaseMarkerView(Context context, int layoutResId) {
		super(context);
		setupLayoutResource(layoutResId);
	}
	
	private void setupLayoutResource(int layoutResId) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// With this view as root, the layout is attached to it and the returned view is this view
		// itself.
		View rootView = inflater.inflate(layoutResId, this);
		
		rootView.setLayoutParams(new RelativeLayout.LayoutParams(
	            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		
        int horizontalMeasureSpec = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        int verticalMeasureSpec = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        // Unspecified specs let the layout take its natural size. The layout call below then gives
        // it bounds, which drawing straight onto a canvas needs.
        rootView.measure(horizontalMeasureSpec, verticalMeasureSpec);

        int measuredWidth = rootView.getMeasuredWidth();
        int measuredHeight = rootView.getMeasuredHeight();
        rootView.layout(0, 0, measuredWidth, measuredHeight);
	}

	public abstract int computeOffsetY(float y);

	public abstract int computeOffsetX(float x);

	public abstract void bindData(ValuePoint point, SizedItem item);

	public void drawAt(Canvas canvas, float x, float y) {
		// The offsets shift the marker away from the point: x 100 with an offset of -20 draws it
		// from 80.
		float translateX = x + computeOffsetX(x);
		float translateY = y + computeOffsetY(y);
		 
        canvas.translate(translateX , translateY);
        this.draw(canvas);
        // Undoes the translation so the canvas is back where the caller left it.
        canvas.translate(-translateX, -translateY);
	}

}
