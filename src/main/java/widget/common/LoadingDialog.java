package widget.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.device2.DeviceUtils;

import hyh.ph.bn.R;

public class LoadingDialog extends Dialog {
	
	public ViewGroup frameLayout;
	public ProgressBar progressBar;
	public TextView messageView;

	public static LoadingDialog currentDialog = null;

	public static Drawable loadingDrawable = null;

	// dismisses the dialog automatically after a timeout
	public Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoadingDialog.this.dismiss();
        }
    };

	public static LoadingDialog getCurrent() {
		return currentDialog;
	}

	public static void dismissCurrent() {
		if (currentDialog != null) {
			currentDialog.dismiss();
			currentDialog = null;
		}
	}

	public LoadingDialog(Context context, boolean noTitle) {
		super(context, R.style.dialog_loading_bar_no_frame);
		initView(noTitle);
	}

	public static LoadingDialog showDialog(Context context, CharSequence title, CharSequence message, boolean indeterminate, OnCancelListener cancelListener)
	{
		boolean noTitle = false;
		if(message != null && ! "".equals(message))
			noTitle = true;
		LoadingDialog progressDialog = new LoadingDialog(context, noTitle);
		progressDialog.setTitle(title);
		progressDialog.setMessage(message);
		progressDialog.setCancelable(indeterminate);
		progressDialog.setOnCancelListener(cancelListener);
		if (context != null && !((Activity) context).isFinishing()&& !progressDialog.isShowing()) {
			progressDialog.show();
		}
		Window window = progressDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.dimAmount = 0f;
		lp.height = DeviceUtils.getInstance().getScreenHeight(context);
		lp.width = DeviceUtils.getInstance().getScreenWidth(context);
		window.setAttributes(lp);
		LoadingDialog.currentDialog = progressDialog;
		return progressDialog;
	}

	public static void showUncancelable(Activity context) {
		if (context != null) {
			LoadingDialog loadingDialog = createWithTitle(context, "", "");
			loadingDialog.setCancelable(false);
			currentDialog = loadingDialog;
		}
	}

	public static LoadingDialog createDefault(Context context) {
		return createWithTitle(context, null, null);
	}

	public static LoadingDialog createWithTitle(Context context, CharSequence title, CharSequence message) {
		return LoadingDialog.showDialog(context, title, message, false, null);
	}
	
	public final void initView(boolean noTitle) {
		LayoutInflater inflater = getLayoutInflater();
		if (null != inflater) {
			View view = inflater.inflate(R.layout.dialog_progress, null, false);
			if(noTitle){
				view = inflater.inflate(R.layout.dialog_progress1, null, false);
			}
			if (view != null) {
				frameLayout = (ViewGroup) view.findViewById(R.id.loading_framelayout);
				progressBar = (ProgressBar) view.findViewById(R.id.loading_progress);
				messageView = (TextView) view.findViewById(R.id.loading_message);
				if (!noTitle && loadingDrawable != null) {
					progressBar.setIndeterminateDrawable(loadingDrawable);
				}
				setTitle(null);
				setCancelable(true);
				setOnCancelListener(null);
				addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}
		}
	}

	@Override
	public void dismiss() {
		LoadingDialog.currentDialog = null;
		try{
			super.dismiss();
		}catch (IllegalArgumentException e) {
		}
	}

	public void setMessage(CharSequence message) {
		if (TextUtils.isEmpty(message)) {
			messageView.setVisibility(View.GONE);
			
		} else {
			messageView.setText(message);
			messageView.setVisibility(View.VISIBLE);
		}
	}

	public ViewGroup getFrameLayout() {
		return frameLayout;
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		dismissHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void show() {
		super.show();
		dismissHandler.sendEmptyMessageDelayed(1, 2 * 60 * 1000);
	}
}
