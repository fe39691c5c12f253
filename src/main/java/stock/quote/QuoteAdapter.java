package stock.quote;

import am.bottle.exposure.TaskExecutor;
import app.account.AccountApi;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import cache2.RecordCache;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.dialog6.ActionDialog;
import app.nav.ActivityTaskHelper;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import theme.ColorTheme;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import room.reaction.brown.seize.MayorVideo;

import sea.cash.often.distinct.MainApplication;
import therapy.historical.background.arise.ContentLayout;

import update.legislation.argument.ClickableLayout;

/**
 * Adapter that binds quote-list items to the quote list RecyclerView.
 */
public class QuoteAdapter extends RecyclerView.Adapter {
    public boolean notifying = false;
    public RecyclerView recyclerView;
    public ConcurrentHashMap<String, String> expandedStates;
    public String groupType;

    public BaseActivity activity;
    public ChunkBatch quoteList;
    public AccountApi quoteManager;
    public ChunkBatch dataSet;
    public LayoutInflater inflater;
    public final String stringKey = StringDecoder.decode("", "");

    public QuoteAdapter(RecyclerView recyclerView, String type, Context context) {
        super();
        this.recyclerView = recyclerView;
        this.groupType = type;
        activity = (BaseActivity) context;
        this.inflater = LayoutInflater.from(context);
        quoteList = new ChunkBatch();
        expandedStates = new ConcurrentHashMap<>();
        quoteManager = new AccountApi(activity);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return quoteList == null ? 0 : quoteList.getItemCount();
    }

    public ParamBundle getQuoteItem(int position) {
        if (position < 0 || position >= quoteList.getItemCount()) {
            return null;
        }

        return quoteList == null || quoteList.getItem(position) == null ? null
                : quoteList.getItem(position);
    }

    /**
     * Rebinds items whose rows are on screen in place and notifies the adapter for the rest.
     */
    public final boolean refreshItems() {
        if (recyclerView.getChildCount() < 2) {
            notifyDataSetChanged();
            return true;
        }
        for (int i = 0; i < quoteList.getItemCount(); i++) {
            ParamBundle item = quoteList.getItem(i);
            if (!tryBindVisibleItem(item)) {
                notifyItemChanged(i, item);
            }
        }
        return false;
    }

