package app.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import chart.listener.ItemSelectListener;
import listener.DismissListener;

public class PopupHelper {

    public ItemSelectListener callback = null;
    public Activity activity = null;

    public PopupWindow popupWindow = null;

    public static PopupHelper instance;

    public View anchorView = null;

    public RecyclerView recyclerView = null;
    public View contentView = null;
    public RecyclerView.Adapter adapter = null;

    public void setWindowAlpha(Activity activity, float alphaValue) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alphaValue;
        if (alphaValue == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(layoutParams);
    }


    public void dismiss() {
        instance = null;
        if (popupWindow == null) {
            return;
        }
        setWindowAlpha(activity, 1.0f);

        popupWindow.dismiss();
    }

    // Subclasses provide the content binding
    public void initContent(View contentView) {
        throw new NullPointerException();
    }

    public void showSized(final Activity activity, View anchorView, int resourceId, ItemSelectListener callback, int width, int height) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.callback = callback;
        this.contentView = LayoutInflater.from(activity).inflate(resourceId, null);

        initContent(this.contentView);
        popupWindow = new PopupWindow(this.contentView, width, height);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    popupWindow.setFocusable(false);
                    popupWindow.update();
                    return true;
                }

                return false;
            }
        });
    }

    public void show(final Activity activity, View anchorView, int resourceId, ItemSelectListener callback) {
        showSized(activity, anchorView, resourceId, callback, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
    }

    public static PopupHelper getInstance() {
        return instance;
    }

    public boolean isShowing() {
        if (popupWindow == null) {
            return false;
        }
        return popupWindow.isShowing();
    }


    public DismissListener dismissListener = null;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
