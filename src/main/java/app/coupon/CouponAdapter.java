package app.coupon;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import app.batch.ChunkBatch;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;
public class CouponAdapter extends RecyclerView.Adapter {

	public LayoutInflater inflater = null;
	public ChunkBatch coupons;
	public String tabType;
	public int layoutRes = 0;

	public CouponAdapter(Activity context, ChunkBatch coupons, String tabType) {
		this.inflater = context.getLayoutInflater();
		this.coupons = coupons;
		this.tabType = tabType;
		if (coupons != null && coupons.getItemCount() > 2) {
			layoutRes = R.layout.dialog_ads_coupon_item;
		} else {
			layoutRes = R.layout.dialog_ads_coupon_item2;
		}
	}

	public ParamBundle getItem(int position) {
		if (coupons != null && position >= 0 && position < coupons.getItemCount()) {
			return coupons.getItem(position);
		}
		return null;
	}

	@Override
	public int getItemCount() {
		return coupons != null ? coupons.getItemCount() : 0;
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder1, int i) {
		CouponViewHolder viewHolder = (CouponViewHolder) viewHolder1;
		ParamBundle param = getItem(i);
		if (param == null){
			return;
		}
		viewHolder.itemView.setTag(i);

		String money1 = param.getString(StringDecoder.decode("", ""));

		if (TextUtils.isEmpty(money1)) {
			String limitMoney = param.getString(StringDecoder.decode("", ""));
			if (limitMoney.length() > 4) {
				viewHolder.moneyView1.setTextSize(22);
			}else{
				viewHolder.moneyView1.setTextSize(26);
			}

			viewHolder.moneyView1.setText(StringDecoder.decode("", "") + limitMoney);
		}else{
			if (money1.length() > 4){
				viewHolder.moneyView1.setTextSize(22);
			}else{
				viewHolder.moneyView1.setTextSize(26);
			}


			viewHolder.moneyView1.setText(money1 + StringDecoder.decode("", ""));
		}

		String money2 = param.getString(StringDecoder.decode("", ""));

		viewHolder.moneyView2.setText( money2 );

		String time =  "";
		if (tabType.equals(StringDecoder.decode("", ""))){
			time = param.getString(StringDecoder.decode("", ""));
			time = MainApplication.getAppString(R.string.dialog_coupon_trade_time_title2, time);
		}else{
			time = param.getString(StringDecoder.decode("", ""));
			time = MainApplication.getAppString(R.string.dialog_coupon_trade_time_title, time);
		}

		viewHolder.moneyView3.setText( time );
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View itemView = inflater.inflate(layoutRes, viewGroup, false);
		return new CouponViewHolder(itemView);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class CouponViewHolder extends RecyclerView.ViewHolder{

		public TextView moneyView1;
		public TextView moneyView2;
		public TextView moneyView3;
		public CouponViewHolder(View itemView) {
			super(itemView);
			moneyView1 = itemView.findViewById(R.id.money_view1);
			moneyView2 = itemView.findViewById(R.id.money_view2);
			moneyView3 = itemView.findViewById(R.id.money_view3);

			if (GTConfig.instance().typefaceMedium != null){
				moneyView1.setTypeface(GTConfig.instance().typefaceMedium);
				moneyView2.setTypeface(GTConfig.instance().typefaceMedium);
			}
		}
	}
}
