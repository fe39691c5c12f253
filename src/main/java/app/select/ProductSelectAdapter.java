package app.select;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import chart.listener.ItemSelectListener;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import cache2.RecordCache;

import java.util.List;

import manner.definitely.platform.explode.StateTextView;

import sea.cash.often.distinct.MainApplication;

import theme.ColorTheme;

public class ProductSelectAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    public ChunkBatch dataSource;
    public ItemSelectListener listener;
    public int selectedId = 0;
    public int type;
    public boolean inBind = false;

    public ProductSelectAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.inBind = false;
    }

    public ParamBundle getItem(int position) {
        if (position < 0 || position >= dataSource.getItemCount()) {
            return null;
        }
        if (dataSource == null || dataSource.getItem(position) == null) {
            return null;
        }
        return dataSource.getItem(position);
    }

    public void refresh() {
        if (!this.inBind) {
            notifyDataSetChanged();
        }
    }

    public void updateItem(ParamBundle paramBundle) {
        if (!this.inBind) {
            int itemCount = this.dataSource.getItemCount();
            for (int position = 0; position < itemCount; position++) {
                ParamBundle item = this.dataSource.getItem(position);
                if (item.getInt(StringDecoder.decode("", "")) == paramBundle.getInt(StringDecoder.decode("", ""))) {
                    notifyItemChanged(position, item);
                    return;
                }
            }
        }
    }

    public void setData(ChunkBatch dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    public void setSelection(int type, int selection) {
        this.type = type;
        this.selectedId = selection;
    }

    public void bindItem(ItemViewHolder holder, ParamBundle paramBundle) {
        int aclr = paramBundle.getInt(StringDecoder.decode("", ""));
        if (aclr == 0) {
            holder.typeView.setTextColor(ColorTheme.getInstance().themeColorC);
            holder.typeSubView.setTextColor(ColorTheme.getInstance().themeColorC);
            holder.statusView.setVisibility(View.VISIBLE);
        } else {
            holder.typeView.setTextColor(ColorTheme.getInstance().themeColorB);
            holder.typeSubView.setTextColor(ColorTheme.getInstance().themeColorC);
            holder.statusView.setVisibility(View.GONE);
        }
        holder.typeView.setText(RecordCache.getInstance().getLocalizedName(paramBundle));
        holder.typeSubView.setText(RecordCache.getInstance().getItemDescription(paramBundle));
        int fluctuationDirection;
        String changePercentStr = paramBundle.getString(StringDecoder.decode("", ""));
        if (changePercentStr.startsWith(StringDecoder.decode("", ""))) {
            fluctuationDirection = -1;
        } else {
            changePercentStr = paramBundle.getString(StringDecoder.decode("", ""));
            fluctuationDirection = changePercentStr.startsWith(StringDecoder.decode("", "")) ? 1 : 0;
        }
        holder.percentView.setText(paramBundle.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
        if (aclr == 0) {
            holder.percentView.setTextColor(ColorTheme.getInstance().themeColorC);
        } else {
            holder.percentView.setTextColor(ColorTheme.getInstance().getTrendColor(fluctuationDirection));
        }
        holder.priceView.setText(paramBundle.getString(StringDecoder.decode("", "")));
        if (aclr == 0) {
            holder.priceView.setTextColor(ColorTheme.getInstance().themeColorC);
        } else {
            holder.priceView.setTextColor(ColorTheme.getInstance().getTrendColor(paramBundle.getInt(StringDecoder.decode("", ""))));
        }
        int idCount = RecordCache.getInstance().getIdCount(paramBundle.getInt(StringDecoder.decode("", "")));
        if (idCount > 0) {
            if (idCount > 99) {
                holder.orderNumView.setText(StringDecoder.decode("", ""));
            } else {
                holder.orderNumView.setText("" + idCount);
            }
            holder.orderNumView.setVisibility(View.VISIBLE);
        } else {
            holder.orderNumView.setVisibility(View.GONE);
        }
        if (this.type == 7) {
            int currencyType = paramBundle.getInt(StringDecoder.decode("", ""));
            if (holder.getAdapterPosition() == 0) {
                holder.typeLayout.setVisibility(View.VISIBLE);
                if (currencyType == 1) {
                    holder.typeNameView.setText(MainApplication.getAppString(R.string.quote_title_stock_usd));
                } else {
                    holder.typeNameView.setText(MainApplication.getAppString(R.string.quote_title_stock_hkd));
                }
            } else if (this.dataSource.getItem(holder.getAdapterPosition() - 1).getInt(StringDecoder.decode("", "")) == currencyType) {
                holder.typeLayout.setVisibility(View.GONE);
            } else {
                holder.typeLayout.setVisibility(View.VISIBLE);
                if (currencyType == 1) {
                    holder.typeNameView.setText(MainApplication.getAppString(R.string.quote_title_stock_usd));
                } else {
                    holder.typeNameView.setText(MainApplication.getAppString(R.string.quote_title_stock_hkd));
                }
            }
        } else {
            holder.typeLayout.setVisibility(View.GONE);
        }
        if (this.selectedId == paramBundle.getInt(StringDecoder.decode("", ""))) {
            holder.root.setBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
        } else {
            holder.root.setBackgroundColor(context.getResources().getColor(R.color.color_e));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.inBind = true;
        ParamBundle item = this.getItem(position);
        ProductSelectAdapter.ItemViewHolder viewHolder = (ProductSelectAdapter.ItemViewHolder) holder;
        if (item != null) {
            viewHolder.itemView.setTag(item);
            this.bindItem(viewHolder, item);
        }
        this.inBind = false;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.list_item_select_new, parent, false);
        return new ProductSelectAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        this.inBind = true;
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
        } else {
            ParamBundle item = (ParamBundle) payloads.get(0);
            ProductSelectAdapter.ItemViewHolder viewHolder = (ProductSelectAdapter.ItemViewHolder) holder;
            if (item != null) {
                viewHolder.itemView.setTag(item);
                this.bindItem(viewHolder, item);
            }
        }
        this.inBind = false;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public StateTextView typeView;
        public StateTextView typeSubView;
        public TextView priceView;
        public TextView percentView;
        public TextView statusView;
        public TextView orderNumView;
        public RelativeLayout root;
        public LinearLayout typeLayout;
        public TextView typeNameView;
        public TextView typeLabel;

        public ItemViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            typeView = (StateTextView) itemView.findViewById(R.id.item_select_type);
            typeSubView = (StateTextView) itemView.findViewById(R.id.item_select_type_sub);
            root = (RelativeLayout) itemView.findViewById(R.id.ll_product_item);
            typeLayout = (LinearLayout) itemView.findViewById(R.id.ll_product_item_type);
            typeNameView = (TextView) itemView.findViewById(R.id.tv_product_name_item_type);
            typeLabel = (TextView) itemView.findViewById(R.id.tv_product_item_type);
            priceView = (TextView) itemView.findViewById(R.id.new_price);
            percentView = (TextView) itemView.findViewById(R.id.percent_view);
            statusView = (TextView) itemView.findViewById(R.id.close_status_view);
            orderNumView = (TextView) itemView.findViewById(R.id.trade_prd_order_num);

            if (GTConfig.instance().typefaceMedium != null) {
                priceView.setTypeface(GTConfig.instance().typefaceMedium);
                percentView.setTypeface(GTConfig.instance().typefaceMedium);
            }

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick();
                }
            });
        }

        public void onItemClick() {
            if (TapGuard.isRapidTap()) {
                return;
            }
            ParamBundle tag = (ParamBundle) itemView.getTag();
            tag.putInt(StringDecoder.decode("", ""), type);

            if (listener != null) {
                listener.onItemSelected(0, tag);
            }
        }
    }
}
