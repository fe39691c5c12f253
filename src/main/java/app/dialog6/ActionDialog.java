package app.dialog6;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import app.click.TapGuard;
import sea.cash.often.distinct.MainApplication;
import app.device2.DeviceUtils;
import widget.common.DialogClickListener;
import app.network2.BaseRequestHelper;
import app.dialog13.BaseDialog;
import app.strings.StringDecoder;

import hyh.ph.bn.R;

public class ActionDialog extends BaseDialog {

    public String title;
    public String content;

    public boolean dismissible = true;
    public int gravity = Gravity.CENTER;

    public ActionDialog(Context context) {
        super(context);
    }

    public static void showWithBackButton(Activity a, String content) {
        BaseDialog dialog = ActionDialog.createWithMessage(a, "", content);
        dialog.setButton(MainApplication.getAppString(R.string.btn_back), true);
        BaseDialog.current = dialog;
        dialog.show();
    }

    public static ActionDialog showKickOutDialog(final Activity activity, String message) {
        ActionDialog dialog = ActionDialog.createWithListener(activity, message, new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.action_btn_pos) {
                    BaseRequestHelper.logout(activity, true);
                    GTConfig.instance().mHasKickOut = false;
                    ActivityManager.backLogin(activity, true, 8);
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        BaseDialog.current = dialog;
        return dialog;
    }

    public static ActionDialog createWithStringIds(Activity a, int title, int content, int button) {
        return createSimple(
                a,
                title != 0 ? MainApplication.getAppString(title) : "",
                content != 0 ? MainApplication.getAppString(content) : "",
                button != 0 ? MainApplication.getAppString(button) : ""
        );
    }

    public static ActionDialog createWithMessage(Activity a, String title, String message) {
        if (!TapGuard.isExcludedUrl(message)) {
            message = StringDecoder.decode(
                    "",
                    ""
            );
        }
        return createSimple(a, title, message, "");
    }

    public static ActionDialog build(Activity a, String title, String message, String button, int gravity, DialogClickListener listener) {
        ActionDialog dialog = new ActionDialog(a);
        if (listener != null) {
            dialog.setClickListener(listener);
        }
        if (title != null && !title.equals("")) {
            dialog.title = title;
        }
        if (button != null && !"".equals(button)) {
            dialog.setButton(button, true);
        }
        if (message != null && !message.equals("")) {
            dialog.content = message;
            dialog.gravity = gravity;
        }
        // horizontal padding that leaves a content width of 280 density-scaled units
        int width = DeviceUtils.getInstance().getScreenWidth(a);
        int density = (int) (DeviceUtils.getInstance().getDensity(a) * 280);
        int padding = (width - density) / 2;
        dialog.setPadding(padding, 0, padding, 0);
        BaseDialog.current = dialog;
        return dialog;
    }

    @Override
    public void bindView(View rootView) {
        TextView mContent = (TextView) rootView.findViewById(R.id.dialog_content_text);
        TextView mTitle = (TextView) rootView.findViewById(R.id.dialog_title);
        View divider = (View) rootView.findViewById(R.id.divider_view);
        if (mTitle != null) {
            if (title == null || title.length() <= 0) {
                mTitle.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                mTitle.setText(title);
                mTitle.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            }
        }
        if (mContent != null) {
            mContent.setText(content);
        }
        divider.setVisibility(View.GONE);
        actionView.setOnClickListener(this);
    }

    @Override
    public void initLayout() {
        layoutResId = R.layout.dialog_action_content;
        cancelable = true;
        canceledOnTouchOutside = false;
    }

    @Override
    public void dismiss() {
        BaseDialog.current = null;
        if (actionCallback != null) {
            actionCallback.onAction(this);
        }
        if (dismissible) {
            super.dismiss();
        }
        if (resultCallback != null) {
            resultCallback.onResult(this);
        }
    }

    public static ActionDialog createWithListener(Activity a, String message, DialogClickListener listener) {
        return createWithTitle(a, "", message, listener);
    }

    public static ActionDialog createWithTitle(Activity a, String title, String message, DialogClickListener listener) {
        return build(a, title, message, "", 0, listener);
    }

    public static ActionDialog createSimple(Activity a, String title, String message, String button) {
        return build(a, title, message, button, 0, null);
    }
}
