package quote.search;

import again.biological.QuoteItemView;

import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.dialog6.ActionDialog;
import cache2.RecordCache;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import theme.ColorTheme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.List;

import sea.cash.often.distinct.MainApplication;

public class QuoteSearchAdapter extends RecyclerView.Adapter {
    public BaseActivity listener;
    public LayoutInflater inflater;
    public ChunkBatch quotes;
    public boolean partialUpdating = false;
    public QuoteSearchAdapter(Context context) {
        listener = (BaseActivity) context;
        inflater = LayoutInflater.from(context);
        quotes = new ChunkBatch();
    }

    public ParamBundle getQuoteAt(int idx) {
        if (idx < 0 || idx >= quotes.getItemCount() || quotes == null || quotes.getItem(idx) == null) {
            return null;
        }
        return quotes.getItem(idx);
    }

    public void notifyQuoteChanged(int symbolCode, int fromIdx, int toIdx) {
        if (partialUpdating) return;

        for (int idx = 0; idx < quotes.getItemCount(); idx++) {
            ParamBundle quote = quotes.getItem(idx);
            if (quote == null) continue;
            if (quote.getInt(StringDecoder.decode("", "")) == symbolCode) {
                if (idx >= fromIdx && idx <= toIdx) {
                    notifyItemChanged(idx, quote);
                }
                break;
            }
        }
    }

    public void setQuotes(ChunkBatch batch) {
        quotes.reset();
        quotes.merge(batch);
        if (!partialUpdating) {
            notifyDataSetChanged();
        }
    }

    public final void showMessage(String key) {
        ActionDialog.createWithMessage(listener, "", ConfigManager.getInstance().getAssets().optString(key)).show();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeI) {
        View view = inflater.inflate(R.layout.list_item_quote_search, parent, false);
        return new QuoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        partialUpdating = true;
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ParamBundle quote = (ParamBundle) payloads.get(0);
            QuoteViewHolder qoteHolder = (QuoteViewHolder) holder;
            if (quote != null) {
                qoteHolder.itemView.setTag(quote);
                try {
                    bindQuoteItem(qoteHolder, quote, position);
                } catch (Exception e) {
                }
            }
        }
        partialUpdating = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParamBundle quote = getQuoteAt(position);
        QuoteViewHolder qoteHolder = (QuoteViewHolder) holder;
        if (quote != null) {
            qoteHolder.itemView.setTag(quote);

            if (quote.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) || quote.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                bindBlankItem(qoteHolder);
                qoteHolder.productItem.setEnable(quote.getInt(StringDecoder.decode("", "")));

                qoteHolder.productItem.setProductSubName(RecordCache.getInstance().getLocalizedName(quote));
                qoteHolder.productItem.setProductName(quote.getString(StringDecoder.decode("", "")));
            } else {

                try {
                    bindQuoteItem(qoteHolder, quote, position);
                } catch (Exception e) {

                }
            }
        } else {
            bindBlankItem(qoteHolder);
        }
    }

    @Override
    public int getItemCount() {
        return null == quotes ? 0 : quotes.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout llProductItem;
        public QuoteItemView productItem;
        public TextView productType;

        public QuoteViewHolder(View itemView) {
            super(itemView);

            llProductItem = (RelativeLayout) itemView.findViewById(R.id.ll_product_item);
            productItem = (QuoteItemView) itemView.findViewById(R.id.product_item);
            productType = (TextView) itemView.findViewById(R.id.product_type);

            productItem.setOnClickListener(this);
        }

        public void openChart(View view) {
            if (TapGuard.isRapidTap()) {
                return;
            }
            ParamBundle item = (ParamBundle) itemView.getTag();
            if (item == null) {
                showMessage(StringDecoder.decode("", ""));
                return;
            }
            ActivityManager.showChartActivity(listener, item.getInt(StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")), 0, quotes);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.product_item) {
                openChart(view);
            }
        }
    }

    public void bindQuoteItem(QuoteViewHolder holder, ParamBundle quote, int position) {
        int trend = 0;

        if (GTConfig.instance().getAccountType() == 0) {
            holder.productItem.setProductName(quote.getString(StringDecoder.decode("", "")));
        } else {
            holder.productItem.setProductName(MainApplication.getAppString(R.string.quote_title_spread, quote.getString(StringDecoder.decode("", "")), quote.getString(StringDecoder.decode("", ""))));
        }

        // 현지화된 심볼
        holder.productItem.setProductSubName(RecordCache.getInstance().getLocalizedName(quote));

        // 상품 활성화 여부
        holder.productItem.setEnable(quote.getInt(StringDecoder.decode("", "")));

        if (quote.getInt(StringDecoder.decode("", "")) == 3 || quote.getInt(StringDecoder.decode("", "")) == 3) {
            holder.productType.setSelected(true);
            holder.productType.setText(MainApplication.getAppString(R.string.quote_type_reference));
            holder.productType.setVisibility(View.VISIBLE);
        } else {
            holder.productType.setVisibility(View.INVISIBLE);
        }

        if (quote.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            trend = -1;
        } else if (quote.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            trend = 1;
        } else {
            trend = 0;
        }
        holder.productItem.setRaiseOrDown(ColorTheme.getInstance().getTrendState(trend));
        holder.productItem.setRatePrice(quote.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
        holder.productItem.setRatePriceColor(ColorTheme.getInstance().getTrendLabel(trend));
        holder.productItem.setHightPriceColor(MainApplication.getAppString(R.string.quote_title_high, quote.getString(StringDecoder.decode("", ""))));    // 고가
        holder.productItem.setLowPriceColor(MainApplication.getAppString(R.string.quote_title_low, quote.getString(StringDecoder.decode("", ""))));    // 저가
        holder.productItem.setAvgPrice(quote.getString(StringDecoder.decode("", "")));                    // 평균가
        holder.productItem.setAvgColor(ColorTheme.getInstance().getTrendLabel(quote.getInt(StringDecoder.decode("", ""))));

        if (quote.getInt(StringDecoder.decode("", "")) == 3 || quote.getInt(StringDecoder.decode("", "")) == 3) {
            holder.productType.setText(MainApplication.getAppString(R.string.quote_type_reference));
            holder.productType.setVisibility(View.VISIBLE);
        } else if (quote.getInt(StringDecoder.decode("", "")) == 0) {
            holder.productType.setText(MainApplication.getAppString(R.string.quote_title_enable));
            holder.productType.setVisibility(View.VISIBLE);
        } else {
            holder.productType.setVisibility(View.INVISIBLE);
        }
        holder.productItem.refresh();
    }

    public final void bindBlankItem(QuoteViewHolder holder) {
    }
}
