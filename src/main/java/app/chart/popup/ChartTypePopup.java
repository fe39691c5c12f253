package app.chart.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.TapGuard;
import app.device2.DeviceUtils;
import app.settings.PaymentSettings;

import chart.listener.ItemSelectListener;

import image.ImageLoader;

import hyh.ph.bn.R;

import manner.definitely.platform.explode.MereHeadquarters;

import popup2.BaseBottomSheetDialog;

import room.reaction.brown.seize.MayorVideo;

import sea.cash.often.distinct.MainApplication;
import tissue.project.strategy.married.GlobalConstants;

/**
 * K线图选择类型弹窗
 */
public class ChartTypePopup extends BaseBottomSheetDialog {
    public String[] items;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public ItemSelectListener listener;
    public int selectedIndex = 0;

    public ChartTypePopup(Context context, ItemSelectListener listener) {
        super(context);
        this.listener = listener;
        selectedIndex = PaymentSettings.getInstance().loadChannel().getChartTypeIndex();
    }

    @Override
    public void onContentInflated(View contentView) {
        items = MainApplication.getAppArrayString(R.array.chart_k_types);
        recyclerView = contentView.findViewById(R.id.pop_list);
        adapter = new ChartTypeListAdapter(activity);
        recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(layoutManager);

        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChartTypePopup.this.dismiss();
            }
        });
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TapGuard.isRapidTap()) {
                    return;
                }
                dismiss();
                if (null != listener) {
                    listener.onItemSelected(selectedIndex, null);
                }
            }
        });
    }

    public void refreshSelection() {
        selectedIndex = PaymentSettings.getInstance().loadChannel().getChartTypeIndex();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.dialog_chart_k_type;
    }

    /**
     * K线图类型适配器
     */
    public class ChartTypeListAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;
        public ChartTypeListAdapter(Activity activity) {
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getItemCount() {
            return items != null ? items.length : 0;
        }

        public String getItem(int position) {
            return position >= 0 && position < items.length ? items[position] : null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChartTypeViewHolder viewHolder = (ChartTypeViewHolder) holder;
            String item = getItem(position);
            if (viewHolder.titleView != null) {
                if (selectedIndex == position) {
                    viewHolder.titleView.setSelected(true);
                    viewHolder.titleLayout.setSelected(true);
                    viewHolder.image.setSelected(true);
                } else {
                    viewHolder.titleView.setSelected(false);
                    viewHolder.titleLayout.setSelected(false);
                    viewHolder.image.setSelected(false);
                }
                viewHolder.titleView.setText(item);
                viewHolder.image.setImageBitmap(loadTypeIcon(item, position));
                viewHolder.titleView.setTag(position);
            }
        }

        public final Bitmap loadTypeIcon(String item, int position){
            int size = (int) (DeviceUtils.getInstance().getDensity(MainApplication.getApp()) * 44);
            if (item.equals(MainApplication.getAppString(R.string.chart_k_type_candlestick))) {
                if (selectedIndex == position) {
                    return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_chart_type_k_p, size);
                }
                return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_chart_type_k, size);
            }else if (item.equals(MainApplication.getAppString(R.string.chart_k_type_bar))) {
                if (selectedIndex == position) {
                    return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_chart_type_line2_p, size);
                }
                return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_chart_type_line2, size);
            }else if (item.equals(MainApplication.getAppString(R.string.chart_k_type_line))) {
                if (selectedIndex == position) {
                    return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_chart_type_line_p, size);
                }
                return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_chart_type_line, size);
            }
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_chart_type_k_p, size);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.list_item_chart_dialog, parent, false);
            RecyclerView.ViewHolder viewHolder = new ChartTypeViewHolder(itemView);
            return viewHolder;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ChartTypeViewHolder extends RecyclerView.ViewHolder {

            public View titleLayout;
            public MayorVideo image;
            public MereHeadquarters titleView;

            public ChartTypeViewHolder(View view) {
                super(view);
                titleLayout = view.findViewById(R.id.item_title_layout);
                image = (MayorVideo) view.findViewById(R.id.item_image);
                titleView = (MereHeadquarters) view.findViewById(R.id.item_title);
                View layoutView = view.findViewById(R.id.item_layout);
                layoutView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClick(view);
                    }
                });
            }

            public void onItemClick(View view) {
                if (TapGuard.isRapidTap()) {
                    return;
                }
                if (listener != null) {
                    int pos = (int)(titleView.getTag());
                    selectedIndex = pos;
                    dismiss();
                    listener.onItemSelected(selectedIndex, null);

                }
            }
        }
    }

}
