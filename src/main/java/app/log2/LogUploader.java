package app.log2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.io.SinkStream;
import app.io.SourceStream;
import app.io.StreamsKt;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import am.bottle.exposure.TaskExecutor;
import archive.ZipUtils;
import app.account.AccountApi;
import app.config2.RequestCallback;
import sea.scared.luck.city.BaseResponse;
import tissue.income.organization.StatusResponse;

import sea.cash.often.distinct.MainApplication;
public class LogUploader {

    public static final String TAG = StringDecoder.decode("", "");

    public String targetDir; //要打包上传保存的日志目录的地址

    public String zipFile; //要上传的压缩包

    public String sourceDir; //日志源目录

    public String uploadUrl;


    public void uploadLogs(final String userId, final UploadListener listener) {

        new AccountApi().fetchFinancialRecords(MainApplication.getApp(), uploadUrl, new UploadCallback(this, userId, listener));
    }

    public LogUploader(String targetDir, String zipFile, String sourceDir, String uploadUrl) {
        this.targetDir = targetDir;
        this.zipFile = zipFile;
        this.sourceDir = sourceDir;
        this.uploadUrl = uploadUrl;
    }

    public final void copyRecentLogs() {
        File sourceFile;
        sourceFile = new File(sourceDir);

        if (!sourceFile.exists()) {
            return;
        }
        if (sourceFile.isDirectory()) {
            final List<String> recentDates = recentDates();
            File[] files = sourceFile.listFiles();
            for (int i = 0; i < files.length; ++i) {
                File file = files[i];
                if (matchesAnyDate(recentDates, file.getName())) {
                    File targetFile = new File(targetDir + File.separator + file.getName());
                    copyFile(file, targetFile);
                }
            }
        }
    }

    public final void copyFile(File sourceFile, File targetFile) {
        if (!sourceFile.exists()) {
            return;
        }

        if (!targetFile.exists()) {
            try {
                targetFile.createNewFile();
            } catch (IOException e) {
                return;
            }
        }
        try {
            SourceStream sin = StreamsKt.bufferedSource(StreamsKt.fileSourceOpen(sourceFile));
            SinkStream sout = StreamsKt.bufferedSink(StreamsKt.fileSink(targetFile));
            sout.writeAll(sin);
            sout.flush();
            sout.close();
            sin.close();
        } catch (IOException e) {
        }

    }

    public final boolean collectAndZip() {
        copyRecentLogs();
        return ZipUtils.zipDirectory(targetDir, zipFile);
    }

    public final void deleteZipFile() {
        File file = new File(zipFile);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    public final boolean matchesAnyDate(List<String> date, String s) {
        for (int i = 0; i < date.size(); ++i) {
            if (s.contains(date.get(i))) {
                return true;
            }
        }
        return false;
    }

    public final List<String> recentDates() {
        List<String> date = new ArrayList<String>();
        Date nowDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(nowDate);
        date.add(new SimpleDateFormat(StringDecoder.decode("", "")).format(cal.getTime()));
        cal.add(Calendar.DATE, -1);
        date.add(new SimpleDateFormat(StringDecoder.decode("", "")).format(cal.getTime()));
        cal.add(Calendar.DATE, -1);
        date.add(new SimpleDateFormat(StringDecoder.decode("", "")).format(cal.getTime()));
        return date;
    }


    public final void upload(final String userId, final UploadListener listener) {
        final File zipFile = toFile(this.zipFile);

        new AccountApi().uploadFinancialData(MainApplication.getApp(), uploadUrl, zipFile, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result instanceof String) {

                    try {
                        final BaseResponse responseBean = new GsonBuilder().create().fromJson((String) result, BaseResponse.class);

                        listener.onSuccess();

                    } catch (Exception e) {

                        listener.onFailure();

                    }
                }
            }

            @Override
            public void onFailure(String code, String message) {

                listener.onFailure();

            }
        });
    }

    public final File toFile(String path) {
        return new File(path);
    }

    private static class UploadCallback implements RequestCallback {
        private LogUploader outer;
        private String userId;
        private UploadListener listener;

        UploadCallback(LogUploader outer, String userId, UploadListener listener) {
            this.outer = outer;
            this.userId = userId;
            this.listener = listener;
        }

        @Override
        public void onSuccess(Object result) {

            if (result instanceof String) {

                try {
                    String response = (String) result;

                    if (JsonUtils.isWrappedJson(response)) {
                        final Gson gson = new GsonBuilder().create();
                        final StatusResponse beanData = gson.fromJson(response, StatusResponse.class);

                        if (beanData.getData().equals(StringDecoder.decode("", ""))) {

                            TaskExecutor.getInstance().execute(new UploadTask(this));

                        } else {

                            listener.onFailure();
                        }
                    } else {

                        listener.onFailure();
                    }

                } catch (Exception e) {

                    listener.onFailure();
                }

            }
        }

        @Override
        public void onFailure(String code, String message) {
            listener.onFailure();
        }


        private static class UploadTask implements Runnable {
            private UploadCallback callback;

            UploadTask(UploadCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                removeZipOf(callback.outer);
                zipLogsOf(callback.outer);
                uploadOf(callback.outer, callback.userId, callback.listener);
            }
        }
    }

    public static void removeZipOf(LogUploader outer) {
        outer.deleteZipFile();
    }

    public static boolean zipLogsOf(LogUploader outer) {
        return outer.collectAndZip();
    }

    public static void uploadOf(LogUploader outer, String userId, UploadListener listener) {
        outer.upload(userId, listener);
    }

    public interface UploadListener {

        public void onSuccess();

        public void onFailure();
    }
}
