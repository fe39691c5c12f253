package app.transfer2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.TapGuard;
import app.util2.DateFormatter;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseRecyclerAdapter;

import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;

import tissue.project.strategy.wisdom.TransferDetailResponse;

public class TransferDetailAdapter extends BaseRecyclerAdapter {

    public List<TransferDetailResponse.DataBeanX.DataBean> dataList;
    public Context context;

    public TransferDetailAdapter(Activity activity, RecyclerView r, List<TransferDetailResponse.DataBeanX.DataBean> list) {
        super(activity, r);
        this.dataList = list;
        this.context = activity;
    }

    @Override
    public void refreshData() {
        refresh();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int i) {
        return new DetailViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (this.dataList != null) {
            return this.dataList.size();
        }
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_transfer_detail;
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder viewHolder, List list) {
        TransferDetailResponse.DataBeanX.DataBean item = (TransferDetailResponse.DataBeanX.DataBean) list.get(0);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        TransferDetailResponse.DataBeanX.DataBean item = getItem(position);
        DetailViewHolder holder = (DetailViewHolder) viewHolder;
        if (item != null) {
            viewHolder.itemView.setTag(position);
            bindDetail(viewHolder, position);
        }
    }

    public void appendData(List<TransferDetailResponse.DataBeanX.DataBean> list) {
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        this.dataList.addAll(list);
        notifyDataSetChanged();
    }

    public TransferDetailResponse.DataBeanX.DataBean getItem(int i) {
        if (this.dataList != null && i >= 0 && this.dataList.size() > i) {
            return this.dataList.get(i);
        }
        return null;
    }

    public void setData(List<TransferDetailResponse.DataBeanX.DataBean> list) {
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        this.dataList.clear();
        this.dataList.addAll(list);
        notifyDataSetChanged();

    }


