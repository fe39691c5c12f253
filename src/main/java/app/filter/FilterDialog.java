package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hyh.ph.bn.R;

import java.util.List;

import sea.cash.often.distinct.MainApplication;
import update.disability.strike.SearchEditText;

import popup2.BaseBottomSheetDialog;
import app.ui.decoration.SpacingItemDecoration;
import app.device2.DeviceUtils;
import app.text.LineBuffer;
import app.batch.ChunkBatch;
import cache2.RecordCache;
import app.strings.StringDecoder;
import app.analytics.NetworkUtils;
import app.click.TapGuard;
import app.base4.BaseActivity;
import widget.edit.ClearTextWatcher;

public class FilterDialog extends BaseBottomSheetDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public Context context;
    public SearchEditText orderIdInput;
    public String placeholder = "";
    public String statusValue = null;
    public String directionValue = null;
    public String defaultValue = "";
    public FilterListener listener;
    public StatusAdapter statusAdapter;
    public ProductAdapter productAdapter;
    public LineBuffer filterData;
    public ChunkBatch typeOptions;
    public int statusIndex = -1;
    public int productIndex = -1;
    public CheckBox statusAll, statusOpen, statusClose;
    public CheckBox directionAll, directionBuy, directionAsk;
    // mode为1时显示状态筛选
    public int mode = 1;

    public FilterDialog(Context context, int mode) {
        super(context, R.style.BottomAnimDialogStyle);
        this.activity = (FragmentActivity) context;
        this.context = context;
        this.mode = mode;
        initParams();
        initWindow();
        initContentView();
    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.view_pop_record_filter;
    }


    @Override
    public void onContentInflated(View contentView) {
        TextView tvTypeStatus = contentView.findViewById(R.id.tv_type_status);
        LinearLayout llTypeStatus = contentView.findViewById(R.id.ll_type_status);
        if (mode == 1) {
            tvTypeStatus.setVisibility(View.VISIBLE);
            llTypeStatus.setVisibility(View.VISIBLE);
        } else {
            tvTypeStatus.setVisibility(View.GONE);
            llTypeStatus.setVisibility(View.GONE);
        }
        initTypeData();
        orderIdInput = (SearchEditText) contentView.findViewById(R.id.et_search_orderid);
        ClearTextWatcher.attach(orderIdInput, R.id.et_search_orderid_clean);
        RecyclerView rcvStatus = (RecyclerView) contentView.findViewById(R.id.rcv_type);
        rcvStatus.addItemDecoration(new SpacingItemDecoration(DeviceUtils.getInstance().dp2px(10.0F, context)));
        rcvStatus.setLayoutManager(new GridLayoutManager(context, 4));
        statusAdapter = new StatusAdapter(context, filterData == null ? null : filterData.names);
        rcvStatus.setAdapter(statusAdapter);
        statusAll = (CheckBox) contentView.findViewById(R.id.cb_status_all);
        statusOpen = (CheckBox) contentView.findViewById(R.id.cb_status_open);
        statusClose = (CheckBox) contentView.findViewById(R.id.cb_status_close);
        statusAll.setOnCheckedChangeListener(this);
        statusOpen.setOnCheckedChangeListener(this);
        statusClose.setOnCheckedChangeListener(this);
        directionAll = (CheckBox) contentView.findViewById(R.id.cb_direction_all);
        directionBuy = (CheckBox) contentView.findViewById(R.id.cb_direction_buy);
        directionAsk = (CheckBox) contentView.findViewById(R.id.cb_direction_ask);
        directionAll.setOnCheckedChangeListener(this);
        directionBuy.setOnCheckedChangeListener(this);
        directionAsk.setOnCheckedChangeListener(this);
        RecyclerView rcvProduct = (RecyclerView) contentView.findViewById(R.id.rcv_product);
        rcvProduct.addItemDecoration(new SpacingItemDecoration(DeviceUtils.getInstance().dp2px(10.0F, context)));
        rcvProduct.setLayoutManager(new GridLayoutManager(context, 4));
        productAdapter = new ProductAdapter(context, filterData == null ? null : filterData.labels);
        rcvProduct.setAdapter(productAdapter);
        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        syncCheckBoxes();
        contentView.post(new Runnable() {
            @Override
            public void run() {
                FilterDialog.refreshItems(FilterDialog.this);
            }
        });
    }

    public static void refreshItems(FilterDialog dialog) {
        dialog.loadTypes();
    }

    /**
     * 加载产品类型
     */
    public final void loadTypes() {
        typeOptions = RecordCache.getInstance().getItemsByType(StringDecoder.decode("", ""));
        if (typeOptions.total > 0) {
            filterData.addLabel(MainApplication.getAppString(R.string.time_select_type_1));
            for (int i = 0; i < typeOptions.total; i++) {
                filterData.addLabel(typeOptions.getItem(i).getValue(StringDecoder.decode("", ""))
                        .replace(StringDecoder.decode("", ""), "")
                        .replace(StringDecoder.decode("", ""), ""));
            }
            if (filterData.getLabels().size() > 0) {
                productAdapter.setProducts(filterData.getLabels());
            }
        }
    }


    public final void initTypeData() {
        filterData = new LineBuffer();
        filterData.addName(MainApplication.getAppString(R.string.time_select_type_1));
        filterData.addName(MainApplication.getAppString(R.string.time_select_type_2));
        filterData.addName(MainApplication.getAppString(R.string.time_select_type_3));
        filterData.addName(MainApplication.getAppString(R.string.time_select_type_4));
        filterData.addName(MainApplication.getAppString(R.string.time_select_type_6));
        filterData.addName(MainApplication.getAppString(R.string.time_select_type_5));
    }

    public void syncCheckBoxes() {
        if (filterData == null)
            return;
        if (statusValue != null) {
            if (statusValue.equals(StringDecoder.decode("", ""))) {
                statusOpen.setChecked(true);
                statusAll.setChecked(false);
                statusClose.setChecked(false);
            } else if (statusValue.equals(StringDecoder.decode("", ""))) {
                statusOpen.setChecked(false);
                statusAll.setChecked(false);
                statusClose.setChecked(true);
            } else {
                statusOpen.setChecked(false);
                statusAll.setChecked(true);
                statusClose.setChecked(false);
            }
        }
        if (directionValue != null) {
            if (directionValue.equals(StringDecoder.decode("", ""))) {
                directionBuy.setChecked(true);
                directionAll.setChecked(false);
                directionAsk.setChecked(false);
            } else if (directionValue.equals(StringDecoder.decode("", ""))) {
                directionBuy.setChecked(false);
                directionAll.setChecked(false);
                directionAsk.setChecked(true);
            } else {
                directionBuy.setChecked(false);
                directionAll.setChecked(true);
                directionAsk.setChecked(false);
            }
        }

    }

    public final void resetFilters() {
        directionAll.setChecked(false);
        directionBuy.setChecked(false);
        directionAsk.setChecked(false);
        statusAll.setChecked(false);
        statusOpen.setChecked(false);
        statusClose.setChecked(false);
        directionValue = null;
        statusValue = null;
        productIndex = -1;
        statusIndex = -1;
        statusAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.cb_status_all) {
            if (isChecked) {
                statusAll.setChecked(true);
                statusOpen.setChecked(false);
                statusClose.setChecked(false);
                statusValue = "";
            } else {
                statusValue = null;
            }
        } else if (id == R.id.cb_status_open) {
            if (isChecked) {
                statusOpen.setChecked(true);
                statusAll.setChecked(false);
                statusClose.setChecked(false);
                statusValue = StringDecoder.decode("", "");
            } else {
                statusValue = null;
            }
        } else if (id == R.id.cb_status_close) {
            if (isChecked) {
                statusClose.setChecked(true);
                statusOpen.setChecked(false);
                statusAll.setChecked(false);
                statusValue = StringDecoder.decode("", "");
            } else {
                statusValue = null;
            }
        } else if (id == R.id.cb_direction_all) {
            if (isChecked) {
                directionAll.setChecked(true);
                directionBuy.setChecked(false);
                directionAsk.setChecked(false);
                directionValue = "";
            } else {
                directionValue = null;
            }
        } else if (id == R.id.cb_direction_buy) {
            if (isChecked) {
                directionBuy.setChecked(true);
                directionAll.setChecked(false);
                directionAsk.setChecked(false);
                directionValue = StringDecoder.decode("", "");
            } else {
                directionValue = null;
            }
        } else if (id == R.id.cb_direction_ask) {
            if (isChecked) {
                directionAsk.setChecked(true);
                directionBuy.setChecked(false);
                directionAll.setChecked(false);
                directionValue = StringDecoder.decode("", "");
            } else {
                directionValue = null;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            ((BaseActivity) context).showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }
        if (TapGuard.isRapidTap())
            return;
        int id = v.getId();
        if (id == R.id.tv_reset) {
            orderIdInput.setText("");
            resetFilters();
        } else if (id == R.id.tv_confirm) {
            if (!orderIdInput.getText().toString().trim().equals("")) {
                listener.onFilter(
                        orderIdInput.getText().toString().trim(),
                        "",
                        "", "", "");
                resetFilters();
                dismiss();
                return;
            }
            String product = "";
            if (productIndex != -1 && productIndex != 0) {
                product = typeOptions.getItem(productIndex - 1).getValue(StringDecoder.decode("", ""));
            }
            String remain = "";
            switch (statusIndex) {
                case 1:
                    remain = StringDecoder.decode("", "");
                    break;
                case 2:
                    remain = StringDecoder.decode("", "");
                    break;
                case 3:
                    remain = StringDecoder.decode("", "");
                    break;
                case 4:
                    remain = StringDecoder.decode("", "");
                    break;
                case 5:
                    remain = StringDecoder.decode("", "");
                    break;
                default:
                    remain = "";
                    break;
            }
            String direction = directionValue == null ? "" : directionValue;
            String state = statusValue == null ? "" : statusValue;
            listener.onFilter("", remain, state, direction, product);
            dismiss();
        }
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    /**
     * 筛选回调类
     */
    public interface FilterListener {
        /***
         * @param key       订单号
         * @param remain    到期时间选项
         * @param state     订单状态
         * @param direction 方向
         * @param product   产品类型
         */

        void onFilter(String key, String remain, String state, String direction, String product);
    }

    /**
     * 到期时间选项列表
     */
    public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<String> statuses;

        public StatusAdapter(Context context, List<String> statuses) {
            this.context = context;
            this.statuses = statuses;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StatusHolder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            String status = getStatus(position);
            StatusHolder sholder = (StatusHolder) holder;
            sholder.checkBox.setText(status);
            if (statusIndex == position)
                sholder.checkBox.setChecked(true);
            else
                sholder.checkBox.setChecked(false);
            sholder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (statusIndex == position) {
                        statusIndex = -1;
                        sholder.checkBox.setChecked(false);
                    } else {
                        statusIndex = position;
                        sholder.checkBox.setChecked(true);
                        notifyDataSetChanged();
                    }
                }
            });
        }

        public final String getStatus(int position) {
            if (statuses == null || position < 0 || position >= statuses.size()) {
                return null;
            }
            return statuses.get(position);
        }

        @Override
        public int getItemCount() {
            return statuses == null ? 0 : statuses.size();
        }

        public class StatusHolder extends RecyclerView.ViewHolder {
            public CheckBox checkBox;

            public StatusHolder(View itemView) {
                super(itemView);
                checkBox = (CheckBox) itemView.findViewById(R.id.rb_country);
            }
        }
    }

    /**
     * 产品类型列表
     */
    public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<String> products;

        public ProductAdapter(Context context, List<String> products) {
            this.context = context;
            this.products = products;
        }

        public void setProducts(List<String> reList) {
            products = reList;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProductHolder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            String product = getProduct(position);
            ProductHolder sholder = (ProductHolder) holder;
            sholder.checkBox.setText(product);
            if (productIndex == position)
                sholder.checkBox.setChecked(true);
            else
                sholder.checkBox.setChecked(false);
            sholder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (productIndex == position) {
                        productIndex = -1;
                        sholder.checkBox.setChecked(false);
                    } else {
                        productIndex = position;
                        sholder.checkBox.setChecked(true);
                        notifyDataSetChanged();
                    }
                }
            });
        }

        public final String getProduct(int position) {
            if (products == null || position < 0 || position >= products.size()) {
                return null;
            }
            return products.get(position);
        }

        @Override
        public int getItemCount() {
            return products == null ? 0 : products.size();
        }

        public class ProductHolder extends RecyclerView.ViewHolder {
            public CheckBox checkBox;

            public ProductHolder(View itemView) {
                super(itemView);
                checkBox = (CheckBox) itemView.findViewById(R.id.rb_country);
            }
        }
    }

}
