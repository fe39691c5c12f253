/*
 * Runs a background download of an upgrade package from a URL passed in the start intent and
 * reports progress to a caller-supplied Handler. onStartCommand reads the URL and a key from the
 * extras, takes the Handler out of ObjectStore under that key, and starts a DownloadTask thread.
 * The thread streams the response into a file under the app root directory and feeds byte counts
 * to downloadListener. The listener turns each event into a Message: what 0 is start, 1 is
 * progress with the percent in arg1, 2 is error, and 3 is complete. The static running and
 * downloading flags are shared with other code and stop a second download from starting while one
 * is active.
 */
package nor.surprise.hip;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.webkit.URLUtil;

import app.base4.BaseActivity;
import app.cache.ObjectStore;
import app.strings.StringDecoder;
import app.util3.ProgressTracker;
import log.AppLog;
import app.dialog13.BaseDialog;

import com.base.common.BuildConfig_;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import sea.cash.often.distinct.MainApplication;

public class AccuseDisappear extends Service {

    public String url = null;

    public Handler handler = null;

    /**
     * Set true by startService and onStartCommand, and cleared only in onDestroy, so it is static
     * state that other code can read to see whether the service is up.
     */
    public static boolean running = false;

    public static boolean softExit = false;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler = null;
        }
        running = false;
    }

    /**
     * Guards onStartCommand so only one download runs at a time. onStart and download set it, and
     * it is cleared after the copy loop ends or on an IOException.
     */
    public static boolean downloading = false;

    public ProgressTracker downloadListener = new ProgressTracker() {
        @Override
        public void onProgress(int rate, long readTotalBytes, long needDownloadBytes) {
            // The multiply comes before the divide so integer division keeps precision. For
            // example, 512 of 2048 bytes gives 100*512/2048 = 25, where 512/2048*100 would give 0.
            int percent = (int) (100 * readTotalBytes / needDownloadBytes);
            Message message = new Message();
            message.what = 1;
            message.arg1 = percent;
            Bundle bundle = new Bundle();
            bundle.putLong(StringDecoder.decode("", ""), readTotalBytes);
            bundle.putLong(StringDecoder.decode("", ""), needDownloadBytes);
            message.setData(bundle);
            // The field is copied to a local first because the download thread's finally block can
            // null handler between the check and the send.
            Handler currentHandler = handler;
            if (currentHandler != null) {
                currentHandler.sendMessage(message);
            }
        }

        @Override
        public void onError(String error) {
            Message message = new Message();
            message.obj = error;
            message.what = 2;
            Handler currentHandler = handler;
            if (currentHandler != null) {
                currentHandler.sendMessage(message);
            }
        }

        @Override
        public void onStart() {
            downloading = true;
            Handler currentHandler = handler;
            if (currentHandler != null) {
                currentHandler.sendEmptyMessage(0);
            }
        }

        @Override
        public void onComplete() {
            Handler currentHandler = handler;
            if (currentHandler != null) {
                currentHandler.sendEmptyMessage(3);
            }
        }
    };

    public class DownloadTask extends Thread {
        @Override
        public void run() {
            super.run();
            download();
        }

        public final void download() {
            // A non-network URL aborts before any connection is made. The toast and the dismissal
            // of the current dialog must run on the UI thread, so they are posted to the current
            // activity, which is cast to BaseActivity.
            if (!URLUtil.isNetworkUrl(url)) {
                final BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.showToastPopWindow(MainApplication.getAppString(R.string.app_upgrade_url_error));
                        if(BaseDialog.getCurrent()!=null){
                            BaseDialog.getCurrent().dismiss();
                        }
                    }
                });
                return;
            }
            try {
                URL url = new URL(AccuseDisappear.this.url);
                URLConnection connection;
                downloading = true;
                downloadListener.reset();
                int fileLen = 0;
                // Both branches open and connect a connection only to read the content length,
                // which becomes the tracker's total. The bytes themselves come from a separate
                // url.openStream().
                if (url.getProtocol().equals(StringDecoder.decode("", ""))) {
                    connection = (HttpsURLConnection) url.openConnection();
                    connection.connect();
                    fileLen = connection.getContentLength();
                } else {
                    connection = url.openConnection();
                    connection.connect();
                    fileLen = connection.getContentLength();
                }
                downloadListener.setTotalBytes(fileLen);
                InputStream is = new BufferedInputStream(url.openStream());
                String apkFile = GTConfig.instance().getRootDirectory() + StringDecoder.decode("", "") + BuildConfig_.APKNAME;
                FileOutputStream os = new FileOutputStream(apkFile);
                int len;
                // Data is copied in 64-byte chunks. Each chunk is counted through addBytes before
                // it is written, which is how progress callbacks are driven.
                byte[] data = new byte[64];
                while ((len = is.read(data)) > 0) {
                    downloadListener.addBytes(len);
                    os.write(data, 0, len);
                }
                is.close();
                os.close();
                // The flag is cleared before onComplete, so a handler reacting to message 3 sees
                // no download in progress.
                downloading = false;
                downloadListener.onComplete();
            } catch (IOException e) {
                downloading = false;
                downloadListener.onError("");
            } finally {
                // On success or failure the handler is dropped, so a later start must hand over a
                // fresh Handler through ObjectStore to receive events again.
                if (handler != null) {
                    handler = null;
                }
            }
        }
    }

    @Override
    public ComponentName startService(Intent service) {
        running = true;
        return super.startService(service);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int ret = super.onStartCommand(intent, flags, startId);
        running = true;
        try {
            // While a download is active, any new intent is ignored, including its URL and
            // handler.
            if (downloading) {
                return ret;
            }
            // Without extras no task starts, but running has already been set true.
            if (null != intent && null != intent.getExtras()) {
                Bundle bundle = intent.getExtras();
                url = bundle.getString(StringDecoder.decode("", ""));
                // the caller hands over its handler through the object store under the given key
                handler = (Handler) ObjectStore.takeValue(bundle.getString(StringDecoder.decode("", "")));
                DownloadTask task = new DownloadTask();
                task.start();
            }
        } catch (Exception e) {
            AppLog.exception(e);
        }
        return ret;
    }
}
