package app.chart.menu;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetworkUtils;
import app.batch.ChunkBatch;
import app.chart11.ChartConfig;
import app.click.TapGuard;
import app.device2.DeviceUtils;
import app.popup.PopupHelper;
import app.task.model.ParamBundle;
import theme.ColorTheme;

import chart.listener.ItemSelectListener;

import com.libs.base.AppActivities;

import sea.cash.often.distinct.MainApplication;
import hyh.ph.bn.R;

import image.ImageLoader;

import app.strings.StringDecoder;

import widget.view.IconTextView;

public class ChartMenuPopup extends PopupHelper {

    public ChunkBatch menuData;

    public int backgroundRes;

    public String selectedName;

    public ChartMenuPopup(Activity activity, View anchor, int backgroundRes, String selectedName, ChunkBatch menuItems, ItemSelectListener callback) {
        menuData = menuItems;
        this.backgroundRes = backgroundRes;
        this.selectedName = selectedName;
        show(activity, anchor, R.layout.dialog_chart_menu, callback);
        this.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.color.transparent));
        this.popupWindow.setTouchable(true);
        this.popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    @Override
    public void initContent(View contentView) {
        contentView.setBackgroundResource(this.backgroundRes);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.pop_list);
        adapter = new MenuAdapter(this.activity);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public void setMenuData(ChunkBatch data) {
        if (menuData == null) menuData = new ChunkBatch();
        else menuData.reset();
        menuData.merge(data);
        adapter.notifyDataSetChanged();
    }

    public void setSelectedName(String name) {
        selectedName = name;
        adapter.notifyDataSetChanged();
    }

    public void showMenu() {
        if (!isShowing() && adapter.getItemCount() >= 1 && !activity.isFinishing()) {
            popupWindow.showAsDropDown(anchorView, 0, 0);
        }
    }

    public void showAt(int x, int y) {
        if (!isShowing() && adapter.getItemCount() >= 1 && !activity.isFinishing()) {
            popupWindow.showAsDropDown(anchorView, x, y);
        }
    }

    public void showAboveAnchor(View v) {
        if (!isShowing() && adapter.getItemCount() >= 1 && !activity.isFinishing()) {
            int offy = (int)(-12 * DeviceUtils.getInstance().getDensity(this.activity));
            popupWindow.showAsDropDown(v, DeviceUtils.getInstance().getScreenWidth(AppActivities.getSingleton().currentActivity()), offy);
        }
    }

    public class MenuAdapter extends RecyclerView.Adapter {

        public LayoutInflater inflater;

        public MenuAdapter(Activity context) {
            inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.list_item_chart_menu_pop, parent, false);
            MenuItemViewHolder holder = new MenuItemViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
            MenuItemViewHolder holder = (MenuItemViewHolder)holder_;
            if (holder.titleView == null) return;

            ParamBundle model = getMenuItem(position);
            if (model.getInt(StringDecoder.decode("", "")) == 1) {
                holder.titleView.getText().setTextColor(ColorTheme.getInstance().themeColorK);
            } else {
                holder.titleView.getText().setTextColor(ColorTheme.getInstance().themeColorB);
            }
            int codeId = model.getInt(StringDecoder.decode("", ""));
            String str = MainApplication.getAppString(codeId);
            holder.titleView.setText(str);

            if (!TextUtils.isEmpty(selectedName)) {
                if (str.equals(selectedName)) {
                    holder.titleView.getText().setTextColor(ColorTheme.getInstance().themeColorK);
                    holder.titleView.getText().setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    holder.titleView.getText().setTextColor(ColorTheme.getInstance().themeColorB);
                    holder.titleView.getText().setTypeface(Typeface.DEFAULT);
                }
                holder.dividerView.setVisibility(View.GONE);
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
            }
            holder.titleView.setImageResource(ImageLoader.getIconRes(MainApplication.getApp(), model.getString(StringDecoder.decode("", ""))));
            holder.titleView.setTag(position);
        }

        @Override
        public int getItemCount() {
            if (menuData != null) return menuData.getItemCount();
            return 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public ParamBundle getMenuItem(int position) {
            if (position >= 0 && position < menuData.getItemCount()) {
                return menuData.getItem(position);
            } else {
                return null;
            }
        }

        public class MenuItemViewHolder extends RecyclerView.ViewHolder {

            public IconTextView titleView;
            public View dividerView;

            public MenuItemViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = (IconTextView) itemView.findViewById(R.id.item_title);
                dividerView = itemView.findViewById(R.id.item_divider);
                itemView.findViewById(R.id.item_layout).setOnClickListener(v->onItemClick(v));
            }

            private void onItemClick(View v) {
                if (TapGuard.isRapidTap()) return;
                if (callback != null) {
                    int type = (int)titleView.getTag();
                    dismiss();
                    popupWindow.update();
                    ChartConfig.getInstance().periodTypeNameAt(type);
                    if (!NetworkUtils.checkNetworkAndNotify()) {
                        return;
                    }
                    callback.onItemSelected(type, menuData.getItem(type));
                }
            }

        }
    }

}
