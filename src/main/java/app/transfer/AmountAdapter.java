package app.transfer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.BaseAdapter2;
import holder.AmountViewHolder;
import app.device2.DeviceUtils;
import app.strings.StringDecoder;

import hyh.ph.bn.R;

import java.util.List;

public class AmountAdapter extends BaseAdapter2<Integer, AmountViewHolder> {

    public Context context;

    public int selectedPosition = -1; //初始化值为-1代表都不选中

    public AmountAdapter(Context context, @Nullable List<Integer> data) {
        super(R.layout.item_transfer_amount_list, data);
        this.context = context;

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull AmountViewHolder helper, Integer item) {
        try {

            ConstraintLayout deviceBg = (ConstraintLayout) helper.getView(R.id.cl_amount);
            TextView deviceText = (TextView) helper.getView(R.id.tv_value);
            deviceText.setText(item + StringDecoder.decode("", ""));
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) deviceBg.getLayoutParams();
            int margin = (int) (DeviceUtils.getInstance().getDensity(context) * 14f);
            if (helper.getLayoutPosition() != 0) {
                layoutParams.setMargins(
                        margin,
                        0,
                        0,
                        0
                );
            }
            if (helper.getLayoutPosition() == selectedPosition) {
                deviceText.setTextColor(context.getResources().getColor(R.color.color_k));
                deviceBg.setBackgroundResource(R.drawable.price_corner_bg_select);
            } else {
                deviceText.setTextColor(context.getResources().getColor(R.color.color_h));
                deviceBg.setBackgroundResource(R.drawable.price_corner_bg);
            }
            deviceBg.setOnClickListener(v -> onItemClick(helper, deviceBg, v));

        } catch (Exception ignore) {
        }
    }

    private void onItemClick(AmountViewHolder helper, ConstraintLayout deviceBg, View v) {
        notifyDataSetChanged();
        selectedPosition = helper.getLayoutPosition();

        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(this, deviceBg, helper.getLayoutPosition());
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
