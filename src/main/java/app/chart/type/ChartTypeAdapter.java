package app.chart.type;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.BaseAdapter2;

import holder.AmountViewHolder;

import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import hyh.ph.bn.R;

import java.util.List;

public class ChartTypeAdapter extends BaseAdapter2<ParamBundle, AmountViewHolder> {
    public Context context;
    public int type;
    public ChartTypeAdapter(Context context, @Nullable List<ParamBundle> data,int type) {
        super(R.layout.item_c_type_list, data);
        this.context = context;
        this.type = type;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void convert(@NonNull AmountViewHolder holder, final ParamBundle item) {
        try {

            TextView tv_title = (TextView) holder.getView(R.id.tv_title);
            View cl_main = holder.getView(R.id.cl_main);
            if(type==1){
                tv_title.setText(item.getString(StringDecoder.decode("", "")));
            }else if(type==2){
                tv_title.setText(item.getString(StringDecoder.decode("", "")));
                if(item.getBoolean(StringDecoder.decode("", ""))){
                    tv_title.setTextColor(context.getResources().getColor(R.color.color_111E36));
                }else{
                    tv_title.setTextColor(context.getResources().getColor(R.color.color_h));
                }
            }

            cl_main.setOnClickListener(v -> {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(this, cl_main, holder.getLayoutPosition());
                }
            });
        } catch (Exception e) {
        }
    }


}
