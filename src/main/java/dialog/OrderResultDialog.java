package dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.common.GTConfig;

import app.device2.DeviceUtils;
import app.numeric.NumberUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.click.TapGuard;
import app.util3.StringUtil;
import theme.ColorTheme;
import widget.common.DialogClickListener;
import app.dialog13.BaseDialog;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

/**
 * 下单结果弹窗
 */

public class OrderResultDialog extends BaseDialog {

    public TextView firstButton;
    public TextView secondButton;
    public TextView thirdButton;
    public ImageView closeIconView;
    public ImageView iconView;
    public TextView titleView;
    public TextView contentView;
    public TextView contentSecondView;
    public TextView profitView;

    public ParamBundle dataModel;

    public boolean cancelable = false;
    public boolean canceledOnTouchOutside = false;

    public String resultType = StringDecoder.decode("", "");

    public boolean enabled = false;

    public int tipType = -1;

    public OrderResultDialog(Context context, ParamBundle dataModel, DialogClickListener listener) {
        super(context);
        this.dataModel = dataModel;
        this.listener = listener;
    }

    @Override
    public void initView(View view) {

        titleDivider.setVisibility(View.GONE);
        bottomDivider.setVisibility(View.GONE);
        firstButton = view.findViewById(R.id.tv_dialog_btn1);
        secondButton = view.findViewById(R.id.tv_dialog_btn2);
        thirdButton = view.findViewById(R.id.tv_dialog_btn3);
        titleView = view.findViewById(R.id.title_view);
        contentView = view.findViewById(R.id.tv_content);
        contentSecondView = view.findViewById(R.id.tv_content2);
        profitView = view.findViewById(R.id.tv_profit);
        closeIconView = view.findViewById(R.id.icon_view_close);
        iconView = view.findViewById(R.id.icon_view);

        closeIconView.setOnClickListener(this);
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);

        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);

        showResult();
    }

    @Override
    public void initLayout() {
        layoutId = R.layout.dialog_trade_result_tips;
        int padding = (int)(DeviceUtils.getInstance().getDensity(context) * 15.0F);
        setPadding(padding, 0, padding, 0);
    }


    private void showResult(){
        dataModel.logAll();

        resultType = dataModel.getString(StringDecoder.decode("", ""));
        tipType = dataModel.getInt(StringDecoder.decode("", ""));

        if(resultType.equals(StringDecoder.decode("", ""))){
            titleView.setText(MainApplication.getAppString(R.string.order_result_success,MainApplication.getAppString(R.string.order_result_open)));
            firstButton.setText(MainApplication.getAppString(R.string.order_result_to_order));
            secondButton.setText(MainApplication.getAppString(R.string.order_result_continue_open));

            contentView.setText(MainApplication.getAppString(R.string.order_result_position_id, ""+ dataModel.getInt(StringDecoder.decode("", ""))));
        } else if(resultType.equals(StringDecoder.decode("", ""))){
            titleView.setText(MainApplication.getAppString(R.string.order_result_success, MainApplication.getAppString(R.string.order_type_create_pending)));
            firstButton.setText(MainApplication.getAppString(R.string.order_result_to_pending));
            secondButton.setText(MainApplication.getAppString(R.string.order_result_continue_pending));

            contentView.setText(MainApplication.getAppString(R.string.order_result_pending_id,""+dataModel.getInt(StringDecoder.decode("", ""))));
        }
        else if(resultType.equals(StringDecoder.decode("", ""))){
            titleView.setText(MainApplication.getAppString(R.string.order_result_success, MainApplication.getAppString(R.string.order_type_close_market)));
            firstButton.setText(MainApplication.getAppString(R.string.order_result_profit));
            secondButton.setText(MainApplication.getAppString(R.string.order_result_to_close));

            double profit = NumberUtils.addDouble(Double.valueOf(dataModel.getString(StringDecoder.decode("", ""))), Double.valueOf(dataModel.getString(StringDecoder.decode("", ""))));
            int signum = NumberUtils.signum(profit);
            boolean positiveProfit = signum == 1;

            if(positiveProfit){
                profitView.setTextColor(ColorTheme.getInstance().chartColorA);
                profitView.setText(MainApplication.getAppString(R.string.order_result_title_profit)
                        + StringUtil.prefixWhenFlag(NumberUtils.formatDigits(profit,2),signum));
            }else{
                profitView.setText(StringUtil.prefixWhenFlag(NumberUtils.formatDigits(profit,2),signum));
                profitView.setTextColor(ColorTheme.getInstance().chartColorB);
            }
            contentView.setVisibility(View.VISIBLE);
            profitView.setVisibility(View.VISIBLE);
            contentView.setText(MainApplication.getAppString(R.string.order_result_position_id, ""+dataModel.getInt(StringDecoder.decode("", ""))));
        }
        else if(resultType.equals(StringDecoder.decode("", ""))){
            titleView.setText(MainApplication.getAppString(R.string.order_result_success, MainApplication.getAppString(R.string.order_type_create_pending)));
            firstButton.setText(MainApplication.getAppString(R.string.order_result_to_pending));
            secondButton.setText(MainApplication.getAppString(R.string.order_result_continue_pending));

            contentView.setText(MainApplication.getAppString(R.string.order_result_pending_id, ""+dataModel.getInt(StringDecoder.decode("", ""))));

            if(GTConfig.instance().getAccountType() == 1){
                if(tipType == 1){
                    secondButton.setText(MainApplication.getAppString(R.string.order_result_to_kyc));
                    String text = MainApplication.getAppString(R.string.order_result_to_tips7);
                    SpannableString spannableString = new SpannableString(text);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", "")));
                    spannableString.setSpan(foregroundColorSpan, text.length() - 6, text.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    contentSecondView.setText(spannableString);
                    contentSecondView.setVisibility(View.VISIBLE);
                }else if (tipType == 2){
                    secondButton.setText(MainApplication.getAppString(R.string.order_result_to_deposite));
                    String text = MainApplication.getAppString(R.string.order_result_to_tips2);
                    SpannableString spannableString = new SpannableString(text);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", "")));
                    spannableString.setSpan(foregroundColorSpan, text.length() - 9, text.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    contentSecondView.setText(spannableString);
                    contentSecondView.setVisibility(View.VISIBLE);
                }else if (tipType == 3){
                    secondButton.setText(MainApplication.getAppString(R.string.order_result_to_deposite));
                    contentSecondView.setText(MainApplication.getAppString(R.string.order_result_to_pending_tips1));
                    contentSecondView.setVisibility(View.VISIBLE);
                }

            }else{
                secondButton.setVisibility(View.GONE);
            }

        }
        else if(resultType.equals(StringDecoder.decode("", ""))){
            titleView.setText(MainApplication.getAppString(R.string.order_result_success, MainApplication.getAppString(R.string.order_type_modify_market2)));
            contentView.setText(MainApplication.getAppString(R.string.order_result_position_id, ""+dataModel.getInt(StringDecoder.decode("", ""))));

            firstButton.setText(MainApplication.getAppString(R.string.btn_know));
            secondButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) {
            return;
        }

        int id = v.getId();
        if(id == R.id.icon_view_close){
            if (listener != null) {
                listener.onClick(v.getId());
            }
            dismiss();
        } else if (id == R.id.tv_dialog_btn1) {

            if (listener != null) {
                listener.onClick(v.getId());
            }
            if(!resultType.equals(StringDecoder.decode("", ""))){
                dismiss();
            }

        } else if (id == R.id.tv_dialog_btn2) {
            if (listener != null) {
                listener.onClick(v.getId());
            }
        } else if (id == R.id.tv_dialog_btn3) {
            if (listener != null) {
                listener.onClick(v.getId());
            }
        }
    }
}
