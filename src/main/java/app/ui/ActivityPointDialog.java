package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.common.GTConfig;

import app.device2.DeviceUtils;
import app.strings.StringDecoder;

import image.ImageLoader;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

import app.dialog13.BaseDialog;

public class ActivityPointDialog extends BaseDialog {

    public TextView pointValueView; // Display the points value
    public TextView titleView;      // Display the points title
    public TextView closeView;
    public ImageView pointIcon;

    public String points;  // Points value passed in
    public String subtitle = StringDecoder.decode("", "");

    public ActivityPointDialog(Context context, String points, String subtitle) {
        super(context);
        StringDecoder.decode("", "");

        this.points = points;
        this.subtitle = subtitle;
    }

    @Override
    public void configure() {
        layoutId = R.layout.dialog_activity_point;
        int padding = (int) (20 * DeviceUtils.getInstance().getDensity(context));
        setPadding(padding, 0, padding, 0);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void bindView(View rootView) {
        dialogRoot.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

        pointValueView = rootView.findViewById(R.id.point_value);
        titleView = rootView.findViewById(R.id.title_view1);
        closeView = rootView.findViewById(R.id.title_view3);
        pointIcon = rootView.findViewById(R.id.point_icon);

        if (GTConfig.instance().typefaceMedium != null) {
            pointValueView.setTypeface(GTConfig.instance().typefaceMedium);
        }

        pointIcon.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.klo_activity_point_dialog));
        pointValueView.setText(MainApplication.getAppString(R.string.activity_dialog_point, points));
        titleView.setText(MainApplication.getAppString(R.string.activity_dialog_point_title, this.subtitle));
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
