package coupon3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.data.coupon.bean.CouponListBean;
import app.device2.DeviceUtils;
import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;
import hyh.ph.bn.R;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CouponListBean.DataBeanX.DataBean> coupons;
    public Context context;
    public String label;
    public String couponState;
    public int selectedPosition = -1;

    public CouponAdapter(Context context, List<CouponListBean.DataBeanX.DataBean> coupons, String couponState) {
        this.label = StringDecoder.decode("", "");
        this.context = context;
        this.coupons = coupons;
        this.couponState = couponState;
    }

    public CouponAdapter(Context context, List<CouponListBean.DataBeanX.DataBean> coupons, CouponListBean.DataBeanX.DataBean dataBean, String couponState) {
        this.label = StringDecoder.decode("", "");
        this.context = context;
        this.coupons = coupons;
        this.couponState = couponState;
        if (coupons != null && dataBean != null) {
            for (int i = 0; i <coupons.size() ; i++) {
                if (coupons.get(i).getCouponId() == dataBean.getCouponId()) {
                    selectedPosition = i;
                }
            }
        }
    }

    public CouponListBean.DataBeanX.DataBean getCoupon(int position){
        if(coupons!=null&&position>=0&&coupons.size()>position){
            return coupons.get(position);
        }
        return null;
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return coupons==null?0:coupons.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            CouponViewHolder couponViewHolder = (CouponViewHolder)holder;
            CouponListBean.DataBeanX.DataBean bean = getCoupon(position);
            if(bean==null)
                return;
           couponViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // the state's hash is compared before the string itself
                   if (couponState.hashCode() == 550112408
                           && couponState.equals(StringDecoder.decode("", ""))) {
                       if(selectedPosition==holder.getLayoutPosition()){
                           selectedPosition = -1;
                       }else{
                           selectedPosition = holder.getLayoutPosition();
                       }
                       notifyDataSetChanged();
                   }
               }
           });
            int size = DeviceUtils.getInstance().dp2px(48,context);
            int stateHash = couponState.hashCode();
            if (stateHash == -939715509
                    && couponState.equals(StringDecoder.decode("", ""))) {
                couponViewHolder.backgroundView.setBackgroundResource(R.mipmap.coupon_used_item);
                couponViewHolder.statusView.setImageResource(R.mipmap.ic_use_4);
                couponViewHolder.statusView.setVisibility(View.VISIBLE);
                size = DeviceUtils.getInstance().dp2px(48,context);
                couponViewHolder.timeView.setText(bean.getDescription());
            } else if (stateHash == 550112408
                    && couponState.equals(StringDecoder.decode("", ""))) {
                couponViewHolder.backgroundView.setBackgroundResource(R.mipmap.theme_coupon_not_user_item);
                couponViewHolder.statusView.setVisibility(View.VISIBLE);
                if(couponViewHolder.getLayoutPosition()==selectedPosition) {
                    couponViewHolder.statusView.setImageResource(R.mipmap.theme_choose);
                }
                else {
                    couponViewHolder.statusView.setImageResource(R.mipmap.kg_unchoose);
                }
                size = DeviceUtils.getInstance().dp2px(20,context);
                String hintTxt = MainApplication.getAppString(R.string.dialog_coupon_trade_time_title, bean.getEndDate());
                couponViewHolder.timeView.setText(hintTxt);
            }
            couponViewHolder.statusView.getLayoutParams().width = size;
            couponViewHolder.statusView.getLayoutParams().height = size;
            couponViewHolder.nameView.setText(bean.getCouponName()+"");
            if (bean.getCouponType().equals(StringDecoder.decode("", ""))) {
                couponViewHolder.typeView.setText(MainApplication.getAppString( R.string.coupon_type_deposit));
                if (bean.getDiscountMethod().equals(StringDecoder.decode("", ""))) {
                    String amount = bean.getDiscountAmount();
                    couponViewHolder.priceView.setText(StringDecoder.decode("", "") + amount);
                    if (amount.length() > 4) {
                        couponViewHolder.priceView.setTextSize(30);
                    } else {
                        couponViewHolder.priceView.setTextSize(33);
                    }
                } else if (bean.getDiscountMethod().equals(StringDecoder.decode("", ""))) {
                    String amount = bean.getPercentVal() ;
                    couponViewHolder.priceView.setText(amount + StringDecoder.decode("", ""));
                    if (amount.length() > 4) {
                        couponViewHolder.priceView.setTextSize(30);
                    } else {
                        couponViewHolder.priceView.setTextSize(33);
                    }
                }
            }else if (bean.getCouponType().equals(StringDecoder.decode("", ""))) {
                couponViewHolder.typeView.setText(MainApplication.getAppString( R.string.coupon_type_trade));
                String amount =  bean.getDiscountAmount();
                couponViewHolder.priceView.setText(StringDecoder.decode("", "") + amount);
                if (amount.length() > 4) {
                    couponViewHolder.priceView.setTextSize(30);
                } else {
                    couponViewHolder.priceView.setTextSize(33);
                }
            }
            couponViewHolder.priceHintView.setText(bean.getSubTitle()+"");
        } catch (Exception e) {

        }
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder{
        public TextView priceView,priceHintView,nameView,typeView,timeView;
        public ImageView backgroundView,statusView;
        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            priceView = itemView.findViewById(R.id.tv_price_item);
            priceHintView = itemView.findViewById(R.id.tv_price_hint_item);
            nameView = itemView.findViewById(R.id.tv_coupon_name);
            typeView = itemView.findViewById(R.id.tv_coupon_name_type);
            timeView = itemView.findViewById(R.id.tv_coupon_name_time);
            backgroundView = itemView.findViewById(R.id.iv_bg_coupon);
            statusView = itemView.findViewById(R.id.iv_status_item);
        }
    }
}
