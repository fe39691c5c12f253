package coupon4;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

public class CouponDialog extends Dialog {
    public CouponDialog(Activity context, DialogInterface.OnClickListener listener)
    {
        super(context, R.style.dialog_loading_bar_no_frame);
        activity = (FragmentActivity) context;
        this.listener = listener;
        initViews();
    }

    public FragmentActivity activity;
    public DialogInterface.OnClickListener listener;
    public TextView primaryText;
    public TextView secondaryText;
    public TextView sureButton;

    public final void bindViews(View view)
    {
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(CouponDialog.this,R.id.btn_cancel);
            }
        });

        primaryText =view.findViewById(R.id.money_view1);
        secondaryText = view.findViewById(R.id.money_view2);

        if (GTConfig.instance().typefaceMedium !=null)
        {
            primaryText.setTypeface(GTConfig.instance().typefaceMedium);
        }

        sureButton =view.findViewById(R.id.btn_sure);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                listener.onClick(CouponDialog.this,R.id.btn_sure);
            }
        });
    }
    public final void initViews()
    {
        LayoutInflater inflater = getLayoutInflater();
        if (inflater != null) {
            View v = inflater.inflate(R.layout.dialog_coupon_use, null, false);
            bindViews(v);
            addContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }


    public void setMoneyText(String firstCharge1,String firstCharge2)
    {
        primaryText.setText(firstCharge1+"");
        secondaryText.setText(firstCharge2+"");

        if (firstCharge1.length() >5)
        {
            primaryText.setTextSize(40);
        }
        else
        {
            primaryText.setTextSize(48);
        }

    }

    @Override
    public void onStart()
    {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x4D000000));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
