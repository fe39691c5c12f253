package app.chart9;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.chart11.ChartConfig;
import app.numeric.NumberUtils;
import cache2.RecordCache;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import theme.ColorTheme;
import widget.common.DecimalFormatter;

import hyh.ph.bn.R;

import java.util.Collections;

public class ChartDetailFragment extends BaseFragment {

    public RecyclerView listView;
    public LinearLayout rootLayout;
    public ChartAdapter adapter;

    public int chartType;
    public int period;

    public ChunkBatch mainData;
    public ChunkBatch cacheData;
    public DecimalFormatter config;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_detail;
    }


    @Override
    public void initViews() {
        rootLayout = rootView.findViewById(R.id.chart_detail_root);

        listView = rootView.findViewById(R.id.list_view);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mainData = new ChunkBatch();
        cacheData = new ChunkBatch();

        adapter = new ChartAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        ParamBundle data = RecordCache.getInstance().getItemById(chartType);
        cacheData.reset();
        mainData.reset();
        if (data != null) {
            config = new DecimalFormatter(data.getInt(StringDecoder.decode("", "")));

            ParamBundle item = new ParamBundle();
            copyItem(item, data);
            cacheData.add(item);
            mainData.add(item);
        }

        adapter.notifyDataSetChanged();

        applyNightMode(ChartConfig.loaded);
    }

    @Override
    public void onHiddenChanged(boolean status) {
        super.onHiddenChanged(status);
        if (!status) {
            initData();
        }
    }

    public void setChartParams(int mainType, int secType) {
        chartType = mainType;
        period = secType;
        initData();
    }

    public void cancelRequests() {
        if (cacheData != null) {
            cacheData.reset();
        }
        if (mainData != null) {
            mainData.reset();
        }
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);

        chartType = getArguments().getInt(StringDecoder.decode("", ""), 0);
        period = getArguments().getInt(StringDecoder.decode("", ""), 14);
    }


    // Compares each price with the previous one and stores the trend flags on the item
    public final void markTrend(ChunkBatch items) {
        for (int i = 0; i < items.getItemCount(); i++) {
            ParamBundle item = items.getItem(i);
            if (i == 0) {
                item.putInt(StringDecoder.decode("", ""), 1);
                continue;
            }

            ParamBundle prevItem = items.getItem(i - 1);
            float price = NumberUtils.roundFloatTo(config.decimalPlaces, NumberUtils.parseFloat(item.getString(StringDecoder.decode("", ""))));
            float prevPrice = NumberUtils.roundFloatTo(config.decimalPlaces, NumberUtils.parseFloat(prevItem.getString(StringDecoder.decode("", ""))));

            if (price > prevPrice) {
                item.putInt(StringDecoder.decode("", ""), 1);
                item.putInt(StringDecoder.decode("", ""), 0);
            } else if (price < prevPrice) {
                item.putInt(StringDecoder.decode("", ""), -1);
                item.putInt(StringDecoder.decode("", ""), 0);
            } else {
                item.putInt(StringDecoder.decode("", ""), prevItem.getInt(StringDecoder.decode("", "")));
                item.putInt(StringDecoder.decode("", ""), 1);
            }
        }
    }


    public void applyNightMode(boolean enabled) {
        if (enabled) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.color_night_bg_dark));

        } else {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.color_e));
        }

        if (adapter != null) {
            adapter.setNightMode(enabled);
        }
    }


    public void onRealtimeUpdate(ParamBundle data) {
        if (cacheData == null) {
            return;
        }
        if (cacheData.getItemCount() > 0 && data != null && adapter != null) {
            if (data.getInt(StringDecoder.decode("", "")) != chartType) {
                return;
            }

            ParamBundle item = new ParamBundle();
            copyItem(item, data);
            cacheData.add(item);

            // Keep at most 50 entries, dropping the oldest
            if (cacheData.getItemCount() > 50) {
                cacheData.removeAt(0);
            }

            markTrend(cacheData);

            mainData.reset();
            mainData.merge(cacheData);
            Collections.reverse(mainData.getItems());

            adapter.notifyDataSetChanged();
        }
    }

    public void onFullUpdate(ParamBundle data) {
        if (data != null) {
            config = new DecimalFormatter(data.getInt(StringDecoder.decode("", "")));

            markTrend(cacheData);

            mainData.reset();
            mainData.merge(cacheData);
            Collections.reverse(mainData.getItems());

            adapter.notifyDataSetChanged();
        }
    }

    public final void copyItem(ParamBundle target, ParamBundle source) {
        target.putString(StringDecoder.decode("", ""), source.getString(StringDecoder.decode("", "")));
        target.putInt(StringDecoder.decode("", ""), source.getInt(StringDecoder.decode("", "")));
        target.putInt(StringDecoder.decode("", ""), 1);
        target.putInt(StringDecoder.decode("", ""), source.getInt(StringDecoder.decode("", "")));
    }


    public void updateConfig(final ParamBundle configData) {
        if (configData != null) {
            config = new DecimalFormatter(configData.getInt(StringDecoder.decode("", "")));
        }
    }


    public class ChartAdapter extends RecyclerView.Adapter {

        public LayoutInflater inflater;
        public boolean nightMode = false;

        public ChartAdapter(final Activity activity) {
            inflater = LayoutInflater.from(activity);
        }


        public ParamBundle getItem(final int position) {
            ParamBundle item = null;
            if (position >= 0 && position < mainData.getItemCount()) {
                item = mainData.getItem(position);
            }
            return item;
        }

        public void setNightMode(final boolean enabled) {
            nightMode = enabled;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mainData != null ? mainData.getItemCount() : 0;
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }


        public class ItemHolder extends RecyclerView.ViewHolder {

            public TextView timeView;
            public TextView priceView;

            public ItemHolder(final View itemView) {
                super(itemView);

                timeView = itemView.findViewById(R.id.chart_time);

                priceView = itemView.findViewById(R.id.chart_price);
                if (GTConfig.instance().typefaceMedium != null) {
                    priceView.setTypeface(GTConfig.instance().typefaceMedium);
                }
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            View view = inflater.inflate(R.layout.list_item_chart_detail, parent, false);
            return new ChartAdapter.ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            
            if (position % 2 == 0) {
                if (nightMode) {
                    itemHolder.itemView.setBackgroundColor(getResources().getColor(R.color.color_night_bg_dark));
                } else {
                    itemHolder.itemView.setBackgroundColor(ColorTheme.getInstance().themeColorA);
                }
            } else {
                if (nightMode) {
                    itemHolder.itemView.setBackgroundColor(getResources().getColor(R.color.color_night_bg));
                } else {
                    itemHolder.itemView.setBackgroundColor(ColorTheme.getInstance().themeColorE);
                }
            }

            ParamBundle item = getItem(position);
            if (item != null && config != null) {
                float price = NumberUtils.roundFloatTo(config.decimalPlaces, NumberUtils.parseFloat(item.getString(StringDecoder.decode("", ""))));

                itemHolder.timeView.setText(TimeFormatter.getInstance().formatSecondsFull(item.getInt(StringDecoder.decode("", ""))));
                itemHolder.priceView.setText(config.format(price));

                ColorTheme.getInstance().applyTrendStyle(itemHolder.priceView, item.getInt(StringDecoder.decode("", "")),
                        item.getInt(StringDecoder.decode("", "")), true, true);
            }
        }
    }
}
