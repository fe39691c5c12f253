package popup2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.device2.DeviceUtils;

import callback.ActionCallback;
import app.callback2.ResultCallback;
import widget.common.DialogClickListener;
import app.permission.PermissionDialog;

import hyh.ph.bn.R;

public abstract class BaseBottomSheetDialog extends Dialog {
    public BottomSheetBehavior behavior;
    public FragmentActivity activity;
    public boolean cancelableByDrag;
    public boolean dismissable;
    public int contentLayoutRes = 0;
    public Rect padding = null;
    public ViewStub contentStub = null;
    public View layoutView = null;
    public DialogClickListener dismissListener = null;
    public ActionCallback dismissCallback = null;
    public ResultCallback cancelCallback = null;
    public PermissionDialog.DialogListener cancelListener;

    public BaseBottomSheetDialog(Context context) {
        super(context, R.style.BottomAnimDialogStyle);
        activity = (FragmentActivity) context;
        initParams();
        initWindow();
        initContentView();
    }

    public BaseBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract void initParams();

    public void onPrepare() {
    }

    public void initContentView() {
        LayoutInflater layoutInflater = getLayoutInflater();
        if (null != layoutInflater) {
            View root = layoutInflater.inflate(R.layout.dialog_action_bottom, null, false);
            if (padding != null) {
                root.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            }
            View sheetLout = root.findViewById(R.id.dialog_layout);
            layoutView = sheetLout;
            initBottomSheet(sheetLout);
            contentStub = (ViewStub) root.findViewById(R.id.action_content);
            if (contentLayoutRes != 0 && contentStub != null) {
                contentStub.setLayoutResource(contentLayoutRes);
                View contentView = contentStub.inflate();
                onContentInflated(contentView);
            }
            addContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public abstract void onContentInflated(View stub);

    public BaseBottomSheetDialog setCancelCallback(ResultCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
        return this;
    }


    @Override
    public void dismiss() {
        if (null != dismissCallback) {
            dismissCallback.onAction(null);
        }
        super.dismiss();
        if (null != cancelCallback) {
            cancelCallback.onResult(null);
        }
    }

    public void initBottomSheet(View sheetLout) {
        if (null == sheetLout) {
            return;
        }
        behavior = BottomSheetBehavior.from(sheetLout);
        behavior.setPeekHeight(0);
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (null != cancelListener) {
                        cancelListener.onCancel();
                    }
                    BaseBottomSheetDialog.this.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }



    public void initWindow() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.y = DeviceUtils.getInstance().dp2px(0.0F, activity);
            dialogWindow.setAttributes(lp);

            if (android.os.Build.VERSION.SDK_INT != 26) {
                getWindow().setWindowAnimations(R.style.BottomAnimation);
            }
        }
    }

    @Override
    public void show() {
        try {
            if (null != activity && !activity.isFinishing()) {
                initBottomSheet(layoutView);
                onPrepare();
                super.show();
            }
        } catch (Exception e) {
            dismiss();
        }
    }


}
