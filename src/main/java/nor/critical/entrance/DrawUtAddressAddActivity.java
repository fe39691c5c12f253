package nor.critical.entrance;

import app.account.AccountApi;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.config2.RequestCallback;
import app.device2.DeviceUtils;
import app.drawlist.WithdrawDialog;
import app.task.model.ParamBundle;
import app.time2.TimeUtils;
import app.strings.StringDecoder;
import app.wallet.scan.ui.ScanActivity;
import widget.edit.ClearTextWatcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;

import com.libs.base.PermissionUtil;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import therapy.by.supply.republican.WestUp;

import update.disability.strike.WayLawn;

//出金地址
public class DrawUtAddressAddActivity extends BaseActivity {

    //上一环节传参
    public String sourceText;
    public ParamBundle draftData;//上次编辑地址
    public String entryType;//编辑或者新增地址
    public String label = StringDecoder.decode("", "");

    public TextView titleTop, titleBottom;//顶部标题
    public WayLawn addressInput;//地址输入框
    public WayLawn remarkInput;//备注输入框

    public View addressLayout;//出金地址整个布局
    public View remarkLayout;//备注布局
    public WestUp offsetCheckbox;
    public TextView addressError;//错误提示

    public int addressLength = 0;//地址长度
    public String addressPrefix = "";//地址前缀

    public AccountApi sendService;

    public View contentLayout, addressScanButton;

    //提交
    public TextView submitButton;
    public ProgressBar progressBar;
    public boolean loading = false;

    //最初地址
    public String originalAddress = "";
    public String originalRemark = "";//最初的备注
    public boolean originalOffset = false;//最初的抵押复选框选择
    public int bizType = 0;//业务类型

    @Override
    public int getLayoutView() {
        return R.layout.activity_depo_draw_ut_address_add;
    }


