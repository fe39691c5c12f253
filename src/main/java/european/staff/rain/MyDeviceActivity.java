package european.staff.rain;

import again.craft.screen.scope.DiningUrge;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;

import app.account.AccountApi;
import app.batch.ChunkBatch;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.base4.BaseActivity;
import adapter.BaseRecyclerAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import tissue.income.researcher.his.WorkElementary;

public class MyDeviceActivity extends BaseActivity {

    public RecyclerView listView;
    public TextView emptyTitleView;
    public WorkElementary netErrorLayout;
    public DiningUrge animLayout;
    public View emptyView;
    public DeviceAdapter adapter;
    public ChunkBatch deviceList;

    /**
     * 刷新
     */
    public void refresh() {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }

        if (netErrorLayout != null) {
            netErrorLayout.setVisibility(View.GONE);
        }

        if (animLayout != null) {
            animLayout.setVisibility(View.VISIBLE);
        }

        loadDevices();
    }

    // Data
    public AccountApi deviceLoader;

    /**
     * 加载设备列表
     */
    public final void loadDevices() {
        deviceList = new ChunkBatch();
        deviceLoader.checkAccountStatus(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                if (JsonUtils.isWrappedJson(data.toString())) {
                    try {
                        JSONObject object = new JSONObject(data.toString());
                        if (object.optString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                            JSONArray array = object.optJSONArray(StringDecoder.decode("", ""));
                            JsonUtils.addJsonValues(deviceList, array);
                            renderDevices(MyDeviceActivity.this, deviceList);
                        } else {
                            renderError(MyDeviceActivity.this, "");
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(String code, String message) {
                renderError(MyDeviceActivity.this, message);
            }
        });
    }

    /**
     * 渲染
     */
    public static void renderDevices(MyDeviceActivity activity, ChunkBatch deviceList) {
        activity.showDevices(deviceList);
    }

    /**
     * 显示错误
     */
    public static void renderError(MyDeviceActivity activity, String msg) {
        activity.showError(msg);
    }

    /**
     * 显示设备
     */
    public final void showDevices(ChunkBatch deviceList) {
        if (adapter.getItemCount() <= 0) {

            adapter.setDeviceList(deviceList);

            if (adapter.getItemCount() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                netErrorLayout.setVisibility(View.GONE);
                animLayout.setVisibility(View.GONE);
                emptyTitleView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                animLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示错误信息
     */
    public final void showError(String msg) {
        if (netErrorLayout != null) {
            netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentIUrl);
            netErrorLayout.setVisibility(View.VISIBLE);
        }

        emptyView.setVisibility(View.VISIBLE);
        emptyTitleView.setVisibility(View.GONE);
        animLayout.setVisibility(View.GONE);

        if (isResumed && !"".equals(msg)) {
            showToastPopWindow(msg);
        }
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) {
                        try {
                            if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                                refresh();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_app_my_device;
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setAppTitle(R.string.system_my_device_title);

        listView = (RecyclerView) findViewById(R.id.list_view);
        emptyTitleView = (TextView) findViewById(R.id.empty_title);
        netErrorLayout = (WorkElementary) findViewById(R.id.net_error_layout);
        animLayout = (DiningUrge) findViewById(R.id.animLayout);
        emptyView = findViewById(R.id.rl_empty);

        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);

        adapter = new DeviceAdapter(this, listView);
        listView.setAdapter(adapter);

        deviceLoader = new AccountApi(this);
    }

    @Override
    public void initViewData() {
        loadDevices();
    }

    @Override
    public void setActivityParam() {
        getIntent();
    }

    public class DeviceAdapter extends BaseRecyclerAdapter {
        public ChunkBatch deviceList;
        public ParamBundle currentDevice;

        public DeviceAdapter(Context context, RecyclerView view) {
            super(context, view);
        }

        public void setDeviceList(ChunkBatch deviceList) {
            this.deviceList = deviceList;
            refresh();
        }

        @Override
        public int getItemCount() {
            if (deviceList != null) {
                return deviceList.getItemCount();
            }

            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.list_item_my_device_item;
        }

        @Override
        public void onBindItem(RecyclerView.ViewHolder holder, int position) {
            currentDevice = getDevice(position);
            DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
            if (currentDevice != null) {
                if (currentDevice.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    viewHolder.iconView.setImageResource(R.mipmap.icon_device_android);
                } else if (currentDevice.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    viewHolder.iconView.setImageResource(R.mipmap.icon_device_ios);
                } else if (currentDevice.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    viewHolder.iconView.setImageResource(R.mipmap.icon_device_window);
                } else if (currentDevice.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    viewHolder.iconView.setImageResource(R.mipmap.icon_device_safari);
                }
                viewHolder.titleView.setText(currentDevice.getString(StringDecoder.decode("", "")));
                viewHolder.ipView.setText(MainApplication.getAppString(R.string.device_title_ip, currentDevice.getString(StringDecoder.decode("", ""))));
                String time = currentDevice.getString(StringDecoder.decode("", ""));
                viewHolder.timeView.setText(MainApplication.getAppString(R.string.device_title_time, time));
                viewHolder.itemView.setTag(Integer.valueOf(position));
            }
        }

        @Override
        public void onBindPayloads(RecyclerView.ViewHolder holder, List list) {

        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(View itemView, int viewType) {
            return new DeviceViewHolder(itemView);
        }

        public ParamBundle getDevice(int position) {
            if (position < 0 || position >= deviceList.getItemCount() || deviceList == null || deviceList.getItem(position) == null) {
                return null;
            }
            return deviceList.getItem(position);
        }

        @Override
        public void refreshData() {
            refresh();
        }

        public class DeviceViewHolder extends RecyclerView.ViewHolder {
            public View dividerView;
            public TextView titleView;
            public TextView ipView;
            public TextView timeView;
            public ImageView iconView;

            public DeviceViewHolder(View itemView) {
                super(itemView);
                iconView = (ImageView) itemView.findViewById(R.id.image_view);
                titleView = (TextView) itemView.findViewById(R.id.device_title_view);
                ipView = (TextView) itemView.findViewById(R.id.device_ip_view);
                timeView = (TextView) itemView.findViewById(R.id.device_time_view);
                dividerView = itemView.findViewById(R.id.divide_view);
            }
        }
    }
}
