package dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.dialog13.BaseDialog;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import widget.common.DialogClickListener;

/**
 * The account-grade prompt of the account status bar: the account still has to be activated for its grade; the
 * confirm button (grade_dialog_btn1) hands on to the confirm listener, the other (grade_dialog_btn2) just closes.
 */
public class GradeDialog extends BaseDialog {
    public DialogClickListener confirmListener;
    public String message = "";
    public String tips = "";

    public GradeDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initLayout() {
        layoutId = R.layout.dialog_grade_note;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_content)).setText(message);
        ((TextView) view.findViewById(R.id.tv_tips)).setText(tips);
    }

    public void setOnConfirmListener(DialogClickListener listener) {
        confirmListener = listener;
    }

    // Reads the texts again before the dialog is shown.
    public void refresh() {
        message = MainApplication.getAppString(R.string.grade_account_activite);
        tips = MainApplication.getAppString(R.string.grade_account_activite_next);
        setPositiveButton(MainApplication.getAppString(R.string.grade_dialog_btn1), true);
        setNegativeButton(MainApplication.getAppString(R.string.grade_dialog_btn2), true);
    }

    @Override
    public void onClick(View view) {
        if (view == positiveButton && confirmListener != null) {
            confirmListener.onClick(view.getId());
        }
        super.onClick(view);
    }
}
