package app.quote.list;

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

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.config2.ConfigManager;
import app.config2.RemoteConfigManager;

import app.account.AccountApi;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.dialog6.ActionDialog;
import app.dialog7.PromptHelper;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import chart.listener.ItemSelectListener;
import log.AppLog;
import cache2.RecordCache;
import app.base4.BaseActivity;
import theme.ColorTheme;
import ui.quote.QuoteMenuPopup;

import manner.corner.administration.QuoteRowView;

import room.reaction.brown.seize.MayorVideo;

import sea.cash.often.distinct.MainApplication;

import therapy.historical.background.arise.OtherIndian;

public class QuoteListAdapter extends RecyclerView.Adapter{

    public BaseActivity activity;
    public View header;
    public ChunkBatch products;
    public LayoutInflater inflater;
    public String pageType;
    public AccountApi selfSelectStore;
    public QuoteMenuPopup menuDialog;
    public ConcurrentHashMap<String, String> expandedKeys;
    public ChunkBatch loadedList;
    public final String label = StringDecoder.decode("", "");
    public boolean partialBinding = false;
    public boolean pendingRefresh = false;

    public QuoteListAdapter(String pageType, Context context) {
        this.pageType = pageType;
        this.activity = (BaseActivity)context;
        this.inflater = LayoutInflater.from(context);
        this.products = new ChunkBatch();
        this.expandedKeys = new ConcurrentHashMap<>();
        this.selfSelectStore = new AccountApi(this.activity);
    }

    public final void showMessage(String key) {
        ActionDialog dialog = ActionDialog.createWithMessage(this.activity, "", ConfigManager.getInstance().getAssets().optString(key));
        dialog.show();
    }

    public final boolean ensureTradeAccess(ParamBundle item) {
        if (item == null) {
            showMessage(StringDecoder.decode("", ""));
            return false;
        }
       if (GTConfig.instance().getAccountType() == 0) {
            GTConfig.instance().setAccountType(1);
            ActivityManager.backLogin(this.activity, false);
            return false;
        } else {
            return PromptHelper.checkAndShowDialog(this.activity, item.getInt(StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")), true, false);
        }
    }

    public int getProductCount() {
        return this.products == null?0:this.products.getItemCount();
    }

    public View getHeaderView() {
        return this.header;
    }

    public ParamBundle getProduct(int index) {
        return index >= 0 && index < this.products.getItemCount() && this.products != null && this.products.getItem(index) != null?this.products.getItem(index):null;
    }

    public void notifyItemByCode(int messageType, int startIdx, int endIdx){
        // 局部绑定进行中时不刷新
        if (partialBinding) return;
        int index;

        for(index = 0; index < this.products.getItemCount(); ++index) {
            ParamBundle product = this.products.getItem(index);
            if (this.products != null && product != null && product.getInt(StringDecoder.decode("", "")) == messageType) {
                if (index >= startIdx && index <= endIdx) {
                    notifyItemChanged(index, product);
                }

                return;
            }
        }
    }

    public int getItemViewType(int position) {
        return this.header == null?2:(position == this.getItemCount() - 1?1:2);
    }

    public void setHeaderView(View view) {
        if(this.pageType.equals(String.valueOf(14))) {
            this.header = view;
            this.notifyItemInserted(this.getItemCount() - 1);
        }

    }

    public void loadProducts(int sortMode, final Handler handler, final LinearLayout emptyLayout, final OtherIndian otherView) {
        TaskExecutor.getInstance().execute(new Runnable() {
            public void run() {
                if(QuoteListAdapter.this.pageType.equals(String.valueOf(14))) {
                    QuoteListAdapter.this.loadedList = RecordCache.getInstance().getOrderedItems();
                } else if(QuoteListAdapter.this.pageType.equals(String.valueOf(16))) {
                    QuoteListAdapter.this.loadedList = app.prompt.PromptHelper.getIdRecords();
                } else {
                    QuoteListAdapter.this.loadedList = RecordCache.getInstance().getItemsByType(QuoteListAdapter.this.pageType);
                }

                if(QuoteListAdapter.this.pageType.equals(StringDecoder.decode("", ""))) {
                    QuoteListAdapter.this.loadedList = RecordCache.getInstance().sortItems(QuoteListAdapter.this.loadedList, 0);
                } else {
                    RecordCache.getInstance().sortByMode(QuoteListAdapter.this.loadedList, 0);
                }

                final ChunkBatch batch = new ChunkBatch();
                batch.merge(QuoteListAdapter.this.loadedList);
                handler.post(new Runnable() {
                    public void run() {
                        if (partialBinding) return;
                        QuoteListAdapter.this.products = batch;
                        QuoteListAdapter.this.notifyDataSetChanged();
                        if(QuoteListAdapter.this.pageType.equals(String.valueOf(16))) {
                            if(app.prompt.PromptHelper.loaded && RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
                                otherView.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                                RxBus.getInstance().post(StringDecoder.decode("", ""), QuoteListAdapter.this.pageType);
                            } else {
                                otherView.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.GONE);
                            }
                        } else if(RecordCache.getInstance().getFlag(QuoteListAdapter.this.pageType)) {
                            if(QuoteListAdapter.this.getItemCount() < 2 && QuoteListAdapter.this.pageType.equals(String.valueOf(14))) {
                                otherView.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                otherView.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                                RxBus.getInstance().post(StringDecoder.decode("", ""), QuoteListAdapter.this.pageType);
                            }
                        } else {
                            otherView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.GONE);
                        }

                    }
                });
            }
        });
    }

