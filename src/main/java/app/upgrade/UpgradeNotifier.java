package app.upgrade;

import am.investigator.back.okay.TownCutActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.FileProvider;

import upgrade.UpgradeDialog;

import com.base.common.BuildConfig_;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import java.io.File;

import nor.surprise.hip.AccuseDisappear;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

import tissue.project.contribution.any.SettingActivity;

public class UpgradeNotifier {

    public Notification notification;
    public NotificationManager notificationManager;
    public PendingIntent contentIntent;
    public final int notificationId = 291;
    public String fileName = BuildConfig_.FILENAME;
    public String apkName = BuildConfig_.APKNAME;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            RemoteViews contentView = new RemoteViews(MainApplication.getApp().getPackageName(), R.layout.notify_download_dialog);
            remoteViews = contentView;
            switch (msg.what) {
                case 0:// 开始更新
                    dialog.progressBar.setProgress(0);
                    showNotification();

                    remoteViews.setProgressBar(R.id.download_progressbar, 100, 0, false);
                    remoteViews.setTextViewText(R.id.download_text_apkname, fileName);
                    remoteViews.setTextViewText(R.id.download_progress_text, "0" + MainApplication.getAppString(R.string.app_upgrade_text_percent));
                    notification.flags |= Notification.FLAG_NO_CLEAR;
                    notification.contentView = remoteViews;
                    notification.contentIntent = contentIntent;
                    notificationManager.notify(notificationId, notification);
                    break;
                case 1:
                    // 下载中。。
                    dialog.progressBar.setProgress(msg.arg1);
                    dialog.percentageText.setText(msg.arg1 + MainApplication.getAppString(R.string.app_upgrade_text_percent));

                    long curProgress = msg.getData().getLong(StringDecoder.decode("", ""));
                    long totalProgress = msg.getData().getLong(StringDecoder.decode("", ""));
                    dialog.sizeText.setText(MainApplication.getAppString(R.string.app_upgrade_size,
                            ((float) curProgress / 1024 / 1024),
                            ((float) totalProgress / 1024 / 1024)));

                    remoteViews.setProgressBar(R.id.download_progressbar, 100, msg.arg1, false);
                    remoteViews.setTextViewText(R.id.download_progress_text, msg.arg1 + MainApplication.getAppString(R.string.app_upgrade_text_percent));
                    notification.flags |= Notification.FLAG_NO_CLEAR;
                    notification.contentView = remoteViews;
                    notification.contentIntent = contentIntent;
                    notificationManager.notify(notificationId, notification);
                    break;
                case 3:
                    // 下载成功
                    // 启动系统安装Activity
                    remoteViews.setViewVisibility(R.id.download_progressbar, View.GONE);
                    remoteViews.setTextViewText(R.id.download_text_apkname, fileName);
                    remoteViews.setTextViewText(R.id.download_progress_text, MainApplication.getAppString(R.string.app_upgrade_download_success_install));

                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    contentIntent = PendingIntent.getActivity(MainApplication.getApp(), notification.hashCode(), buildInstallIntent(MainApplication.getApp()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    notification.contentView = remoteViews;
                    notification.contentIntent = contentIntent;
                    notificationManager.notify(notificationId, notification);
                    installApk(MainApplication.getApp());
                    dialog.dismiss();
                    break;
                case 2:

                    // 下载失败
                    AccuseDisappear.downloading = false;
                    resetNotification();
                    remoteViews.setViewVisibility(R.id.download_progressbar, View.GONE);
                    remoteViews.setTextViewText(R.id.download_text_apkname, fileName);
                    remoteViews.setTextViewText(R.id.download_progress_text, MainApplication.getAppString(R.string.app_upgrade_downloading_error_msg));
                    notification.contentView = remoteViews;
                    notification.contentIntent = contentIntent;
                    notificationManager.notify(notificationId, notification);
                    break;
                default:
                    break;
            }
        }
    };
    public UpgradeDialog dialog;
    public RemoteViews remoteViews;

    public final void showNotification() {
        notificationManager = (NotificationManager) MainApplication.getApp().getSystemService(StringDecoder.decode("", ""));
        int icon = MainApplication.getApp().mSystemSettingConfig.getAppIconResId();
        CharSequence tickerText = MainApplication.getAppString(R.string.app_upgrade_going_now);
        long when = System.currentTimeMillis();
        notification = new Notification(icon, tickerText, when);
        remoteViews = new RemoteViews(MainApplication.getApp().getPackageName(), R.layout.notify_download_dialog);
        contentIntent = PendingIntent.getActivity(MainApplication.getApp(), notification.hashCode(), new Intent(), notificationId | PendingIntent.FLAG_IMMUTABLE);
        notification.contentView = remoteViews;
        notification.contentIntent = contentIntent;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(notificationId, notification);
    }

    public final void resetNotification() {
        if (notificationManager != null)
            notification = null;
        remoteViews = new RemoteViews(MainApplication.getApp().getPackageName(),
                R.layout.notify_download_dialog);
        notification = new Notification(R.mipmap.a_app_index, MainApplication.getAppString(R.string.app_upgrade_going_now),
                System.currentTimeMillis());
        contentIntent = PendingIntent.getActivity(MainApplication.getApp(), notification.hashCode(), new Intent(), notificationId | PendingIntent.FLAG_IMMUTABLE);
        notification.contentView = remoteViews;
        notification.contentIntent = contentIntent;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
    }

    public final void cancelNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
            notificationManager = null;
        }
        if (notification != null)
            notification = null;
    }

    public final void installApk(Context context) {
        // 安装
        Intent installIntent = buildInstallIntent(context);
        //启动更新页面
        Activity activity = AppActivities.getSingleton().currentActivity();
        if (activity != null && !activity.isFinishing()) {
            cancelNotification();
            activity.startActivity(installIntent);
        }
    }

    public final Intent buildInstallIntent(Context context) {
        File file = new File(GTConfig.instance().getRootDirectory() + StringDecoder.decode("", "") + apkName);
        Intent intent = new Intent(StringDecoder.decode("", ""));
        if (!file.exists())
            return intent;
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + StringDecoder.decode("", ""), file);//通过FileProvider创建一个content类型的Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(file);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(fileUri, StringDecoder.decode("", ""));
        return intent;
    }

    public void showForcedUpgradeDialog(String version, String changelog) {
        if (dialog == null) {
            if (AppActivities.getSingleton().currentActivity() instanceof TownCutActivity ||
                    AppActivities.getSingleton().currentActivity() instanceof SettingActivity) {
                //显示强制更新页面
                dialog = new UpgradeDialog
                        (AppActivities.getSingleton().currentActivity(), changelog, version, handler, true);
                dialog.show();
            }
        }
    }

    public void showUpgradeDialog(String version, String changelog) {
        if (dialog == null) {
            if (AppActivities.getSingleton().currentActivity() instanceof TownCutActivity ||
                    AppActivities.getSingleton().currentActivity() instanceof SettingActivity) {
                dialog = new UpgradeDialog
                        (AppActivities.getSingleton().currentActivity(), changelog, version, handler, false);
                dialog.show();
            }
        }
    }
}
