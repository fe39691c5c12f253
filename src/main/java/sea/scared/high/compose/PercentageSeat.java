package sea.scared.high.compose;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.strings.StringDecoder;
import image.ImageLoader;

import hyh.ph.bn.R;

import java.util.Locale;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

public class PercentageSeat extends LinearLayout {

    public TextView bankNameText;
    public ImageView bankImg;
    public TextView bankNumberText;
    public View bankBgLayout;
    public TextView bankStateText;
    public TextView errorInfoText;
    public View errorStateLayout;
    public TextView againSubmitButton;


    public PercentageSeat(Context context) {
        super(context);
    }

    public PercentageSeat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentageSeat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        bankNameText = (TextView) findViewById(R.id.bankNameTxt);
        bankImg = (ImageView) findViewById(R.id.bankImg);
        bankNumberText = (TextView) findViewById(R.id.bankNumberTxt);
        bankBgLayout = findViewById(R.id.bankBgRL);
        bankStateText = (TextView) findViewById(R.id.bankStateText);
        errorInfoText = (TextView) findViewById(R.id.errorInfoTxt);
        errorStateLayout = findViewById(R.id.errorStateRelativeLayout);
        againSubmitButton = (TextView) findViewById(R.id.againSubmitBtn);

        bankImg.setColorFilter(Color.WHITE);
    }

    public static void setBankImgRes(String key, ImageView imageView){
        String imgUrl = GlobalConstants.b_jiaotong_bank;
        if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_jiaotong_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_zhongxin_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_ningbo_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_shanghainongshang_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_zhongguonongye_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_weishang_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_gongshang_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_zheshang_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_guangdongfazhan_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_shanghai_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_beijing_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_pingan_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_zhongguominshang_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_pufa_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_beijingnongshang_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_guangzhou_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_nanjing_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_zhaoshang_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_hangzhou_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_zhongguoguangda_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_huaxia_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_zhongguojianshe_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_zhongguo_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_xingye_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_zhongguoyouzhengchuxu_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_bohai_bank;

        }
        else if(key.equals(StringDecoder.decode("",
                ""))){
            imgUrl = GlobalConstants.b_dongya_bank;

        }
        if(!TextUtils.isEmpty(imgUrl)){
            if(imageView!=null)
                imageView.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), imgUrl));
        }
    }

    /**
     * 掩盖银行卡号
     */
    public String maskNumber(String bankNum) {
        String num = StringDecoder.decode("",
                "");
        if(bankNum.length() < 4) {
            return bankNum;
        }

        String s = bankNum.substring(0, 4);
        String e = bankNum.substring(bankNum.length() - 4);
        return String.format(Locale.ENGLISH, num , s, e);
    }

    public void setBankName(String bankName) {
        if (bankNameText != null && bankName != null) {
            bankNameText.setText(bankName);
        }
    }

    public void setBankNumber(String bankNumber) {
        if (bankNumberText != null && bankNumber != null) {
            bankNumberText.setText(maskNumber(bankNumber));
        }
    }


    public void setBankState(int theme,String loanStatus,String errorInfo) {
        if(StringDecoder.decode("",
                "").equals(loanStatus)) {
            setBankState(theme,true, MainApplication.getAppString(R.string.kyc_pre_approval),errorInfo);
        }else if(StringDecoder.decode("",
                "").equals(loanStatus)) {
            setBankState(theme,true, "",errorInfo);
        }else if(StringDecoder.decode("",
                "").equals(loanStatus)) {
            setBankState(theme,false,"",errorInfo);
        }

    }

    /**
     * theme 主题,1=新主题， 0 =旧主题
     */
    public void setBankState(int theme,boolean bOK, String strState, String errorInfo) {
        if(theme == 1){
            bankBgLayout.setBackgroundResource(R.drawable.common_bank_bg_2);
        }else{
            bankBgLayout.setBackgroundResource(R.drawable.common_bank_bg);
        }
        if(bOK) {
            if(TextUtils.isEmpty(strState)) {
                bankStateText.setVisibility(View.GONE);

            } else {
                bankStateText.setVisibility(View.VISIBLE);
            }
            bankStateText.setText(strState);
            errorStateLayout.setVisibility(View.GONE);

        } else {
            bankStateText.setText(MainApplication.getAppString(R.string.audit_failure));
            bankBgLayout.setAlpha(0.5f);
            errorStateLayout.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(errorInfo)) {
                errorInfoText.setText(errorInfo);
            }
        }
    }

    public TextView getAgainSubmitBtn() {
        return againSubmitButton;
    }

    public void setErrorInfo(String errorInfo) {
        errorInfoText.setText(errorInfo);
    }
}
