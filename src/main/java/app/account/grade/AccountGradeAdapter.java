package app.account.grade;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.RxBus;
import app.batch.ChunkBatch;
import app.account.AccountApi;
import app.config2.ConfigManager;
import app.config2.RequestCallback;
import app.dialog.CommonFixDialog;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.ui2.ToastHelper;

import com.base.common.ActivityManager;
import com.base.common.TipsDialog;

import image.ImageLoader;

import hyh.ph.bn.R;

import java.util.List;

import org.json.JSONObject;

import adapter.BaseRecyclerAdapter;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

import widget.common.DialogClickListener;

public class AccountGradeAdapter extends BaseRecyclerAdapter {
    public Context context;
    public ChunkBatch dataSource;
    public CommonFixDialog dialog;
    public int userLevel;
    public int gradeType;
    public AccountApi api;

    public class GradeViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView time;
        public TextView money;
        public TextView button;

        public GradeViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_icon);
            title = itemView.findViewById(R.id.item_title);
            time = itemView.findViewById(R.id.item_time);
            money = itemView.findViewById(R.id.item_money);
            button = itemView.findViewById(R.id.item_btn);
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) itemView.getTag();
                    ParamBundle item = getItem(pos);
                    if(item != null){
                        showKnowDialog(buildGradeMenu(item.getString(StringDecoder.decode("", ""))));
                    }
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) itemView.getTag();
                    ParamBundle item = getItem(pos);
                    if(item != null){
                        if(item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))){
                            ActivityManager.ShowAccountGradeCouponActivity(context,userLevel,gradeType);
                        }else if(item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))){
                            ActivityManager.ShowAccountGradeRewardActivity(context,userLevel);
                        }else if(item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))
                            || item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))
                            || item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))){
                            requestCouponReward(item);
                        }else if(item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))
                            || item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))){
                            requestGradeReward(item);
                        }else if(item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))){
                            ParamBundle bundle = new ParamBundle();
                            String url = ConfigManager.getInstance().configParams.optString(StringDecoder.decode("", ""));
                            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            bundle.putString(StringDecoder.decode("", ""), url);
                            bundle.putBoolean(StringDecoder.decode("", ""), true);
                            ActivityManager.showWebPageActivity((Activity) context,bundle);
                        }
                    }
                }
            });
        }
    }

    public AccountGradeAdapter(Context context, RecyclerView recyclerView,int userLevel,int gradeType) {
        super(context,recyclerView);
        this.context = context;
        this.userLevel = userLevel;
        this.gradeType = gradeType;
        api = new AccountApi(context);
    }

    @Override
    public void onReset() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_account_grade_view3;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new GradeViewHolder(view);
    }

    @Override
    public void onBindItem(final RecyclerView.ViewHolder holder, int position) {
        ParamBundle item = getItem(position);
        if (item != null) {
            holder.itemView.setTag(position);
            bindItem((GradeViewHolder)holder,item);
        }
    }
    @Override
    public void onBindPayloads(RecyclerView.ViewHolder viewHolder, List list) {

    }

    @Override
    public int getItemCount() {
        return dataSource != null ? dataSource.getItemCount() : 0;
    }

    public ParamBundle getItem(int position) {
        if (position >= 0 && position < dataSource.getItemCount()) {
            return dataSource != null && dataSource.getItem(position) != null ? dataSource.getItem(position) : null;
        }
        return null;
    }

    public final ParamBundle buildGradeMenu(String type) {
        ParamBundle bundle = new ParamBundle();
        if(type.equals(StringDecoder.decode("", ""))){
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_order_open);
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_order_open);
            if(gradeType == 2){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_1);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_1);
            }else if(gradeType == 3){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_1);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_1);
            }else{
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_1);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_1);
            }
        }else if(type.equals(StringDecoder.decode("", ""))){
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_week);
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_week);
            if(gradeType == 2){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_2);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_2);
            }else if(gradeType == 3){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_2);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_2);
            }else{
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_2);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_2);
            }
        }else if(type.equals(StringDecoder.decode("", ""))){
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_updrade);
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_updrade);
            if(gradeType == 2){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_3);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_3);
            }else if(gradeType == 3){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_3);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_3);
            }else{
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_3);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_3);
            }
        }else if(type.equals(StringDecoder.decode("", ""))){
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_hold_level);
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_hold_level);
            if(gradeType == 2){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_4);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_4);
            }else if(gradeType == 3){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_4);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_4);
            }else{
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_4);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_4);
            }
        }else if(type.equals(StringDecoder.decode("", ""))){
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_upgrade_coupon);
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_upgrade_coupon);
            if(gradeType == 2){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_5);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_5);
            }else if(gradeType == 3){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_5);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_5);
            }else{
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_5);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_5);
            }
        }else if(type.equals(StringDecoder.decode("", ""))){
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_birth);
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_birth);
            if(gradeType == 2){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_6);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_6);
            }else if(gradeType == 3){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_6);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_6);
            }else{
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_6);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_6);
            }
        }else if(type.equals(StringDecoder.decode("", ""))){
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_interest);
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_interest);
            if(gradeType == 2){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_7);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_7);
            }else if(gradeType == 3){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_7);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_7);
            }else{
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_7);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_7);
            }
        }else if(type.equals(StringDecoder.decode("", ""))){
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_coupon);
            bundle.putString(StringDecoder.decode("", ""), GlobalConstants.lk_grade_coupon);

            if(gradeType == 2){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_8);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_mini_desc_8);
            }else if(gradeType == 3){
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_8);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_std_desc_8);
            }else{
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_8);
                bundle.putInt(StringDecoder.decode("", ""), R.string.grade_menu_title_vip_desc_8);
            }
        }
        return bundle;
    }

    public void setData(int gradeType,ChunkBatch batch) {
        dataSource = batch;
        this.gradeType = gradeType;
        refresh();
    }

    public ParamBundle createDefaultItem() {
        ParamBundle item = new ParamBundle();
        item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_task_title1));
        item.putString(StringDecoder.decode("", ""), "");
        item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        item.putString(StringDecoder.decode("", ""), "");
        item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return item;
    }

    public final void showKnowDialog(ParamBundle bundle) {
        if (context != null) {
            dialog = new CommonFixDialog(context,bundle.getString(StringDecoder.decode("", "")),
                    MainApplication.getAppString(bundle.getInt(StringDecoder.decode("", ""))),
                    MainApplication.getAppString(bundle.getInt(StringDecoder.decode("", ""))),
                    R.layout.dialog_common_know);

            dialog.show();
        }
    }

    public final void showSuccessDialog(final String content,final int type,String code) {
        TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
        builder.setIconResId(R.mipmap.theme_dialog_success);
        builder.setTitle(MainApplication.getAppString(R.string.dialog_coupon2_suc_tips));
        builder.setContent(content);
        builder.setButton3Text(MainApplication.getAppString(R.string.grade_dialog_btn1));
        builder.setButton1Text(MainApplication.getAppString(R.string.grade_dialog_btn2));
        final TipsDialog dialog = builder.create(context);
        dialog.setClickListener(new DialogClickListener() {
            @Override
            public void onClick(int i) {
                dialog.dismiss();
                if(i == R.id.tv_dialog_btn1){
                    if(type == 15){
                        ActivityManager.toHistoryActivity((Activity) context,4);
                    }else{
                        ActivityManager.showCouponManagementActivity((Activity)context);
                    }
                }

            }
        });
        dialog.show();
        dialog.contentView.setTextColor(context.getResources().getColor(R.color.color_808595));
    }

    public final void bindItem(GradeViewHolder holder, ParamBundle bundle) {
        String iconUrl = buildGradeMenu(bundle.getString(StringDecoder.decode("", ""))).getString(StringDecoder.decode("", ""));
        holder.icon.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), iconUrl));
        holder.title.setText(bundle.getString(StringDecoder.decode("", "")));
        if(TextUtils.isEmpty(bundle.getString(StringDecoder.decode("", "")))){
            holder.money.setText(bundle.getString(StringDecoder.decode("", "")));
        }else{
            if(bundle.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))){
                holder.money.setText(bundle.getString(StringDecoder.decode("", ""))+bundle.getString(StringDecoder.decode("", "")));
            }else{
                holder.money.setText(MainApplication.getAppString(R.string.app_tmp_title1)+bundle.getString(StringDecoder.decode("", ""))
                );
            }
        }
        if(TextUtils.isEmpty(bundle.getString(StringDecoder.decode("", ""))) ){
            holder.time.setVisibility(View.GONE);
        }else{
            holder.time.setText(MainApplication.getAppString(R.string.grade_task_title2,bundle.getString(StringDecoder.decode("", ""))));
            holder.time.setVisibility(View.VISIBLE);
        }
        if(gradeType != userLevel){//非同等级别的任务不能做
            holder.button.setTextColor(context.getResources().getColor(R.color.color_AFAFAF));
            holder.button.setText(MainApplication.getAppString(R.string.grade_task_status4));
            holder.button.setBackgroundResource(R.mipmap.grade_top_btn_bg3);
            holder.button.setClickable(false);
        }else if(bundle.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))){
            holder.button.setTextColor(context.getResources().getColor(R.color.color_e));
            holder.button.setText(MainApplication.getAppString(R.string.grade_task_status1));
            holder.button.setBackgroundResource(R.mipmap.grade_top_btn_bg1);
            holder.button.setClickable(true);
        }else if(bundle.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))){
            holder.button.setTextColor(context.getResources().getColor(R.color.color_9E9E9E));
            holder.button.setText(MainApplication.getAppString(R.string.grade_task_status2));
            holder.button.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            holder.button.setClickable(false);
        }else if(bundle.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))){
            holder.button.setTextColor(context.getResources().getColor(R.color.color_AFAFAF));
            holder.button.setText(MainApplication.getAppString(R.string.grade_task_status4));
            holder.button.setBackgroundResource(R.mipmap.grade_top_btn_bg3);
            holder.button.setClickable(false);
        }else {
            holder.button.setTextColor(context.getResources().getColor(R.color.color_e));
            holder.button.setText(MainApplication.getAppString(R.string.grade_task_status3));
            holder.button.setBackgroundResource(R.mipmap.grade_top_btn_bg2);
            holder.button.setClickable(true);
        }
    }

    public final void requestGradeReward(final ParamBundle item){
        api.queryOrderStatus(item.getInt(StringDecoder.decode("", "")), new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                String json = (String) o;
                if (JsonUtils.isWrappedJson(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        if(object.optString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))){
                            RxBus.getInstance().post(StringDecoder.decode("", ""), new ParamBundle());
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showSuccessDialog(MainApplication.getAppString(R.string.grade_reward_tips2,MainApplication.getAppString(R.string.app_tmp_title1)+item.getString(StringDecoder.decode("", ""))),16,"");
                                }
                            });
                        }else{
                            ToastHelper.showToast(context,MainApplication.getAppString(R.string.dialog_coupon2_fail_tips));
                        }
                    } catch (Exception e) {

                    }
                }
            }
            @Override
            public void onFailure(String s, String s1) {
                ToastHelper.showToast(context,MainApplication.getAppString(R.string.dialog_coupon2_fail_tips));
            }
        });
    }

    public final void requestCouponReward(final ParamBundle item){
        api.requestStatus(item.getInt(StringDecoder.decode("", "")), new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                String json = (String) o;
                if (JsonUtils.isWrappedJson(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        if(object.optString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))){
                            RxBus.getInstance().post(StringDecoder.decode("", ""), new ParamBundle());
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showSuccessDialog(MainApplication.getAppString(R.string.grade_reward_tips3,MainApplication.getAppString(R.string.app_tmp_title1)+item.getString(StringDecoder.decode("", ""))),15,"");
                                }
                            });
                        }
                    } catch (Exception e) {
                    }
                }
            }
            @Override
            public void onFailure(String s, String s1) {
                ToastHelper.showToast(context,MainApplication.getAppString(R.string.dialog_coupon2_fail_tips));
            }
        });
    }
}
