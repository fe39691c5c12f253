package ui.photo;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.click.TapGuard;
import app.device2.DeviceUtils;

import hyh.ph.bn.R;

public class PhotoSelectDialog implements View.OnClickListener {

    public final Context context;
    public Dialog createDialog;
    public TextView titleView;
    public PhotoSelectListener listener;

    public PhotoSelectDialog(Context context) {
        this.context = context;
        buildDialog();
    }

    public void dismiss() {
        if (createDialog != null) {
            createDialog.dismiss();
            createDialog = null;
        }
    }

    public final void buildDialog() {
        final View dialogView = View.inflate(context, R.layout.dialog_select_photo, null);
        bindViews(dialogView);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        createDialog = new Dialog(context, R.style.dialog_no_title);
        createDialog.setCancelable(true);
        createDialog.setCanceledOnTouchOutside(true);
        createDialog.setContentView(dialogView, layoutParams);

        // 设置Dialog底部显示
        Window dialogWindow = createDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams attrs = dialogWindow.getAttributes();
            attrs.gravity = Gravity.BOTTOM;
            attrs.width = DeviceUtils.getInstance().getScreenWidth(context);
            dialogWindow.setAttributes(attrs);
            dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        }

    }

    public final void bindViews(View dVIew) {
        titleView = (TextView) dVIew.findViewById(R.id.tv_title);
        dVIew.findViewById(R.id.tv_take_photo).setOnClickListener(this);
        dVIew.findViewById(R.id.tv_select_img).setOnClickListener(this);
        dVIew.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void show() {
        if (createDialog == null) {
            buildDialog();
        }
        createDialog.show();
    }

    @Override
    public void onClick(View view) {
        if(TapGuard.isRapidTap()){
            return;
        }
        if (listener != null) {
            int id = view.getId();
            if (id == R.id.tv_take_photo) {
                listener.onTakePhoto(this, view);
            } else if (id == R.id.tv_select_img) {
                listener.onSelectImg(this, view);
            }
        }
        dismiss();
    }

    public PhotoSelectDialog setListener(PhotoSelectListener item) {
        this.listener = item;
        return this;
    }


    public interface PhotoSelectListener {
        void onTakePhoto(PhotoSelectDialog acDialog, View view);

        void onSelectImg(PhotoSelectDialog acDialog, View view);
    }

}
