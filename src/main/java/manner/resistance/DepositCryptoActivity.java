package manner.resistance;

import again.among.expand.DepositInfoResponse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.account.AccountApi;

import app.base4.BaseActivity;

import app.batch.ChunkBatch;

import widget.common.DialogClickListener;

import clipboard.ClipboardUtil;

import app.crypto2.SeedAdapter;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.base.common.TipsDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.gyf.barlibrary.ImmersionBar;

import app.config2.ConfigManager;
import app.config2.RequestCallback;

import app.constants.AppConstants;


import european.emphasize.veteran.exposure.CoinAddressResponse;
import european.emphasize.veteran.exposure.CoinListResponse;

import chart.kline.FeedbackDialog;

import app.click.TapGuard;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manner.permanent.considerable.dialogue.Wallets;

import app.task.model.ParamBundle;

import app.popup3.ListPopup;

import ui.dialog.ActionDialog;

import com.journeyapps.barcodescanner.BarcodeEncoder;

import adapter.BaseAdapter2;

import sea.cash.often.distinct.MainApplication;

import chart.listener.ItemSelectListener;

import app.settings2.SettingsMenuHandler;

import app.strings.StringDecoder;

import app.analytics.ToastHelper;

/**
 * 充币界面
 */
public class DepositCryptoActivity extends BaseActivity {
    public String tag = DepositCryptoActivity.class.getSimpleName();
    //other
    public SeedAdapter adapter;
    public AccountApi apiClient;

    public String extraId = "";

    public List<CoinListResponse.Data> dataList = new ArrayList<>();
    public HashMap<String, CoinAddressResponse.Data> dataCache = new HashMap<>();
    public CoinListResponse.Data selectedData;
    public CoinAddressResponse.Data campaignData;
    public DepositInfoResponse.Data depositInfo;

    public ListPopup listPopup;
    public String[] itemNames;

    public boolean pending = false;
    public boolean initialized = false;

    public FeedbackDialog feedbackDialog = null;

    public app.dialog8.ActionDialog returnDialog;
    public ActionDialog depositDialog;

    //view
    public ImageView backView;
    public TextView amountText;
    public TextView bonusText;
    public TextView pnoText;
    public TextView cNameText;
    public TextView rateTipText;
    public TextView addressText;
    public ImageView qrCodeView;
    public TextView cancelText;
    public TextView confirmText;
    public ImageView guideView;
    public ImageView guideView2;
    public ImageView customView;
    public TextView copyText;
    public ProgressBar progressBar;
    public RecyclerView cTypeList;
    public TextView bonusTitleText;
    public View helpLayout;

    public View addressLayout;

    public TextView transferTitleText;
    public CheckBox transferCheck;

    public TextView countTipsText;

    private void onItemSelected(BaseAdapter2 adapter, View itemView, int position) {
        selectedData = dataList.get(position);
        loadCampaign(extraId, selectedData.getCoinType());
    }

    private void onHelpDismiss(Activity activity, DialogInterface dialog) {
        if (feedbackDialog != null) {
            feedbackDialog.cancel();
            feedbackDialog = null;
        }
        activity.finish();
    }

    private void onReturnDialogAction(Activity activity, int actId) {
        if (actId == R.id.action_btn_pos) {

        } else if (actId == R.id.action_btn_neg) {
            finish();
        } else if (actId == R.id.icon_view_close) {
            showHelpDialog(activity);
        }
        returnDialog.dismiss();
        returnDialog = null;
    }

    private void onDepositDialogAction(int actId) {
        if (actId == R.id.action_btn_pos) {

        } else if (actId == R.id.action_btn_neg) {
            showHelpDialog(this);
        }
        depositDialog.dismiss();
        depositDialog = null;
    }

    private void onDepositDialogDismiss(DialogInterface dialog) {
        if (depositDialog != null) {
            depositDialog.cancel();
            depositDialog = null;
        }
    }