    public int getItemCount() {
        return this.header != null && this.products != null?this.products.getItemCount() + 1:(this.header == null && this.products != null?this.products.getItemCount():0);
    }

    public long getItemId(int position) {
        return (long)position;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List payloads) {
        this.partialBinding = true;

        if(payloads.isEmpty()){
            onBindViewHolder(holder, position);
        } else if (getItemViewType(position) == 2) {
            ParamBundle product = (ParamBundle) payloads.get(0);
            final QuoteListAdapter.ProductViewHolder productViewHolder = (QuoteListAdapter.ProductViewHolder) holder;
            if (product != null) {
                productViewHolder.itemView.setTag(product);
                this.bindProduct(productViewHolder, product, true);
            }
        }

        this.partialBinding = false;
    }


    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if(this.getItemViewType(position) == 2) {
            final ParamBundle product = this.getProduct(position);
            final ProductViewHolder productViewHolder = (ProductViewHolder)holder;
            if(product != null) {
                productViewHolder.itemView.setTag(product);
                if(!product.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) && !product.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    this.bindProduct(productViewHolder, product, false);
                } else {
                    this.resetHolder(productViewHolder);
                    productViewHolder.productView.setEnable(product.getInt(StringDecoder.decode("", "")));
                    productViewHolder.productView.setProductName(product.getString(StringDecoder.decode("", "")));
                    productViewHolder.productView.setProductSubName(RecordCache.getInstance().getLocalizedName(product));
                }
            } else {
                this.resetHolder(productViewHolder);
            }
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(this.header == null || viewType != 1) {
            View layout = this.inflater.inflate(R.layout.list_item_quote_self_before_type, parent, false);

            return new QuoteListAdapter.ProductViewHolder(layout);
        } else {
            return new QuoteListAdapter.ProductViewHolder(this.header);
        }
    }

    public void bindProduct(ProductViewHolder productViewHolder, ParamBundle product, boolean partial) {
        productViewHolder.productView.setEnable(product.getInt(StringDecoder.decode("", "")));
        if(GTConfig.instance().getAccountType() == 0) {
            productViewHolder.productView.setProductName(product.getString(StringDecoder.decode("", "")));
        } else {
            productViewHolder.productView.setProductName(MainApplication.getAppString(R.string.quote_title_spread, new Object[]{product.getString(StringDecoder.decode("", "")), product.getString(StringDecoder.decode("", ""))}));
        }

        productViewHolder.productView.setProductSubName(RecordCache.getInstance().getLocalizedName(product));
        int trend = 0;
        if(product.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            trend = -1;
        } else if(product.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            trend = 1;
        }

        productViewHolder.productView.setPercent(product.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
        productViewHolder.productView.setPercentColor(ColorTheme.getInstance().getTrendLabel(trend));
        productViewHolder.productView.setHightPriceColor(MainApplication.getAppString(R.string.quote_title_high, new Object[]{product.getString(StringDecoder.decode("", ""))}));
        productViewHolder.productView.setLowPriceColor(MainApplication.getAppString(R.string.quote_title_low, new Object[]{product.getString(StringDecoder.decode("", ""))}));
        String imgUrl;

        // 仅在完整绑定时加载K线缩略图
        if (!partial) {
            int id = product.getInt(StringDecoder.decode("", ""));
            String oursPrefixUrl = RemoteConfigManager.getInstance().getCurrentOUrl() + StringDecoder.decode("", "");
            if(trend == 1){
                if (ColorTheme.getInstance().isDarkTheme)
                    imgUrl = oursPrefixUrl + id + StringDecoder.decode("", "");
                else
                    imgUrl = oursPrefixUrl + id + StringDecoder.decode("", "");
            } else if(trend == -1){
                if (ColorTheme.getInstance().isDarkTheme)
                    imgUrl = oursPrefixUrl + id + StringDecoder.decode("", "");
                else
                    imgUrl = oursPrefixUrl + id + StringDecoder.decode("", "");
            } else {
                imgUrl = oursPrefixUrl + id + StringDecoder.decode("", "");
            }
            AppLog.error(StringDecoder.decode("", "")+imgUrl);
            Glide.with(activity).load(imgUrl).placeholder(R.mipmap.oiu_quote_default).error(R.mipmap.oiu_quote_default).diskCacheStrategy(DiskCacheStrategy.NONE).into(productViewHolder.klineImage);
        }

        if(product.getInt(StringDecoder.decode("", "")) == 3 || product.getInt(StringDecoder.decode("", "")) == 3) {
            productViewHolder.typeView.setText(MainApplication.getAppString(R.string.quote_type_reference));
            productViewHolder.typeView.setVisibility(View.VISIBLE);
        } else if(product.getInt(StringDecoder.decode("", "")) == 0) {
            productViewHolder.typeView.setText(MainApplication.getAppString(R.string.quote_title_enable));
            productViewHolder.typeView.setVisibility(View.VISIBLE);
        } else {
            productViewHolder.typeView.setVisibility(View.INVISIBLE);
        }

        if(GTConfig.instance().getAccountType() == 0 || product.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) || product.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) || product.getString(StringDecoder.decode("", "")).equals("") || !GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
            productViewHolder.productView.setSellPrice(product.getString(StringDecoder.decode("", "")));
        }

        productViewHolder.productView.setSellPriceColor(ColorTheme.getInstance().getTrendLabel(product.getInt(StringDecoder.decode("", ""))));
        if(GTConfig.instance().getAccountType() == 0 || product.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) || product.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) || product.getString(StringDecoder.decode("", "")).equals("") || !GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
            productViewHolder.productView.setBuyPrice(product.getString(StringDecoder.decode("", "")));
        }

        productViewHolder.productView.setBuyPriceColor(ColorTheme.getInstance().getTrendLabel(product.getInt(StringDecoder.decode("", ""))));
        int orderCount = RecordCache.getInstance().getIdCount(product.getInt(StringDecoder.decode("", "")));
        if(orderCount > 99) {
            orderCount = 99;
        }

        productViewHolder.productView.setPositionNumber("" + orderCount);
        if(ConfigManager.getInstance().isTrackingEnabled()) {
            if(this.pageType.equals(String.valueOf(14))) {
                productViewHolder.menuButton.setVisibility(View.VISIBLE);
            } else {
                productViewHolder.menuButton.setVisibility(View.GONE);
            }
        } else {
            productViewHolder.menuButton.setVisibility(View.GONE);
        }
        productViewHolder.typeLayout.setVisibility(View.GONE);
        productViewHolder.topDivider.setVisibility(View.GONE);
        productViewHolder.productView.refresh();
    }

    public final void resetHolder(ProductViewHolder productViewHolder) {
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public QuoteRowView productView;
        public TextView productNameView;
        public TextView typeView;
        public ImageView arrowView;
        public View dividerView;
        public View topDivider;
        public RelativeLayout itemLayout;
        public View typeLayout;
        public MayorVideo menuButton;
        public ImageView klineImage;


        public ProductViewHolder(View itemView) {
            super(itemView);
            if(this.itemView == header) return;
            this.itemLayout = (RelativeLayout)itemView.findViewById(R.id.ll_product_item);
            this.productView = (QuoteRowView)itemView.findViewById(R.id.product_item);
            this.productNameView = (TextView)itemView.findViewById(R.id.tv_product_name_item_type);
            this.typeLayout = itemView.findViewById(R.id.ll_product_item_type);
            this.menuButton = (MayorVideo)itemView.findViewById(R.id.product_menu);
            this.typeView = (TextView)itemView.findViewById(R.id.product_type);
            this.arrowView = (ImageView) itemView.findViewById(R.id.item_type_arraw);
            this.dividerView = itemView.findViewById(R.id.divider_view);
            this.topDivider = itemView.findViewById(R.id.top_divide);
            this.klineImage = (ImageView) itemView.findViewById(R.id.kline_image);
            itemView.findViewById(R.id.left_view).setOnClickListener(this);
            itemView.findViewById(R.id.mid_view).setOnClickListener(this);
            itemView.findViewById(R.id.right_view).setOnClickListener(this);
            this.typeLayout.setOnClickListener(this);
            this.menuButton.setOnClickListener(this);
            this.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    showPopupMenu(v);
                    return true;
                }
            });
        }

        public void onClick(View v) {
            if(v.getId() == R.id.ll_product_item_type) {
                this.toggleExpand();
            } else if(v.getId() == R.id.left_view || v.getId() == R.id.mid_view || v.getId() == R.id.right_view) {
                this.onChartClick(v);
            } else if(v.getId() == R.id.product_menu) {
                this.showPopupMenu(v);
            }

        }

        public void toggleExpand() {
            // 防止快速重复点击
            if(TapGuard.isRapidTap()) {
                return;
            }
            final ParamBundle item = (ParamBundle)this.itemView.getTag();
            if(item == null) {
                QuoteListAdapter.this.showMessage(StringDecoder.decode("", ""));
                return;
            }

            String itemKey = "";
            if(QuoteListAdapter.this.pageType.equals(StringDecoder.decode("", ""))) {
                itemKey = item.getInt(StringDecoder.decode("", "")) + StringDecoder.decode("", "");
            }
            if(QuoteListAdapter.this.expandedKeys.containsKey(itemKey)) {
                if(QuoteListAdapter.this.expandedKeys.get(itemKey).contains(StringDecoder.decode("", ""))) {
                    QuoteListAdapter.this.expandedKeys.put(itemKey, StringDecoder.decode("", ""));
                } else {
                    QuoteListAdapter.this.expandedKeys.put(itemKey, StringDecoder.decode("", ""));
                }
            } else {
                QuoteListAdapter.this.expandedKeys.put(itemKey, StringDecoder.decode("", ""));
            }

            QuoteListAdapter.this.notifyDataSetChanged();
        }

        public void showPopupMenu(View v) {
            if(!QuoteListAdapter.this.pageType.equals(String.valueOf(14))) {
                return;
            }

            // 防止快速重复点击
            if(TapGuard.isRapidTap()) {
                return;
            }
            final ParamBundle item = (ParamBundle)this.itemView.getTag();
            QuoteListAdapter.this.menuDialog = new QuoteMenuPopup(QuoteListAdapter.this.activity, item, new ItemSelectListener() {
                public void onItemSelected(int position, ParamBundle menuItem) {

                    if(menuItem.getInt(StringDecoder.decode("", "")) == R.string.quote_menu_buy) {
                        ProductViewHolder.this.buy(item);
                    } else if(menuItem.getInt(StringDecoder.decode("", "")) == R.string.quote_menu_sell) {
                        ProductViewHolder.this.sell(item);
                    } else if(menuItem.getInt(StringDecoder.decode("", "")) == R.string.quote_menu_property) {
                        ActivityManager.showPropertyActivity(QuoteListAdapter.this.activity, item.getInt(StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")), RecordCache.getInstance().getLocalizedName(item), item.getString(StringDecoder.decode("", "")));
                    } else if(menuItem.getInt(StringDecoder.decode("", "")) == R.string.quote_menu_self_add) {
                        if(!NetworkUtils.checkNetworkAndNotify()){
                            return;
                        }
                        QuoteListAdapter.this.activity.showToastPopWindow(MainApplication.getAppString(R.string.quote_menu_self_add_suc));
                        RecordCache.getInstance().addOrderId(item);
                        QuoteListAdapter.this.products.add(item);
                        QuoteListAdapter.this.selfSelectStore.reportEvent(item.getInt(StringDecoder.decode("", "")));
                        notifyDataSetChanged();
                    } else if(menuItem.getInt(StringDecoder.decode("", "")) == R.string.quote_menu_self_cancel) {
                        if(!NetworkUtils.checkNetworkAndNotify()){
                            return;
                        }
                        QuoteListAdapter.this.activity.showToastPopWindow(MainApplication.getAppString(R.string.quote_menu_self_cancel_suc));
                        RecordCache.getInstance().removeOrderId(item);
                        QuoteListAdapter.this.products.remove(item);
                        List<Integer> idList = new ArrayList<>();
                        idList.add(item.getInt(StringDecoder.decode("", "")));

                        QuoteListAdapter.this.selfSelectStore.uploadIdList(idList);
                        // 自选列表为空时发出通知
                        if (QuoteListAdapter.this.products.getItemCount() < 1) {
                            RxBus.getInstance().post(StringDecoder.decode("", ""), item);
                        }
                        notifyDataSetChanged();
                    }

                }
            });
            if(QuoteListAdapter.this.menuDialog != null && !QuoteListAdapter.this.menuDialog.isShowing()) {
                QuoteListAdapter.this.menuDialog.show();
            }

        }

        public void buy(ParamBundle item) {
            if(!ensureTradeAccess(item)) {
                return;
            }
            ActivityManager.showOrderActivity(QuoteListAdapter.this.activity, item, 1, 0);
        }

        public void sell(ParamBundle item) {
            if(!ensureTradeAccess(item)) {
                return;
            }
            ActivityManager.showOrderActivity(QuoteListAdapter.this.activity, item, 2, 0);
        }

        public void onChartClick(View v) {

            // 防止快速重复点击
            if(TapGuard.isRapidTap()) {
                return;
            }
            final ParamBundle item = (ParamBundle)this.itemView.getTag();
            if(item == null) {
                QuoteListAdapter.this.showMessage(StringDecoder.decode("", ""));
                return;
            }

            if(v.getId() == R.id.left_view) {
                ActivityManager.showChartActivity(QuoteListAdapter.this.activity, item.getInt(StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")), 0, QuoteListAdapter.this.products);
            } else if(v.getId() == R.id.mid_view) {
                if(GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.showChartActivity(QuoteListAdapter.this.activity, item.getInt(StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")), 0, QuoteListAdapter.this.products);
                } else {
                    ActivityManager.showChartActivity(QuoteListAdapter.this.activity, item.getInt(StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")), 0, "", 2, true);
                }
            } else if(v.getId() == R.id.right_view) {
                if(GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.showChartActivity(QuoteListAdapter.this.activity, item.getInt(StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")), 0, QuoteListAdapter.this.products);
                } else {
                    ActivityManager.showChartActivity(QuoteListAdapter.this.activity, item.getInt(StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")), 0, "", 1, true);
                }
            }

        }
    }
}
