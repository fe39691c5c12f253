package app.filter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hyh.ph.bn.R;

import java.util.List;

import app.analytics.NetworkUtils;
import app.base4.BaseActivity;
import app.click.TapGuard;
import app.device2.DeviceUtils;
import app.strings.StringDecoder;
import app.text.LineBuffer;
import app.ui.decoration.SpacingItemDecoration;
import widget.edit.ClearTextWatcher;

import sea.cash.often.distinct.MainApplication;

import popup2.BaseBottomSheetDialog;

public class FilterPopup extends BaseBottomSheetDialog implements View.OnClickListener {
    public Context context;
    public EditText orderIdEdit;
    public TypeAdapter typeAdapter;
    public int selectedIndex = -1;
    public LineBuffer types;
    public OnFilterListener filterListener;

    public FilterPopup(Context context) {
        super(context);
    }

    @Override
    public void initParams() {
        context = activity;
        contentLayoutRes = R.layout.view_pop_record_fundingdetails;
    }

    @Override
    public void onContentInflated(View root) {
        initTypes();
        orderIdEdit = root.findViewById(R.id.et_search_orderid);
        ClearTextWatcher.attach(orderIdEdit, R.id.et_search_orderid_clean);
        RecyclerView typeRecycler = root.findViewById(R.id.rcv_type);
        typeRecycler.addItemDecoration(new SpacingItemDecoration(DeviceUtils.getInstance().dp2px(10f, context)));
        typeRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        typeAdapter = new TypeAdapter(context, types == null ? null : types.names);
        typeRecycler.setAdapter(typeAdapter);
        root.findViewById(R.id.tv_reset).setOnClickListener(this);
        root.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    public final void initTypes() {
        types = new LineBuffer();
        types.addName(MainApplication.getAppString(R.string.time_select_type_1));
        types.addName(MainApplication.getAppString(R.string.funding_details_1));
        types.addName(MainApplication.getAppString(R.string.funding_details_2));
        types.addName(MainApplication.getAppString(R.string.funding_details_3));
        types.addName(MainApplication.getAppString(R.string.funding_details_4));
        types.addName(MainApplication.getAppString(R.string.funding_details_5));
        types.addName(MainApplication.getAppString(R.string.funding_details_6));
        types.addName(MainApplication.getAppString(R.string.funding_details_7));
        types.addName(MainApplication.getAppString(R.string.funding_details_8));
        types.addName(MainApplication.getAppString(R.string.funding_details_9));
        types.addName(MainApplication.getAppString(R.string.funding_details_10));
        types.addName(MainApplication.getAppString(R.string.funding_details_11));
        types.addName(MainApplication.getAppString(R.string.funding_details_12));
        types.addName(MainApplication.getAppString(R.string.funding_details_13));
        types.addName(MainApplication.getAppString(R.string.funding_details_14));
        types.addName(MainApplication.getAppString(R.string.funding_details_15));
        types.addName(MainApplication.getAppString(R.string.funding_details_16));
    }

    public final void resetSelection() {
        selectedIndex = -1;
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            ((BaseActivity) context).showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }
        if (TapGuard.isRapidTap())
            return;

        int id = view.getId();
        if (id == R.id.tv_reset) {
            orderIdEdit.setText("");
            resetSelection();
        } else if (id == R.id.tv_confirm) {
            if (!"".equals(orderIdEdit.getText().toString().trim())) {
                filterListener.onFilter(orderIdEdit.getText().toString().trim(), "");
                resetSelection();
                dismiss();
            } else {
                String type = "";
                switch (selectedIndex) {
                    case 1:
                        type = StringDecoder.decode("", "");
                        break;
                    case 2:
                        type = StringDecoder.decode("", "");
                        break;
                    case 3:
                        type = StringDecoder.decode("", "");
                        break;
                    case 4:
                        type = StringDecoder.decode("", "");
                        break;
                    case 5:
                        type = StringDecoder.decode("", "");
                        break;
                    case 6:
                        type = StringDecoder.decode("", "");
                        break;
                    case 7:
                        type = StringDecoder.decode("", "");
                        break;
                    case 8:
                        type = StringDecoder.decode("", "");
                        break;
                    case 9:
                        type = StringDecoder.decode("", "");
                        break;
                    case 10:
                        type = StringDecoder.decode("", "");
                        break;
                    case 11:
                        type = StringDecoder.decode("", "");
                        break;
                    case 12:
                        type = StringDecoder.decode("", "");
                        break;
                    case 13:
                        type = StringDecoder.decode("", "");
                        break;
                    case 14:
                        type = StringDecoder.decode("", "");
                        break;
                    case 15:
                        type = StringDecoder.decode("", "");
                        break;
                    case 16:
                        type = StringDecoder.decode("", "");
                        break;
                }
                filterListener.onFilter("", type);
                dismiss();
            }
        }
    }

    public void setFilterListener(OnFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<String> items;
        public Context context;

        public TypeAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        public final String getItem(int position) {
            return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CheckBoxHolder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            String item = getItem(position);
            CheckBoxHolder checkBoxHolder = (CheckBoxHolder) holder;
            checkBoxHolder.checkBox.setText(item);
            if (selectedIndex == position) {
                checkBoxHolder.checkBox.setChecked(true);
            } else {
                checkBoxHolder.checkBox.setChecked(false);
            }
            checkBoxHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedIndex == position) {
                        selectedIndex = -1;
                        checkBoxHolder.checkBox.setChecked(false);
                    } else {
                        selectedIndex = position;
                        checkBoxHolder.checkBox.setChecked(true);
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public class CheckBoxHolder extends RecyclerView.ViewHolder {
            public CheckBox checkBox;

            public CheckBoxHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.rb_country);
            }
        }
    }

    public interface OnFilterListener {
        void onFilter(String orderId, String type);
    }
}
