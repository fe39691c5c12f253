package adapters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.BaseAdapter2;

import holder.AmountViewHolder;

import hyh.ph.bn.R;

import java.util.List;

import nor.bench.american.describe.BankCardItem;

// The bank list of app.bank.BankListDialog: one radio row per bank; a tap selects it.
public class BankListAdapter extends BaseAdapter2<BankCardItem, AmountViewHolder> {

    public Context context;
    public int selectedPosition = -1;

    public BankListAdapter(Context context, @Nullable List<BankCardItem> data, BankCardItem selectedBank) {
        super(R.layout.item_common_radio, data);
        this.context = context;
        if (data != null && selectedBank != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).code != null && data.get(i).code.equals(selectedBank.code)) {
                    selectedPosition = i;
                }
            }
        }
    }

    @Override
    public void convert(@NonNull AmountViewHolder helper, BankCardItem item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        ImageView iv_radio = helper.getView(R.id.iv_radio);
        ConstraintLayout cl_main = helper.getView(R.id.cl_main);
        tv_title.setText(item.getName());
        iv_radio.setImageResource(helper.getLayoutPosition() == selectedPosition ? R.drawable.theme_radio_p : R.drawable.theme_radio);
        cl_main.setOnClickListener(v -> {
            selectedPosition = helper.getLayoutPosition();
            notifyDataSetChanged();
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
