package app.pay.channel;

import adapter.BaseAdapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sea.cash.often.distinct.MainApplication;
import nor.volunteer.venture.married.CouponListResponse;
import again.craft.port.running.DepositConfigResponse;

import holder.AmountViewHolder;

import hyh.ph.bn.R;

import java.util.List;

public class PayChannelAdapter extends BaseAdapter2<DepositConfigResponse.Data.PayMap, AmountViewHolder> {

    public Context context;
    public int selectedPosition = -1; // 当前选中的位置

    public List<CouponListResponse.DataBeanX.DataBean> coupons;

    public PayChannelAdapter(Context context, @Nullable List<DepositConfigResponse.Data.PayMap> data, DepositConfigResponse.Data.PayMap currentPayMap) {
        super(R.layout.item_channel_list2, data);
        this.context = context;

        if (data != null && currentPayMap != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId() == currentPayMap.getId()) {
                    selectedPosition = i;
                }
            }
        }
    }

    private void onItemClick(AmountViewHolder holder, LinearLayout cl_content, View view) {
        selectedPosition = holder.getLayoutPosition();
        notifyDataSetChanged();

        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(this, cl_content, selectedPosition);
        }
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void convert(@NonNull AmountViewHolder helper, DepositConfigResponse.Data.PayMap payMap) {
        try {
            TextView tv_title = (TextView) helper.getView(R.id.tv_title);
            TextView tv_title2 = (TextView) helper.getView(R.id.tv_title2);
            TextView tv_desc = (TextView) helper.getView(R.id.tv_desc);
            LinearLayout cl_content = (LinearLayout) helper.getView(R.id.cl_content);
            TextView tv_recommend = (TextView) helper.getView(R.id.tv_recommend);
            if (helper.getLayoutPosition() == 0) {
                tv_recommend.setText(MainApplication.getAppString(R.string.home_recommend_text));
                tv_recommend.setBackgroundResource(R.drawable.bg_recommend);
                tv_recommend.setVisibility(View.VISIBLE);
            } else {
                if (hasCoupon(payMap)) {
                    tv_recommend.setText(MainApplication.getAppString(R.string.home_recommend_coupon));
                    tv_recommend.setBackgroundResource(R.drawable.bg_recommend_coupon);
                    tv_recommend.setVisibility(View.VISIBLE);
                } else {
                    tv_recommend.setVisibility(View.GONE);
                }
            }

            tv_title.setText(payMap.getPaymentGatewayName());
            tv_title2.setText(payMap.getPaymentGatewayName());

            if (!payMap.getAdvertisement().isEmpty()) {
                tv_desc.setText(payMap.getAdvertisement());
                tv_desc.setVisibility(View.VISIBLE);
                tv_title.setVisibility(View.GONE);
                tv_title2.setVisibility(View.VISIBLE);
            } else {
                tv_desc.setText("");
                tv_desc.setVisibility(View.GONE);
                tv_title.setVisibility(View.VISIBLE);
                tv_title2.setVisibility(View.GONE);
            }
            if (helper.getLayoutPosition() == selectedPosition) {
                tv_title.setTextColor(context.getResources().getColor(R.color.color_k));
                tv_title2.setTextColor(context.getResources().getColor(R.color.color_k));
                cl_content.setBackgroundResource(R.drawable.bg_amount_selected);
            } else {
                tv_title.setTextColor(context.getResources().getColor(R.color.color_c));
                tv_title2.setTextColor(context.getResources().getColor(R.color.color_c));
                cl_content.setBackgroundResource(R.drawable.bg_amount_unselect2);
            }

            cl_content.setOnClickListener(view -> onItemClick(helper, cl_content, view));

        } catch (Exception e) {

        }
    }

    public final boolean hasCoupon(DepositConfigResponse.Data.PayMap payMap) {
        if (coupons != null && coupons.size() > 0) {
            for (CouponListResponse.DataBeanX.DataBean coupon : coupons) {
                if (coupon.isGatewayAvailable(payMap.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void updateData(@Nullable List<DepositConfigResponse.Data.PayMap> data, DepositConfigResponse.Data.PayMap currentPayMap) {
        super.setNewData(data);

        if (data != null && currentPayMap != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId() == currentPayMap.getId()) {
                    selectedPosition = i;
                }
            }
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setCoupons(List<CouponListResponse.DataBeanX.DataBean> coupons) {
        this.coupons = coupons;
    }
}