    @Override
    public void initLayoutView() {
        addressInput = findViewById(R.id.input_address);
        remarkInput = findViewById(R.id.input_remark);

        titleTop = findViewById(R.id.title_view1);
        titleBottom = findViewById(R.id.title_view2);

        addressLayout = findViewById(R.id.input_address_layout);
        remarkLayout = findViewById(R.id.input_remark_layout);
        offsetCheckbox = findViewById(R.id.offset_checkbox);

        addressError = findViewById(R.id.error_address);

        contentLayout = findViewById(R.id.layout_content);

        addressScanButton = findViewById(R.id.input_address_scan);

        submitButton = findViewById(R.id.sign_in_button);//底部提交按钮
        progressBar = findViewById(R.id.sign_in_progress);

        submitButton.setOnClickListener(this);
        addressScanButton.setOnClickListener(this);

        ClearTextWatcher.attach(remarkInput, R.id.input_remark_clean,new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:// 文字输入成功
                        refreshSubmitButton();
                        break;

                    case 100303: //处于焦点
                        remarkLayout.setSelected(true);
                        break;
                    case 100304://处于焦点外
                        remarkLayout.setSelected(false);
                        break;
                }
            }
        });


        ClearTextWatcher.attach(addressInput, R.id.input_address_clean,new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:// 文字输入成功
                        checkAddressValid();
                        refreshSubmitButton();
                        break;

                    case 100303:  //处于焦点
                        addressLayout.setSelected(true);
                        break;
                    case 100304: //处于焦点外
                        addressLayout.setSelected(false);
                        break;
                }
            }
        });

        // 设置抵押复选框监听
        offsetCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        if (sourceText.contains(StringDecoder.decode("", ""))) {
            addressPrefix = StringDecoder.decode("", "");

            addressLength = 34;
        } else if (sourceText.contains(StringDecoder.decode("", ""))) {
            addressPrefix = StringDecoder.decode("", "");
            addressLength = 42;
        } else {
            addressPrefix = StringDecoder.decode("", "");
            addressLength = 34;
        }

        adjustContentLayout();
    }


    @Override
    public void initViewData() {
        sendService = new AccountApi(this);
        resultData = new ParamBundle();

        refreshSubmitButton();

        bindTitleAndHints();
    }

    public final void adjustContentLayout() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = DeviceUtils.getInstance().getScreenHeight(mContext) - (int) (DeviceUtils.getInstance().getDensity(mContext) * 132.0F);

        contentLayout.setLayoutParams(lp);
    }

    public final boolean checkAddressValid() {
        String address = addressInput.getText().toString().trim();

        if (address.length() > 0) {
            if (address.startsWith(addressPrefix) && address.length() == addressLength) {
                addressError.setVisibility(View.GONE);
                return true;
            } else {
                addressError.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            addressError.setVisibility(View.VISIBLE);
            return false;
        }
    }

    public final void refreshSubmitButton() {
        if (!TextUtils.isEmpty(addressInput.getText().toString())) {
            submitButton.setClickable(true);
            submitButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        } else {
            submitButton.setClickable(false);
            submitButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        }
    }

    public final void submitChanges() {
        if (loading) return;
        showLoading();

        String address = addressInput.getText().toString();
        String remark = remarkInput.getText().toString();
        boolean isChecked = offsetCheckbox.isChecked();

        sendService.submitWithdraw(this,
                bizType,
                address,
                isChecked,
                "",
                "",
                remark, new RequestCallback() {
                    @Override
                    public void onSuccess(Object data) {

                        RxBus.getInstance().post(StringDecoder.decode("", ""), new Bundle());

                        DrawUtAddressAddActivity.this.hideLoading();

                        showToastPopWindow(MainApplication.getAppString(R.string.depo_ut_draw_tips4));
                        setResult(213);
                        finish();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        DrawUtAddressAddActivity.this.hideLoading();
                        if (!"".equals(errorMsg)) {
                            showToastPopWindow(errorMsg);
                        }
                    }
                });
    }


    public final ActivityResultLauncher<ScanOptions> resultLauncher = registerForActivityResult(new ScanContract(), result -> handleResult(result));

    public final void launchAddressPicker() {
        ScanOptions input = new ScanOptions();
        input.setOrientationLocked(false);
        input.setCaptureActivity(ScanActivity.class);
        resultLauncher.launch(input);
    }


    public PermissionUtil permissionUtil;

    public final void requestScanPermission() {
        permissionUtil = new PermissionUtil();
        permissionUtil.requestPermission(this, StringDecoder.decode("", ""), 5, new PermissionUtil.PermissionResultCallback() {
            @Override
            public void onGranted() {
                launchAddressPicker();
            }

            @Override
            public void onDenied() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionUtil != null) {
            permissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void handleResult(ScanIntentResult result) {
        if (result.getContents() == null) {

            final Intent rkt = result.getOriginalIntent();
            if (rkt != null) {
                rkt.hasExtra(StringDecoder.decode("", ""));
            }
        } else {

            String qrText = result.getContents();


            addressInput.setText(qrText);

        }
    }

    @Override
    public void onClick(View v) {
        if (TimeUtils.isWithinWindow()) return;

        if (v.getId() == R.id.sign_in_button) { // 提交按钮

            // 检查地址是否有效
            if (!checkAddressValid()) {
                return;
            }

            if (entryType.equals(StringDecoder.decode("", ""))) {
                submitNew();
            } else {
                String address = addressInput.getText().toString();
                String remark = remarkInput.getText().toString();
                boolean isChecked = offsetCheckbox.isChecked();

                if (!originalAddress.equals(address)) {
                    submitNew();
                } else if (remark.equals(originalRemark) && isChecked == originalOffset) {
                    // 如果地址没有变化
                    showToastPopWindow(MainApplication.getAppString(R.string.depo_ut_draw_tips5));
                } else {
                    submitChanges();
                }

            }

        } else if (v.getId() == R.id.input_address_scan) {
            requestScanPermission();
        }
    }


    @Override
    public void setActivityParam() {
        Intent intent = getIntent();
        sourceText = intent.getStringExtra(StringDecoder.decode("", ""));
        draftData = intent.getParcelableExtra(StringDecoder.decode("", ""));
        entryType = intent.getStringExtra(StringDecoder.decode("", ""));
    }


    public final void bindTitleAndHints() {
        //顶部标题
        if (sourceText.contains(StringDecoder.decode("", ""))) {
            titleTop.setText(sourceText.substring(0, sourceText.indexOf(StringDecoder.decode("", ""))));
            titleBottom.setText(sourceText.substring(sourceText.indexOf(StringDecoder.decode("", "")) + 1));
        }
        if (sourceText.contains(StringDecoder.decode("", ""))) {
            addressInput.setHint(MainApplication.getAppString(R.string.depo_ut_draw_hint4, addressLength));
            addressError.setText(MainApplication.getAppString(R.string.depo_ut_draw_hint4, addressLength));
        } else if (sourceText.contains(StringDecoder.decode("", ""))) {
            addressInput.setHint(MainApplication.getAppString(R.string.depo_ut_draw_hint5, addressLength));
            addressError.setText(MainApplication.getAppString(R.string.depo_ut_draw_hint5, addressLength));
        } else {
            addressInput.setHint(MainApplication.getAppString(R.string.depo_ut_draw_hint4, addressLength));
            addressError.setText(MainApplication.getAppString(R.string.depo_ut_draw_hint4, addressLength));
        }


        if (entryType.equals(StringDecoder.decode("", "")) && draftData != null) {
            originalAddress = draftData.getString(StringDecoder.decode("", ""));
            originalRemark = draftData.getString(StringDecoder.decode("", ""));//备注
            originalOffset = draftData.getBoolean(StringDecoder.decode("", ""));
            bizType = draftData.getInt(StringDecoder.decode("", ""));


            resultData.putInt(StringDecoder.decode("", ""), bizType);

            addressInput.setText(originalAddress);
            remarkInput.setText(originalRemark);
            offsetCheckbox.setChecked(originalOffset);
            mTitleBar.setAppTitle(R.string.depo_ut_draw_btn5);

        } else {

            mTitleBar.setAppTitle(R.string.depo_ut_draw_btn1);
        }
    }


    public ParamBundle resultData;
    public WithdrawDialog confirmDialog;

    public final void showConfirmDialog() {
        confirmDialog = new WithdrawDialog(mContext, MainApplication.getAppString(R.string.depo_ut_draw_btn2),
                resultData,
                entryType,
                new WithdrawDialog.ResultListener() {
                    @Override
                    public void onSuccess(String addressId) {
                        if (!"".equals(addressId)) {
                            showToastPopWindow(addressId);
                        }
                        Intent intt = new Intent();
                        intt.putExtra(StringDecoder.decode("", ""), resultData);
                        setResult(213, intt);
                        finish();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (!"".equals(errorMsg)) {
                            showToastPopWindow(errorMsg);
                        }
                    }
                });
        confirmDialog.show();
    }

    public final void submitNew() {
        if (loading) return;

        showLoading();

        String address = addressInput.getText().toString();
        String remark = remarkInput.getText().toString();

        sendService.submitWithParams(mContext, sourceText, address, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                DrawUtAddressAddActivity.this.hideLoading();
                resultData.putString(StringDecoder.decode("", ""), sourceText);
                resultData.putString(StringDecoder.decode("", ""), address);
                resultData.putString(StringDecoder.decode("", ""), remark);
                resultData.putBoolean(StringDecoder.decode("", ""), offsetCheckbox.isChecked());
                resultData.putString(StringDecoder.decode("", ""), entryType);
                DrawUtAddressAddActivity.this.showConfirmDialog();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                DrawUtAddressAddActivity.this.hideLoading();
                if (!"".equals(errorMsg)) {
                    showToastPopWindow(errorMsg);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        submitButton.setText("");
        loading = true;
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.INVISIBLE);
        submitButton.setText(MainApplication.getAppString(R.string.btn_confirm2));
        loading = false;
    }
}
