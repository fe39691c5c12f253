package app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.ConfigManager;

import com.base.common.GTConfig;

import app.device2.DeviceUtils;

import image.ImageLoader;

import hyh.ph.bn.R;

import java.util.List;

import app.config3.RemoteConfig;

import app.batch.ChunkBatch;

import app.task.model.ParamBundle;

import app.click.TapGuard;

import app.strings.StringDecoder;

import chart.listener.ItemSelectListener;

import adapter.BaseRecyclerAdapter;

import sea.cash.often.distinct.MainApplication;

import therapy.by.ability.perspective.QuitArgue;

import tissue.project.strategy.married.GlobalConstants;

public class BottomTabView extends RelativeLayout {
    public static String configKey = StringDecoder.decode("", "");
    public Activity activity;
    public LayoutInflater inflater;
    public RemoteConfig remoteConfig;
    public ChunkBatch batch = new ChunkBatch();
    public RecyclerView recyclerView;
    public BottomBarAdapter adapter;
    public ItemSelectListener listener = null;
    public int selectedIndex = 0;
    public View barView;
    public int normalColor = 0;
    public int selectedColor = 0;
    public boolean communityFlag = false;
    public int iconSize = 0;
    public final Bitmap loadThemeIcon(String id) {
        if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_tabbar_home, iconSize);
        } else if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_tabbar_market, iconSize);
        } else if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_tabbar_trade, iconSize);
        } else if (id.equals(StringDecoder.decode("", "")) || id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_tabbar_me, iconSize);
        } else if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_tabbar_community, iconSize);
        } else if (id.equals(StringDecoder.decode("", "")) || id.equals(StringDecoder.decode("", "")) || id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_tabbar_message, iconSize);
        } else {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_tabbar_home, iconSize);
        }
    }
    public final Bitmap loadPlainIcon(String id) {
        if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_tabbar_home, iconSize);
        } else if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_tabbar_market, iconSize);
        } else if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_tabbar_trade, iconSize);
        } else if (id.equals(StringDecoder.decode("", "")) || id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_tabbar_me, iconSize);
        } else if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_tabbar_community, iconSize);
        } else if (id.equals(StringDecoder.decode("", "")) || id.equals(StringDecoder.decode("", "")) || id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_tabbar_message, iconSize);
        } else {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_tabbar_home, iconSize);
        }
    }

    public final Bitmap loadThemeSelectedIcon(String id) {
        if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_tabbar_home_p, iconSize);
        } else if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_tabbar_market_p, iconSize);
        } else if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_tabbar_trade_p, iconSize);
        } else if (id.equals(StringDecoder.decode("", "")) || id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_tabbar_me_p, iconSize);
        } else if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_tabbar_community_p, iconSize);
        } else if (id.equals(StringDecoder.decode("", "")) || id.equals(StringDecoder.decode("", "")) || id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_tabbar_message_p, iconSize);
        } else {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_tabbar_home_p, iconSize);
        }
    }

    public final Bitmap loadPlainSelectedIcon(String id) {
        if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_tabbar_home_p, iconSize);
        } else if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_tabbar_market_p, iconSize);
        } else if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_tabbar_trade_p, iconSize);
        } else if (id.equals(StringDecoder.decode("", "")) || id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_tabbar_me_p, iconSize);
        } else if (id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_tabbar_community_p, iconSize);
        } else if (id.equals(StringDecoder.decode("", "")) || id.equals(StringDecoder.decode("", "")) || id.equals(StringDecoder.decode("", ""))) {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_tabbar_message_p, iconSize);
        } else {
            return ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_tabbar_home_p, iconSize);
        }
    }

    public BottomTabView(Context context) {
        super(context);
        initView(context);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.activity = (Activity) context;
        this.inflater = LayoutInflater.from(context);
        this.barView = inflater.inflate(R.layout.commom_main_bottom_bar, this, true);
        recyclerView = (RecyclerView) barView.findViewById(R.id.list_view);
        if (ConfigManager.getInstance().isCacheEnabled()) {
            normalColor = context.getResources().getColor(R.color.color_tabbar_font2);
            selectedColor = context.getResources().getColor(R.color.color_tabbar_font_p2);
        } else {
            normalColor = context.getResources().getColor(R.color.color_tabbar_font);
            selectedColor = context.getResources().getColor(R.color.color_tabbar_font_p);
        }
        remoteConfig = new RemoteConfig();
        batch = remoteConfig.getItems();
        adapter = new BottomBarAdapter(context, recyclerView, batch);
        GridLayoutManager layoutManager = new GridLayoutManager(context, adapter.getItemCount());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        float density = DeviceUtils.getInstance().getDensity(MainApplication.getApp());
        if (ConfigManager.getInstance().isCacheEnabled()) {
            iconSize = (int) (30.0f * density);
        } else {
            iconSize = (int) (22.0f * density);
        }
    }

    public final void bindTab(View tabView, ParamBundle tabInfo) {
        BottomBarAdapter.TabViewHolder holder = (BottomBarAdapter.TabViewHolder) tabView.getTag(R.id.radio_button);
        Bitmap bitmap;
        if (tabInfo != null) {
            holder.tabView.setText(tabInfo.getString(StringDecoder.decode("", "")));
            if (selectedIndex == 0) {
                holder.tabView.setSelected(true);
                if (ConfigManager.getInstance().isCacheEnabled()) {
                    bitmap = loadPlainSelectedIcon(tabInfo.getString(StringDecoder.decode("", "")));
                } else {
                    bitmap = loadThemeSelectedIcon(tabInfo.getString(StringDecoder.decode("", "")));
                }
            } else {
                holder.tabView.setSelected(false);
                if (ConfigManager.getInstance().isCacheEnabled()) {
                    bitmap = loadPlainIcon(tabInfo.getString(StringDecoder.decode("", "")));
                } else {
                    bitmap = loadThemeIcon(tabInfo.getString(StringDecoder.decode("", "")));
                }
            }
            if (tabInfo.getInt(StringDecoder.decode("", "")) != 0) {
                holder.tabView.setImageResource(tabInfo.getInt(StringDecoder.decode("", "")));
                holder.tabView.setText("");
            } else if (bitmap == null) {
                holder.tabView.setImageResource(R.mipmap.kg_me_default);
            } else {
                holder.tabView.setImageResource(bitmap);
            }
        }
    }

    public ParamBundle selectTag(String tabId) {
        ParamBundle params = new ParamBundle();
        for (int i = 0; i < batch.getItemCount(); i++) {
            if (tabId.equals(batch.getItem(i).getString(StringDecoder.decode("", "")))) {
                params = batch.getItem(i);
                this.selectedIndex = i;
                break;
            }
        }
        adapter.notifyDataSetChanged();
        return params;
    }

    public void setColorValue(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    public void setPositionIcon(int position, int iconType) {
        if (position >= 0 && position < recyclerView.getChildCount()) {
            View tabView = null;
            ParamBundle tabInfo = batch.getItem(position);

            if (tabInfo != null) {
                if (iconType == 1) {
                    if (ConfigManager.getInstance().isCacheEnabled()) {
                        tabInfo.putInt(StringDecoder.decode("", ""), R.mipmap.theme_tabbar_home_refresh2);
                    } else {
                        tabInfo.putInt(StringDecoder.decode("", ""), R.mipmap.theme_tabbar_home_refresh);
                    }
                } else {
                    tabInfo.putInt(StringDecoder.decode("", ""), 0);
                }
                tabView = recyclerView.getChildAt(position);
                if (tabView != null) {
                    bindTab(tabView, tabInfo);
                }
            }
        }
    }

    public void setSelectPositon(int position) {
        this.selectedIndex = position;
        adapter.notifyDataSetChanged();
    }

    public class BottomBarAdapter extends BaseRecyclerAdapter {
        public ChunkBatch batch;
        public ParamBundle currentItem;
        public BottomBarAdapter(Context context, RecyclerView recyclerView, ChunkBatch params) {
            super(context, recyclerView);
            batch = params;
        }
        @Override
        public int getLayoutId() {
            return R.layout.commom_main_bottom_item;
        }
        @Override
        public int getItemCount() {
            if(batch != null){
                return batch.getItemCount();
            }
            return 0;
        }
        public ParamBundle itemAt(int position) {
            if(position >= 0 && position < batch.getItemCount() && batch != null && batch.getItem(position) != null){
                return batch.getItem(position);
            }
            return null;
        }
        @Override
        public RecyclerView.ViewHolder createViewHolder(View itemView, int viewType) {
            return new TabViewHolder(itemView);
        }
        @Override
        public void onBindItem(RecyclerView.ViewHolder holder, int position) {
            QuitArgue tab;
            TextView tip;
            currentItem = itemAt(position);
            TabViewHolder tabViewHolder = (TabViewHolder) holder;
            tab = tabViewHolder.tabView;
            tab.setTextColorValue(normalColor, selectedColor);

            if (currentItem == null) return;

            holder.itemView.setTag(currentItem);
            holder.itemView.setTag(R.id.radio_button, holder);

            Bitmap selectedIcon;
            if (position == selectedIndex) {
                tabViewHolder.tabView.setSelected(true);
                if (ConfigManager.getInstance().isCacheEnabled()){
                    selectedIcon = loadPlainSelectedIcon(currentItem.getString(StringDecoder.decode("", "")));
                } else{
                    selectedIcon = loadThemeSelectedIcon(currentItem.getString(StringDecoder.decode("", "")));
                }
            } else {
                tabViewHolder.tabView.setSelected(false);
                if (ConfigManager.getInstance().isCacheEnabled()){
                    selectedIcon = loadPlainIcon(currentItem.getString(StringDecoder.decode("", "")));
                }else{
                    selectedIcon = loadThemeIcon(currentItem.getString(StringDecoder.decode("", "")));
                }
            }

            tabViewHolder.tabView.setText(currentItem.getString(StringDecoder.decode("", "")));

            if (currentItem.getInt(StringDecoder.decode("", "")) != 0) {
                tabViewHolder.tabView.setImageResource(currentItem.getInt(StringDecoder.decode("", "")));
                tabViewHolder.tabView.setText("");
                tip = tabViewHolder.tipIcon;
            } else {
                if (selectedIcon == null) {
                    tabViewHolder.tabView.setImageResource(R.mipmap.kg_me_default);
                } else {
                    tabViewHolder.tabView.setImageResource(selectedIcon);
                }
                tip = tabViewHolder.tipIcon;
            }

            int sysCount = GTConfig.instance().getNotifiCount(StringDecoder.decode("", ""));
            int orderCount = GTConfig.instance().getNotifiCount(StringDecoder.decode("", ""));
            if (currentItem.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))
                    && (sysCount + orderCount > 0) && GTConfig.instance().getAccountType() != 0) {
                tip.setVisibility(VISIBLE);
            } else if (currentItem.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) &&
                    (communityFlag || GTConfig.instance().hasChatRed)) {
                tip.setVisibility(VISIBLE);
            } else {
                tip.setVisibility(GONE);
            }
            if (currentItem.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) && GTConfig.instance().hasShowTradeTips) {
                tabViewHolder.newTips.setText(MainApplication.getAppString(R.string.order_position_state5));
                tabViewHolder.newTips.setVisibility(View.VISIBLE);
            } else {
                tabViewHolder.newTips.setVisibility(View.GONE);
            }
            if (currentItem.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                if (GTConfig.instance().getAccountType() == 0) {
                    if (ConfigManager.getInstance().isTrackingEnabled()) {
                        tabViewHolder.tabView.setText(MainApplication.getAppString(R.string.main_menu_item_my_guest));
                    }
                }
            }
            tabViewHolder.itemView.setTag(position);
        }
        @Override
        public void refreshData() {
            refresh();
        }
        @Override
        public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {

        }
        public class TabViewHolder extends RecyclerView.ViewHolder {
            public QuitArgue tabView;
            public TextView tipIcon;
            public TextView newTips;
            public TabViewHolder(View view) {
                super(view);
                tabView = view.findViewById(R.id.radio_button);
                tipIcon = (TextView) view.findViewById(R.id.tip_icon);
                newTips = (TextView) view.findViewById(R.id.item_new_tips);
                view.findViewById(R.id.item_layout).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(v);
                    }
                });
            }

            public void onItemClick(View v) {
                if (!TapGuard.isRapidTap()) {
                    int position = (int) itemView.getTag();
                    if (listener != null) {
                        listener.onItemSelected(position, itemAt(position));
                    }
                }
            }
        }
    }

    public void setRecyclerClickListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public void refreshTabs() {
        adapter.notifyDataSetChanged();
    }

    public void setCommunityFlag(boolean flag) {
        this.communityFlag = flag;
    }
}
