package app.crypto2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.BaseAdapter2;

import european.emphasize.veteran.exposure.CoinListResponse;

import holder.AmountViewHolder;

import app.strings.StringDecoder;

import hyh.ph.bn.R;

import java.util.List;

public class SeedAdapter extends BaseAdapter2<CoinListResponse.Data, AmountViewHolder> {
    public int selectedPosition = 0;
    public Context context;

    public SeedAdapter(Context context, @Nullable List<CoinListResponse.Data> data) {
        super(R.layout.item_crypto_type_list, data);
        this.context=context;
    }
    private void onItemClicked(AmountViewHolder helper, LinearLayout ll_main, View view){
        selectedPosition=helper.getLayoutPosition();
        notifyDataSetChanged();
        if (getOnItemClickListener()!=null){
            getOnItemClickListener().onItemClick(this,ll_main,selectedPosition);
        }
    }
    @Override
    public void convert(@NonNull  AmountViewHolder helper, CoinListResponse.Data item) {
        try {
            LinearLayout ll_main = (LinearLayout) helper.getView(R.id.ll_main);
            TextView tv_value=(TextView) helper.getView(R.id.tv_value);
            tv_value.setText(item.getCoinName().split(StringDecoder.decode("", ""))[1]);
            if (helper.getLayoutPosition()==selectedPosition){
                tv_value.setTextColor(context.getResources().getColor(R.color.color_k));
                ll_main.setBackgroundResource(R.drawable.bg_c_type_selected);
            }else {
                tv_value.setTextColor(context.getResources().getColor(R.color.color_b));
                ll_main.setBackgroundResource(R.drawable.bg_c_type_unselect);
            }
            ll_main.setOnClickListener(view -> onItemClicked(helper, ll_main, view));
        }catch (Exception e){

        }

    }
}
