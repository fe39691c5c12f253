package app.base4;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseRecyclerAdapter;
import app.click.TapGuard;
import app.strings.StringDecoder;
import date.DateUtils;
import sea.cash.often.distinct.MainApplication;

import tissue.teaching.chart.back.LossRecordResponse;

/**
 * 更改止盈/止损
 */
public class HistoryLossAdapter extends BaseRecyclerAdapter {

    public List<LossRecordResponse.DataBeanX.DataBean> items;
    public Context context;

    public HistoryLossAdapter(Activity context, RecyclerView recyclerView,
                              List<LossRecordResponse.DataBeanX.DataBean> list) {
        super(context, recyclerView);
        items = list;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int i) {
        LossRecordResponse.DataBeanX.DataBean dataBean = getItem(i);
        LossViewHolder viewHolderList = (LossViewHolder) viewHolder;
        if (dataBean != null) {
            viewHolder.itemView.setTag(i);
            bindItem(viewHolder, i);
        }
    }

    public void addItems(List<LossRecordResponse.DataBeanX.DataBean> data) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    public LossRecordResponse.DataBeanX.DataBean getItem(int position) {
        return items != null && position >= 0 && items.size() > position ? items.get(position) : null;
    }

    public void replaceItems(List<LossRecordResponse.DataBeanX.DataBean> data) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public final void bindItem(RecyclerView.ViewHolder viewHolder, int pos) {
        LossViewHolder viewHolderList = (LossViewHolder) viewHolder;
        LossRecordResponse.DataBeanX.DataBean dataBean = getItem(pos);
        if (dataBean != null) {
            if (pos == 0) {
                viewHolderList.titleLayout.setVisibility(View.VISIBLE);
                viewHolderList.divide.setVisibility(View.VISIBLE);
            } else {
                viewHolderList.titleLayout.setVisibility(View.GONE);
                viewHolderList.divide.setVisibility(View.GONE);

            }
            if (TextUtils.isEmpty(dataBean.getLossFromValue()) || dataBean.getLossFromValue().equals(StringDecoder.decode("", ""))) {
                viewHolderList.lossPrice2.setText((MainApplication.getAppString(R.string.order_title_empty)));
                viewHolderList.lossPrice2.setTextSize(16);
            } else {
                viewHolderList.lossPrice2.setText((dataBean.getLossFromValue()));
                viewHolderList.lossPrice2.setTextSize(18);
            }
            if (TextUtils.isEmpty(dataBean.getLossToValue())  || dataBean.getLossToValue().equals(StringDecoder.decode("", ""))) {
                viewHolderList.lossPrice1.setText((MainApplication.getAppString(R.string.order_title_empty)));
                viewHolderList.lossPrice1.setTextSize(16);
            } else {
                viewHolderList.lossPrice1.setText((dataBean.getLossToValue()));
                viewHolderList.lossPrice1.setTextSize(18);
            }
            if (TextUtils.isEmpty(dataBean.getProfitFromValue()) || dataBean.getProfitFromValue().equals(StringDecoder.decode("", ""))) {
                viewHolderList.winPrice2.setText((MainApplication.getAppString(R.string.order_title_empty)));
                viewHolderList.winPrice2.setTextSize(16);
            } else {
                viewHolderList.winPrice2.setText((dataBean.getProfitFromValue()));
                viewHolderList.winPrice2.setTextSize(18);
            }
            if (TextUtils.isEmpty(dataBean.getProfitToValue())  || dataBean.getProfitToValue().equals(StringDecoder.decode("", ""))) {
                viewHolderList.winPrice1.setText((MainApplication.getAppString(R.string.order_title_empty)));
                viewHolderList.winPrice1.setTextSize(16);
            } else {
                viewHolderList.winPrice1.setText((dataBean.getProfitToValue()));
                viewHolderList.winPrice1.setTextSize(18);
            }
            String time = DateUtils.formatTimestamp(dataBean.getSetupTime() + "", null);
            viewHolderList.timeView.setText(time.replace(" ", "\n"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_history_loss;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int type) {
        return new LossViewHolder(view);
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {
        LossRecordResponse.DataBeanX.DataBean dataBean = (LossRecordResponse.DataBeanX.DataBean) payloads.get(0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class LossViewHolder extends RecyclerView.ViewHolder {
        public TextView lossPrice1, lossPrice2;
        public TextView winPrice1, winPrice2;
        public TextView timeView;
        public TextView title1, title2, title3;
        public View contentLayout;
        public View divide, titleLayout, divide2, titleLayout2;

        public LossViewHolder(View itemView) {
            super(itemView);
            lossPrice1 = (TextView) itemView.findViewById(R.id.loss_price1);
            lossPrice2 = (TextView) itemView.findViewById(R.id.loss_price2);
            winPrice1 = (TextView) itemView.findViewById(R.id.win_price1);
            winPrice2 = (TextView) itemView.findViewById(R.id.win_price2);
            divide = itemView.findViewById(R.id.divide);
            titleLayout = itemView.findViewById(R.id.title_layout);
            titleLayout2 = itemView.findViewById(R.id.title_layout2);
            divide2 = itemView.findViewById(R.id.divide2);
            timeView = (TextView) itemView.findViewById(R.id.time_view);
            contentLayout = itemView.findViewById(R.id.content_layout);
            title1 = (TextView) itemView.findViewById(R.id.title1);
            title2 = (TextView) itemView.findViewById(R.id.title2);
            title3 = (TextView) itemView.findViewById(R.id.title3);

            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v);
                }
            });
            if (GTConfig.instance().typefaceMedium != null) {
                lossPrice1.setTypeface(GTConfig.instance().typefaceMedium);
                lossPrice2.setTypeface(GTConfig.instance().typefaceMedium);
                winPrice1.setTypeface(GTConfig.instance().typefaceMedium);
                winPrice2.setTypeface(GTConfig.instance().typefaceMedium);
                timeView.setTypeface(GTConfig.instance().typefaceMedium);
                title1.setTypeface(GTConfig.instance().typefaceMedium);
                title2.setTypeface(GTConfig.instance().typefaceMedium);
                title3.setTypeface(GTConfig.instance().typefaceMedium);

            }

        }

        public void onItemClick(View view) {
            if (TapGuard.isRapidTap()) return;
            int pos = (int) itemView.getTag();
            LossRecordResponse.DataBeanX.DataBean dataBean = getItem(pos);

        }
    }
}
