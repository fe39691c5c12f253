package app.dialog5;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.bumptech.glide.Glide;

import app.batch.ChunkBatch;
import app.notice.NoticeHandler;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import european.problem.cake.form.ConfirmTreeActivity;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

public class AdsTradeCouponDialog extends Dialog {
    public FragmentActivity activity;
    public ImageView adsImage;
    public TextView money1View;
    public TextView money2View;
    public TextView money3View;
    public TextView btnView1;

    public ParamBundle orderInfo;

    public AdsTradeCouponDialog(Activity activity) {
        super(activity, R.style.dialog_loading_bar_no_frame);
        this.activity = (FragmentActivity) activity;
        inflateContent();
    }

    public final void bindViews(View dialogView) {
        dialogView.findViewById(R.id.list_layout).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        adsImage = (ImageView) dialogView.findViewById(R.id.ads_imageview);
        money1View = (TextView) dialogView.findViewById(R.id.money_view1);
        money2View = (TextView) dialogView.findViewById(R.id.money_view2);
        money3View = (TextView) dialogView.findViewById(R.id.money_view3);
        btnView1 = (TextView) dialogView.findViewById(R.id.btn_view1);

        if (GTConfig.instance().typefaceMedium != null) {
            money1View.setTypeface(GTConfig.instance().typefaceMedium);
            money2View.setTypeface(GTConfig.instance().typefaceMedium);
        }
    }

    public final void updateViews() {
        if (orderInfo != null) {
            String openPrice = orderInfo.getString(StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(openPrice)) {
                String desc = orderInfo.getString(StringDecoder.decode("", ""));
                SpannableStringBuilder ssb = new SpannableStringBuilder(StringDecoder.decode("", "") + desc);
                // enlarge the first character
                ssb.setSpan(new AbsoluteSizeSpan(24, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                money1View.setText(ssb);
            } else {
                money1View.setText(openPrice + StringDecoder.decode("", ""));
            }
            money2View.setText(orderInfo.getString(StringDecoder.decode("", "")));
            String timeStr = orderInfo.getString(StringDecoder.decode("", ""));
            money3View.setText(MainApplication.getAppString(R.string.dialog_coupon_trade_time_title, timeStr));
        }
    }

    public final void inflateContent() {
        LayoutInflater inflater = getLayoutInflater();
        if (inflater != null) {
            View dialogView = inflater.inflate(R.layout.dialog_ads_trade_coupon_image, null, false);
            bindViews(dialogView);
            addContentView(dialogView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }


    public void bindData(ChunkBatch list, NoticeHandler listener) {
        if (activity instanceof ConfirmTreeActivity) {
            return;
        }
        btnView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.showCouponManagementActivity(activity);
                dismiss();
            }
        });
        orderInfo = list.getItem(0);
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Glide.with(activity).load(list.header.getString(StringDecoder.decode("", "")))
                        .placeholder(R.mipmap.a_default_adpopup2)
                        .error(R.mipmap.a_default_adpopup2)
                        .into(adsImage);
                refresh(AdsTradeCouponDialog.this);
            }
        });
    }
    
    @Override
    public void onStart() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x4D000000));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    
    public static void refresh(AdsTradeCouponDialog dialog) {
        dialog.updateViews();
    }
    
}
