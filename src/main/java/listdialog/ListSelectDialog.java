package listdialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.batch.ChunkBatch;
import app.task.model.ParamBundle;
import app.click.TapGuard;
import app.device2.DeviceUtils;
import hyh.ph.bn.R;
import chart.listener.ItemSelectListener;
import popup2.BaseBottomSheetDialog;
import app.strings.StringDecoder;

public class ListSelectDialog extends BaseBottomSheetDialog {

    public RecyclerView popList;
    public TextView titleView;

    public RecyclerView.Adapter adapter;
    public ChunkBatch dataSource;
    public String title;
    public ItemSelectListener listener;

    public ListSelectDialog(Activity context, String title, ChunkBatch dataSource, ItemSelectListener listener) {
        super(context);
        this.dataSource = dataSource;
        this.title = title;
        this.listener = listener;
        adapter = new Adapter(activity);

        if (TextUtils.isEmpty(this.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(this.title);
        }

        if (adapter.getItemCount() > 5) {
            ViewGroup.LayoutParams layoutParams = popList.getLayoutParams();
            layoutParams.height = (int) (300* DeviceUtils.getInstance().getDensity(activity));
        }

        popList.setAdapter(adapter);
    }

    @Override
    public void onContentInflated(View contentView) {
        popList = contentView.findViewById(R.id.pop_list);
        titleView = contentView.findViewById(R.id.dialog_title);

        View view = contentView.findViewById(R.id.btn_cancel);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListSelectDialog.this.dismiss();
            }
        });
    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.dialog_list_select;
    }

    @Override
    public void show() {
        super.show();
    }

    public class Adapter extends RecyclerView.Adapter {

        public LayoutInflater inflater;

        public Adapter(Activity context) {
            inflater = LayoutInflater.from(context);
        }

        @Nullable
        public ParamBundle getItem(int position) {
            if (position >= 0 && position < dataSource.getItemCount()) {
                return dataSource.getItem(position);
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return dataSource != null ? dataSource.getItemCount() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            if (itemHolder.itemTitle != null) {
                ParamBundle item = getItem(position);
                String label = item.getString(StringDecoder.decode("", ""));
                itemHolder.itemTitle.setText(label);
                itemHolder.itemTitle.setTag(position);

                itemHolder.itemView.setSelected(item.getBoolean(StringDecoder.decode("", "")));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            View view = inflater.inflate(R.layout.list_item_list_select, viewGroup, false);
            return new ItemHolder(view);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ItemHolder extends RecyclerView.ViewHolder {

            public TextView itemTitle;

            public ItemHolder(View itemView) {
                super(itemView);

                itemTitle = itemView.findViewById(R.id.item_title);

                itemView = itemView.findViewById(R.id.item_layout);
                itemView.setOnClickListener(new View.OnClickListener() {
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
                    int position = (int) itemTitle.getTag();
                    listener.onItemSelected(position, getItem(position));
                    ListSelectDialog.this.dismiss();
                }
            }
        }
    }
}
