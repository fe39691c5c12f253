package record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hyh.ph.bn.R;

import java.util.List;

import sea.cash.often.distinct.MainApplication;

import update.disability.strike.WayLawn;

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
import widget.edit.ClearTextWatcher;

/**
 * 记录筛选的弹窗
 */
public class RecordFilterDialog extends BaseBottomSheetDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public OnFilterListener listener;
    public WayLawn searchInput;
    public CheckBox allCheckBox;
    public CheckBox buyCheckBox;
    public CheckBox askCheckBox;
    public LineBuffer filterModel;
    public CountryAdapter countryAdapter;
    public Context context;
    public RecordFilterDialog(Context context) {
        super(context, R.style.BottomAnimDialogStyle);
        this.activity = (FragmentActivity) context;
        this.context = context;

        initParams();
        initWindow();
        initContentView();
    }

    /**
     * 设置基本属性
     */
    @Override
    public void initParams() {
        contentLayoutRes = R.layout.view_pop_record_loss_filter;
    }

    public final void initModel() {
        filterModel = new LineBuffer();
    }

    public ChunkBatch optionList;
    @Override
    public void onContentInflated(View view) {
        initModel();

        // 搜索框
        searchInput = view.findViewById(R.id.et_search_orderid);
        ClearTextWatcher.attach(searchInput, R.id.et_search_orderid_clean);
        // 选中的方向
        allCheckBox = view.findViewById(R.id.cb_direction_all);
        buyCheckBox = view.findViewById(R.id.cb_direction_buy);
        askCheckBox = view.findViewById(R.id.cb_direction_ask);
        allCheckBox.setOnCheckedChangeListener(this);
        buyCheckBox.setOnCheckedChangeListener(this);
        askCheckBox.setOnCheckedChangeListener(this);

        // 品种服务
        RecyclerView rcvProduct = view.findViewById(R.id.rcv_product);

        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(DeviceUtils.getInstance().dp2px(10.0F,context));
        rcvProduct.addItemDecoration(itemDecoration);
        rcvProduct.setLayoutManager(new GridLayoutManager(context, 4));
        countryAdapter = new CountryAdapter(context, filterModel == null ? null : filterModel.names);
        rcvProduct.setAdapter(countryAdapter);

        // 重置和确定
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);

        updateCheckBoxes();

        // 刷新选项
        view.post(new Runnable() {
            @Override
            public void run() {
                refreshOptions(RecordFilterDialog.this);
            }
        });
    }

    public static void refreshOptions(RecordFilterDialog dialog) {
        dialog.populateOptions();
    }

    public final void populateOptions() {
        optionList = RecordCache.getInstance().getItemsByType(StringDecoder.decode("", ""));
        if (optionList.total > 0) {
            // 第一项默认
            filterModel.addLabel(MainApplication.getAppString(R.string.time_select_type_1));
            // 品种
            for (int i = 0; i < optionList.total; i++) {
                String k = optionList.getItem(i).getValue(StringDecoder.decode("", ""));
                k = k.replace(StringDecoder.decode("", ""), "");
                k = k.replace(StringDecoder.decode("", ""), "");
                filterModel.addLabel(k);
            }
            if(filterModel.getLabels().size()>0){
                countryAdapter.setItems(filterModel.getLabels());
            }
        }
    }

    public void updateCheckBoxes() {
        if (filterModel == null) {
            return;
        }
        if (this.direction != null) {
            if (this.direction.equals(StringDecoder.decode("", ""))) {
                buyCheckBox.setChecked(true);
                allCheckBox.setChecked(false);
                askCheckBox.setChecked(false);
            } else if (this.direction.equals(StringDecoder.decode("", ""))) {
                buyCheckBox.setChecked(false);
                allCheckBox.setChecked(false);
                askCheckBox.setChecked(true);
            } else {
                buyCheckBox.setChecked(false);
                allCheckBox.setChecked(true);
                askCheckBox.setChecked(false);
            }
        }
    }

    /**
     * 重置
     */
    public final void resetFilter() {
        allCheckBox.setChecked(false);
        buyCheckBox.setChecked(false);
        askCheckBox.setChecked(false);
        direction = null;

        selectedPosition = -1;

        countryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.cb_direction_all) {
            if (isChecked) {
                allCheckBox.setChecked(true);
                buyCheckBox.setChecked(false);
                askCheckBox.setChecked(false);
                direction = "";
            } else {
                direction = null;
            }
        } else if (id == R.id.cb_direction_buy) {
            if (isChecked) {
                buyCheckBox.setChecked(true);
                allCheckBox.setChecked(false);
                askCheckBox.setChecked(false);
                direction = StringDecoder.decode("", "");
            } else {
                direction = null;
            }
        } else if (id == R.id.cb_direction_ask) {
            if (isChecked) {
                askCheckBox.setChecked(true);
                buyCheckBox.setChecked(false);
                allCheckBox.setChecked(false);
                direction = StringDecoder.decode("", "");
            } else {
                direction = null;
            }
        }
    }

    public String direction = null;
    public String keyword = "";

    @Override
    public void onClick(View v) {
        // 检测网络
        if (!NetworkUtils.checkNetworkAndNotify()) {
            String noNetworkError = MainApplication.getAppString(R.string.no_network_error2);
            ((BaseActivity) context).showToastPopWindow(noNetworkError);
            return;
        }

        if (TapGuard.isRapidTap()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.tv_reset) {
            // 重置
            searchInput.setText("");
            resetFilter();

        } else if (id == R.id.tv_confirm) {
            // 确定
            if (!searchInput.getText().toString().trim().equals("")) {
                listener.onFilter(searchInput.getText().toString().trim(), "", "");
                resetFilter();
                dismiss();
                return;
            }
            // 传递筛选参数
            String instrumentId = "";
            if (selectedPosition == -1 || selectedPosition == 0) {
                instrumentId = "";
            } else {
                instrumentId = optionList.getItem(selectedPosition - 1).getValue(StringDecoder.decode("", ""));
            }
            String filterDirection = direction == null ? "" : direction;
            listener.onFilter("", filterDirection, instrumentId);
            dismiss();
        }
    }

    /**
     * 筛选监听
     */
    public void setListener(OnFilterListener listener) {
        this.listener = listener;
    }

    public interface OnFilterListener {
        /**
         * 筛选
         */
        void onFilter(String keyword, String direction, String instrumentId);
    }

    public int selectedPosition = -1; // 初始值为-1

    public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Context context;
        public List<String> items;

        public CountryAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        public void setItems(List<String> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public final String getItem(int position) {
            if (items == null || position < 0 || position >= items.size()) {
                return null;
            }
            return items.get(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false));
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String item = getItem(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.checkBox.setText(item);

            // 设置选中状态
            if (selectedPosition == position) {
                itemHolder.checkBox.setChecked(true);
            } else {
                itemHolder.checkBox.setChecked(false);
            }

            itemHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedPosition == position) {
                        // 如果当前位置被再次点击，取消选中状态
                        selectedPosition = -1;
                        itemHolder.checkBox.setChecked(false);
                    } else {
                        // 否则，选中当前位置
                        selectedPosition = position;
                        itemHolder.checkBox.setChecked(true);
                        notifyDataSetChanged();  // 通知适配器数据已改变
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * item holder
         */
        public class ItemHolder extends RecyclerView.ViewHolder {

            public CheckBox checkBox;

            public ItemHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.rb_country);
            }

        }

    }

}
