package app.popup.funding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hyh.ph.bn.R;

import java.util.List;

import sea.cash.often.distinct.MainApplication;

import app.analytics.NetworkUtils;
import app.base4.BaseActivity;
import app.click.TapGuard;
import app.device2.DeviceUtils;
import app.strings.StringDecoder;
import app.text.LineBuffer;
import app.ui.decoration.SpacingItemDecoration;
import popup2.BaseBottomSheetDialog;
import widget.edit.ClearTextWatcher;

public class FundingPopup extends BaseBottomSheetDialog implements View.OnClickListener {
    public Context context;

    public LineBuffer fundingItems;

    public int selectedIndex = -1;
    public FundingAdapter adapter;

    public EditText searchInput ;

    public OnConfirmListener listener;




    public FundingPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initParams() {
        this.context = activity;
        contentLayoutRes = R.layout.view_pop_record_fundingdetails;
    }



    @Override
    public void onContentInflated(View view) {
        loadFundingItems();


        searchInput = view.findViewById(R.id.et_search_orderid);
        ClearTextWatcher.attach(searchInput, R.id.et_search_orderid_clean);

        RecyclerView rcvType = view.findViewById(R.id.rcv_type);
        rcvType.addItemDecoration(new SpacingItemDecoration(DeviceUtils.getInstance().dp2px(10f, context)));
        rcvType.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new FundingAdapter(context, fundingItems == null ? null : fundingItems.names);
        rcvType.setAdapter(adapter);

        // 重置/确定
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    public final void loadFundingItems() {
        fundingItems = new LineBuffer();

        fundingItems.addName(MainApplication.getAppString(R.string.funding_tranfer_1));
        fundingItems.addName(MainApplication.getAppString(R.string.funding_tranfer_2));
        fundingItems.addName(MainApplication.getAppString(R.string.funding_tranfer_3));
        fundingItems.addName(MainApplication.getAppString(R.string.funding_tranfer_4));
        fundingItems.addName(MainApplication.getAppString(R.string.funding_tranfer_5));
        fundingItems.addName(MainApplication.getAppString(R.string.funding_tranfer_6));
        fundingItems.addName(MainApplication.getAppString(R.string.funding_tranfer_7));
    }

    public final void resetSelection() {
        selectedIndex = -1;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            ((BaseActivity) context)
                    .showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }
        if (TapGuard.isRapidTap()) {
            return;
        }

        String transferType = "";
        int i = v.getId();
        if (i == R.id.tv_reset) {
            String s = "";
            searchInput.setText(s);
            resetSelection();

        } else if (i == R.id.tv_confirm) {
            if (!searchInput.getText().toString().trim().equals("")) {
                listener.onConfirm(searchInput.getText().toString().trim(), "");
                // 重置数据
                resetSelection();
                dismiss();
            } else {
                switch (selectedIndex) {
                    case 1:
                        transferType = StringDecoder.decode("", "");
                        break;
                    case 2:
                        transferType = StringDecoder.decode("", "");
                        break;
                    case 3:
                        transferType = StringDecoder.decode("", "");
                        break;
                    case 4:
                        transferType = StringDecoder.decode("", "");
                        break;
                    case 5:
                        transferType = StringDecoder.decode("", "");
                        break;
                    case 6:
                        transferType = StringDecoder.decode("", "");
                        break;
                }
                listener.onConfirm("", transferType);
                dismiss();

            }
        }
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }



    public class FundingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<String> items;

        public FundingAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        public final String getItem(int position) {
            if (items != null && position >= 0 && position < items.size()) {
                return items.get(position);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            String item = getItem(position);
            CountryViewHolder holder = ((CountryViewHolder) viewHolder);
            holder.checkBox.setText(item);
            if (selectedIndex == position) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedIndex == position) {
                        selectedIndex = -1;
                        holder.checkBox.setChecked(false);
                    } else {
                        selectedIndex = position;
                        holder.checkBox.setChecked(true);
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context)
                .inflate(R.layout.item_country, parent, false);
            return new CountryViewHolder(view);
        }


        public class CountryViewHolder extends RecyclerView.ViewHolder {
            public CheckBox checkBox;

            public CountryViewHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.rb_country);
            }
        }
    }



    public interface OnConfirmListener {
        void onConfirm(String tradeNo,String serviceName);
    }
}
