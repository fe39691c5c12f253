package calbetix;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.List;

import model.item.ItemInfo;
import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;

import update.disability.strike.GentlyMistake;

public class CalbeTixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;
    public List<ItemInfo> items;

    public int startDay = 0;

    public CalbeTixAdapter(Context context)
    {
        this.context = context;
    }
    //--------------------------------------------------- (helper)
    public String formatValue(double value)
    {
        String text ="";
        final boolean isLowLevel = (value < 1000d && value > -1000d);
        final boolean isMiddleLevel = (value < 100000d && value > -100000d);

        if (value < 0)
        {
            if (isLowLevel)
            {
                if (isMiddleLevel)
                    text = String.valueOf(value);
                else
                {
                    text = String.format(StringDecoder.decode("", ""), value);
                    text = text.replace(StringDecoder.decode("", ""),"");
                }
            }
            else
            {
                if (isMiddleLevel)
                {
                    text = String.valueOf(value);
                    text = text.replace(StringDecoder.decode("", ""),"");
                }
                else
                {
                    text = String.format(StringDecoder.decode("", ""), value);
                    text = text.replace(StringDecoder.decode("", ""),"");
                }
            }

        }
        else if (value > 0)
        {
            if (isLowLevel)
            {
                if (isMiddleLevel)
                    text = StringDecoder.decode("", "") + value;
                else
                    text = String.format(StringDecoder.decode("", ""), value);
            }
            else
            {
                if (isMiddleLevel)
                    text = String.valueOf(value);
                else
                    text = String.format(StringDecoder.decode("", ""), value);
            }
        }
        else
            text = StringDecoder.decode("", "");

        Log.d(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + text);

        return  text;
    }
    public ItemInfo getItem(int position)
    {
        if (items ==null)
            return null;

        if (items.size() <=position)
            return  null;

        return items.get(position);
    }
    public static class ItemHolder extends RecyclerView.ViewHolder
    {
        public GentlyMistake dateView, gainLossView;

        public ItemHolder(View itemView)
        {
            super(itemView);
            dateView = itemView.findViewById(R.id.item_profit_calendar_date);
            gainLossView = itemView.findViewById(R.id.item_profit_calendar_gain_loss);
        }
    }

    public final void bindCell(int colorScheme,ItemInfo item,ItemHolder holder){

        double value =0;
        try {

            value = Double.parseDouble(item.label);

        }
        catch (Exception e){

        }


        holder.itemView.setAlpha(1f);
        if (item.count > startDay)
        {
            holder.gainLossView.setText(MainApplication.getAppString(R.string.finance_profit_calendar_not_start));
            holder.itemView.setBackgroundResource(R.drawable.calendar_view_item_background_blue);
            holder.itemView.setAlpha(0.4f);
            holder.gainLossView.setBackgroundResource(R.drawable.calendar_view_item_background_blue_bottom);


        }
        else {
            holder.dateView.setBackgroundResource(R.color.transparent);
            if (colorScheme == 1)
                {
                holder.gainLossView.setText(formatValue(value));
                if (value > 0) {
                    holder.itemView.setBackgroundResource(R.drawable.calendar_view_item_background_red);
                    holder.gainLossView.setBackgroundResource(R.drawable.calendar_view_item_background_red_bottom);
                } else if (value < 0) {
                    holder.itemView.setBackgroundResource(R.drawable.calendar_view_item_background_green);
                    holder.gainLossView.setBackgroundResource(R.drawable.calendar_view_item_background_green_bottom);
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.calendar_view_item_background_blue);
                    holder.itemView.setAlpha(0.7f);
                    holder.gainLossView.setBackgroundResource(R.drawable.calendar_view_item_background_blue_bottom);
                }
            } else
                {
                holder.gainLossView.setText(formatValue(value));
                if (value > 0) {
                    holder.itemView.setBackgroundResource(R.drawable.calendar_view_item_background_green);
                    holder.gainLossView.setBackgroundResource(R.drawable.calendar_view_item_background_green_bottom);
                } else if (value < 0) {
                    holder.itemView.setBackgroundResource(R.drawable.calendar_view_item_background_red);
                    holder.gainLossView.setBackgroundResource(R.drawable.calendar_view_item_background_red_bottom);
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.calendar_view_item_background_blue);
                    holder.itemView.setAlpha(0.7f);
                    holder.gainLossView.setBackgroundResource(R.drawable.calendar_view_item_background_blue_bottom);
                }
            }

            if (value < 10000 && value > -10000) {
                holder.gainLossView.setTextSize(10);
            }
            if (value < 100000 && value > -100000) {
                holder.gainLossView.setTextSize(9);
            }
            if (value > 1000000 || value < -1000000) {
                holder.gainLossView.setTextSize(8);
            }
        }
    }



    public void setStartDay(int startDay)
    {
        this.startDay = startDay;
        notifyDataSetChanged();
    }

    public  void setItems(List<ItemInfo>items)
    {
        this.items =items;
        notifyDataSetChanged();
    }

    //-------------------------------------------- (override)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            ItemHolder controller = (ItemHolder) holder;
            ItemInfo item = getItem(position);
            if (item.count <=0)
            {
                controller.itemView.setVisibility(View.GONE);
                return;
            }
            
            controller.itemView.setVisibility(View.VISIBLE);
            String color  = GTConfig.instance()
                    .getPrefColorConfig();
            
            controller.dateView.setText(String.format(StringDecoder.decode("", ""), item.count));
            if (color.equals(StringDecoder.decode("", "")))
                bindCell(1, item, controller);
            else
                bindCell(2, item, controller);
        }
        catch (Exception e){

        }


    }

    @Override
    public int getItemCount()
    {
        return (items ==null) ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view =View.inflate(context, R.layout.item_profit_calendar,null);
        return new ItemHolder(view);

    }
}
