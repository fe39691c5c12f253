package funding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.batch.ChunkBatch;
import app.task.model.ParamBundle;
import com.base.common.GTConfig;
import app.strings.StringDecoder;
import app.util2.DateFormatter;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

public class FundingDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ChunkBatch fundingData;

    public String label = StringDecoder.decode("", "");
    public int counter = 0;

    public FundingDetailsAdapter(Context context, ChunkBatch data) {
        this.context = context;
        this.fundingData = data;
    }

    public void appendItems(ChunkBatch data){
        if (fundingData == null){
            fundingData = new ChunkBatch();
        }

        fundingData.merge(data);
        notifyDataSetChanged();
    }

    @Nullable
    public ParamBundle getItem(int position){
        if(fundingData == null || position < 0 || fundingData.getItemCount() <= position){
            return null;
        }
        return fundingData.getItem(position);
    }

    public void replaceItems(ChunkBatch data){
        if (fundingData == null){
            fundingData = new ChunkBatch();
        }

        fundingData.reset();
        fundingData.merge(data);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            FundingItemHolder itemHolder = (FundingItemHolder)holder;
            ParamBundle item = getItem(position);
            if(item == null){
                return;
            }

            int type = item.getInt(StringDecoder.decode("", ""));
            switch (type){
                case 1:
                    itemHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_ut1));
                    break;
                case 2:
                    itemHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_ut2));
                    break;
                case 101:
                    itemHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_ut3));
                    break;
                case 102:
                    itemHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_ut4));
                    break;
                case 301:
                    itemHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_ut6));
                    break;
                default:
                    itemHolder.typeView.setText(MainApplication.getAppString(R.string.funding_details_ut5));
                    break;
            }

            itemHolder.productIdView.setText(StringDecoder.decode("", "") + item.getString(StringDecoder.decode("", "")));
            itemHolder.tradePricePreView.setText(item.getString(StringDecoder.decode("", "")));
            final String val = item.getString(StringDecoder.decode("", ""));
            if(GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))){
                if(val.contains(StringDecoder.decode("", ""))){
                    itemHolder.shouzhiView.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                }else {
                    itemHolder.shouzhiView.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                }
            }else {
                if(val.contains(StringDecoder.decode("", ""))){
                    itemHolder.shouzhiView.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                }else{
                    itemHolder.shouzhiView.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                }
            }
            itemHolder.shouzhiView.setText(val);
            itemHolder.tradePriceedView.setText(item.getString(StringDecoder.decode("", "")));
            String tradeTime =
                    DateFormatter.parseDate(item.getString(StringDecoder.decode("", "")));
            itemHolder.tradeTimeView.setText(tradeTime.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        return fundingData == null ? 0 : fundingData.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_funding_details, viewGroup, false);
        return new FundingItemHolder(view);
    }

    public class FundingItemHolder extends RecyclerView.ViewHolder{

        public TextView typeView;
        public TextView productIdView;
        public TextView tradeTimeView;
        public TextView tradePricePreView;
        public TextView shouzhiView;
        public TextView tradePriceedView;
        public TextView prePriceView;
        public TextView chargeView;
        public TextView afterView;

        public FundingItemHolder(View itemView) {
            super(itemView);

            typeView = itemView.findViewById(R.id.tvItemType);
            productIdView = itemView.findViewById(R.id.tvItemProductId);
            tradeTimeView = itemView.findViewById(R.id.tvItemTradeTime);
            tradePricePreView = itemView.findViewById(R.id.tvItemTradePricePre);
            shouzhiView = itemView.findViewById(R.id.tvItemShouzhi);
            tradePriceedView = itemView.findViewById(R.id.tvItemTradePriceed);

            prePriceView = itemView.findViewById(R.id.tvItemPre);
            chargeView = itemView.findViewById(R.id.tvItemCharge);
            afterView = itemView.findViewById(R.id.tvItemAfter);

            prePriceView.setText(MainApplication.getAppString(R.string.pre_price_extra_ut));
            chargeView.setText(MainApplication.getAppString(R.string.shouzhi_ut));
            afterView.setText(MainApplication.getAppString(R.string.ed_price_extra_ut));

            Typeface typefaceBold = GTConfig.instance().typefaceBold;
            if (typefaceBold != null) {
                tradePricePreView.setTypeface(typefaceBold);
                shouzhiView.setTypeface(typefaceBold);
                tradePriceedView.setTypeface(typefaceBold);
                productIdView.setTypeface(typefaceBold);
            }
        }
    }

}
