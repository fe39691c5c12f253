package sea.but.ally.coverage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.AccountApi;

import app.base4.BaseActivity;

import app.config2.RequestCallback;

import app.settings2.SettingsMenuHandler;

import app.strings.StringDecoder;

import hyh.ph.bn.R;

import manner.permanent.considerable.dialogue.Wallets;

public class DepositEgpayErrorActivity extends BaseActivity {

    public String logTag = DepositEgpayErrorActivity.class.getSimpleName();
    public ImageView backButton;

    public TextView kf5Button;
    public TextView contentView;
    public String content = "";
    public String extraText = "";
    public AccountApi paymentHelper;

    @Override
    public void initLayoutView() {
        backButton = findViewById(R.id.iv_back);
        kf5Button = findViewById(R.id.tv_kf5);
        contentView = findViewById(R.id.tv_content);

        backButton.setOnClickListener(this);
        kf5Button.setOnClickListener(this);
    }

    @Override
    public void initViewData() {
        content = getIntent().getStringExtra(StringDecoder.decode(""
                , ""));
        extraText = getIntent().getStringExtra(StringDecoder.decode(""
                , ""));

        contentView.setText(content);

        paymentHelper = new AccountApi(this);

        paymentHelper.submitReport(
                Wallets.WalletType.NORMAL,
                extraText,
                "",
                1,
                content,
                new RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {

                    }
                }
        );
    }

    public void onViewClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_kf5) {
            new SettingsMenuHandler().checkPermissionOnStart(mContext);
        }
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_deposit_egpay_error;
    }

    @Override
    public void onClick(View view) {
        onViewClick(view);
    }
}
