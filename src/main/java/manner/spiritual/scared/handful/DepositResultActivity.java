package manner.spiritual.scared.handful;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.AccountApi;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.config2.RequestCallback;
import app.settings2.SettingsMenuHandler;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.util2.DateFormatter;

import hyh.ph.bn.R;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import tissue.income.presentation.screen.PaymentOrderResponse;

/**
 * 充值结果页面
 */

public class DepositResultActivity extends BaseActivity {
    public String TAG = DepositResultActivity.class.getSimpleName();
    public TextView tv_deposit_title;
    public TextView tv_order_id;
    public TextView tv_deposit_price; //价格
    public TextView tv_deposit_time; //时间
    public TextView tv_account;
    public TextView tv_confirm;
    public TextView tv_deposit_result_hint;
    public AccountApi presenter;
    public PaymentOrderResponse.Data data;
    public ImageView iv_kf5;
    public ImageView iv_back;

    @Override
    public void initLayoutView() {
        iv_back=findViewById(R.id.iv_back);
        iv_kf5=findViewById(R.id.iv_kf5);
        tv_deposit_title=findViewById(R.id.tv_deposit_title);
        tv_order_id=findViewById(R.id.tv_order_id);//订单号
        tv_account=findViewById(R.id.tv_account);//账号
        tv_deposit_price=findViewById(R.id.tv_deposit_price);//充值价格
        tv_deposit_time=findViewById(R.id.tv_deposit_time);//充值时间
        tv_confirm=findViewById(R.id.tv_confirm);
        tv_deposit_result_hint=findViewById(R.id.tv_deposit_result_hint);

        iv_back.setOnClickListener(this);
        iv_kf5.setOnClickListener(this);
        tv_account.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void initViewData() {

        presenter=new AccountApi(this);
        try {
            data= getIntent().getParcelableExtra(StringDecoder.decode("",""));
            tv_account.setText(""+getIntent().getStringExtra(StringDecoder.decode("","")));
            tv_deposit_price.setText(getIntent().getStringExtra(StringDecoder.decode("",""))+MainApplication.getAppString(R.string.app_tmp_title3));
            tv_deposit_time.setText(""+ DateFormatter.parseDate( data.getPaymentCreateDate()).replace(StringDecoder.decode("",""), StringDecoder.decode("","")));
            tv_order_id.setText(data.getPaymentOrderNo());
            requestDepositResult();
        }catch (Exception e){

        }

    }

    public void onViewClick(View v) {
        if (v.getId()==R.id.iv_back){//返回
            setResult(213);
            finish();

        }else if (v.getId()==R.id.tv_confirm){//确定
            setResult(213);
            finish();
        }else if (v.getId()==R.id.iv_kf5){//客服
            SettingsMenuHandler settingsMenuHandler=new SettingsMenuHandler();
            settingsMenuHandler.checkPermissionOnStart(mContext);
        }
    }

    public final void requestDepositResult() throws UnsupportedEncodingException {
        presenter.bindAccount(data.getEncryptedText(),data.getMerchantId(),data.getSignedText(),new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    JSONObject j=new JSONObject(data.toString()).getJSONObject(StringDecoder.decode("",""));
                    String status = j.getString(StringDecoder.decode("",""));
                    tv_deposit_price.setText(j.getJSONObject(StringDecoder.decode("","")).getString(StringDecoder.decode("",""))+j.getJSONObject(StringDecoder.decode("","")).getString(StringDecoder.decode("",""))) ;
                    tv_deposit_time.setText(""+ DateFormatter.parseDate( j.getJSONObject(StringDecoder.decode("","")).getString(StringDecoder.decode("",""))).replace(StringDecoder.decode("",""), StringDecoder.decode("","")));
                    if ( status.equals(MainApplication.getAppString(R.string.deposit_result_process))){//处理中
                        tv_deposit_result_hint.setVisibility(View.VISIBLE);
                        tv_deposit_title.setText(MainApplication.getAppString(R.string.order_processing));
                        tv_deposit_title.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.theme_dialog_comfirm,0,0);
                    }else if (status.equals(MainApplication.getAppString(R.string.deposit_result_success))){//成功
                        tv_deposit_result_hint.setVisibility(View.GONE);
                        tv_deposit_title.setText(MainApplication.getAppString(R.string.order_success));
                        tv_deposit_title.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.theme_dialog_success,0,0);
                        /**
                         * 广播
                         */
                        RxBus.getInstance().post(StringDecoder.decode("",""), new ParamBundle());

                    }else {//失败
                        tv_deposit_result_hint.setVisibility(View.GONE);
                        tv_deposit_title.setText(MainApplication.getAppString(R.string.order_failed));
                        tv_deposit_title.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.theme_dialog_fail,0,0);

                    }


                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String code, String errMsg) {
            }
        });
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_deposit_result;
    }

    @Override
    public void onClick(View view) {
        onViewClick(view);
    }

}