    public final void bindDetail(RecyclerView.ViewHolder viewHolder, int i) {
        DetailViewHolder holder = (DetailViewHolder) viewHolder;
        TransferDetailResponse.DataBeanX.DataBean item = getItem(i);
        if (item != null) {

            if (TextUtils.isEmpty(item.getTriggerPercentage()) || item.getTriggerPercentage().equals(StringDecoder.decode("", ""))) {
                holder.titleAfter1.setText(MainApplication.getAppString(R.string.order_title_empty));
                holder.titleAfter1.setTextSize(14);
            } else {
                holder.titleAfter1.setText(item.getTriggerPercentage());
                holder.titleAfter1.setTextSize(16);
            }
            if (TextUtils.isEmpty(item.getPreviousTriggerPercentage()) || item.getPreviousTriggerPercentage().equals(StringDecoder.decode("", ""))) {
                holder.title1.setText(MainApplication.getAppString(R.string.order_title_empty));
                holder.title1.setTextSize(14);
            } else {
                holder.title1.setText(item.getPreviousTriggerPercentage());
                holder.title1.setTextSize(16);
            }
            if (TextUtils.isEmpty(item.getTransferPercentage()) || item.getTransferPercentage().equals(StringDecoder.decode("", ""))) {
                holder.titleAfter2.setText(MainApplication.getAppString(R.string.order_title_empty));
                holder.titleAfter2.setTextSize(14);
            } else {
                holder.titleAfter2.setText(item.getTransferPercentage());
                holder.titleAfter2.setTextSize(16);
            }
            if (TextUtils.isEmpty(item.getPreviousTransferPercentage()) || item.getPreviousTransferPercentage().equals(StringDecoder.decode("", ""))) {
                holder.title2.setText(MainApplication.getAppString(R.string.order_title_empty));
                holder.title2.setTextSize(14);
            } else {
                holder.title2.setText(item.getPreviousTransferPercentage());
                holder.title2.setTextSize(16);
            }
            if (TextUtils.isEmpty(item.getDailyTransferUpperLimit()) || item.getDailyTransferUpperLimit().equals(StringDecoder.decode("", ""))) {
                holder.titleAfter3.setText(MainApplication.getAppString(R.string.order_title_empty));
                holder.titleAfter3.setTextSize(14);
            } else {
                holder.titleAfter3.setText(item.getDailyTransferUpperLimit());
                holder.titleAfter3.setTextSize(16);
            }
            if (TextUtils.isEmpty(item.getPreviousDailyTransferUpperLimit()) || item.getPreviousDailyTransferUpperLimit().equals(StringDecoder.decode("", ""))) {
                holder.title3.setText(MainApplication.getAppString(R.string.order_title_empty));
                holder.title3.setTextSize(14);
            } else {
                holder.title3.setText(item.getPreviousDailyTransferUpperLimit());
                holder.title3.setTextSize(16);
            }
            if (item.getPreviousStatus() == 1 && item.getStatus() == 2) {
                holder.title1.setText(MainApplication.getAppString(R.string.order_title_empty2));
                holder.title1.setTextSize(14);

                holder.title2.setText(MainApplication.getAppString(R.string.order_title_empty2));
                holder.title2.setTextSize(14);

                holder.title3.setText(MainApplication.getAppString(R.string.order_title_empty2));
                holder.title3.setTextSize(14);
            } else if (item.getPreviousStatus() == 2 && item.getStatus() == 1) {
                holder.titleAfter1.setText(MainApplication.getAppString(R.string.order_title_empty2));
                holder.titleAfter1.setTextSize(14);

                holder.titleAfter2.setText(MainApplication.getAppString(R.string.order_title_empty2));
                holder.titleAfter2.setTextSize(14);

                holder.titleAfter3.setText(MainApplication.getAppString(R.string.order_title_empty2));
                holder.titleAfter3.setTextSize(14);
            }

            String timeStr = DateFormatter.parseDate(item.getUpdateDate()).replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            holder.timeView.setText(timeStr.replace(" ", "\n"));
        }
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {

        public TextView timeView;
        public TextView title1;
        public TextView title2;
        public TextView title3;
        public TextView titleAfter1;
        public TextView titleAfter2;
        public TextView titleAfter3;
        public View contentLayout;
        public View titleLayout;
        public View divider;

        public DetailViewHolder(View view) {
            super(view);
            this.titleAfter1 = (TextView) view.findViewById(R.id.tv_title_after1);
            this.title1 = (TextView) view.findViewById(R.id.tv_title_1);
            this.titleAfter2 = (TextView) view.findViewById(R.id.tv_title_after2);
            this.title2 = (TextView) view.findViewById(R.id.tv_title_2);
            this.titleAfter3 = (TextView) view.findViewById(R.id.tv_title_after3);
            this.title3 = (TextView) view.findViewById(R.id.tv_title_3);
            this.titleLayout = view.findViewById(R.id.title_layout2);
            this.divider = view.findViewById(R.id.divide2);
            this.timeView = (TextView) view.findViewById(R.id.time_view);
            this.contentLayout = view.findViewById(R.id.content_layout);
            this.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailViewHolder.this.onContentClick(v);
                }
            });
            if (GTConfig.instance().typefaceMedium != null) {
                this.titleAfter1.setTypeface(GTConfig.instance().typefaceMedium);
                this.title1.setTypeface(GTConfig.instance().typefaceMedium);
                this.titleAfter2.setTypeface(GTConfig.instance().typefaceMedium);
                this.title2.setTypeface(GTConfig.instance().typefaceMedium);
                this.timeView.setTypeface(GTConfig.instance().typefaceMedium);
                this.titleAfter3.setTypeface(GTConfig.instance().typefaceMedium);
                this.title3.setTypeface(GTConfig.instance().typefaceMedium);
            }
        }


        public void onContentClick(View view) {
            if (TapGuard.isRapidTap()) {
                return;
            }
            int position = ((Integer) itemView.getTag()).intValue();
            getItem(position);
        }
    }
}
