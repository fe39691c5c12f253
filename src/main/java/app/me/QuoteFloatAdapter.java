package app.me;

import again.craft.transfer.manage.BarrelCampusActivity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.batch.ChunkBatch;
import cache2.RecordCache;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.recent.RecentList;
import app.settings.PaymentSettings;
import app.cache.prefs.LocalStorage;
import app.task.model.ParamBundle;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import java.util.List;

import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;

import theme.ColorTheme;

/**
 * 快捷交易悬浮 行情
 */
public class QuoteFloatAdapter extends RecyclerView.Adapter {
    public boolean isBinding = false;
    public int quoteType = 1;
    public boolean quoteFlag = true;
    public ChunkBatch quotes;

    public Context context;

    public QuoteFloatAdapter(Context context) {
        this.context = context;
        quotes = new ChunkBatch();
        quoteFlag = LocalStorage.getInstance().getBoolean(StringDecoder.decode("", ""), true);
        quotes.merge(RecentList.getInstance()
                .getPage(quoteType, quoteFlag));
    }

    public ParamBundle getItem(int position) {
        if (position < 0 || position >= quotes.getItemCount() || quotes == null) {
            return null;
        }
        if(quotes.getItem(position) == null) {
            return null;
        }
        return quotes.getItem(position);
    }


    public void refreshItemById(int productId) {
        if (isBinding) return;
        for (int i = 0; i < quotes.getItemCount(); i++) {
            ParamBundle quote = quotes.getItem(i);

            if (quote != null) {
                int itemId = quote.getInt(StringDecoder.decode("", ""));
                if (itemId == productId) {
                    notifyItemChanged(i, quote);
                    return;
                }
            }
        }
    }

    public final void bindPlaceholder(QuoteViewHolder holder) {
        holder.nameView.setText(StringDecoder.decode("", ""));
        holder.percentView.setText(StringDecoder.decode("", ""));
        holder.percentView.setTextColor(ColorTheme.getInstance().themeColorC);
        holder.priceView.setText(StringDecoder.decode("", ""));
        holder.priceView.setTextColor(ColorTheme.getInstance().themeColorC);
    }

    public void reload() {
        quotes.reset();
        quotes.merge(RecentList.getInstance().getPage(quoteType, quoteFlag));
        notifyDataSetChanged();
    }

    public void setQuoteType(int quoteType) {
        this.quoteType = quoteType;
        reload();
    }
    public void setQuoteFlag(boolean quoteFlag) {
        this.quoteFlag = quoteFlag;
        reload();
    }

    public void bindQuote(QuoteViewHolder viewHolder, ParamBundle productItem) {
        viewHolder.nameView.setText(RecordCache.getInstance().getLocalizedName(productItem));
        String priceChg = productItem.getString(StringDecoder.decode("", ""));
        int priceChgDown = (priceChg.startsWith(StringDecoder.decode("", ""))) ? -1 : (productItem.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) ? 1 : 0;
        viewHolder.percentView.setText(productItem.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
        viewHolder.percentView.setTextColor(ColorTheme.getInstance().getTrendColor(priceChgDown));
        viewHolder.priceView.setText(productItem.getString(StringDecoder.decode("", "")));
        viewHolder.priceView.setTextColor(ColorTheme.getInstance().getTrendColor(productItem.getInt(StringDecoder.decode("", ""))));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ParamBundle quoteData = getItem(position);

        QuoteViewHolder quoteViewHolder = (QuoteViewHolder) holder;
        if (quoteData != null) {
            quoteViewHolder.itemView.setTag(quoteData);

            //占位
            if (quoteData.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) ||
                quoteData.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                bindPlaceholder(quoteViewHolder);
                quoteViewHolder.nameView.setText(quoteData.getString(StringDecoder.decode("", "")));
            } else {
                bindQuote(quoteViewHolder, quoteData);
            }
        } else {
            bindPlaceholder(quoteViewHolder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.quote_float_view_item, parent, false);
        QuoteViewHolder viewHolder = new QuoteViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos, List payloads) {
        isBinding = true;
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, pos);
        } else {
            ParamBundle newQuote = (ParamBundle)payloads.get(0);
            QuoteViewHolder quoteHolder = (QuoteViewHolder)viewHolder;
            if (newQuote != null) {
                quoteHolder.itemView.setTag(newQuote);
                bindQuote(quoteHolder, newQuote);
            }
        }
        isBinding = false;
    }

    @Override
    public int getItemCount() {
        return quotes == null ? 0 : quotes.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView priceView;
        public TextView percentView;
        public View itemLayout;

        public QuoteViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = (TextView)itemView.findViewById(R.id.tv_product_name);
            priceView = (TextView)itemView.findViewById(R.id.tv_product_price);
            percentView = (TextView)itemView.findViewById(R.id.tv_product_percent);
            if (GTConfig.instance().typefaceMedium != null) {
                priceView.setTypeface(GTConfig.instance().typefaceMedium);
                percentView.setTypeface(GTConfig.instance().typefaceMedium);
            }
            itemLayout = itemView.findViewById(R.id.ll_product_item);
            itemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (TapGuard.isRapidTap()) {
                return;
            }
            ParamBundle productItem = (ParamBundle)itemView.getTag();
            if (productItem == null) {
                Toast.makeText(context, ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
                return;
            }
            Activity topActivity = AppActivities.getSingleton().currentActivity();
            if (topActivity != null) {
                if (MainApplication.isAppOnForeground() && topActivity instanceof BarrelCampusActivity) {
                    BarrelCampusActivity acBase = (BarrelCampusActivity) topActivity;
                    acBase.reloadQuote(productItem);
                    int type = PaymentSettings.getInstance().mode;
                    acBase.applyOrientation(type);
                } else {
                    ActivityManager.showChartActivity2(topActivity, productItem.getInt(StringDecoder.decode("", "")), productItem.getInt(StringDecoder.decode("", "")), 0, quotes);
                }
            }
        }
    }
}
