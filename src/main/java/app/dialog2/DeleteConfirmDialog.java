package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.device2.DeviceUtils;

import hyh.ph.bn.R;

public class DeleteConfirmDialog implements View.OnClickListener {
    public final Context context;
    public Dialog dialog;
    public OnDeleteConfirmListener listener;

    public interface OnDeleteConfirmListener {
        void onDeleteConfirm(DeleteConfirmDialog dialog, View view);
    }

    public DeleteConfirmDialog(Context context) {
        this.context = context;
        createDialog();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
    }

    public final void createDialog() {
        View contentView = View.inflate(this.context, R.layout.dialog_delete_confirm, null);
        bindClickListeners(contentView);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog = new Dialog(this.context, R.style.dialog_no_title);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView, params);
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom sheet spanning the screen width
            WindowManager.LayoutParams windowAttributes = window.getAttributes();
            windowAttributes.gravity = Gravity.BOTTOM;
            windowAttributes.width = DeviceUtils.getInstance().getScreenWidth(this.context);
            window.setAttributes(windowAttributes);
            window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        }
    }

    public final void bindClickListeners(View contentView) {
        contentView.findViewById(R.id.tv_delete).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void show() {
        if (dialog == null) {
            createDialog();
        }
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        if (listener != null && view.getId() == R.id.tv_delete) {
            listener.onDeleteConfirm(this, view);
        }
        dismiss();
    }

    public DeleteConfirmDialog setListener(OnDeleteConfirmListener listener) {
        this.listener = listener;
        return this;
    }

}
