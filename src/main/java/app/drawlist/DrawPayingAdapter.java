package app.drawlist;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.List;

import adapter.BaseRecyclerAdapter;
import app.account.AccountApi;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.config2.RequestCallback;
import app.numeric.NumberUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time2.TimeUtils;
import app.util2.DateFormatter;
import sea.cash.often.distinct.MainApplication;

public class DrawPayingAdapter extends BaseRecyclerAdapter {
    public ChunkBatch dataList;
    public View emptyView;
    public String tabType;
    public AccountApi presenter;
    public BaseActivity activity;

    public DrawPayingAdapter(Activity activity, String type, RecyclerView recyclerView, View emptyView) {
        super(activity, recyclerView);
        this.activity = (BaseActivity) activity;
        tabType = type;
        dataList = new ChunkBatch();
        this.emptyView = emptyView;
        this.presenter = new AccountApi(activity);
    }


    @Override
    public int getItemCount() {
       int count = 0;
        if (dataList != null) {
            count = dataList.getItemCount();
        }
        
        return count;
    }


    public void addData(ChunkBatch itemList) {
        dataList.merge(itemList);
        notifyDataSetChanged();
    }


    public final void cancelItem(final ParamBundle item) {
        activity.showLoading();
        presenter.submitOrder(activity, item.getString(StringDecoder.decode("", "")), new RequestCallback() {
            @Override
            public void onSuccess(Object param) {
                activity.showToastPopWindow(MainApplication.getAppString(R.string.depo_depo_cancel_suc));
                removeItemById(item.getString(StringDecoder.decode("", "")));
                activity.hideLoading();
            }

            @Override
            public void onFailure(String errCode, String errInfo) {
                activity.showToastPopWindow(errInfo);
                if (errCode.equals(StringDecoder.decode("", ""))) {
                    removeItemById(item.getString(StringDecoder.decode("", "")));
                }
                activity.hideLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_draw_paying;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int i) {
        return new DrawPayingHolder(view);
    }

    public void initData() {

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder holder, List list) {

    }

    public ParamBundle getItem(int position) {
        if (dataList != null) {
            if (position < 0 || position >= dataList.getItemCount()) {
                return null;
            }
            return dataList.getItem(position);
        }
        return null;
    }

    public void removeItemById(String id) {

        for (int i = 0; i < dataList.getItemCount(); i++) {
            final ParamBundle item = dataList.getItem(i);
            if (item == null) {
                continue;
            }
            if (item.getString(StringDecoder.decode("", "")).equals(id)) {
                //刷新
                dataList.removeAt(i);
                notifyItemRemoved(i);
                break;
            }
        }
        if (dataList.getItemCount() < 1) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }


    public void replaceData(ChunkBatch itemList) {
        dataList.reset();
        dataList.merge(itemList);
        notifyDataSetChanged();
    }


    public final void bindItem(RecyclerView.ViewHolder holder, int position) {



        DrawPayingHolder vh = (DrawPayingHolder) holder;
        final ParamBundle item = getItem(position);
        if (item != null) {

            vh.itemView.setTag(position);

            vh.idText.setText(StringDecoder.decode("", "") + item.getString(StringDecoder.decode("", "")));
            String time = item.getString(StringDecoder.decode("", ""));

            time = DateFormatter.parseDate(time);
            time = time.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            vh.timeText.setText(time);

            vh.preText.setText(NumberUtils.formatParsed(item.getString(StringDecoder.decode("", "")),2));
            vh.amountText.setText(NumberUtils.formatParsed(item.getString(StringDecoder.decode("", "")),2));
            if (tabType.equals(StringDecoder.decode("", ""))) {
                vh.statusText.setText(MainApplication.getAppString(R.string.depo_ut_draw_list_title1));
                boolean flag = item.getBoolean(StringDecoder.decode("", ""));
                if (flag) {
                    vh.actionBtn.setVisibility(View.VISIBLE);
                } else {
                    vh.actionBtn.setVisibility(View.GONE);
                }
            } else {
                vh.statusText.setText(MainApplication.getAppString(R.string.depo_ut_draw_list_title4));
            }
        }
    }

    public static void requestCancel(DrawPayingAdapter adapter, ParamBundle item) {
        adapter.cancelItem(item);
    }

    public class DrawPayingHolder extends RecyclerView.ViewHolder {

        public TextView idText, timeText, amountText, statusText, preText,actionBtn;

        public DrawPayingHolder(View itemView) {
            super(itemView);
            idText = itemView.findViewById(R.id.tvItemId);
            timeText = itemView.findViewById(R.id.tvItemTime);
            preText = itemView.findViewById(R.id.tvItemPre);
            amountText = itemView.findViewById(R.id.tvItemShouzhi);
            statusText = itemView.findViewById(R.id.tvItemStatu);
            actionBtn = itemView.findViewById(R.id.tvItemBtn);

            if (GTConfig.instance().typefaceBold != null) {
                preText.setTypeface(GTConfig.instance().typefaceBold);
                amountText.setTypeface(GTConfig.instance().typefaceBold);
                statusText.setTypeface(GTConfig.instance().typefaceBold);
                idText.setTypeface(GTConfig.instance().typefaceBold);
            }

            if (tabType.equals(StringDecoder.decode("", ""))) {
                actionBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onActionClick(v);
                    }
                });

            } else {
                actionBtn.setVisibility(View.GONE);
            }

        }

        public void onActionClick(View view) {
            if (TimeUtils.isWithinWindow()) return;
            int idx = getAdapterPosition();
            final ParamBundle item = getItem(idx);

            if (item != null) {
                if (view.getId() == R.id.tvItemBtn) {
                    requestCancel(DrawPayingAdapter.this, item);
                }
            }
        }
    }
}