    public final void loadCampaign(String id, String coinType) {
        resetCampaign();
        if (dataCache.containsKey(coinType)) {
            campaignData = dataCache.get(coinType);
            showCampaignInfo();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);

        apiClient.queryCoinAddress(id, coinType, new RequestCallback() {
            @Override
            public void onSuccess(Object res) {
                try {
                    CoinAddressResponse campaignAdapt = gson.fromJson(res.toString(), CoinAddressResponse.class);
                    if (coinType.equals(selectedData.getCoinType())) {
                        campaignData = campaignAdapt.getData();
                        cacheQrCode(coinType);
                    }
                    progressBar.setVisibility(View.GONE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                showToastPopWindow(msg);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    public final void showTransferTipDialog() {
        TipsDialog.TipsDialogBuilder tipsDialogBuilder = new TipsDialog.TipsDialogBuilder();
        tipsDialogBuilder.setTitle(MainApplication.getAppString(R.string.deposit_auto_transfer));
        tipsDialogBuilder.setContent(MainApplication.getAppString(R.string.deposit_auto_transfer_tip));
        tipsDialogBuilder.setButton1Text(MainApplication.getAppString(R.string.btn_know));
        TipsDialog tipsDialog = tipsDialogBuilder.create(this);
        tipsDialog.setListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.tv_dialog_btn1) {
                    tipsDialog.dismiss();
                }
            }
        });
        tipsDialog.show();
    }

    public final void showCryptoList(ChunkBatch records) {
        itemNames = new String[records.getItemCount()];
        for (int i = 0; i < records.getItemCount(); i++) {
            itemNames[i] = records.getItem(i).getString(StringDecoder.decode("", ""));
        }
        listPopup = new ListPopup(mContext, customView, "", -1, itemNames, new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, ParamBundle data) {
                ParamBundle param = records.getItem(position);
                ParamBundle params = new ParamBundle();
                params.putString(StringDecoder.decode("", ""), param.getString(StringDecoder.decode("", "")));
                params.putString(StringDecoder.decode("", ""), param.getString(StringDecoder.decode("", "")));

                ActivityManager.showWebPageActivity(mContext, params);
            }
        });
        listPopup.popupWindow.setBackgroundDrawable(new BitmapDrawable(MainApplication.getApp().getResources(), (Bitmap) null));
        listPopup.showAt(customView);

    }

    public final void showHelpDialog(Activity activity) {
        if (feedbackDialog == null) {
            feedbackDialog = new FeedbackDialog(activity,
                    idStr -> submitFeedback(idStr));
        }
        if (feedbackDialog != null) {
            feedbackDialog.show();
        }
        feedbackDialog.setOnDismissListener(di -> onHelpDismiss(activity, di));
    }

    @Override
    public void initLayoutView() {
        backView = findViewById(R.id.iv_back);
        cTypeList = findViewById(R.id.rv_c_type);
        pnoText = findViewById(R.id.tv_pno);
        amountText = findViewById(R.id.tv_amount);
        bonusText = findViewById(R.id.tv_bonus);
        cNameText = findViewById(R.id.tv_crypto_c_name);
        rateTipText = findViewById(R.id.tv_crypto_rate_tip);
        addressText = findViewById(R.id.tv_crypto_address);
        qrCodeView = findViewById(R.id.iv_qrcode);
        cancelText = findViewById(R.id.tv_crypto_cancel);
        confirmText = findViewById(R.id.tv_crypto_confirm);
        guideView = findViewById(R.id.iv_guide);
        guideView2 = findViewById(R.id.iv_guide2);
        customView = findViewById(R.id.tv_custom);
        addressLayout = findViewById(R.id.v_address);
        copyText = findViewById(R.id.tv_copy);
        progressBar = findViewById(R.id.qrcode_in_progress);

        bonusTitleText = findViewById(R.id.title_bonus);
        helpLayout = findViewById(R.id.cl_help);

        transferCheck = findViewById(R.id.cb_transfer);
        transferTitleText = findViewById(R.id.tv_title_transfer);

        countTipsText = findViewById(R.id.v_count_tips);


        backView.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        guideView.setOnClickListener(this);
        copyText.setOnClickListener(this);
        guideView2.setOnClickListener(this);
        customView.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        transferTitleText.setOnClickListener(this);
        initImmersionBar();
        setupRecycler();
    }

