package nor.bench.disappear.field;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.strings.StringDecoder;

import hyh.ph.bn.R;

import java.util.Locale;

import sea.cash.often.distinct.MainApplication;
/**
 * 带有背景颜色的卡片认证布局
 *
 */
public class BankCardAuthLayout extends LinearLayout{
    public TextView bankName;
    public TextView bankNumber;
    public View bankBackground;
    public TextView bankState;

    public TextView errorInfo;
    public View errorState;
    public TextView againSubmitButton;

    public BankCardAuthLayout(Context context) {
        super(context);
    }

    public BankCardAuthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BankCardAuthLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 取卡号前四位和后四位，按格式拼接
     *
     * @param bankNumber
     * @return
     */
    public String formatNumber(String bankNumber) {
        String pattern = StringDecoder.decode("",
                "");
        if(bankNumber.length() < 4){
            return bankNumber;
        }
        String prefix = bankNumber.substring(0,4);
        String suffix = bankNumber.substring(bankNumber.length() - 4);
        String formatted = String.format(Locale.ENGLISH,pattern,prefix,suffix);
        return formatted;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bankName = (TextView)findViewById(R.id.bankNameTxt);
        bankNumber = (TextView)findViewById(R.id.bankNumberTxt);
        bankBackground = findViewById(R.id.bankBgRL);
        bankState = (TextView)findViewById(R.id.bankStateText);

        errorInfo = (TextView)findViewById(R.id.errorInfoTxt);
        errorState = findViewById(R.id.errorStateRelativeLayout);

        againSubmitButton = (TextView)findViewById(R.id.againSubmitBtn);
    }

    public void setBankName(String name){
        if(bankName == null || name == null){
            return;
        }
        bankName.setText(name);
    }

    public void setBankNumber(String number){
        if(bankNumber == null || number == null){
            return;
        }
        bankNumber.setText(formatNumber(number));
    }

    /**
     * @param type 审核状态
     * @param msg  审核不通过时的原因
     */
    public void setBankState(String type, String msg){
        String Status0=
                StringDecoder.decode("",
                        "");
        String Status1=
                StringDecoder.decode("",
                        "");
        String Status2=
                StringDecoder.decode("",
                        "");

        if(Status0.equals(type)){
            setBankState(true, MainApplication.getAppString(R.string.kyc_userinfo_backinfo_status1), msg);
        }else if(Status1.equals(type)){
            setBankState(true, "", msg);
        }else if(Status2.equals(type)){
            setBankState(false, "" , msg);
        }
    }

    public void setBankState(boolean isSuccess, String info, String msg){
        if(isSuccess){
            bankState.setText(info);
            bankBackground.setBackgroundResource(R.mipmap.theme_kyc_blue_bg);
            errorState.setVisibility(View.GONE);
        }else{
            bankState.setText(MainApplication.getAppString(R.string.kyc_userinfo_backinfo_status2));
            bankBackground.setBackgroundResource(R.mipmap.ul_kyc_gray_bg);
            errorState.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(msg)){
                errorInfo.setText(msg);
            }
        }
    }

    public TextView getAgainSubmitBtn(){
        return againSubmitButton;
    }

    public void setErrorInfo(String msg){
        errorInfo.setText(msg);
    }
}
