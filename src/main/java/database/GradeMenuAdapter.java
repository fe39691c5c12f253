package database;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;
import app.batch.ChunkBatch;
import app.dialog.CommonFixDialog;
import hyh.ph.bn.R;
import image.ImageLoader;
import app.task.model.ParamBundle;
import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;
import theme.ColorTheme;
import tissue.project.strategy.married.GlobalConstants;

import java.util.List;

/**
 * 用戶等級菜單適配器
 */
public class GradeMenuAdapter extends BaseRecyclerAdapter {
    public ChunkBatch items;
    public int gradeType;
    public Context context;
    public CommonFixDialog dialog;

    public GradeMenuAdapter(Context context, RecyclerView parent, int type) {
        super(context, parent);

        this.context = context;
        this.gradeType = type;
        buildItems();
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_account_grade_view;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull View view, int viewType) {
        return new GradeViewHolder(view);
    }

    @Override
    public void onBindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        ParamBundle itemData = getItem(position);
        GradeViewHolder vh = (GradeViewHolder) holder;
        if (itemData != null) {
            holder.itemView.setTag(position);
            bindItem(vh, itemData);
        }
    }

    @Override
    public void onBindPayloads(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull List list) {

    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.getItemCount();
        }
        return 0;
    }

    public class GradeViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public GradeViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_icon);
            title = itemView.findViewById(R.id.item_title);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = (int) itemView.getTag();

                    ParamBundle item = getItem(index);
                    if (item != null) {
                        showDialog(item);
                    }
                }
            });
        }
    }

    public ParamBundle getItem(int i) {
        if (i >= 0 && i < items.getItemCount() && items != null && items.getItem(i) != null) {
            return items.getItem(i);
        } else {
            return null;
        }
    }

    @Override
    public void release() {

    }

    public final void buildItems() {
        if (items == null) {
            items = new ChunkBatch();
        }
        items.reset();


        if (gradeType < 0) {
            // 迷你
            ParamBundle item1 = new ParamBundle();
            item1.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_order_open_gray);
            item1.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_order_open);
            item1.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_1);
            item1.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_1);
            item1.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item1);

            ParamBundle item2 = new ParamBundle();
            item2.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_week_gray);
            item2.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_week);
            item2.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_2);
            item2.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_2);
            item2.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item2);

            ParamBundle item3 = new ParamBundle();
            item3.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_updrade_gray);
            item3.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_updrade);
            item3.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_3);
            item3.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_3);
            item3.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item3);

            ParamBundle item4 = new ParamBundle();
            item4.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_hold_level_gray);
            item4.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_hold_level);
            item4.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_4);
            item4.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_4);
            item4.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item4);

            ParamBundle item5 = new ParamBundle();
            item5.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_upgrade_coupon_gray);
            item5.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_upgrade_coupon);
            item5.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_5);
            item5.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_5);
            item5.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item5);

            ParamBundle item6 = new ParamBundle();
            item6.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_birth_gray);
            item6.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_birth);
            item6.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_6);
            item6.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_6);
            item6.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item6);

            ParamBundle item7 = new ParamBundle();
            item7.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_interest_gray);
            item7.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_interest);
            item7.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_7);
            item7.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_7);
            item7.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item7);

            ParamBundle item8 = new ParamBundle();
            item8.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_coupon_gray);
            item8.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_coupon);
            item8.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_8);
            item8.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_8);
            item8.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item8);
        } else if (gradeType == 0) {
            // 標準
            ParamBundle item1 = new ParamBundle();
            item1.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_order_open_gray);
            item1.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_order_open);
            item1.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_1);
            item1.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_1);
            item1.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item1);

            ParamBundle item2 = new ParamBundle();
            item2.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_week);
            item2.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_week);
            item2.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_2);
            item2.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_2);
            item2.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item2);

            ParamBundle item3 = new ParamBundle();
            item3.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_updrade);
            item3.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_updrade);
            item3.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_3);
            item3.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_3);
            item3.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item3);

            ParamBundle item4 = new ParamBundle();
            item4.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_hold_level);
            item4.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_hold_level);
            item4.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_4);
            item4.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_4);
            item4.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item4);

            ParamBundle item5 = new ParamBundle();
            item5.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_upgrade_coupon);
            item5.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_upgrade_coupon);
            item5.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_5);
            item5.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_5);
            item5.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item5);

            ParamBundle item6 = new ParamBundle();
            item6.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_birth);
            item6.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_birth);
            item6.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_6);
            item6.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_6);
            item6.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item6);

            ParamBundle item7 = new ParamBundle();
            item7.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_interest_gray);
            item7.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_interest);
            item7.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_7);
            item7.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_7);
            item7.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item7);

            ParamBundle item8 = new ParamBundle();
            item8.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_coupon);
            item8.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_coupon);
            item8.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_8);
            item8.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_8);
            item8.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item8);
        } else {
            // VIP
            ParamBundle item1 = new ParamBundle();
            item1.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_order_open);
            item1.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_order_open);
            item1.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_1);
            item1.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_1);
            item1.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item1);

            ParamBundle item2 = new ParamBundle();
            item2.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_week);
            item2.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_week);
            item2.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_2);
            item2.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_2);
            item2.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item2);

            ParamBundle item3 = new ParamBundle();
            item3.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_updrade);
            item3.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_updrade);
            item3.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_3);
            item3.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_3);
            item3.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item3);

            ParamBundle item4 = new ParamBundle();
            item4.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_hold_level);
            item4.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_hold_level);
            item4.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_4);
            item4.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_4);
            item4.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item4);

            ParamBundle item5 = new ParamBundle();
            item5.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_upgrade_coupon);
            item5.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_upgrade_coupon);
            item5.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_5);
            item5.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_5);
            item5.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item5);

            ParamBundle item6 = new ParamBundle();
            item6.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_birth);
            item6.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_birth);
            item6.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_6);
            item6.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_6);
            item6.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item6);

            ParamBundle item7 = new ParamBundle();
            item7.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_interest);
            item7.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_interest);
            item7.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_7);
            item7.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_7);
            item7.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item7);

            ParamBundle item8 = new ParamBundle();
            item8.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_coupon);
            item8.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_coupon);
            item8.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_8);
            item8.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_8);
            item8.putBoolean(StringDecoder.decode("", ""), true);
            items.add(item8);
        }
    }

    public void setGradeType(int value) {
        gradeType = value;
        buildItems();

        refresh();
    }

    public final void showDialog(ParamBundle item) {
        if (context != null) {
            dialog = new CommonFixDialog(
                    context,
                    item.getString(StringDecoder.decode("", "")),
                    MainApplication.getAppString(item.getInt(StringDecoder.decode("", ""))),
                    MainApplication.getAppString(item.getInt(StringDecoder.decode("", ""))),
                    R.layout.dialog_common_know
            );

            dialog.show();
        }
    }

    public final void bindItem(GradeViewHolder vh, ParamBundle data) {
        vh.title.setText(MainApplication.getAppString(data.getInt(StringDecoder.decode("", ""))));


        String icon = data.getString(StringDecoder.decode("", ""));

        Context app = MainApplication.getApp();
        vh.icon.setImageBitmap(ImageLoader.loadBitmap(app, icon));

        if (data.getBoolean(StringDecoder.decode("", ""))) {
            vh.title.setTextColor(ColorTheme.getInstance().themeColorB);
        } else {
            vh.title.setTextColor(ColorTheme.getInstance().themeColorH);
        }
    }
}