    @Override
    public void initViewData() {
        extraId = getIntent().getStringExtra(StringDecoder.decode("", ""));
        apiClient = new AccountApi(this);
        queryTransferTipData();
        loadSeeds();
        loadEnvironment(extraId);
    }

    public final void showReturnDialog(Activity activity) {
        if (returnDialog == null) {
            returnDialog = app.dialog8.ActionDialog.createDialog(activity, "",
                    MainApplication.getAppString(R.string.deposit_index_retrun_title_activite),
                    MainApplication.getAppString(R.string.deposit_index_retrun_btn_1_activite),
                    MainApplication.getAppString(R.string.deposit_index_retrun_btn_2_activite),
                    new DialogClickListener() {
                        @Override
                        public void onClick(int actId) {
                            onReturnDialogAction(activity, actId);
                        }
                    });
        }
        if (returnDialog != null) {
            returnDialog.setCloseIconVisible(true);
            returnDialog.show();
        }
    }

    public void showDepositDialog() {
        //如果有充值记录弹帮助反馈弹窗
        if (GTConfig.instance().mHasDeposit){
            showHelpDialog(this);
            return;
        }
        if (depositDialog == null) {
            SpannableString message;
            if (!ConfigManager.getInstance().isReportEnabled() && GTConfig.instance().accountStatus == 2) {
                String total = MainApplication.getAppString(R.string.deposit_index_retrun_title_for_bsize);
                message = new SpannableString(total);
                String keyword = MainApplication.getAppString(R.string.deposit_index_retrun_key_for_bsize);
                int start = total.indexOf(keyword);
                message.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E24C3D)), start, start + keyword.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                message = new SpannableString(MainApplication.getAppString(R.string.deposit_index_retrun_title));
            }
            String btn1 = MainApplication.getAppString(R.string.deposit_index_retrun_btn_1);
            String btn2 = MainApplication.getAppString(R.string.deposit_index_retrun_btn_2);
            depositDialog = new ActionDialog(mContext, message, btn1, btn2);
            depositDialog.setCancelable(false);
            depositDialog.setCanceledOnTouchOutside(false);
            depositDialog.setListener(new DialogClickListener() {
                @Override
                public void onClick(int actId) {
                    onDepositDialogAction(actId);
                }
            });
        }
        if (depositDialog != null) {
            depositDialog.show();
        }
        depositDialog.setOnDismissListener(di -> onDepositDialogDismiss(di));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDepositDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClick(View view) {
        //防止连续点击
        if (TapGuard.isRapidTap()){
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            showDepositDialog();

        } else if (viewId == R.id.tv_crypto_cancel) {
            showReturnDialog(this);

        } else if (viewId == R.id.tv_crypto_confirm) {
            ActivityManager.showUtListActivity(mContext, 2);
            setResult(213);
            finish();

        } else if (viewId == R.id.iv_guide) {
            ActivityManager.showDepoListActivity(mContext, "");

        } else if (viewId == R.id.iv_guide2) {
            loadCryptoList(0);

        } else if (viewId == R.id.tv_custom) {

            SettingsMenuHandler menuHandler = new SettingsMenuHandler();
            menuHandler.checkPermissionOnStart(this);
        } else if (viewId == R.id.cl_help) {
            ParamBundle params = new ParamBundle();
            String webUrl = ConfigManager.getInstance().config.optString(StringDecoder.decode("", ""));
            params.putString(StringDecoder.decode("", ""), webUrl);
            params.putString(StringDecoder.decode("", ""), "");
            params.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            ActivityManager.showWebPageActivity(this, params);
        } else if (viewId == R.id.tv_copy){
            if (!TextUtils.isEmpty(addressText.getText().toString())){
                ClipboardUtil.copy(addressText.getText().toString());
                ToastHelper toastHelper = new ToastHelper(MainApplication.getApp(), MainApplication.getAppString(R.string.app_share_copy_success_2));
                toastHelper.show();
            }
        }else if (viewId == R.id.tv_title_transfer){
            showTransferTipDialog();
        }

    }

    public final void resetCampaign() {
        campaignData = null;
        addressText.setText("");
        qrCodeView.setImageBitmap(null);
    }

    public final void cacheQrCode(String coinType) {
        try {
            BarcodeEncoder QrCodeEncoder = new BarcodeEncoder();
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.MARGIN, 0);
            Bitmap bitmap = QrCodeEncoder.encodeBitmap(campaignData.getCoinInAddress(),
                    BarcodeFormat.QR_CODE, 400, 400, hints);
            campaignData.setQrcode(bitmap);
            dataCache.put(coinType, campaignData);
        } catch (Exception ex) {
        }
        showCampaignInfo();
    }

    public final void showCampaignInfo() {
        addressText.setText(campaignData.getCoinInAddress());
        qrCodeView.setImageBitmap(campaignData.getQrcode());
    }

    @SuppressLint("DefaultLocale")
    public final void showEnvironmentInfo() {
        pnoText.setText(depositInfo.getPno());
        amountText.setText(String.format(StringDecoder.decode("", ""),
                depositInfo.getPayAmount(), MainApplication.getAppString(R.string.deposit_crypto_ut)));
        String ubAmount = String.format(StringDecoder.decode("", ""), depositInfo.getDiscountAmount());
        if (ubAmount.equals(StringDecoder.decode("", ""))) {
            bonusText.setVisibility(View.GONE);
            bonusTitleText.setVisibility(View.GONE);
        } else {
            String btAmount = MainApplication.getAppString(R.string.deposit_crypto_usd);
            bonusText.setText(String.format(StringDecoder.decode("", ""), ubAmount, btAmount));
            bonusText.setVisibility(View.VISIBLE);
            bonusTitleText.setVisibility(View.VISIBLE);
        }
    }

    public final void setupRecycler() {
        adapter = new SeedAdapter(DepositCryptoActivity.this, dataList);
        cTypeList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, true));
        cTypeList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, itemView, position) -> onItemSelected(adapter, itemView, position));
    }

    private void submitFeedback(String idStr) {
        apiClient.submitReport(Wallets.WalletType.UT, extraId,
                idStr, 0, "", new RequestCallback() {
                    @Override
                    public void onSuccess(Object res) {
                        try {
                            feedbackDialog.dismiss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            showToastPopWindow(MainApplication.getAppString(R.string.deposit_feedback_failed));
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToastPopWindow(MainApplication.getAppString(R.string.deposit_feedback_failed) + msg);
                    }
                });
    }

    public final void loadSeeds() {
        apiClient.requestProfile(new RequestCallback() {
            @Override
            public void onSuccess(Object res) {
                try {
                    CoinListResponse seeds = gson.fromJson(res.toString(), CoinListResponse.class);
                    dataList = seeds.getData();
                    selectedData = dataList.get(0);
                    refreshAdapter();
                    loadCampaign(extraId, selectedData.getCoinType());
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    public final void loadEnvironment(String id) {
        apiClient.queryStatus(id, new RequestCallback() {
            @Override
            public void onSuccess(Object res) {
                try {
                    DepositInfoResponse depositInfoEntity = gson.fromJson(res.toString(), DepositInfoResponse.class);
                    depositInfo = depositInfoEntity.getData();
                    showEnvironmentInfo();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    public final void loadCryptoList(long fromNo) {
        AccountApi contentApi = new AccountApi();
        contentApi.queryRecentCarrier(this, AppConstants.numberB5, 15, fromNo, "", new RequestCallback() {
            @Override
            public void onSuccess(Object res) {
                ChunkBatch records = (ChunkBatch) res;
                if (records != null) {
                    showCryptoList(records);
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    public final void queryTransferTipData() {
        try {
            AccountApi contentApi = new AccountApi();
            contentApi.queryWritingList(this, AppConstants.numberG5, new RequestCallback() {
                @Override
                public void onSuccess(Object res) {
                    hideLoading();
                    try {
                        ChunkBatch data = (ChunkBatch) res;
                        if (data != null) {
                            if (data.getItem(0) != null) {
                                String content = data.getItem(0).getString(StringDecoder.decode("", ""));
                                countTipsText.setText(content);
                                countTipsText.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(String code, String msg) {
                }
            });

        } catch (Exception ex) {
        }

    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_deposit_crypto;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).keyboardEnable(true).init();
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    public final void refreshAdapter() {
        adapter.setNewData(dataList);
    }

}
