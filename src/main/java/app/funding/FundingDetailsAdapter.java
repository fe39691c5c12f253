package app.funding;

import am.ten.yard.FundingDetailsResponse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;
import date.DateUtils;
import sea.cash.often.distinct.MainApplication;
public class FundingDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public Context context;
	public List<FundingDetailsResponse.DataBeanX.DataBean> dataList;
	public String emptyText = StringDecoder.decode("", "");
	public int defaultIndex = 0;
	public FundingDetailsAdapter(Context context, List<FundingDetailsResponse.DataBeanX.DataBean> list) {
		this.context = context;
		this.dataList = list;
	}

	public void appendData(List<FundingDetailsResponse.DataBeanX.DataBean> list) {
		if (this.dataList == null) {
			this.dataList = new ArrayList();
		}
		this.dataList.addAll(list);
		notifyDataSetChanged();
	}

	public FundingDetailsResponse.DataBeanX.DataBean getItem(int position) {
		if (this.dataList == null || position < 0 || this.dataList.size() <= position) {
			return null;
		}
		return this.dataList.get(position);
	}

	public void setData(List<FundingDetailsResponse.DataBeanX.DataBean> list) {
		if (this.dataList == null) {
			this.dataList = new ArrayList();
		}
		this.dataList.clear();
		this.dataList.addAll(list);
		notifyDataSetChanged();
	}

	public class FundingViewHolder extends RecyclerView.ViewHolder {
		public TextView typeView;
		public TextView productIdView;
		public TextView tradeTimeView;
		public TextView tradePricePreView;
		public TextView profitView;
		public TextView tradePriceView;

		public FundingViewHolder(View view) {
			super(view);
			this.typeView = view.findViewById(R.id.tvItemType);
			this.productIdView = view.findViewById(R.id.tvItemProductId);
			this.tradeTimeView = view.findViewById(R.id.tvItemTradeTime);
			this.tradePricePreView = view.findViewById(R.id.tvItemTradePricePre);
			this.profitView = view.findViewById(R.id.tvItemShouzhi);
			this.tradePriceView = view.findViewById(R.id.tvItemTradePriceed);
			if (GTConfig.instance().typefaceBold != null) {
				this.tradePricePreView.setTypeface(GTConfig.instance().typefaceBold);
				this.profitView.setTypeface(GTConfig.instance().typefaceBold);
				this.tradePriceView.setTypeface(GTConfig.instance().typefaceBold);
				this.productIdView.setTypeface(GTConfig.instance().typefaceBold);
			}
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		
		try{
			FundingViewHolder viewHolder = (FundingViewHolder) holder;
			FundingDetailsResponse.DataBeanX.DataBean bean = getItem(i);
			if (bean == null) {
				return;
			}

			switch (bean.getReportType()) {
				case 81:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_1));
					break;
				case 100:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_2));
					break;
				case 101:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_3));
					break;
				case 102:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_4));
					break;
				case 200:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_5));
					break;
				case 201:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_6));
					break;
				case 300:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_7));
					break;
				case 351:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_16));
					break;
				case 501:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_8));
					break;
				case 503:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_9));
					break;
				case 504:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_10));
					break;
				case 1001:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_11));
					break;
				case 1002:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_12));
					break;
				case -132:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_14));
					break;
				default:
					viewHolder.typeView.setText(StringDecoder.decode("", ""));
					break;
				case -133:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_15));
					break;
				case -130:
					viewHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_13));
					break;
			}

			viewHolder.productIdView.setText(StringDecoder.decode("", "") + bean.getPno());
			viewHolder.tradePricePreView.setText(bean.getAmountSrc());

			String profit = Double.parseDouble(bean.getIncome()) != 0 ? bean.getIncome(): bean.getExpenditure();
			if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
				if (profit.contains(StringDecoder.decode("", ""))) {
					viewHolder.profitView.setTextColor(this.context.getResources().getColor(R.color.color_FB2E3B));
				} else {
					viewHolder.profitView.setTextColor(this.context.getResources().getColor(R.color.color_3EB87D));
				}
			} else if (profit.contains(StringDecoder.decode("", ""))) {
				viewHolder.profitView.setTextColor(this.context.getResources().getColor(R.color.color_3EB87D));
			} else {
				viewHolder.profitView.setTextColor(this.context.getResources().getColor(R.color.color_FB2E3B));
			}

			viewHolder.profitView.setText(profit);
			viewHolder.tradePriceView.setText(bean.getAmountDst());
			viewHolder.tradeTimeView.setText(DateUtils.formatTimestamp(bean.getJoinTime()+"", null));
		

		}catch(Exception e){
		}
	}

	@Override
	public int getItemCount() {
		if (this.dataList == null) {
			return 0;
		}
		return this.dataList.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new FundingViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_funding_details, viewGroup, false));
	}

}
