package app.deposit.amount;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.BaseAdapter2;

import holder.AmountViewHolder;

import app.strings.StringDecoder;

import hyh.ph.bn.R;

import java.util.List;

import manner.spiritual.decide.palm.FixedDepositAmountResponse;

import sea.cash.often.distinct.MainApplication;
public class DepositAmountAdapter extends BaseAdapter2<FixedDepositAmountResponse.DataBean.FixedValueDepositListBean, AmountViewHolder> {
    public String selectedAmount = "";
    public String titleType = StringDecoder.decode("", "");
    public Context context;

    public DepositAmountAdapter(Context context, @Nullable List<FixedDepositAmountResponse.DataBean.FixedValueDepositListBean> data) {
        super(R.layout.item_amount_list2, data);
        this.context = context;
    }

    @Override
    public void setNewData(@Nullable List<FixedDepositAmountResponse.DataBean.FixedValueDepositListBean> data) {
        super.setNewData(data);
        selectedAmount = "";
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getDefaultValue().equals(StringDecoder.decode("", ""))) {
                    if (titleType.equals(MainApplication.getAppString(R.string.app_tmp_title3))) {
                        selectedAmount = data.get(i).getExchangedAmount().getUSD();
                    } else if (titleType.equals(MainApplication.getAppString(R.string.app_tmp_title3_1))) {
                        selectedAmount = data.get(i).getExchangedAmount().getUSDT();
                    } else if (titleType.equals(MainApplication.getAppString(R.string.app_tmp_title5))) {
                        selectedAmount = data.get(i).getExchangedAmount().getCNY();
                    }
                    if (getOnItemClickListener() != null) {
                        getOnItemClickListener().onItemClick(this, null, i);
                    }
                }
            }
            if (TextUtils.isEmpty(selectedAmount) && !data.isEmpty()) {
                if (titleType.equals(MainApplication.getAppString(R.string.app_tmp_title3))) {
                    selectedAmount = data.get(0).getExchangedAmount().getUSD();
                } else if (titleType.equals(MainApplication.getAppString(R.string.app_tmp_title3_1))) {
                    selectedAmount = data.get(0).getExchangedAmount().getUSDT();
                } else if (titleType.equals(MainApplication.getAppString(R.string.app_tmp_title5))) {
                    selectedAmount = data.get(0).getExchangedAmount().getCNY();
                }
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(this, null, 0);
                }
            }
        }
    }

    @Override
    public void convert(@NonNull AmountViewHolder holder, final FixedDepositAmountResponse.DataBean.FixedValueDepositListBean item) {
        try {
            LinearLayout cl_amount = (LinearLayout) holder.getView(R.id.cl_amount);
            TextView tv_value = (TextView) holder.getView(R.id.tv_value);
            TextView tv_value2 = (TextView) holder.getView(R.id.tv_value2);
            TextView tv_description = (TextView) holder.getView(R.id.tv_description);
            if (titleType.equals(MainApplication.getAppString(R.string.app_tmp_title3))) {
                tv_value.setText(item.getExchangedAmount().getUSD());
                tv_value2.setText(item.getExchangedAmount().getUSD());

            } else if (titleType.equals(MainApplication.getAppString(R.string.app_tmp_title3_1))) {
                tv_value.setText(item.getExchangedAmount().getUSDT());
                tv_value2.setText(item.getExchangedAmount().getUSDT());
            } else if (titleType.equals(MainApplication.getAppString(R.string.app_tmp_title5))) {
                tv_value.setText(item.getExchangedAmount().getCNY());
                tv_value2.setText(item.getExchangedAmount().getCNY());
            }

            if(item.getGrantAmount()==null){
                tv_description.setVisibility(View.INVISIBLE);
            }else{
                tv_description.setVisibility(View.VISIBLE);
                tv_description.setText(String.format(MainApplication.getAppString(R.string.deposit_amount_bonus_tip2), item.getGrantAmount()));
            }

            if (tv_value.getText().toString().equals(selectedAmount)) {
                tv_value.setTextColor(context.getResources().getColor(R.color.color_k));
                tv_value2.setTextColor(context.getResources().getColor(R.color.color_k));
                cl_amount.setBackgroundResource(R.drawable.bg_amount_selected);
            } else {
                tv_value.setTextColor(context.getResources().getColor(R.color.color_333333));
                tv_value2.setTextColor(context.getResources().getColor(R.color.color_333333));
                cl_amount.setBackgroundResource(R.drawable.bg_amount_unselect);
            }

            cl_amount.setOnClickListener(v -> {
                if (titleType.equals(MainApplication.getAppString(R.string.app_tmp_title3))) {
                    selectedAmount = item.getExchangedAmount().getUSD();
                } else if (titleType.equals(MainApplication.getAppString(R.string.app_tmp_title3_1))) {
                    selectedAmount = item.getExchangedAmount().getUSDT();
                } else if (titleType.equals(MainApplication.getAppString(R.string.app_tmp_title5))) {
                    selectedAmount = item.getExchangedAmount().getCNY();
                }
                notifyDataSetChanged();
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(this, cl_amount, holder.getLayoutPosition());
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 设置选择数据
     */
    public void setSelectedAmount(String amount) {
        if (selectedAmount.equals(amount)) {
            return;
        }
        selectedAmount = amount;
        notifyDataSetChanged();
    }

    public String getSelectedAmount() {
        return selectedAmount;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

}
