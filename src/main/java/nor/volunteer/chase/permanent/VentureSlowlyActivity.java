package nor.volunteer.chase.permanent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class VentureSlowlyActivity extends ViewPager {

    public boolean scrollable = true;
    public int position;
    public int pageHeight = 0;
    // HashMap for Views with their position in the ViewPager
    public HashMap<Integer, View> viewsByPosition = new LinkedHashMap<>();

    public float lastTouchX;

    public VentureSlowlyActivity(Context context) {
        super(context);
    }

    public VentureSlowlyActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        this.viewsByPosition.put(position, view);
    }

    public void setScrollble(boolean scrollble){
        scrollable = scrollble;
    }

    public void updatePageHeight(int position) {
        this.position = position;
        if(viewsByPosition.size() > position){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)getLayoutParams();
            if(params == null){
                params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        pageHeight );
            }else {
                params.height = pageHeight;
            }
            this.setLayoutParams(params);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (scrollable){
            return super.dispatchTouchEvent(ev);
        }else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = ev.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (ev.getX() - lastTouchX > 0){
                        return true;
                    }else {
                        lastTouchX = ev.getX();
                    }
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void onMeasure( int i, int j ) {
        // The pager takes the measured height of the page at the current position
        if(viewsByPosition.size() > position) {
            View child = viewsByPosition.get(position);
            if(child != null) {
                child.measure( i, MeasureSpec.makeMeasureSpec( 0, MeasureSpec.UNSPECIFIED ) );
                pageHeight = child.getMeasuredHeight();
            }
        }

        j = MeasureSpec.makeMeasureSpec( pageHeight, MeasureSpec.EXACTLY );
        try{
            super.setMeasuredDimension( i, j );
            super.onMeasure( i, j );
        }catch (Exception e){}

    }
}
