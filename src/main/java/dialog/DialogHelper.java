package dialog;

import android.app.Activity;

import app.dialog8.ActionDialog;

import hyh.ph.bn.R;

import widget.common.DialogClickListener;

// Shows the app's confirm dialog: a message and one confirming button; the listener hears the confirm only.
public class DialogHelper {

    /**
     * The dialog is already showing when returned. Only a click on action_btn_pos reaches
     * listener.onConfirm; other ids are dropped. A null listener is allowed.
     */
    public static ActionDialog showConfirmDialog(Activity activity, String message, String button, final DialogClickListener listener) {
        ActionDialog dialog = ActionDialog.createDialog(activity, "", message, button, "", new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.action_btn_pos && listener != null) {
                    listener.onConfirm(id);
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * The confirm is passed on to listener.onButtonClick, not onConfirm.
     */
    public static ActionDialog showConfirm(Activity activity, String message, String button, final DialogClickListener listener) {
        return showConfirmDialog(activity, message, button, new DialogClickListener() {
            @Override
            public void onConfirm(int id) {
                if (listener != null) {
                    listener.onButtonClick(id);
                }
            }
        });
    }

    /**
     * The confirm is passed on to listener.onClick, not onConfirm.
     */
    public static ActionDialog showDialog(Activity activity, String message, String button, final DialogClickListener listener) {
        return showConfirmDialog(activity, message, button, new DialogClickListener() {
            @Override
            public void onConfirm(int id) {
                if (listener != null) {
                    listener.onClick(id);
                }
            }
        });
    }
}
