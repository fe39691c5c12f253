package app.radio2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.BaseAdapter2;

import holder.AmountViewHolder;

import hyh.ph.bn.R;

import java.util.List;

public class RadioSelectAdapter extends BaseAdapter2<String, AmountViewHolder> {

    public int selectedPosition = -1; // 当前选中的position


    public RadioSelectAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_common_radio, data);
        this.context = context;
    }

    public Context context;


    @Override
    @SuppressLint("StringFormatMatches")
    public void convert(@NonNull AmountViewHolder helper, String item) {

        try {
            TextView tv_title = helper.getView(R.id.tv_title);
            ImageView iv_radio = helper.getView(R.id.iv_radio);
            ConstraintLayout cl_main = helper.getView(R.id.cl_main);

            tv_title.setText(item);

            if (helper.getLayoutPosition() == selectedPosition) { // 如果当前item是选中状态
                iv_radio.setImageResource(R.drawable.theme_radio_p);
            }else{
                iv_radio.setImageResource(R.drawable.theme_radio);
            }

            cl_main.setOnClickListener((View v) -> {
                selectedPosition = helper.getLayoutPosition(); // 点击的时候，更新选中的position
                notifyDataSetChanged(); // 通知RecyclerView UI数据更新

                if (getOnItemClickListener() != null)
                    getOnItemClickListener().onItemClick(this, cl_main, selectedPosition);


            });


        } catch (Exception e) {

        }
    }


    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    // 获取选中的position
    public int getSelectedPosition() {
        return selectedPosition;
    }


}
