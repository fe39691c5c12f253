package app.quote3;

import am.bottle.exposure.TaskExecutor;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.dialog6.ActionDialog;
import app.prompt.PromptHelper;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import cache2.RecordCache;

import app.widget.quote.QuoteItemView;

import room.reaction.brown.seize.MayorVideo;

import sea.cash.often.distinct.MainApplication;
import theme.ColorTheme;

import therapy.historical.background.arise.OtherIndian;

public class QuoteListAdapter extends RecyclerView.Adapter {

    public final String tag = StringDecoder.decode("", "");
    public View headerView;
    public BaseActivity hostActivity;
    public ChunkBatch quoteList;
    public ChunkBatch loadedQuotes;
    public LayoutInflater inflater;
    public ConcurrentHashMap<String, String> textCache;
    public boolean inBinding = false;

    public QuoteListAdapter(Context context) {
        hostActivity = (BaseActivity) context;
        inflater = LayoutInflater.from(context);
        quoteList = new ChunkBatch();
        textCache = new ConcurrentHashMap<>();
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View topDividerView;
        public QuoteItemView productView;
        public ImageView arrowIcon;
        public TextView nameText;
        public View typeContainer;
        public TextView typeText;
        public View dividerView;
        public MayorVideo menuView;
        public RelativeLayout itemContainer;

        public QuoteViewHolder(View itemView) {
            super(itemView);
            if (itemView == headerView) {
                return;
            }
            itemContainer = (RelativeLayout) itemView.findViewById(R.id.ll_product_item);
            productView = (QuoteItemView) itemView.findViewById(R.id.product_item);
            nameText = (TextView) itemView.findViewById(R.id.tv_product_name_item_type);
            typeContainer = itemView.findViewById(R.id.ll_product_item_type);
            menuView = (MayorVideo) itemView.findViewById(R.id.product_menu);
            typeText = (TextView) itemView.findViewById(R.id.product_type);
            arrowIcon = (ImageView) itemView.findViewById(R.id.item_type_arraw);
            dividerView = itemView.findViewById(R.id.divider_view);
            topDividerView = itemView.findViewById(R.id.top_divide);
            itemView.findViewById(R.id.left_view).setOnClickListener(this);
            itemView.findViewById(R.id.mid_view).setOnClickListener(this);
            itemView.findViewById(R.id.right_view).setOnClickListener(this);
        }

        public void onSideClick(View view) {
            if (TapGuard.isRapidTap()) {
                return;
            }
            ParamBundle getItems = (ParamBundle) itemView.getTag();
            if (getItems == null) {
                showInfoDialog(StringDecoder.decode("", ""));
                return;
            }
            switch (view.getId()) {
                case R.id.left_view:
                    ActivityManager.showChartActivity(QuoteListAdapter.this.hostActivity, getItems.getInt(StringDecoder.decode("", "")), getItems.getInt(StringDecoder.decode("", "")), 0, QuoteListAdapter.this.quoteList);
                    break;
                case R.id.mid_view:
                    if (GTConfig.instance().getAccountType() == 0) {
                        ActivityManager.showChartActivity(QuoteListAdapter.this.hostActivity, getItems.getInt(StringDecoder.decode("", "")), getItems.getInt(StringDecoder.decode("", "")), 0, QuoteListAdapter.this.quoteList);
                        break;
                    } else {
                        ActivityManager.showChartActivity(QuoteListAdapter.this.hostActivity, getItems.getInt(StringDecoder.decode("", "")), getItems.getInt(StringDecoder.decode("", "")), 0, "", 2, true);
                        break;
                    }
                case R.id.right_view:
                    if (GTConfig.instance().getAccountType() == 0) {
                        ActivityManager.showChartActivity(QuoteListAdapter.this.hostActivity, getItems.getInt(StringDecoder.decode("", "")), getItems.getInt(StringDecoder.decode("", "")), 0, QuoteListAdapter.this.quoteList);
                        break;
                    } else {
                        ActivityManager.showChartActivity(QuoteListAdapter.this.hostActivity, getItems.getInt(StringDecoder.decode("", "")), getItems.getInt(StringDecoder.decode("", "")), 0, "", 1, true);
                        break;
                    }
            }
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.left_view || view.getId() == R.id.mid_view || view.getId() == R.id.right_view) {
                onSideClick(view);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ParamBundle getQuoteAt(int position) {
        if (position < 0 || position >= quoteList.getItemCount()) {
            return null;
        }

        if (quoteList == null || quoteList.getItem(position) == null) {
            return null;
        }
        return quoteList.getItem(position);
    }

    public void refreshQuoteItem(int commodityId, int firstVisibleItem, int lastVisibleItem) {
        if (inBinding) {
            return;
        }
        for (int i = 0; i < quoteList.getItemCount(); i++) {
            ParamBundle item = quoteList.getItem(i);
            if (item != null && item.getInt(StringDecoder.decode("", "")) == commodityId) {
                if (i >= firstVisibleItem && i <= lastVisibleItem) {
                    notifyItemChanged(i, item);
                }
                return;
            }
        }
    }

    public void bindQuoteItem(QuoteViewHolder holder, ParamBundle data) {
        holder.productView.setEnable(data.getInt(StringDecoder.decode("", "")));
        if (GTConfig.instance().getAccountType() == 0) {
            holder.productView.setProductName("");
        } else {
            holder.productView.setProductName(MainApplication.getAppString(R.string.quote_title_spread2, data.getString(StringDecoder.decode("", ""))));
        }
        holder.productView.setProductSubName(RecordCache.getInstance().getLocalizedName(data));
        int tag = 0;
        if (data.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            tag = -1;
        } else if (data.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            tag = 1;
        }
        holder.productView.setPercent(data.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
        holder.productView.setPercentColor(ColorTheme.getInstance().getTrendLabel(tag));
        holder.productView.setHightPriceColor(MainApplication.getAppString(R.string.quote_title_high, data.getString(StringDecoder.decode("", ""))));
        holder.productView.setLowPriceColor(MainApplication.getAppString(R.string.quote_title_low, data.getString(StringDecoder.decode("", ""))));
        if (data.getInt(StringDecoder.decode("", "")) == 3 || data.getInt(StringDecoder.decode("", "")) == 3) {
            holder.typeText.setSelected(true);
            holder.typeText.setText(MainApplication.getAppString(R.string.quote_type_reference));
            holder.typeText.setVisibility(View.VISIBLE);
        } else {
            if (data.getInt(StringDecoder.decode("", "")) == 0) {
                holder.typeText.setText(MainApplication.getAppString(R.string.quote_title_enable));
                holder.typeText.setVisibility(View.VISIBLE);
            } else {
                holder.typeText.setVisibility(View.INVISIBLE);
            }
        }
        if (GTConfig.instance().getAccountType() == 0 || data.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) || data.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) || data.getString(StringDecoder.decode("", "")).equals("") || !GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
            holder.productView.setSellPrice(data.getString(StringDecoder.decode("", "")));
        }
        holder.productView.setSellPriceColor(ColorTheme.getInstance().getTrendLabel(data.getInt(StringDecoder.decode("", ""))));
        if (GTConfig.instance().getAccountType() == 0 || data.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) || data.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) || data.getString(StringDecoder.decode("", "")).equals("") || !GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
            holder.productView.setBuyPrice(data.getString(StringDecoder.decode("", "")));
        }
        holder.productView.setBuyPriceColor(ColorTheme.getInstance().getTrendLabel(data.getInt(StringDecoder.decode("", ""))));
        int positionNumber = RecordCache.getInstance().getIdCount(data.getInt(StringDecoder.decode("", "")));
        if (positionNumber > 99) {
            positionNumber = 99;
        }
        holder.productView.setPositionNumber(positionNumber + "");
        holder.menuView.setVisibility(View.GONE);
        holder.typeContainer.setVisibility(View.GONE);
        holder.topDividerView.setVisibility(View.GONE);
        holder.productView.refreshView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        inBinding = true;
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            switch (getItemViewType(position)) {
                case 2:
                    ParamBundle quote = (ParamBundle) payloads.get(0);
                    QuoteViewHolder quoteViewHolder = (QuoteViewHolder) holder;
                    if (quote != null) {
                        quoteViewHolder.itemView.setTag(quote);
                        bindQuoteItem(quoteViewHolder, quote);
                    }
                    break;
            }
        }
        inBinding = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerView != null && viewType == 1) {
            return new QuoteViewHolder(headerView);
        }
        View convertView = inflater.inflate(R.layout.list_item_quote_self_before_type, parent, false);
        return new QuoteViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 2:
                ParamBundle quote = getQuoteAt(position);
                QuoteViewHolder itemHolder = (QuoteViewHolder) holder;
                if (quote != null) {
                    itemHolder.itemView.setTag(quote);
                    if (quote.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) || quote.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                        clearHolder(itemHolder);
                        itemHolder.productView.setEnable(quote.getInt(StringDecoder.decode("", "")));
                        itemHolder.productView.setProductName("");
                        itemHolder.productView.setProductSubName(RecordCache.getInstance().getLocalizedName(quote));
                        return;
                    }
                    bindQuoteItem(itemHolder, quote);
                    return;
                }
                clearHolder(itemHolder);
                return;
        }

    }

    public final void clearHolder(QuoteViewHolder holder) {
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null) {
            return 2;
        }
        if (position == getItemCount() - 1) {
            return 1;
        }
        return 2;
    }

    @Override
    public int getItemCount() {
        if (headerView != null) {
            return (quoteList != null) ? quoteList.getItemCount() + 1 : 0;
        }
        return (quoteList != null) ? quoteList.getItemCount() : 0;
    }

    public final void showInfoDialog(String message) {
        ActionDialog.createWithMessage(hostActivity, "", ConfigManager.getInstance().getAssets().optString(message)).show();
    }

    public void loadQuotes(int sortMode, final Handler handler, final LinearLayout headerLayout, final OtherIndian emptyView) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                loadedQuotes = PromptHelper.getIdRecords();
                RecordCache.getInstance().sortByMode(loadedQuotes, sortMode);
                final ChunkBatch newQuoteList = new ChunkBatch();
                newQuoteList.merge(loadedQuotes);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!inBinding) {
                            quoteList = newQuoteList;
                            QuoteListAdapter.this.notifyDataSetChanged();

                            if (PromptHelper.loaded && RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
                                emptyView.setVisibility(View.VISIBLE);
                                headerLayout.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                headerLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
    }
}
