package app.coupon.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import hyh.ph.bn.R;

import nor.volunteer.venture.married.CouponListResponse;

import popup2.BaseBottomSheetDialog;

import sea.cash.often.distinct.MainApplication;

// The coupon picker of the deposit screen (app.deposit.DepositFragment): first the coupons usable for this amount and
// channel (a tap picks one and closes the sheet), then the unusable ones, dimmed, with the reason DepositFragment set
// as their description. The sheet is the title/close/list bottom sheet the bank picker uses.
public class CouponListDialog extends BaseBottomSheetDialog {

    public interface OnCouponSelectListener {
        void onSelect(CouponListResponse.DataBeanX.DataBean coupon);
    }

    public List<CouponListResponse.DataBeanX.DataBean> usableCoupons;
    public List<CouponListResponse.DataBeanX.DataBean> unusableCoupons;
    public CouponListResponse.DataBeanX.DataBean selectedCoupon;
    public OnCouponSelectListener selectListener;
    public RecyclerView couponList;
    public TextView titleText;

    public CouponListDialog(Context context, List<CouponListResponse.DataBeanX.DataBean> usableCoupons, List<CouponListResponse.DataBeanX.DataBean> unusableCoupons, CouponListResponse.DataBeanX.DataBean selectedCoupon, OnCouponSelectListener selectListener) {
        super(context);
        this.usableCoupons = usableCoupons;
        this.unusableCoupons = unusableCoupons;
        this.selectedCoupon = selectedCoupon;
        this.selectListener = selectListener;
    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.dialog_bank_list;
    }

    @Override
    public void onContentInflated(View root) {
        root.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        couponList = root.findViewById(R.id.rv_bank);
        titleText = root.findViewById(R.id.tv_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText.setText(MainApplication.getAppString(R.string.coupon));
        couponList.setLayoutManager(new LinearLayoutManager(getContext()));
        couponList.setAdapter(new CouponAdapter());
    }

    public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<CouponListResponse.DataBeanX.DataBean> items = new ArrayList<>();

        public CouponAdapter() {
            items.addAll(usableCoupons);
            items.addAll(unusableCoupons);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final CouponListResponse.DataBeanX.DataBean coupon = items.get(position);
            final boolean usable = position < usableCoupons.size();
            ((TextView) holder.itemView.findViewById(R.id.tv_coupon_name)).setText(coupon.getCouponName());
            ((TextView) holder.itemView.findViewById(R.id.tv_price_item)).setText(coupon.getDiscountAmount());
            ((TextView) holder.itemView.findViewById(R.id.tv_price_hint_item)).setText(coupon.getDescription());
            ((TextView) holder.itemView.findViewById(R.id.tv_coupon_name_time)).setText(MainApplication.getAppString(R.string.dialog_coupon_trade_time_title, coupon.getEndDate()));
            ImageView statusImage = holder.itemView.findViewById(R.id.iv_status_item);
            statusImage.setVisibility(coupon == selectedCoupon ? View.VISIBLE : View.GONE);
            holder.itemView.setAlpha(usable ? 1f : 0.5f);
            holder.itemView.setOnClickListener(usable ? v -> {
                selectedCoupon = coupon;
                selectListener.onSelect(coupon);
                dismiss();
            } : null);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
