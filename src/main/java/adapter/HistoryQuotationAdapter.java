package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import again.craft.silent.really.QuotationRecordResponse;

/**
 * Rows of the quotation history (quotation.QuotationRecordFragment): time, buy and sell price of each recorded quote.
 * The row is three equal text columns built here.
 */
public class HistoryQuotationAdapter extends RecyclerView.Adapter<HistoryQuotationAdapter.QuotationViewHolder> {
    public Context context;
    public List<QuotationRecordResponse.DataBeanX.DataBean> items;

    public HistoryQuotationAdapter(Context context, List<QuotationRecordResponse.DataBeanX.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setData(List<QuotationRecordResponse.DataBeanX.DataBean> list) {
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addData(List<QuotationRecordResponse.DataBeanX.DataBean> list) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public QuotationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new QuotationViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull QuotationViewHolder holder, int position) {
        QuotationRecordResponse.DataBeanX.DataBean item = items.get(position);
        holder.timeView.setText(item.getTime());
        holder.buyView.setText(item.getBuy());
        holder.sellView.setText(item.getSell());
    }

    public class QuotationViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView buyView;
        public TextView sellView;

        public QuotationViewHolder(LinearLayout row) {
            super(row);
            timeView = addColumn(row);
            buyView = addColumn(row);
            sellView = addColumn(row);
        }

        public final TextView addColumn(LinearLayout row) {
            TextView column = new TextView(context);
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return column;
        }
    }
}
