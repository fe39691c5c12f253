package ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetworkUtils;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.device2.DeviceUtils;
import app.strings.StringDecoder;
import app.text.LineBuffer;
import app.ui.decoration.SpacingItemDecoration;
import cache2.RecordCache;
import popup2.BaseBottomSheetDialog;

import hyh.ph.bn.R;

import java.util.List;

import sea.cash.often.distinct.MainApplication;

public class QuotationFilterDialog extends BaseBottomSheetDialog implements View.OnClickListener {

    public FilterListener listener;
    public Context context;
    public CountryAdapter adapter;
    public LineBuffer filter;
    public ChunkBatch products;
    public int pendingPosition = -1;
    public int selectedPosition = -1;

    public QuotationFilterDialog(Context context) {
        super(context, R.style.BottomAnimDialogStyle);
        initWithContext(context);
    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.view_pop_quotation_filter;
    }

    private void initWithContext(Context context) {
        this.activity = (FragmentActivity) context;
        this.context = context;
        initParams();
        initContentView();
        initWindow();
    }

    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rcv_product);
        recyclerView.addItemDecoration(new SpacingItemDecoration(DeviceUtils.getInstance().dp2px(10.0F, this.context)));
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 4));
        this.adapter = new CountryAdapter(context, filter == null ? null : filter.names);
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        onLoaded();

        view.post(() -> loadFilters());
    }

    public final void loadFilters() {
        filter = new LineBuffer();
        products = RecordCache.getInstance().loadMatchedItems();
        if (products.total > 0) {
            for (int i = 0; i < products.total; i++) {
                filter.addLabel(products.getItem(i)
                        .getString(StringDecoder.decode("", ""))
                        .replace(StringDecoder.decode("", ""), "")
                        .replace(StringDecoder.decode("", ""), ""));
            }
            if (filter.getLabels().size() > 0) {
                adapter.updateItems(filter.getLabels());
            }
        }
    }

    public final void clearSelection() {
        selectedPosition = -1;
        pendingPosition = -1;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            ((BaseActivity) context).showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }
        if (TapGuard.isRapidTap()) return;

        int id = v.getId();
        if (id == R.id.tv_reset) {
            clearSelection();
        } else if (id == R.id.tv_confirm) {
            int productId = 0;
            String productName = "";
            int quotationId = 0;
            if (this.selectedPosition != -1) {
                productName = products.getItem(this.selectedPosition)
                        .getString(StringDecoder.decode("", ""));
                productId = products.getItem(this.selectedPosition)
                        .getInt(StringDecoder.decode("", ""));
                quotationId = products.getItem(this.selectedPosition)
                        .getInt(StringDecoder.decode("", ""));
            }
            listener.onFilterSelected(productId, productName, quotationId);
            dismiss();
        }
    }

    public void onLoaded() {
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public interface FilterListener {
        void onFilterSelected(int productId, String productType, int quotationId);
    }

    public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<String> items;

        public CountryAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        public void updateItems(List<String> newItems) {
            this.items = newItems;
            notifyDataSetChanged();
        }

        public final String getItem(int position) {
            return (items == null || position < 0 || position >= items.size()) ? null : items.get(position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String str = getItem(position);
            CountryViewHolder countryHolder = (CountryViewHolder) holder;
            countryHolder.checkBox.setText(str);

            if (selectedPosition == position) {
                countryHolder.checkBox.setChecked(true);
            } else {
                countryHolder.checkBox.setChecked(false);
            }

            countryHolder.checkBox.setOnClickListener(v -> {
                if (selectedPosition == position) {
                    selectedPosition = -1;
                    countryHolder.checkBox.setChecked(false);
                } else {
                    selectedPosition = position;
                    countryHolder.checkBox.setChecked(true);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CountryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false));
        }

        public class CountryViewHolder extends RecyclerView.ViewHolder {
            public CheckBox checkBox;

            public CountryViewHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.rb_country);
            }
        }
    }

    @Override
    public void onContentInflated(View view) {
        initView(view);
    }
}
