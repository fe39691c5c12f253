package upgrade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import app.cache.ObjectStore;
import app.click.TapGuard;
import app.device2.DeviceUtils;
import app.dialog13.BaseDialog;
import app.analytics.NetworkUtils;
import app.strings.StringDecoder;
import log.AppLog;

import hyh.ph.bn.R;

import java.io.File;

import nor.surprise.hip.AccuseDisappear;

import ui.widget.text.ContentEditText;

/**
 * 升级提示对话框，可在后台下载apk
 */
public class UpgradeDialog extends BaseDialog {

    public String contentMessage;
    public TextView upgradeLaterButton;      // 下次提醒
    public TextView instantUpgradeButton;    // 立即开始
    public View downloadLayout;
    public TextView percentageText, sizeText;
    public ProgressBar progressBar;
    public ContentEditText contentText;
    public String downloadUrl;
    public UpgradeDialogListener upgradeListener;

    public Handler handler;
    // 标题内容
    public TextView titleText;
    public String upgradeButtonText = "";
    public String titleString = "";
    public boolean forceUpdate;  // 是否强制升级

    public boolean directDownload = true;


    public UpgradeDialog(Context context, String contentMessage, String url, Handler handler, boolean forceUpdate) {
        super(context);
        this.downloadUrl = url;
        this.handler = handler;
        this.contentMessage = contentMessage;
        this.forceUpdate = forceUpdate;
        if (this.forceUpdate) {
            this.showNegative = false;
            setCancelable(false);
        }
        BaseDialog.current = this;
    }

    public UpgradeDialog(Context context, String title, String contentMessage, String url, Handler handler, final String upgradeButtonText, boolean forceUpdate, UpgradeDialogListener upgradeListener) {
        super(context);
        this.directDownload = false;
        this.downloadUrl = url;
        this.upgradeListener = upgradeListener;
        this.handler = handler;
        this.titleString = title;
        this.contentMessage = contentMessage;
        this.upgradeButtonText = upgradeButtonText;
        this.forceUpdate = forceUpdate;
        if (this.forceUpdate) {
            this.showNegative = false;
            setCancelable(false);
        }
        BaseDialog.current = this;
    }

    @Override
    public void initContent() {
        contentLayoutRes = R.layout.dialog_upgrade_action_new;
        int p = (int) (DeviceUtils.getInstance().getDensity(activity) * 15);
        setPadding(p, 0, p, 0);

    }

    @Override
    public void onContentInflated(View content) {

        actionBar.setVisibility(View.GONE);
        closeLayout.setVisibility(View.VISIBLE);

        progressBar = (ProgressBar) content.findViewById(R.id.download_progressbar);
        titleText = (TextView) content.findViewById(R.id.tv_title);
        contentText = (ContentEditText) content.findViewById(R.id.tv_content);
        downloadLayout = content.findViewById(R.id.ll_download);
        percentageText = (TextView) content.findViewById(R.id.tv_percentage);
        sizeText = (TextView) content.findViewById(R.id.tv_size);
        instantUpgradeButton = (TextView) content.findViewById(R.id.tv_instant_upgrade);
        upgradeLaterButton = (TextView) content.findViewById(R.id.tv_upgrade_later);


        instantUpgradeButton.setOnClickListener(this);
        upgradeLaterButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        if (showNegative) {
            upgradeLaterButton.setVisibility(View.VISIBLE);
        } else {
            upgradeLaterButton.setVisibility(View.GONE);
        }

        if (forceUpdate) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
        // 设置标题
        if (!TextUtils.isEmpty(titleString)) {
            titleText.setText("" + titleString);
        }
        if (!TextUtils.isEmpty(upgradeButtonText)) {
            instantUpgradeButton.setText("" + upgradeButtonText);
        }

        contentText.setKeyListener(null);

        AppLog.info(StringDecoder.decode("", "") + contentMessage);

        contentText.setText(contentMessage.replaceAll(StringDecoder.decode("", ""), "").replaceAll(StringDecoder.decode("", ""), "").replaceAll(StringDecoder.decode("", ""), "\n"));

        if (contentMessage.length() > 100) {
            DeviceUtils du = DeviceUtils.getInstance();
            int searchHeight = (int) (du.getDensity(activity) * 150);
            contentText.getLayoutParams().height = searchHeight;
        }

    }

    public void startDownload(String url, Handler handler) {

        try {


            AppLog.info(StringDecoder.decode("", "") + url);

            File fileDir = new File(GTConfig.instance().getRootDirectory());
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            // 创建服务用于下载
            startDownloadService(url, handler);

        } catch (Exception e) {
            AppLog.exception(e);
            startDownloadService(url, handler);
        }
    }

    public final void startDownloadService(String url, Handler handler) {
        // 启动服务
        Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), url);
        bundle.putString(StringDecoder.decode("", ""), ObjectStore.saveValue(handler));
        intent.putExtras(bundle);

        intent.setClass(AppActivities.getSingleton().currentActivity(), AccuseDisappear.class);
        AppActivities.getSingleton().currentActivity().startService(intent);

    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        int valid = v.getId();
        if (valid == R.id.close_btn) {
            dismiss();
        } else if (valid == R.id.tv_upgrade_later) {
            dismiss();
        } else if (valid == R.id.tv_instant_upgrade) {
            if (!NetworkUtils.checkNetworkAndNotify()) {
                return;
            }
            if (directDownload) {
                // 后台下载apk

                downloadLayout.setVisibility(View.VISIBLE);
                actionBar.setVisibility(View.GONE);
                setCancelable(false);
                startDownload(downloadUrl, handler);
            } else {
                // 交给监听器处理
                if (upgradeListener != null) {
                    upgradeListener.onUpgradeAction(valid);

                }
            }
        }
    }

    public static interface UpgradeDialogListener {
        public void onUpgradeAction(int type);
    }
}
