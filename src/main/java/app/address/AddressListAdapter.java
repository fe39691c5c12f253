package app.address;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import java.util.List;

import app.account.AccountApi;
import app.analytics.RxBus;
import app.batch.ChunkBatch;
import app.config2.RequestCallback;
import app.popup3.ListPopup;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time2.TimeUtils;
import adapter.BaseRecyclerAdapter;
import chart.listener.ItemSelectListener;

import sea.cash.often.distinct.MainApplication;

public class AddressListAdapter extends BaseRecyclerAdapter {
    public ChunkBatch addressList;
    public String[] editTypeList;
    public ItemSelectListener itemClickListener;
    public AccountApi presenter;
    public View emptyView;
    public ListPopup typePopup;

    public AddressListAdapter(Activity activity, RecyclerView recyclerView, View emptyView, ItemSelectListener itemClickListener) {
        super(activity, recyclerView);
        this.addressList = new ChunkBatch();
        this.presenter = new AccountApi(activity);
        this.emptyView = emptyView;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_draw_ut_address;
    }

    @Override
    public int getItemCount() {
        ChunkBatch chunkBatch = this.addressList;
        if (chunkBatch != null) {
            return chunkBatch.getItemCount();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView, int viewType) {
        return new AddressViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        bindAddressItem(viewHolder, position);
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {
    }

    public void setData(ChunkBatch list) {
        this.addressList.merge(list);
        notifyDataSetChanged();
    }

    public void replaceData(ChunkBatch list) {
        this.addressList.reset();
        this.addressList.merge(list);
        notifyDataSetChanged();
    }

    public ParamBundle getItem(int position) {
        ChunkBatch chunkBatch = this.addressList;
        if (chunkBatch == null || position < 0 || position >= chunkBatch.getItemCount()) {
            return null;
        }
        return this.addressList.getItem(position);
    }

    public void release() {
    }

    public final void bindAddressItem(RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
        ParamBundle item = getItem(position);
        if (item != null) {
            addressViewHolder.itemView.setTag(Integer.valueOf(position));
            addressViewHolder.tvItemId.setText(item.getString(StringDecoder.decode("", "")));
            addressViewHolder.tvItemType.setText(item.getString(StringDecoder.decode("", "")));
            addressViewHolder.tvItemAddress.setText(item.getString(StringDecoder.decode("", "")));
            if (item.getBoolean(StringDecoder.decode("", ""))) {
                addressViewHolder.tvItemId.setBackgroundResource(R.drawable.depo_address_bg);
                addressViewHolder.tvItemAddress.setTextColor(activity.getResources().getColor(R.color.color_b));
                addressViewHolder.tvItemDefault.setTextColor(activity.getResources().getColor(R.color.color_b));
                addressViewHolder.tvItemDefault.setText(MainApplication.getAppString(R.string.depo_ut_draw_add_title6));
                addressViewHolder.tvItemMore.setVisibility(0);
                if (item.getBoolean(StringDecoder.decode("", ""))) {
                    addressViewHolder.tvItemDefault.setVisibility(0);
                    return;
                } else {
                    addressViewHolder.tvItemDefault.setVisibility(8);
                    return;
                }
            }
            addressViewHolder.tvItemId.setBackgroundResource(R.drawable.depo_address_bg_enable);
            addressViewHolder.tvItemAddress.setTextColor(activity.getResources().getColor(R.color.color_c));
            addressViewHolder.tvItemDefault.setTextColor(activity.getResources().getColor(R.color.color_c));
            addressViewHolder.tvItemDefault.setText(MainApplication.getAppString(R.string.depo_ut_draw_add_title9));
            addressViewHolder.tvItemDefault.setVisibility(0);
            addressViewHolder.tvItemMore.setVisibility(8);
        }
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        public View rlContent;
        public TextView tvItemAddress;
        public TextView tvItemDefault;
        public TextView tvItemId;
        public ImageView tvItemMore;
        public TextView tvItemType;

        public AddressViewHolder(View itemView) {
            super(itemView);
            this.rlContent = itemView.findViewById(R.id.rl_content);
            this.tvItemType = (TextView) itemView.findViewById(R.id.tvItemType);
            this.tvItemId = (TextView) itemView.findViewById(R.id.tvItemId);
            this.tvItemDefault = (TextView) itemView.findViewById(R.id.tvItemDefault);
            this.tvItemMore = (ImageView) itemView.findViewById(R.id.tvItemMore);
            this.tvItemAddress = (TextView) itemView.findViewById(R.id.tvItemAddress);
            this.tvItemMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddressViewHolder.this.onViewClick(view);
                }
            });
            this.rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddressViewHolder.this.onViewClick(view);
                }
            });
        }

        public void onViewClick(View v) {
            if (TimeUtils.isWithinWindow()) {
                return;
            }
            int position = getAdapterPosition();
            final ParamBundle item = AddressListAdapter.this.getItem(position);
            if (item != null) {
                if (v.getId() == R.id.tvItemMore) {
                    showMoreMenu(item);
                } else if (v.getId() == R.id.rl_content && AddressListAdapter.this.itemClickListener != null) {
                    AddressListAdapter.this.itemClickListener.onItemSelected(position, item);
                }
            }
        }

        public final void showMoreMenu(final ParamBundle item) {
            AddressListAdapter.this.editTypeList = MainApplication.getAppArrayString(R.array.address_edit_type_list);
            AddressListAdapter.this.typePopup = new ListPopup(AddressListAdapter.this.activity, this.tvItemMore, "", -1, AddressListAdapter.this.editTypeList, new ItemSelectListener() {
                @Override
                public void onItemSelected(int index, ParamBundle paramBundle) {
                    if (index == 0) {
                        ActivityManager.showDrawUtAddressAddActivity(AddressListAdapter.this.activity, item.getString(StringDecoder.decode("", "")), item, StringDecoder.decode("", ""));
                    } else {
                        deleteAddress(item);
                    }
                }
            });
            AddressListAdapter.this.typePopup.popupWindow.setBackgroundDrawable(new BitmapDrawable(MainApplication.getApp().getResources(), (Bitmap) null));
            AddressListAdapter.this.typePopup.showAt(this.tvItemMore);
        }

        public final void deleteAddress(final ParamBundle item) {
            AddressListAdapter.this.activity.showLoading();
            AddressListAdapter.this.presenter.sendVerificationCode(AddressListAdapter.this.activity, item.getString(StringDecoder.decode("", "")), new RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                    RxBus.getInstance().post(StringDecoder.decode("", ""), new Bundle());
                    AddressListAdapter.this.activity.showToastPopWindow(MainApplication.getAppString(R.string.depo_ut_draw_tips2));
                    AddressListAdapter.this.removeItemById(item.getString(StringDecoder.decode("", "")));
                    AddressListAdapter.this.activity.hideLoading();
                }

                @Override
                public void onFailure(String code, String msg) {
                    AddressListAdapter.this.activity.showToastPopWindow(msg);
                    AddressListAdapter.this.activity.hideLoading();
                }
            });
        }
    }

    public void removeItemById(String id) {
        for (int i = 0; i < this.addressList.getItemCount(); i++) {
            ParamBundle item = this.addressList.getItem(i);
            if (item != null && item.getString(StringDecoder.decode("", "")).equals(id)) {
                this.addressList.removeAt(i);
                notifyItemRemoved(i);
                break;
            }
        }
        if (this.addressList.getItemCount() < 1) {
            this.recyclerView.setVisibility(8);
            this.emptyView.setVisibility(0);
        }
    }
}
