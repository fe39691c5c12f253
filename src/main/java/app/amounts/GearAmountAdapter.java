package app.amounts;

import am.shadow.phone.achieve.RecommendAmountResponse;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.BaseAdapter2;
import holder.AmountViewHolder;

import hyh.ph.bn.R;

import java.util.List;

import sea.cash.often.distinct.MainApplication;

public class GearAmountAdapter extends BaseAdapter2<RecommendAmountResponse.DataBean.RecommendAmountsBean, AmountViewHolder> {

    public String selectedAmount = "";
    public boolean selectionLocked = false;
    public Context context;

    public GearAmountAdapter(Context context, @Nullable List<RecommendAmountResponse.DataBean.RecommendAmountsBean> data) {
        super(R.layout.item_amount_list2, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull AmountViewHolder helper, RecommendAmountResponse.DataBean.RecommendAmountsBean item) {
        try{
            LinearLayout clAmount =helper.getView(R.id.cl_amount);
            TextView tvAmount =helper.getView(R.id.tv_value);
            TextView tvAmount2 =helper.getView(R.id.tv_value2);
            TextView tvDescription = helper.getView(R.id.tv_description);
            tvAmount.setText(item.getGatewayAmount());
            tvAmount2.setText(item.getGatewayAmount());
            tvDescription.setVisibility(View.INVISIBLE);
            if(item.getGrantAmount() == null){
                tvDescription.setVisibility(View.INVISIBLE);
            } else{
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(String.format(MainApplication.getAppString(R.string.deposit_amount_bonus_tip2), item.getGrantAmount()));
            }
            if(item.getGatewayAmount().equals(selectedAmount)){
                tvAmount.setTextColor(context.getResources().getColor(R.color.color_k));
                tvAmount2.setTextColor(context.getResources().getColor(R.color.color_k));
                clAmount.setBackgroundResource(R.drawable.bg_amount_selected);
            } else {
                tvAmount.setTextColor(context.getResources().getColor(R.color.color_333333));
                tvAmount2.setTextColor(context.getResources().getColor(R.color.color_333333));
                clAmount.setBackgroundResource(R.drawable.bg_amount_unselect);

            }
            clAmount.setOnClickListener(v -> onAmountClicked(item, clAmount, helper, v));
        } catch (Exception e){

        }
    }

    private void onAmountClicked(RecommendAmountResponse.DataBean.RecommendAmountsBean item, LinearLayout clAmount, AmountViewHolder helper, View v) {
        selectedAmount = item.getGatewayAmount();
        notifyDataSetChanged();
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(this, clAmount, helper.getLayoutPosition());
        }
    }

    @Override
    public void setNewData(@Nullable List<RecommendAmountResponse.DataBean.RecommendAmountsBean> newData) {
        super.setNewData(newData);
        selectedAmount = "";
        if(newData!=null && !newData.isEmpty() && !selectionLocked){
            selectedAmount = newData.get(0).getGatewayAmount();
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(this, null, 0);
            }
        }
    }

    public void setSelectedAmount(String gatewayAmount) {
        if(selectedAmount.equals(gatewayAmount)){
            return;
        }
        selectedAmount = gatewayAmount;
        notifyDataSetChanged();
    }

    public String getSelectedAmount() {
        return selectedAmount;
    }

    public void setSelectionLocked(boolean locked) {
        selectionLocked = locked;
    }
}
