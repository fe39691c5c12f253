package app.home2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import sea.cash.often.distinct.MainApplication;
import image.ImageLoader;
import tissue.project.strategy.married.GlobalConstants;

import hyh.ph.bn.R;

import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import chart.listener.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class HomeMyAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater = null;

    public ItemSelectListener listener = null;

    public List<ParamBundle> items;

    public HomeMyAdapter(Activity activity, ItemSelectListener listener){
        inflater = activity.getLayoutInflater();
        this.listener = listener;
        items = new ArrayList<>();
    }

    public ParamBundle getItem(int index){
        if (items != null && index >= 0 && index < items.size()){
            return items.get(index);
        }

        return null;
    }

    public void setItems(List<ParamBundle> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_my, parent, false);
        return new HomeMyViewHolder(view);
    }

    public class HomeMyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;
        public TextView tips;

        public HomeMyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv);
            icon = view.findViewById(R.id.iv_img);
            tips = view.findViewById(R.id.item_new_tips);

            view.findViewById(R.id.rl_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v);
                }
            });
        }

        public void onItemClick(View v) {
            if (listener != null) {
                int i = (int) itemView.getTag();
                listener.onItemSelected(i, items.get(i));
            }
        }
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HomeMyViewHolder viewHolder = (HomeMyViewHolder) holder;
        ParamBundle param = getItem(position);
        if (param == null || viewHolder == null) return;

        String regx = param.getString(StringDecoder.decode("", ""));
        viewHolder.itemView.setTag(position);
        if(regx.equals(StringDecoder.decode("", ""))){
            // Trade entry reflects the current account type
            if (GTConfig.instance().getAccountType() == 2) {
                viewHolder.title.setText(MainApplication.getAppString(R.string.main_trade_real_title));
                viewHolder.icon.setImageBitmap(ImageLoader.load(MainApplication.getApp(), GlobalConstants.theme_home_more_real));
                viewHolder.tips.setVisibility(View.INVISIBLE);
            }
            else {
                if(!GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("", ""), true)) {
                    viewHolder.title.setText(MainApplication.getAppString(R.string.main_trade_demo_title_1));
                    viewHolder.icon.setImageBitmap(ImageLoader.load(MainApplication.getApp(), GlobalConstants.theme_home_more_demo));
                    viewHolder.tips.setText(MainApplication.getAppString(R.string.me_tip_demo_title));
                    viewHolder.tips.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.title.setText(MainApplication.getAppString(R.string.main_trade_demo_title));
                    viewHolder.icon.setImageBitmap(ImageLoader.load(MainApplication.getApp(), GlobalConstants.theme_home_more_real));
                    viewHolder.tips.setVisibility(View.INVISIBLE);
                }
            }
        }
        else{
            if(regx.equals(StringDecoder.decode("", ""))) {
                viewHolder.tips.setText(MainApplication.getAppString(R.string.system_activity_new_title));
                viewHolder.tips.setVisibility(View.VISIBLE);
            }
            else if (regx.equals(StringDecoder.decode("", ""))){
                viewHolder.tips.setText(MainApplication.getAppString(R.string.system_activity_recomm));
                viewHolder.tips.setVisibility(View.VISIBLE);
            }
            else if (regx.equals(StringDecoder.decode("", ""))){
                viewHolder.tips.setText(MainApplication.getAppString(R.string.system_activity_update));
                viewHolder.tips.setVisibility(View.VISIBLE);
            }
            else{
                viewHolder.tips.setVisibility(View.INVISIBLE);
            }

            viewHolder.title.setText(param.getString(StringDecoder.decode("", "")));
            String iconUrl = param.getString(StringDecoder.decode("", ""));
            viewHolder.icon.setImageBitmap(ImageLoader.load(MainApplication.getApp(), iconUrl));
        }


    }
}
