package app.dialog.level;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import image.ImageLoader;
import app.device2.DeviceUtils;
import app.dialog13.BaseDialog;
import app.nav.ActivityTaskHelper;
import app.strings.StringDecoder;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

public class LoadingDialog extends BaseDialog {

    public TextView confirmButton, titleView;
    public ImageView iconView;

    public int level;

    public LoadingDialog(Context context, int level) {
        super(context);
        this.level = level;
    }

    @Override
    public void onContentInflated(View contentLayout) {
        dialogLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
        actionBar.setVisibility(View.GONE);
        closeLayout.setVisibility(View.GONE);
        confirmButton = (TextView) contentLayout.findViewById(R.id.tv_dialog_btn1);
        iconView = (ImageView) contentLayout.findViewById(R.id.icon_view);
        titleView = (TextView) contentLayout.findViewById(R.id.title_view);
        confirmButton.setOnClickListener(this);
        String url = "";
        switch (level) {
            case 1:
            case 2:
                url = GlobalConstants.klo_activity_level_update2;
                break;
            case 3:
                url = GlobalConstants.klo_activity_level_update3;
                break;
            case 4:
                url = GlobalConstants.klo_activity_level_update4;
                break;
            case 5:
                url = GlobalConstants.klo_activity_level_update5;
                break;
        }
        iconView.setImageBitmap(ImageLoader.loadPrefixedBitmap(getContext(), url));
        titleView.setText(MainApplication.getAppString(R.string.activity_dialog_level_title, ActivityTaskHelper.getIndexLevelText(level)));
    }

    @Override
    public void initContent() {
        contentLayoutRes = R.layout.dialog_activity_level_update;
        int padding = (int) (DeviceUtils.getInstance().getDensity(activity) * 15);
        setPadding(padding, 0, padding, 0);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_btn1) {
            if (clickListener != null) {
                clickListener.onClick(v.getId());
            }
            dismiss();
        }
    }

}
