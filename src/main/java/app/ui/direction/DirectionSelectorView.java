package app.ui.direction;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import app.strings.StringDecoder;
import chart.listener.ItemSelectListener;
import com.base.common.GTConfig;
import popup2.BaseBottomSheetDialog;

import hyh.ph.bn.R;

public class DirectionSelectorView extends BaseBottomSheetDialog {

    public ItemSelectListener listener;

    public RadioButton directionRadio0;
    public RadioButton directionRadio1;

    public DirectionSelectorView(Context context, ItemSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.dialog_chart_k_main_vice;
    }

    @Override
    public void onContentInflated(View contentView) {
        directionRadio0 = contentView.findViewById(R.id.rl_type_driection_0);
        directionRadio1 = contentView.findViewById(R.id.rl_type_driection_1);
    }

    @Override
    public void onPrepare() {
        boolean isK = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false);
        if (isK) {
            directionRadio0.setChecked(true);
            directionRadio1.setChecked(false);
            directionRadio0.setTextColor(getContext().getResources().getColor(R.color.color_k));
            directionRadio1.setTextColor(getContext().getResources().getColor(R.color.color_b));
        } else {
            directionRadio0.setChecked(false);
            directionRadio1.setChecked(true);
            directionRadio0.setTextColor(getContext().getResources().getColor(R.color.color_b));
            directionRadio1.setTextColor(getContext().getResources().getColor(R.color.color_k));
        }
        directionRadio0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(0, null);
            }
        });
        directionRadio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(1, null);
            }
        });
    }
}
