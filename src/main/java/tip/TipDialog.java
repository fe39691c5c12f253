package tip;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.bumptech.glide.Glide;

import manner.college.hire.prisoner.CouponManagementActivity;

import app.device2.DeviceUtils;
import app.coupon.CouponAdapter;
import app.batch.ChunkBatch;
import app.task.model.ParamBundle;
import app.notice.NoticeHandler;
import app.strings.StringDecoder;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;
public class TipDialog extends Dialog {

    public FragmentActivity activity;

    public ImageView adsImageView;
    //单张显示
    public TextView moneyView1, moneyView2, moneyView3, titleView, btnView1;
    public View layoutView1, layoutView2;
    public RecyclerView couponRecyclerView;

    //多张显示
    public TextView titleView2, btnView2;

    public ChunkBatch couponData;
    public String couponType;

    public CouponAdapter couponAdapter;

    public TipDialog(Activity activity) {
        super(activity, R.style.dialog_loading_bar_no_frame);
        this.activity = (FragmentActivity) activity;
        inflateLayout();
    }

    public final void bindViews(View v) {
        v.findViewById(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        v.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adsImageView = v.findViewById(R.id.ads_imageview);
        moneyView1 = v.findViewById(R.id.money_view1);
        moneyView2 = v.findViewById(R.id.money_view2);
        moneyView3 = v.findViewById(R.id.money_view3);
        titleView = v.findViewById(R.id.title_view);
        titleView2 = v.findViewById(R.id.title_view2);
        btnView1 = v.findViewById(R.id.btn_view1);
        btnView2 = v.findViewById(R.id.btn_view2);

        layoutView1 = v.findViewById(R.id.layout_view1);
        layoutView2 = v.findViewById(R.id.layout_view2);
        couponRecyclerView = v.findViewById(R.id.coupon_recycle_view);

        if (GTConfig.instance().typefaceMedium != null) {
            moneyView1.setTypeface(GTConfig.instance().typefaceMedium);
            moneyView2.setTypeface(GTConfig.instance().typefaceMedium);
        }
    }

    /**
     * 绑定优惠券数据
     */
    public void bindCoupon(ChunkBatch couponData, String couponType, NoticeHandler listener) {
        if (activity instanceof CouponManagementActivity) {
            return;
        }
        btnView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.showCouponManagementActivity(activity);
                dismiss();
            }
        });
        btnView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.showCouponManagementActivity(activity);
                dismiss();
            }
        });
        this.couponData = couponData;
        this.couponType = couponType;

        if (couponData != null) {
            setOnShowListener(new OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Glide.with(activity)
                            .load(TipDialog.this.couponData.header.getString(StringDecoder.decode("", "")))
                            .placeholder(R.mipmap.a_default_adpopup2)
                            .error(R.mipmap.a_default_adpopup2)
                            .into(adsImageView);

                    refresh();
                }
            });
        }
    }

    public static void refreshDialog(TipDialog dialog) {
        dialog.refresh();
    }

    /**
     * 更新数据
     */
    public final void refresh() {
        if (couponType.equals(StringDecoder.decode("", ""))) {
            titleView.setText(MainApplication.getAppString(R.string.dialog_coupon_me_title2));
            titleView2.setText(MainApplication.getAppString(R.string.dialog_coupon_me_title2));
        } else {
            titleView.setText(MainApplication.getAppString(R.string.dialog_coupon_me_title, couponData.getItemCount() + ""));
            titleView2.setText(MainApplication.getAppString(R.string.dialog_coupon_me_title, couponData.getItemCount() + ""));
        }
        if (couponData.getItemCount() == 1) {
            layoutView1.setVisibility(View.VISIBLE);
            layoutView2.setVisibility(View.GONE);

            ParamBundle paramBundle = couponData.getItem(0);
            String amount = paramBundle.getString(StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(amount)) {
                amount = paramBundle.getString(StringDecoder.decode("", ""));
                SpannableStringBuilder builder = new SpannableStringBuilder(StringDecoder.decode("", "") + amount);
                builder.setSpan(new AbsoluteSizeSpan(25, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                moneyView1.setText(builder);
            } else {
                moneyView1.setText(amount + StringDecoder.decode("", ""));
            }

            moneyView2.setText(paramBundle.getString(StringDecoder.decode("", "")));

            if (couponType.equals(StringDecoder.decode("", ""))) {
                moneyView3.setText(MainApplication.getAppString(R.string.dialog_coupon_trade_time_title2, paramBundle.getString(StringDecoder.decode("", ""))));
            } else {
                moneyView3.setText(MainApplication.getAppString(R.string.dialog_coupon_trade_time_title, paramBundle.getString(StringDecoder.decode("", ""))));
            }
        } else if (couponData.getItemCount() == 2) {
            layoutView1.setVisibility(View.GONE);
            layoutView2.setVisibility(View.VISIBLE);
            setupRecycler();

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) couponRecyclerView.getLayoutParams();
            layoutParams.height = (int) (DeviceUtils.getInstance().getDensity(activity) * 160);
            RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) btnView2.getLayoutParams();
            btnLayoutParams.topMargin = (int) (DeviceUtils.getInstance().getDensity(activity) * 18);
            btnLayoutParams.bottomMargin = (int) (DeviceUtils.getInstance().getDensity(activity) * 22);
        } else {
            layoutView1.setVisibility(View.GONE);
            layoutView2.setVisibility(View.VISIBLE);
            setupRecycler();
        }
    }

    public final void inflateLayout() {
        LayoutInflater inflater = getLayoutInflater();
        if (inflater != null) {
            View v = inflater.inflate(R.layout.dialog_ads_me_coupon_image, null, false);
            bindViews(v);
            addContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public final void setupRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        couponRecyclerView.setLayoutManager(llm);
        couponAdapter = new CouponAdapter(activity, couponData, couponType);
        couponRecyclerView.setAdapter(couponAdapter);
    }

    @Override
    public void onStart() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x4D000000));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
