package util2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import activity.transition.ActivityTransitionHelper;
import update.legislation.argument.SwipeBackLayout;

public class WindowHelper {

	public Activity activity;
	public SwipeBackLayout yKeyboardWatcher;
	
	public WindowHelper(Activity activity) {
		super();
		this.activity = activity;
	}
	
	public View findContentView(int resId){
		if (yKeyboardWatcher!=null){
			return yKeyboardWatcher.findViewById(resId);
		}
		return null;
	}
	
	public void makeTransparent(){
		Window window = activity.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(0));
		window.getDecorView().setBackgroundDrawable(new ColorDrawable(0));
		yKeyboardWatcher = new SwipeBackLayout(activity);
		yKeyboardWatcher.setSwipeListener(new SwipeBackLayout.SwipeListener() {
			@Override
			public void onScrollStateChange(int type, float rate) {}
			@Override
			public void onEdgeTouch(int key) {
				ActivityTransitionHelper.launchSharedTransition(activity);
			}
			@Override
			public void onScrollOverThreshold() {}
		});
		
	}
	
	public void attach(){
		yKeyboardWatcher.attachToActivity(activity);
	}

	public static WindowHelper of(Activity activity) {
		return new WindowHelper(activity);
	}

	public SwipeBackLayout getKeyboardWatcher() {
		return yKeyboardWatcher;
	}

}