    public void bindVisibleItem(ParamBundle item) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            if (bindIfMatches(recyclerView.getChildAt(i), item)) {
                return;
            }
        }
    }

    public final boolean tryBindVisibleItem(ParamBundle item) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            boolean bound = bindIfMatches(recyclerView.getChildAt(i), item);
            if (bound) {
                return bound;
            }
        }
        return false;
    }

    /**
     * Rebinds the row view when its tag holds the same quote as the given item.
     */
    public boolean bindIfMatches(View view, ParamBundle item) {
        if (view != null && view.getTag() != null && view.getTag() instanceof ParamBundle) {
            if (!((ParamBundle) view.getTag()).getString(StringDecoder.decode("", ""))
                    .equals(item.getString(StringDecoder.decode("", "")))) {
                return false;
            }
            try {
                bindFromView(view, item);
            } catch (Exception ex) {
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ParamBundle quoteItem = getQuoteItem(position);
        QuoteViewHolder caseViewHolder = (QuoteViewHolder) holder;
        if (quoteItem != null) {
            caseViewHolder.itemView.setTag(quoteItem);
            caseViewHolder.itemView.setTag(R.id.ll_product_item, caseViewHolder);

            if (quoteItem.getString(StringDecoder.decode("", ""))
                    .equals(StringDecoder.decode("", ""))
                    || quoteItem.getString(StringDecoder.decode("", ""))
                            .equals(StringDecoder.decode("", ""))) {
                bindEmptyState(caseViewHolder);
                caseViewHolder.productName.setText(quoteItem.getString(
                        StringDecoder.decode("", "")));
                caseViewHolder.productSubName.setText(RecordCache.getInstance()
                        .getLocalizedName(quoteItem));
            } else {
                try {
                    bindQuoteItem(caseViewHolder, quoteItem);
                } catch (Exception ex) {
                    // Skip this item when binding fails.
                }
            }
        } else {
            bindEmptyState(caseViewHolder);
        }
    }

    public final void bindEmptyState(QuoteViewHolder caseViewHolder) {
        caseViewHolder.productName.setText(StringDecoder.decode("", ""));
        caseViewHolder.productSubName.setText(StringDecoder.decode("", ""));
        caseViewHolder.productStates.setVisibility(View.INVISIBLE);
        caseViewHolder.productType.setVisibility(View.INVISIBLE);
        caseViewHolder.addView.setVisibility(View.GONE);
        caseViewHolder.percentView.setText(StringDecoder.decode("", ""));
        caseViewHolder.percentView
                .setTextColor(ColorTheme.getInstance().chartColorC);
        caseViewHolder.newPrice.setText(StringDecoder.decode("", ""));
        caseViewHolder.newPrice.setTextColor(ColorTheme.getInstance().chartColorC);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = inflater.inflate(R.layout.list_item_quote_self_add_new, parent, false);
        return new QuoteViewHolder(viewItem);
    }

    public final void showInfoToast(String key) {
        ActionDialog dialog = ActionDialog.createWithMessage(activity, "",
                ConfigManager.getInstance().getAssets().optString(key));
        dialog.show();
    }

    public final void bindFromView(View view, ParamBundle item) {
        QuoteViewHolder holder = (QuoteViewHolder) view.getTag(R.id.ll_product_item);
        try {
            bindQuoteItem(holder, item);
        } catch (Exception ex) {
        }
    }

    public void bindQuoteItem(QuoteViewHolder caseViewHolder, ParamBundle item) {
        caseViewHolder.productName.setText(RecordCache.getInstance().getLocalizedName(item));
        caseViewHolder.productSubName
                .setText(MainApplication.getAppString(R.string.quote_title_spread,
                        item.getString(StringDecoder.decode("", "")),
                        item.getString(StringDecoder.decode("", ""))));
        if (GTConfig.instance().getAccountType() == 0) {
            caseViewHolder.productSubName.setText(item.getString(
                    StringDecoder.decode("", "")));
        } else {
            caseViewHolder.productSubName
                    .setText(MainApplication.getAppString(R.string.quote_title_spread,
                            item.getString(StringDecoder.decode("", "")),
                            item.getString(StringDecoder.decode("", ""))));
        }

        if (groupType.equals(StringDecoder.decode("", ""))) {
            if (item.getInt(StringDecoder.decode("", "")) == 3
                    || item.getInt(StringDecoder.decode("", "")) == 3) {
                caseViewHolder.productType.setSelected(true);
                caseViewHolder.productType.setVisibility(View.VISIBLE);
                caseViewHolder.productType
                        .setText(MainApplication.getAppString(R.string.quote_type_reference));
            } else {
                caseViewHolder.productType.setVisibility(View.INVISIBLE);
            }
        }
        caseViewHolder.productType.setVisibility(View.INVISIBLE);

        int colorType = 0;
        if (item.getString(StringDecoder.decode("", ""))
                .startsWith(StringDecoder.decode("", ""))) {
            colorType = -1;
        } else if (item.getString(StringDecoder.decode("", ""))
                .startsWith(StringDecoder.decode("", ""))) {
            colorType = 1;
        }
        caseViewHolder.percentView.setText(item.getString(StringDecoder.decode("", ""))
                + StringDecoder.decode("", ""));

        caseViewHolder.percentView
                .setTextColor(ColorTheme.getInstance().getTrendColor(colorType));
        caseViewHolder.newPrice.setText(item.getString(StringDecoder.decode("", "")));
        caseViewHolder.newPrice
                .setTextColor(ColorTheme.getInstance().getTrendColor(
                        item.getInt(StringDecoder.decode("", ""))));

        if (item.getInt(StringDecoder.decode("", "")) == 1) {
            caseViewHolder.addView.setImageResource(R.mipmap.theme_choose);
        } else {
            caseViewHolder.addView.setImageResource(R.mipmap.dk_editadd);
        }

        if (groupType.equals(StringDecoder.decode("", ""))) {
            int requestCode = item.getInt(StringDecoder.decode("", ""));
            String expandState = StringDecoder.decode("", "");
            if (expandedStates.containsKey(requestCode + StringDecoder.decode("", ""))) {
                expandState = expandedStates.get(requestCode + StringDecoder.decode("", ""));
            }
            if (caseViewHolder.getAdapterPosition() == 0) {
                caseViewHolder.typeLayout.setVisibility(View.VISIBLE);
                caseViewHolder.topDivider.setVisibility(View.GONE);
                if (requestCode == 1) {
                    caseViewHolder.productTypeName
                            .setText(MainApplication.getAppString(R.string.quote_title_stock_usd));
                } else {
                    caseViewHolder.productTypeName
                            .setText(MainApplication.getAppString(R.string.quote_title_stock_hkd));
                }

            } else {
                if (getQuoteItem(caseViewHolder.getAdapterPosition() - 1)
                        .getInt(StringDecoder.decode("", "")) == requestCode) {
                    caseViewHolder.typeLayout.setVisibility(View.GONE);
                    caseViewHolder.topDivider.setVisibility(View.GONE);
                } else {
                    caseViewHolder.typeLayout.setVisibility(View.VISIBLE);
                    caseViewHolder.topDivider.setVisibility(View.VISIBLE);
                    if (requestCode == 1) {
                        caseViewHolder.productTypeName
                                .setText(MainApplication.getAppString(R.string.quote_title_stock_usd));
                    } else {
                        caseViewHolder.productTypeName
                                .setText(MainApplication.getAppString(R.string.quote_title_stock_hkd));
                    }
                }
            }
            if (expandState.contains(StringDecoder.decode("", ""))) {
                caseViewHolder.itemLayout.setVisibility(View.VISIBLE);
                caseViewHolder.typeArrow.setImageResource(R.mipmap.jku_small_developup);
            } else {
                caseViewHolder.itemLayout.setVisibility(View.GONE);
                caseViewHolder.typeArrow.setImageResource(R.mipmap.jku_small_developdown);
            }
        } else {
            caseViewHolder.typeLayout.setVisibility(View.GONE);
            caseViewHolder.topDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
            @NonNull List payloads) {
        notifying = true;
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ParamBundle item = (ParamBundle) payloads.get(0);
            QuoteViewHolder viewHolder = (QuoteViewHolder) holder;
            if (item != null) {
                viewHolder.itemView.setTag(item);

                try {
                    bindQuoteItem(viewHolder, item);
                } catch (Exception ex) {
                    // Skip this item when binding fails.
                }
            }
        }
        notifying = false;
    }

    public static boolean callRefreshItems(QuoteAdapter adapter) {
        return adapter.refreshItems();
    }

    public static void callShowInfoToast(QuoteAdapter adapter, String key) {
        adapter.showInfoToast(key);
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ClickableLayout itemLayout;
        public TextView percentView;
        public MayorVideo addView;
        public TextView productName;
        public TextView productSubName;
        public TextView productStates;
        public TextView productType;
        public TextView newPrice;
        public TextView productTypeName;
        public RelativeLayout typeLayout;
        public ImageView typeArrow;
        public View topDivider;


        public QuoteViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.ll_product_item);
            percentView = view.findViewById(R.id.percent_view);
            addView = view.findViewById(R.id.add_view);
            productName = view.findViewById(R.id.product_name);
            productSubName = view.findViewById(R.id.product_sub_name);
            productStates = view.findViewById(R.id.product_states);
            productType = view.findViewById(R.id.product_type);
            newPrice = view.findViewById(R.id.new_price);

            productTypeName = view.findViewById(R.id.tv_product_name_item_type);
            typeLayout = view.findViewById(R.id.ll_product_item_type);
            typeArrow = view.findViewById(R.id.item_type_arraw);
            topDivider = view.findViewById(R.id.top_divide);

            typeLayout.setOnClickListener(this);
            itemLayout.setOnClickListener(this);

            addView.setOnClickListener(this);

            if (GTConfig.instance().typefaceMedium != null) {
                newPrice.setTypeface(GTConfig.instance().typefaceMedium);
                percentView.setTypeface(GTConfig.instance().typefaceMedium);
            }
        }

        public void toggleSelection() {
            if (TapGuard.isRapidTap())
                return;
            ParamBundle item = (ParamBundle) itemView.getTag();
            if (item == null) {
                showInfoToast(StringDecoder.decode("", ""));
                return;
            }
            String state = "";
            if (groupType.equals(StringDecoder.decode("", ""))) {
                int orderId = item.getInt(StringDecoder.decode("", ""));
                state = orderId + StringDecoder.decode("", "");
            }

            if (expandedStates.containsKey(state)) {
                String expandState = expandedStates.get(state);
                if (expandState.contains(StringDecoder.decode("", ""))) {
                    expandedStates.put(state, StringDecoder.decode("", ""));
                } else {
                    expandedStates.put(state, StringDecoder.decode("", ""));
                }
            } else {
                expandedStates.put(state, StringDecoder.decode("", ""));
            }
            notifyDataSetChanged();
        }

        public void onAddClick() {
            if (!NetworkUtils.checkNetworkAndNotify()) {
                return;
            }

            ParamBundle item = (ParamBundle) itemView.getTag();
            if (item != null) {
                if (item.getInt(StringDecoder.decode("", "")) == 0) {
                    activity.showToastPopWindow(MainApplication.getAppString(R.string.quote_menu_self_add_suc));
                    RecordCache.getInstance().addOrderId(item);
                    item.putInt(StringDecoder.decode("", ""), 1);
                    ActivityTaskHelper.claimFlaggedTask(activity,
                            StringDecoder.decode("", ""),
                            17);
                    quoteManager.reportEvent(item.getInt(StringDecoder.decode("", "")));
                } else {
                    activity.showToastPopWindow(MainApplication.getAppString(R.string.quote_menu_self_cancel_suc));
                    RecordCache.getInstance().removeOrderId(item);
                    item.putInt(StringDecoder.decode("", ""), 0);
                    List<Integer> orderIds = new ArrayList<>();
                    orderIds.add(item.getInt(StringDecoder.decode("", "")));
                    quoteManager.uploadIdList(orderIds);
                }
                RxBus.getInstance().post(StringDecoder.decode("", ""), item);
                notifyDataSetChanged();
            }
        }

        public void openChart() {
            if (TapGuard.isRapidTap()) {
                return;
            }
            final ParamBundle item = (ParamBundle) itemView.getTag();
            if (item == null) {
                showInfoToast(StringDecoder.decode("", ""));
                return;
            }
            ActivityManager.showChartActivity(activity,
                    item.getInt(StringDecoder.decode("", "")),
                    item.getInt(StringDecoder.decode("", "")), 0, quoteList);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_product_item_type) {
                toggleSelection();
            } else if (v.getId() == R.id.ll_product_item) {
                openChart();
            } else if (v.getId() == R.id.add_view) {
                onAddClick();
            }
        }
    }

    public void loadDataAsync(int mode, boolean needNotify,
            Handler handler, ContentLayout progressBar, View listView) {
        TaskExecutor.getInstance().execute(new LoadRunnable(this, mode, handler, needNotify, progressBar, listView));
    }

}
