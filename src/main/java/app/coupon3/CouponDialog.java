package app.coupon3;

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

import app.batch.ChunkBatch;
import app.coupon.CouponAdapter;
import app.device2.DeviceUtils;
import account3.LoginDialog;
import app.task.model.ParamBundle;
import app.notice.NoticeHandler;
import app.strings.StringDecoder;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.bumptech.glide.Glide;

import european.problem.cake.form.ConfirmTreeActivity;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

public class CouponDialog extends Dialog {
    public ChunkBatch couponData;
    public FragmentActivity activity;
    public View imageLayout;
    public View textLayout;
    public ImageView adImage;
    public TextView moneyView1;
    public TextView moneyView2;
    public TextView moneyView3;
    public TextView couponButton1;
    public TextView couponButton2;
    public RecyclerView couponList;
    public CouponAdapter couponAdapter;

    public CouponDialog(Activity context) {
        super(context, R.style.dialog_loading_bar_no_frame);
        activity = (FragmentActivity) context;
        initLayout();

    }

    public final void initViews(View root) {
        root.findViewById(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        root.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adImage = root.findViewById(R.id.ads_imageview);
        moneyView1 = root.findViewById(R.id.money_view1);
        moneyView2 = root.findViewById(R.id.money_view2);
        moneyView3 = root.findViewById(R.id.money_view3);
        couponButton1 = root.findViewById(R.id.btn_view1);
        couponButton2 = root.findViewById(R.id.btn_view2);
        imageLayout = root.findViewById(R.id.layout_view1);
        textLayout = root.findViewById(R.id.layout_view2);
        couponList = root.findViewById(R.id.coupon_recycle_view);

        if (GTConfig.instance().typefaceMedium != null) {
            moneyView1.setTypeface(GTConfig.instance().typefaceMedium);
            moneyView2.setTypeface(GTConfig.instance().typefaceMedium);
        }
    }

    public final void updateViews() {
        if (couponData.getCount() == 1) {
            imageLayout.setVisibility(View.VISIBLE);
            textLayout.setVisibility(View.GONE);

            ParamBundle couponDetailData = couponData.getItem(0);
            String amount = couponDetailData.getString(StringDecoder.decode("",""));

            if (TextUtils.isEmpty(amount)) {
                String valueText = couponDetailData.getString(StringDecoder.decode("",""));
                SpannableStringBuilder builder = new SpannableStringBuilder(StringDecoder.decode("","") + valueText);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(35, true);
                builder.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                moneyView1.setText(builder);
            } else {
                moneyView1.setText(amount + StringDecoder.decode("",""));
            }
            moneyView2.setText(couponDetailData.getString(StringDecoder.decode("","")));
            moneyView3.setText(MainApplication.getAppString(R.string.dialog_coupon_trade_time_title, couponDetailData.getString(StringDecoder.decode("",""))));
        } else if (couponData.getCount() == 2) {
            imageLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.VISIBLE);


            setupRecycler();



            RelativeLayout.LayoutParams iParams =
                    (RelativeLayout.LayoutParams) couponList.getLayoutParams();
            iParams.height = (int) (160 * DeviceUtils.getInstance().getDensity(activity));

            RelativeLayout.LayoutParams btnParams =
                    (RelativeLayout.LayoutParams) couponButton2.getLayoutParams();
            btnParams.topMargin = (int) (18 * DeviceUtils.getInstance().getDensity(activity));
            btnParams.bottomMargin = (int) (22 * DeviceUtils.getInstance().getDensity(activity));



        } else {
            imageLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.VISIBLE);

            setupRecycler();
        }
    }

    public final void initLayout() {
        LayoutInflater inflater = this.getLayoutInflater();
        if (inflater != null) {
            View contentView = inflater.inflate(R.layout.dialog_ads_coupon_image, null, false);
            initViews(contentView);
            addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public final void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        couponList.setLayoutManager(layoutManager);
        couponAdapter = new CouponAdapter(activity, couponData, StringDecoder.decode("",""));
        couponList.setAdapter(couponAdapter);

    }

    public void bindData(ChunkBatch choiceCouponBatch, final NoticeHandler controller) {
        if (activity instanceof ConfirmTreeActivity) {
            return;
        }



        couponButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                handleAccountAction();
                dismiss();
            }


        });

        couponButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleAccountAction();
                dismiss();
            }
        });

        couponData = choiceCouponBatch;
        if(couponData != null) {
            setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Glide.with(activity).load(couponData.header.getString(StringDecoder.decode("",""))).placeholder(R.mipmap.a_default_adpopup2).error(R.mipmap.a_default_adpopup2).into(adImage);
                    updateViews();
                }
            });
        }
    }

    public final void handleAccountAction() {
        if (GTConfig.instance().getAccountType() == 0) {
            ActivityManager.toLoginResult(activity, 200, 1);
        } else if(GTConfig.instance().getAccountType() == 2) {
            LoginDialog dialog = new LoginDialog(activity);
            dialog.show(1, StringDecoder.decode("",""));
        } else {
            // 入金ページで開く
            ActivityManager.showDeposit(activity, 0);
        }
    }

    @Override
    public void onStart() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x4d000000));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
