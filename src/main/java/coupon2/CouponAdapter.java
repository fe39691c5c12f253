package coupon2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;

import app.strings.StringDecoder;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

import nor.volunteer.venture.married.CouponListResponse;

import sea.cash.often.distinct.MainApplication;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<CouponListResponse.DataBeanX.DataBean> items;
    public String presetText = StringDecoder.decode("", "");
    public String couponStatus;
    public int layoutMode = 0;

    public CouponAdapter(Context context, List<CouponListResponse.DataBeanX.DataBean> items, String couponStatus) {
        StringDecoder.decode("","");
        this.context = context;
        this.items = items;
        this.couponStatus = couponStatus;
    }

    public void appendItems(List<CouponListResponse.DataBeanX.DataBean> items) {
        if(this.items==null){
            this.items=new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public CouponListResponse.DataBeanX.DataBean getItem(int pos) {
        if(items == null||pos<0||items.size()<=pos){
            return null;
        }
        return items.get(pos);
    }

    public void setItems(List<CouponListResponse.DataBeanX.DataBean> items) {
        if(this.items==null){
            this.items=new ArrayList<>();
        }
        List<CouponListResponse.DataBeanX.DataBean> newItems = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
        final CouponViewHolder viewHolder = (CouponViewHolder) holder;
        final CouponListResponse.DataBeanX.DataBean bean = getItem(position);
        if(bean ==null) return;

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) context;
                ActivityManager.showCouponDetails(activity, bean.getCouponId(), 0);
            }
        });
            if (couponStatus.equals(StringDecoder.decode("",""))) {
                viewHolder.backgroundImage.setBackgroundResource(R.mipmap.theme_coupon_not_user_item);
                viewHolder.statusImage.setVisibility(View.GONE);
            } else if (couponStatus.equals(StringDecoder.decode("",""))) {
                viewHolder.backgroundImage.setBackgroundResource(R.mipmap.coupon_used_item);
                if (bean.isExpireStatus()){
                    viewHolder.statusImage.setImageResource(R.mipmap.ic_use_1);
                }else {
                    viewHolder.statusImage.setImageResource(R.mipmap.ic_use_3);
                }
                viewHolder.statusImage.setVisibility(View.VISIBLE);
            } else if (couponStatus.equals(StringDecoder.decode("",""))) {
                viewHolder.backgroundImage.setBackgroundResource(R.mipmap.coupon_used_item);
                viewHolder.statusImage.setImageResource(R.mipmap.ic_use_2);
                viewHolder.statusImage.setVisibility(View.VISIBLE);
            }
        viewHolder.nameText.setText(""+bean.getCouponName());
        String endDate = MainApplication.getAppString(R.string.dialog_coupon_trade_time_title,bean.getEndDate());
        viewHolder.timeText.setText(endDate);
        if (bean.getCouponType().equals(StringDecoder.decode("",""))){
            viewHolder.typeText.setText(MainApplication.getAppString(R.string.coupon_type_deposit));
            if (bean.getDiscountMethod().equals(StringDecoder.decode("",""))){
                String value = bean.getDiscountAmount();
                viewHolder.priceText.setText(StringDecoder.decode("", "")+value);
                if (value.length()>4){
                    viewHolder.priceText.setTextSize(30);
                }else {
                    viewHolder.priceText.setTextSize(33);
                }
            }else if (bean.getDiscountMethod().equals(StringDecoder.decode("",""))){
                String value = bean.getPercentVal();
                viewHolder.priceText.setText(value+StringDecoder.decode("", ""));
                if (value.length()>4){
                    viewHolder.priceText.setTextSize(30);
                }else {
                    viewHolder.priceText.setTextSize(33);
                }
            }
        }else if (bean.getCouponType().equals(StringDecoder.decode("", ""))){
            viewHolder.typeText.setText(MainApplication.getAppString(R.string.coupon_type_trade));
            String value = bean.getDiscountAmount();
            viewHolder.priceText.setText(StringDecoder.decode("", "")+value);
            if (value.length()>4){
                viewHolder.priceText.setTextSize(30);
            }else {
                viewHolder.priceText.setTextSize(33);
            }
        }
            viewHolder.priceHintText.setText(""+bean.getSubTitle());

        }catch (Exception error){
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false));
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public TextView priceText,priceHintText,nameText,typeText,timeText;
        public ImageView backgroundImage,statusImage;

        public CouponViewHolder(View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.tv_price_item);
            priceHintText = itemView.findViewById(R.id.tv_price_hint_item);
            nameText = itemView.findViewById(R.id.tv_coupon_name);
            typeText = itemView.findViewById(R.id.tv_coupon_name_type);
            timeText = itemView.findViewById(R.id.tv_coupon_name_time);
            backgroundImage = itemView.findViewById(R.id.iv_bg_coupon);
            statusImage = itemView.findViewById(R.id.iv_status_item);
        }
    }

}
