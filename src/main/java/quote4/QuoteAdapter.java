package quote4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import app.analytics.NetworkUtils;
import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.device2.DeviceUtils;
import app.dialog6.ActionDialog;
import app.prompt.PromptHelper;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import cache2.RecordCache;
import theme.ColorTheme;
import ui.reminder.IdleReminderManager;

import hyh.ph.bn.R;

import java.util.List;

import org.json.JSONObject;

public class QuoteAdapter extends RecyclerView.Adapter {
    public FragmentActivity activity;
    public View footerView;
    public LayoutInflater inflater;
    public String tabKey;
    public boolean updating = false;
    public ChunkBatch quoteList;
    public ChunkBatch sourceList;

    public QuoteAdapter(String assetType, Context context) {
        this.tabKey = assetType;
        this.activity = (FragmentActivity) context;
        this.inflater = LayoutInflater.from(context);
        if (assetType.equals(StringDecoder.decode("", ""))) {
            sourceList = RecordCache.getInstance().getOrderedItems();
        } else {
            sourceList = PromptHelper.getIdRecords();
        }
        quoteList = new ChunkBatch();
        quoteList.merge(sourceList);
    }

    public ParamBundle getQuote(int position) {
        if (position < 0 || position >= quoteList.getItemCount()) {
            return null;
        }
        return quoteList != null && quoteList.getItem(position) != null ?
                quoteList.getItem(position) : null;
    }

    public void refreshQuote(int productId) {
        if (updating) return;
        for (int i = 0; i < quoteList.getItemCount(); i++) {
            ParamBundle item = quoteList.getItem(i);
            if (item != null && item.getInt(StringDecoder.decode("", "")) == productId) {
                notifyItemChanged(i, item);
                break;
            }
        }
    }

    public void reload() {
        if (tabKey.equals(StringDecoder.decode("", ""))) {
            sourceList = RecordCache.getInstance().getOrderedItems();
        } else {
            sourceList = PromptHelper.getIdRecords();
        }
        quoteList.reset();
        quoteList.merge(sourceList);
        if (!updating) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (footerView != null) {
            return quoteList != null ? quoteList.getItemCount() + 1 : 0;
        }
        return quoteList != null ? quoteList.getItemCount() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (footerView == null) {
            return 2;
        }
        if (position == getItemCount() - 1) {
            return 1;
        }
        return 2;
    }

    public final void clearHolder(QuoteViewHolder qh) {
        qh.nameView.setText(StringDecoder.decode("", ""));
        qh.riseView.setText(StringDecoder.decode("", ""));
        qh.percentView.setText(StringDecoder.decode("", ""));
        qh.percentView.setTextColor(ColorTheme.getInstance().themeColorC);
        qh.riseView.setTextColor(ColorTheme.getInstance().themeColorC);
        qh.priceView.setText(StringDecoder.decode("", ""));
        qh.priceView.setTextColor(ColorTheme.getInstance().themeColorC);
    }

    public void addFooter(View footer) {
        footerView = footer;
        notifyItemInserted(getItemCount() - 1);
    }

    public final void setItemWidth(RelativeLayout item) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
        int width = (int) ((DeviceUtils.getInstance().getScreenWidth(activity)
                - DeviceUtils.getInstance().getDensity(activity) * 44f) / 3f) + 3;
        params.width = width;
    }

    public final void showInfoDialog(String infoKey) {
        JSONObject assets = ConfigManager.getInstance().getAssets();
        ActionDialog dialog = ActionDialog.createWithMessage(activity, "",
                assets.optString(infoKey));
        dialog.show();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (getItemViewType(position) == 2) {
            try {
                if (getItemCount() <= position) {
                    return;
                }
                ParamBundle quote = getQuote(position);
                final QuoteViewHolder qh = (QuoteViewHolder) holder;

                if (quote != null) {
                    qh.itemView.setTag(quote);
                    if (quote.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) ||
                            quote.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                        clearHolder(qh);
                        qh.nameView.setText(RecordCache.getInstance().getLocalizedName(quote));
                    } else {
                        bindQuote(qh, quote);
                    }
                } else {
                    clearHolder(qh);
                }
            } catch (Exception e) {
            }
        }
    }

    public void bindQuote(QuoteViewHolder qh, ParamBundle quote) {
        qh.nameView.setText(RecordCache.getInstance().getLocalizedName(quote));

        int percentStatus;
        if (quote.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            percentStatus = -1;
        } else if (quote.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            percentStatus = 1;
        } else {
            percentStatus = 0;
        }
        qh.percentView.setText(quote.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
        ColorTheme.getInstance().applyTrendColor(qh.percentView, percentStatus);

        int riseStatus;
        if (quote.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            riseStatus = -1;
        } else if (quote.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            riseStatus = 1;
        } else {
            riseStatus = 0;
        }
        qh.riseView.setText(quote.getString(StringDecoder.decode("", "")));
        ColorTheme.getInstance().applyTrendColor(qh.riseView, riseStatus);

        qh.priceView.setText(quote.getString(StringDecoder.decode("", "")));
        if (quote.getInt(StringDecoder.decode("", "")) == 0) {
            qh.priceView.setTextColor(ColorTheme.getInstance().themeColorH);
        } else {
            ColorTheme.getInstance().applyTrendText(qh.priceView,
                    quote.getInt(StringDecoder.decode("", "")), 1, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (footerView != null && viewType == 1) {
            return new QuoteViewHolder(footerView);
        }
        View itemView = inflater.inflate(R.layout.list_item_home_quote, parent, false);
        return new QuoteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        updating = true;
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if (getItemViewType(position) == 2) {
            ParamBundle quote = (ParamBundle) payloads.get(0);
            QuoteViewHolder qh = (QuoteViewHolder) holder;
            if (quote != null) {
                qh.itemView.setTag(quote);
                bindQuote(qh, quote);
            }
        }
        updating = false;
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemLayout;
        public TextView nameView;
        public TextView riseView;
        public TextView priceView;
        public TextView percentView;
        public View dividerView;
        public View clickView;

        public QuoteViewHolder(View view) {
            super(view);
            if (itemView == footerView) {
                return;
            }
            itemLayout = view.findViewById(R.id.item_layout);
            percentView = view.findViewById(R.id.percent_view);
            nameView = view.findViewById(R.id.product_name);
            priceView = view.findViewById(R.id.new_price);
            riseView = view.findViewById(R.id.rise_view);
            dividerView = view.findViewById(R.id.divider_view);
            setItemWidth(itemLayout);

            if (GTConfig.instance().typefaceMedium != null) {
                priceView.setTypeface(GTConfig.instance().typefaceMedium);
                percentView.setTypeface(GTConfig.instance().typefaceMedium);
            }
            clickView = view.findViewById(R.id.item_layout);
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick(view);
                }
            });
        }

        public void onItemClick(View view) {
            if (TapGuard.isRapidTap()) return;
            if (!NetworkUtils.checkNetworkAndNotify()) return;

            if (IdleReminderManager.getInstance().flagTwo && IdleReminderManager.getInstance().flagOne) {
                ParamBundle quote = (ParamBundle) itemView.getTag();
                if (quote == null) {
                    showInfoDialog(StringDecoder.decode("", ""));
                    return;
                }
                int assetType = 4;
                ActivityManager.showChartActivity(activity, quote.getInt(StringDecoder.decode("", "")),
                        quote.getInt(StringDecoder.decode("", "")), assetType, quoteList);
            } else {
                IdleReminderManager.getInstance().showDialog(activity);
            }
        }
    }
}
