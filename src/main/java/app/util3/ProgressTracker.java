package app.util3;

import app.strings.StringDecoder;
import log.AppLog;

public abstract class ProgressTracker {

    public long resumeOffset = -1L;
    public volatile int lastPercent = -1;
    public long sessionBytes = 0;
    public long sessionStart = 0;
    public long lastLogTime = -1;
    public volatile int reportedPercent = -1;
    public long downloadedBytes = 0;
    public long totalBytes = 0;

    public final void reset() {
        onStart();
        clearState();
    }

    /**
     * 重置
     */
    public final void clearState() {
        lastLogTime = -1;
        reportedPercent = -1;
        downloadedBytes = 0;
        totalBytes = 0;
        resumeOffset = -1L;
        lastPercent = -1;
        sessionBytes = 0;
        sessionStart = 0;
    }

    public final void addBytes(long bytes) {
        if (totalBytes < 1 || bytes < 1) {
            return;
        }

        downloadedBytes += bytes;

        // 防止超出
        if (downloadedBytes > totalBytes) {
            totalBytes = downloadedBytes + (1024 * 1024);
        }

        float progress = (float) downloadedBytes / (float) totalBytes;
        int percent = (int) Math.ceil(progress * 100);
        if (percent == reportedPercent && downloadedBytes != totalBytes) {
            return;
        }

        reportedPercent = percent;

        long currentTime = System.currentTimeMillis();
        // 未完成时 200ms 内不重复回调
        if (downloadedBytes == totalBytes || lastLogTime < 0 || currentTime - lastLogTime > 200) {
            lastLogTime = currentTime;

            AppLog.info(StringDecoder.decode("", "") + reportedPercent + StringDecoder.decode("", "") + downloadedBytes + StringDecoder.decode("", "") + totalBytes + StringDecoder.decode("", ""));

            onProgress(reportedPercent, downloadedBytes, totalBytes);
        }
    }

    public final void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public abstract void onStart();

    public abstract void onComplete();

    public abstract void onProgress(int percent, long downloaded, long total);

    public abstract void onError(String error);
}
