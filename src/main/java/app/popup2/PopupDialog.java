package app.popup2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import european.problem.existence.inform.PaintingStruggle;

import app.chart11.ChartConfig;
import app.click.TapGuard;
import app.device2.DeviceUtils;
import app.settings.PaymentSettings;
import app.ui.decoration.SpacingItemDecoration;
import chart.listener.ItemSelectListener;
import popup2.BaseBottomSheetDialog;
import widget.common.DialogClickListener;

import hyh.ph.bn.R;

public class PopupDialog extends BaseBottomSheetDialog {

    public View dialogLayout;
    public View bottomView;

    public RecyclerView mainList;
    public RecyclerView.Adapter mainAdapter;

    public RecyclerView subList;
    public RecyclerView.Adapter subAdapter;

    public PaintingStruggle switchView;

    public String[] mainItems;
    public String[] subItems;

    public ItemSelectListener listener;

    public PopupDialog(final Context context, final ItemSelectListener l) {
        super(context);
        listener = l;
    }

    @Override
    public void onContentInflated(final View view) {
        bottomView = view.findViewById(R.id.bottom_view);
        dialogLayout = view.findViewById(R.id.dialog_layout);
        bottomView.setVisibility(View.GONE);

        // Main indicator
        mainItems = ChartConfig.getInstance().getMainKNames();
        subItems = ChartConfig.getInstance().getSecondKNames();

        mainList = view.findViewById(R.id.pop_list);
        mainAdapter = new OptionAdapter(activity, true, mainItems);
        mainList.setAdapter(mainAdapter);
        mainList.addItemDecoration(new SpacingItemDecoration(DeviceUtils.getInstance().dp2px(10.0f, activity)));

        mainList.setLayoutManager(new GridLayoutManager(activity, 4));

        // Secondary indicator
        subList = view.findViewById(R.id.pop_second_list);
        subAdapter = new OptionAdapter(activity, false, subItems);
        subList.setAdapter(subAdapter);
        subList.addItemDecoration(new SpacingItemDecoration(DeviceUtils.getInstance().dp2px(10.0f, activity)));

        subList.setLayoutManager(new GridLayoutManager(activity, 4));

        // Hide cancel button
        view.findViewById(R.id.btn_cancel).setVisibility(View.GONE);

        // Hide/show switch
        switchView = view.findViewById(R.id.second_switch);
        switchView.setLeftResource(R.string.btn_hide);
        switchView.setRightResource(R.string.btn_show);
        switchView.setChecked(PaymentSettings.getInstance().isSyncEnabled());
        switchView.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(final int viewId) {
                if (viewId == R.id.btn_left) {
                    PaymentSettings.getInstance().saveSyncEnabled(false);
                } else {
                    PaymentSettings.getInstance().saveSyncEnabled(true);
                }
            }
        });

        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dismiss();
            }
        });
    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.dialog_chart_k_indicator;
    }


    public class OptionAdapter extends RecyclerView.Adapter {

        public LayoutInflater inflater;

        public String[] items;

        public boolean isMain = false;

        public OptionAdapter(final Activity activity, final boolean main, final String[] itemArray) {
            inflater = LayoutInflater.from(activity);
            isMain = main;
            items = itemArray;
        }


        public String getItemText(final int position) {
            String value = null;

            if (position >= 0 && position < this.items.length) {
                value = this.items[position];
            }
            return value;
        }

        @Override
        public int getItemCount() {
            return items != null ? items.length : 0;
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }


        public class OptionHolder extends RecyclerView.ViewHolder {

            public TextView titleView;

            public OptionHolder(final View itemView) {
                super(itemView);

                titleView = itemView.findViewById(R.id.item_title);
                titleView.setOnClickListener(v -> onItemClick(v));
            }

            private void onItemClick(final View view) {
                if (TapGuard.isRapidTap()) {
                    return;
                }

                if (listener != null) {
                    final int index = (Integer) titleView.getTag();

                    if (isMain) {
                        PaymentSettings.getInstance().setMainKName(ChartConfig.getInstance().mainKNameAt(index));
                        PaymentSettings.getInstance().saveMainKName();
                    } else {
                        PaymentSettings.getInstance().setSecondKName(ChartConfig.getInstance().secondKNameAt(index));
                        PaymentSettings.getInstance().saveSecondKName();
                        listener.onItemSelected(index, null);
                    }
                    OptionAdapter.this.notifyDataSetChanged();
                }
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            View view = inflater.inflate(R.layout.list_item_chart_indic, parent, false);
            return new OptionAdapter.OptionHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            OptionAdapter.OptionHolder itemHolder = (OptionAdapter.OptionHolder) holder;

            if (itemHolder.titleView != null) {
                itemHolder.titleView.setText(getItemText(position));
                itemHolder.titleView.setTag(position);

                if (isMain) {
                    if (PaymentSettings.getInstance().getMainKName().equals(getItemText(position))) {
                        itemHolder.titleView.setSelected(true);
                    } else {
                        itemHolder.titleView.setSelected(false);
                    }

                } else {
                    if (PaymentSettings.getInstance().getSecondKName().equals(getItemText(position))) {
                        itemHolder.titleView.setSelected(true);
                    } else {
                        itemHolder.titleView.setSelected(false);
                    }
                }
            }
        }
    }
}
