package notification.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.dialog13.BaseDialog;

import app.click.TapGuard;
import app.device2.DeviceUtils;
import app.notify.NotificationUtil;

import hyh.ph.bn.R;

public class OpenNotificationDialog extends BaseDialog {

    public TextView openButton;

    public OpenNotificationDialog(Context context) {
        super(context);
        current = this;
    }

    @Override
    public void bindViews(View view) {
        headerView.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        openButton = (TextView) view.findViewById(R.id.tv_open);
        openButton.setOnClickListener(this);
    }

    @Override
    public void setupLayout() {
        layoutId = R.layout.dialog_notification_set;
        int side = (int) (15 * DeviceUtils.getInstance().getDensity(context));
        setContentPadding(side, 0, side, 0);
    }

    @Override
    public void onClick(View view) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.close_btn) {
            dismiss();
        } else if (viewId == R.id.tv_open) {
            NotificationUtil.openNotificationSettings(context);
            dismiss();
        }
    }
}
