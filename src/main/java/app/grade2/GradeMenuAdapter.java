package app.grade2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.batch.ChunkBatch;
import app.dialog.CommonFixDialog;
import app.task.model.ParamBundle;

import image.ImageLoader;

import hyh.ph.bn.R;

import java.util.List;

import adapter.BaseRecyclerAdapter;

import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;

import theme.ColorTheme;

import tissue.project.strategy.married.GlobalConstants;

public class GradeMenuAdapter extends BaseRecyclerAdapter {
    public ChunkBatch menuList;
    public Context context;
    public int style = 0;

    public GradeMenuAdapter(Context context, RecyclerView r, int style) {
        super(context, r);
        this.context = context;
        this.style = style;
        initMenuItems();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int i) {
        return new GradeViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_account_grade_view2;
    }

    @Override
    public int getItemCount() {
        if (this.menuList != null) {
            return this.menuList.getItemCount();
        }
        return 0;
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder viewHolder, List list) {

    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        ParamBundle item = getMenuItem(position);
        GradeViewHolder holder = (GradeViewHolder) viewHolder;
        if (item != null) {
            holder.itemView.setTag(position);
            bindItem(holder, item);
        }
    }

    public ParamBundle getMenuItem(int position) {
        if (position < 0 || position >= menuList.getItemCount()) {
            return null;
        }
        if (this.menuList == null || this.menuList.getItem(position) == null) {
            return null;
        }
        return this.menuList.getItem(position);
    }

    public final void initMenuItems() {
        if (this.menuList == null) {
            this.menuList = new ChunkBatch();
        }
        this.menuList.reset();

        ParamBundle bundle1 = new ParamBundle();
        bundle1.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_order_open_gray);
        bundle1.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_order_open);
        bundle1.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_1);
        bundle1.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_1);
        bundle1.putBoolean(StringDecoder.decode("", ""), true);
        this.menuList.add(bundle1);

        ParamBundle bundle2 = new ParamBundle();
        bundle2.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_week_gray);
        bundle2.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_week);
        bundle2.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_2);
        bundle2.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_2);
        bundle2.putBoolean(StringDecoder.decode("", ""), true);
        this.menuList.add(bundle2);

        ParamBundle bundle3 = new ParamBundle();
        bundle3.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_updrade_gray);
        bundle3.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_updrade);
        bundle3.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_3);
        bundle3.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_3);
        bundle3.putBoolean(StringDecoder.decode("", ""), true);
        this.menuList.add(bundle3);


        ParamBundle bundle4 = new ParamBundle();
        bundle4.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_hold_level_gray);
        bundle4.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_hold_level);
        bundle4.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_4);
        bundle4.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_4);
        bundle4.putBoolean(StringDecoder.decode("", ""), true);
        this.menuList.add(bundle4);


        ParamBundle bundle5 = new ParamBundle();
        bundle5.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_upgrade_coupon_gray);
        bundle5.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_upgrade_coupon);
        bundle5.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_5);
        bundle5.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_5);
        bundle5.putBoolean(StringDecoder.decode("", ""), true);
        this.menuList.add(bundle5);


        ParamBundle bundle6 = new ParamBundle();
        bundle6.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_birth_gray);
        bundle6.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_birth);
        bundle6.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_6);
        bundle6.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_6);
        bundle6.putBoolean(StringDecoder.decode("", ""), true);
        this.menuList.add(bundle6);


        ParamBundle bundle7 = new ParamBundle();
        bundle7.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_interest_gray);
        bundle7.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_interest);
        bundle7.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_7);
        bundle7.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_7);
        bundle7.putBoolean(StringDecoder.decode("", ""), true);
        this.menuList.add(bundle7);


        ParamBundle bundle8 = new ParamBundle();
        bundle8.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_coupon_gray);
        bundle8.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_coupon);
        bundle8.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_8);
        bundle8.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_8);
        bundle8.putBoolean(StringDecoder.decode("", ""), true);
        this.menuList.add(bundle8);
    }


    public class GradeViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;

        public GradeViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.item_icon);
            this.title = itemView.findViewById(R.id.item_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = ((Integer) itemView.getTag()).intValue();
                    ParamBundle item = getMenuItem(position);
                    if (item != null) {
                        handleItemClick(GradeMenuAdapter.this, item);
                    }
                }
            });
        }
    }

    public static void handleItemClick(GradeMenuAdapter menuAdapter, ParamBundle item) {
        menuAdapter.showDialog(item);
    }

    public CommonFixDialog dialog;

    public final void showDialog(ParamBundle item) {
        if (context != null) {
            dialog = new CommonFixDialog(context, item.getString(StringDecoder.decode("", "")),
                    MainApplication.getAppString(item.getInt(StringDecoder.decode("", ""))),
                    MainApplication.getAppString(item.getInt(StringDecoder.decode("", ""))),
                    R.layout.dialog_common_know);
            dialog.show();
        }
    }

    public final void bindItem(GradeViewHolder holder, ParamBundle item) {
        holder.title.setText(MainApplication.getAppString(item.getInt(StringDecoder.decode("", ""))));
        String iconRef = item.getString(StringDecoder.decode("", ""));
        holder.icon.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), iconRef));
        if (item.getBoolean(StringDecoder.decode("", ""))) {
            holder.title.setTextColor(ColorTheme.getInstance().themeColorB);
        } else {
            holder.title.setTextColor(ColorTheme.getInstance().themeColorH);
        }
    }

}
