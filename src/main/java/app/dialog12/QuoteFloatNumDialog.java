package app.dialog12;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.TapGuard;
import popup2.BaseBottomSheetDialog;

import hyh.ph.bn.R;

public class QuoteFloatNumDialog extends BaseBottomSheetDialog {
    public String selectedValue;
    public String[] quoteNums;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public interface OnItemSelectListener {
        void onItemSelected(int position, String value);
    }

    public QuoteFloatNumDialog(Activity context, String selectNum, OnItemSelectListener itemSelectListener) {
        super(context);
        this.selectedValue = selectNum;
        this.listener = itemSelectListener;
    }

    public OnItemSelectListener listener;

    @Override
    public void onPrepare() {

    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.dialog_quote_float_num_view;
    }

    @Override
    public void onContentInflated(View view) {
        initViews(view);
    }

    public void initViews(View view) {
        quoteNums = activity.getResources().getStringArray(R.array.quote_float_num_list);

        recyclerView = view.findViewById(R.id.pop_list);
        // 创建Adapter
        adapter = new QuoteAdapter(activity);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);

        view.findViewById(R.id.close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuoteFloatNumDialog.this.dismiss();
            }
        });
    }

    public class QuoteAdapter extends RecyclerView.Adapter {

        public LayoutInflater inflater;

        public QuoteAdapter(Activity context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            QuoteViewHolder itemHolder = (QuoteViewHolder) holder;
            if (itemHolder.titleView == null) {
                return;
            }
            String text = getItemText(position);
            itemHolder.titleView.setText(text);

            if(text.contains(selectedValue)){
                itemHolder.titleView.setTextColor(activity.getResources().getColor(R.color.color_k));
            }else{
                itemHolder.titleView.setTextColor(activity.getResources().getColor(R.color.color_b));
            }

            if (position == getItemCount() - 1) {
                itemHolder.dividerView.setVisibility(View.GONE);
            }else{
                itemHolder.dividerView.setVisibility(View.VISIBLE);
            }

            itemHolder.titleView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return quoteNums != null ? quoteNums.length : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View contentView = inflater.inflate(R.layout.list_item_quote_float_num, parent, false);
            return new QuoteViewHolder(contentView);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public String getItemText(int position) {
            return position >= 0 && position < quoteNums.length ? quoteNums[position] : null;
        }

        public class QuoteViewHolder extends RecyclerView.ViewHolder {
            public View dividerView;
            public TextView titleView;
            public QuoteViewHolder(View itemView) {
                super(itemView);

                titleView = itemView.findViewById(R.id.item_title);
                dividerView = itemView.findViewById(R.id.divide_view);
                itemView.findViewById(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(v);
                    }
                });
            }

            public void onItemClick(View itemView) {
                if (TapGuard.isRapidTap()) {
                    return;
                }

                if (listener != null) {
                    int position = (Integer) titleView.getTag();
                    dismiss();
                    listener.onItemSelected(position, quoteNums[position]);
                }
            }
        }
    }
}
