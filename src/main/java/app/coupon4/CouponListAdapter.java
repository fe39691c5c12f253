package app.coupon4;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountApi;
import adapter.BaseRecyclerAdapter;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import sea.cash.often.distinct.MainApplication;
import app.config2.RequestCallback;
import app.dialog9.ConfirmDialog;
import app.json.JsonUtils;
import nor.volunteer.venture.married.CouponListResponse;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.ui2.ToastHelper;

import com.base.common.ActivityManager;
import com.base.common.TipsDialog;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import java.util.List;

import org.json.JSONObject;

import widget.common.DialogClickListener;

public class CouponListAdapter extends BaseRecyclerAdapter {

    public Context context;
    public List<CouponListResponse.DataBeanX.DataBean> items;
    public ConfirmDialog rewardDialog;//领取奖励弹窗
    public AccountApi couponApi;
    public int remaining = 0;//剩余的领取次数
    public int expectedStatus;
    public int itemStatus;

    public CouponListAdapter(Context context, RecyclerView recyclerView, int expectedStatus, int itemStatus) {
        super(context, recyclerView);
        this.context = context;
        this.expectedStatus = expectedStatus;
        this.itemStatus = itemStatus;
        couponApi = new AccountApi(context);
    }


    public void onInit() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_account_grade_coupon;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        CouponListResponse.DataBeanX.DataBean item = getItem(position);
        CouponViewHolder viewHolder = (CouponViewHolder) holder;
        if (item != null) {
            viewHolder.itemView.setTag(position);
            bindItem(viewHolder, item);
        }
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewtype) {
        return new CouponViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void appendItems(List<CouponListResponse.DataBeanX.DataBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<CouponListResponse.DataBeanX.DataBean> items) {
        this.items = items;
        refresh();
    }

    public CouponListResponse.DataBeanX.DataBean getItem(int position) {
        if (position >= 0 && position < items.size()) {//边界1：position在数组的范围之内；
            if (items != null) {//边界2：数组[]不能为空；
                if (items.get(position) != null) {//边界3：数组[]的对象不能为空；
                    return items.get(position);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView typeView;
        public TextView moneyView;
        public TextView subMoneyView;
        public TextView buttonView;

        public CouponViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.item_title);
            typeView = (TextView) itemView.findViewById(R.id.item_type);
            moneyView = (TextView) itemView.findViewById(R.id.item_money);
            subMoneyView = (TextView) itemView.findViewById(R.id.item_submoney);
            buttonView = (TextView) itemView.findViewById(R.id.item_btn);
            buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer) itemView.getTag();
                    CouponListResponse.DataBeanX.DataBean item = getItem(position);
                    //剩余领取次数大于0时才提交领取请求
                    if (item != null) {
                        if (item.getReceiveStatus().equals(StringDecoder.decode("", ""))) {
                            if (remaining <= 0) {
                                showRewardTips(item);//如果剩余领取次数为0，则不请求，直接弹窗提示
                            } else {
                                requestReward(item);
                            }
                        }
                    }

                }
            });
        }


    }

    //如果剩余的领取次数为0，直接弹窗提示
    public void showRewardTips(final CouponListResponse.DataBeanX.DataBean item) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.setSubtitle(MainApplication.getAppString(R.string.grade_reward_tips1));
        BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
        if (activity != null) {
            rewardDialog = builder.build(activity);
            rewardDialog.show();
        }
    }


    public final void bindItem(CouponViewHolder holder, CouponListResponse.DataBeanX.DataBean item) {
        //优惠券名称
        holder.titleView.setText(item.getCouponName());
        //优惠券副标题
        holder.subMoneyView.setText(item.getSubTitle());
        if (item.getCouponType().equals(StringDecoder.decode("", ""))) {
            holder.typeView.setText(MainApplication.getAppString(R.string.grade_coupon_title2, MainApplication.getAppString(R.string.grade_coupon_type1)));
            if (item.getDiscountMethod().equals(StringDecoder.decode("", ""))) {
                String money = item.getDiscountAmount();//固定金额
                holder.moneyView.setText(StringDecoder.decode("", "") + money);
            } else if (item.getDiscountMethod().equals(StringDecoder.decode("", ""))) {
                String money = item.getPercentVal();
                holder.moneyView.setText(money + StringDecoder.decode("", ""));
            }
        } else if (item.getCouponType().equals(StringDecoder.decode("", ""))) {
            holder.typeView.setText(MainApplication.getAppString(R.string.grade_coupon_title2, MainApplication.getAppString(R.string.grade_coupon_type2)));
            String money = item.getDiscountAmount();//固定金额
            holder.moneyView.setText(StringDecoder.decode("", "") + money);
        }

        if (itemStatus != expectedStatus) {
            holder.buttonView.setTextColor(context.getResources().getColor(R.color.color_AFAFAF));
            holder.buttonView.setText(MainApplication.getAppString(R.string.grade_task_status4));
            holder.buttonView.setBackgroundResource(R.mipmap.grade_top_btn_bg3);
        } else {
            if (item.getReceiveStatus().equals(StringDecoder.decode("", ""))) {
                holder.buttonView.setTextColor(context.getResources().getColor(R.color.color_9E9E9E));
                holder.buttonView.setText(MainApplication.getAppString(R.string.grade_task_status2));
                holder.buttonView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            } else {
                holder.buttonView.setTextColor(context.getResources().getColor(R.color.color_e));
                holder.buttonView.setText(MainApplication.getAppString(R.string.grade_task_status1));
                holder.buttonView.setBackgroundResource(R.mipmap.grade_top_btn_bg1);
            }
        }

    }

    //提交领取请求，成功后弹窗提示
    public final void requestReward(final CouponListResponse.DataBeanX.DataBean item) {
        couponApi.queryOrderStatus(item.getCouponId(), new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                String content = (String) result;
                if (JsonUtils.isWrappedJson(content)) {
                    try {
                        JSONObject respObject = new JSONObject(content);
                        String code = respObject.optString(StringDecoder.decode("", ""));
                        if (code.equals(StringDecoder.decode("", ""))) {
                            String msg = "";
                            if (item.getCouponType().equals(StringDecoder.decode("", ""))) {
                                if (item.getDiscountMethod().equals(StringDecoder.decode("", ""))) {
                                    msg = StringDecoder.decode("", "") + item.getDiscountAmount();
                                } else if (item.getDiscountMethod().equals(StringDecoder.decode("", ""))) {
                                    msg = item.getPercentVal() + StringDecoder.decode("", "");
                                }
                            } else if (item.getCouponType().equals(StringDecoder.decode("", ""))) {
                                msg = StringDecoder.decode("", "") + item.getDiscountAmount();
                            }
                            showSuccessDialog(MainApplication.getAppString(R.string.grade_reward_tips2, msg));//领取成功弹窗提示
                            RxBus.getInstance().post(StringDecoder.decode("", ""), new ParamBundle());
                        } else {//领取失败
                            ToastHelper.showToast(CouponListAdapter.this.context, MainApplication.getAppString(R.string.dialog_coupon2_fail_tips));
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastHelper.showToast(CouponListAdapter.this.context, MainApplication.getAppString(R.string.dialog_coupon2_fail_tips));//领取优惠卷失败
            }
        });
    }

    //领取成功弹窗
    public final void showSuccessDialog(String tips) {
        TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
        builder.setIconResId(R.mipmap.theme_dialog_success);
        builder.setTitle(MainApplication.getAppString(R.string.dialog_coupon2_suc_tips));
        builder.setContent(tips);
        builder.setButton3Text(MainApplication.getAppString(R.string.grade_dialog_btn1));
        builder.setButton1Text(MainApplication.getAppString(R.string.grade_dialog_btn2));
        final TipsDialog dialog = builder.create(context);
        dialog.setClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                dialog.dismiss();
                if (id == R.id.tv_dialog_btn1) {
                    //跳转到优惠券管理页面
                    ActivityManager.showCouponManagementActivity((Activity) context);
                }
            }
        });
        dialog.show();
        dialog.contentView.setTextColor(context.getResources().getColor(R.color.color_808595));
    }

    public void setRemaining(int remaining) {
        this.remaining = remaining;
    }
}
