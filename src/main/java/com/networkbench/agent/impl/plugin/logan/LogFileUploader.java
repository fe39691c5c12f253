package com.networkbench.agent.impl.plugin.logan;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.harvest.InitUrlConnection;
import com.networkbench.agent.impl.harvest.request.ErrorMessageRequest;
import com.networkbench.agent.impl.logtrack.SendLogRunnable;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ChecksumUtil;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.agent.impl.util.LogUtil;
import com.networkbench.agent.impl.util.ResponseUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class LogFileUploader extends SendLogRunnable {
    private static final String LOG_TAG = StringDecoder.decode("", "");
    private static final String FILE_SUFFIX = StringDecoder.decode("", "");
    private List<String> timestamps;
    private String appKey;
    private String deviceKey;
    private InitUrlConnection urlConnection;
    private ErrorMessageRequest dataProcess;

    public LogFileUploader(ErrorMessageRequest onlyErrorMessageRequest, String report, String userHeaderValue, String logReportHostPath, String appKey, String deviceKey, String[] files) {
        this.dataProcess = onlyErrorMessageRequest;
        this.urlConnection = new InitUrlConnection(report, userHeaderValue, logReportHostPath);
        this.appKey = appKey == null ? "" : appKey;
        this.deviceKey = (deviceKey == null ? "" : deviceKey).toUpperCase();
        this.timestamps = new ArrayList<>();

        parseTimestamps(files);
        LogUtil.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + appKey + StringDecoder.decode("", "") + deviceKey);
    }

    private boolean uploadFile(File file) {

        FileInputStream fi = null;
        ByteArrayOutputStream bos = null;

        boolean upload = false;
        try {
            fi = new FileInputStream(file);
            bos = new ByteArrayOutputStream();

            int B_SIZE = 2048;
            byte[] b = new byte[B_SIZE];
            int d;
            while ((d = fi.read(b)) != -1) {
                bos.write(b, 0, d);
            }
            bos.flush();
            byte[] data = bos.toByteArray();

            byte[] bytes = data != null ? data : new byte[0];
            String require = "";
            if (bytes.length != 0) {
                if (AgentConfig.getInstance().useCustomCrypto) {
                    require = ContentTypeUtil.toHexString(com.networkbench.agent.impl.util.crypto.HashDigest.digest(bytes)).toUpperCase();
                } else {
                    require = ChecksumUtil.checksum(bytes);
                    LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + require);
                }
            }

            String fileNameTag = buildFileNameTag(file.getName());
            byte[] response = postLog(fileNameTag, bytes, buildHeaders(file.getName(), require));
            upload = hasValidResponse(response);
        } catch (FileNotFoundException e) {
            LogUtil.debugException(LOG_TAG, StringDecoder.decode("", ""), e);
        } catch (Throwable t) {
            LogUtil.debugException(LOG_TAG, StringDecoder.decode("", ""), t);
        } finally {
            closeQuietly(fi);
            closeQuietly(bos);
        }

        return upload;
    }

    /**
     * 将日期字符串解析为时间戳
     */
    public void parseTimestamps(String[] files) {
        try {
            SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode("", ""));
            String timestamp = "";
            for (String file : files) {
                timestamp = Long.toString(df.parse(file).getTime());
                LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + timestamp);
                timestamps.add(timestamp);
            }
        } catch (Throwable t) {
            LogUtil.debugException(LOG_TAG, StringDecoder.decode("", ""), t);
        }
    }

    @Override
    public void sendLog(File file) {
        boolean upload = uploadFile(file);
        LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + upload + StringDecoder.decode("", "") + file.getName());
        finish();
        if (file.getName().contains(FILE_SUFFIX)) {
            if (upload) {
                String targetPath = buildTargetPath(file);
                ContentTypeUtil.saveUploadRecord(file.length(), targetPath);
            }
            file.delete();
        } else {
            if (upload) {
                file.delete();
            }
        }
    }

    private String buildTargetPath(File file) {
        String targetPath = file.getParent() + File.separator + stripSuffix(file.getName());
        LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + targetPath);
        return targetPath;
    }

    private HashMap<String, String> buildHeaders(String fileName, String requireContentMD5) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decode("", ""), appKey);

        if (AgentConfig.getInstance().useCustomCrypto) {
            String upperDeviceKey = deviceKey.toUpperCase();
            headers.put(StringDecoder.decode("", ""), upperDeviceKey);
            LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + deviceKey);
        } else {
            headers.put(StringDecoder.decode("", ""), deviceKey);
            LogUtil.debug(LOG_TAG, StringDecoder.decode("", ""));
        }

        headers.put(StringDecoder.decode("", ""), requireContentMD5);
        headers.put(StringDecoder.decode("", ""), stripSuffix(fileName));

        return headers;
    }

    /**
     * 只保留文件名中后缀标记之前的部分
     */
    public String stripSuffix(String fileName) {
        if (fileName.contains(FILE_SUFFIX)) {
            String[] split = fileName.split(FILE_SUFFIX);
            if (split != null && split.length > 0) {
                fileName = split[0];
            }
        }
        return fileName;
    }

    private String buildFileNameTag(String fileName) {

        fileName = stripSuffix(fileName);
        if (fileName == null) {
            LogUtil.warn(LOG_TAG, StringDecoder.decode("", ""));
            return "";
        }

        boolean isLastTempLog = timestamps.size() > 0 && timestamps.get(timestamps.size() - 1).equals(fileName);
        int finish = isLastTempLog ? 1 : 0;

        String timestamp = MessageFormat.format(StringDecoder.decode("", ""), dataProcess.getRequestUrl(), finish);
        return timestamp;
    }

    private void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (Throwable t) {
            LogUtil.debugException(LOG_TAG, StringDecoder.decode("", ""), t);
        }
    }

    private byte[] postLog(String timestamp, byte[] data, Map<String, String> headers) {
        LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + timestamp);
        HttpURLConnection connection = null;

        byte[] retData = null;
        OutputStream os = null;
        InputStream is = null;
        ByteArrayOutputStream bos = null;

        try {
            connection = urlConnection.configureConnectionForLogTrack(timestamp);
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod(StringDecoder.decode("", ""));
            os = connection.getOutputStream();
            os.write(data);
            os.flush();
            connection.getResponseCode();

            bos = new ByteArrayOutputStream();
            int B_SIZE = 2048;
            byte[] b = new byte[B_SIZE];

            int d;
            is = connection.getInputStream();
            while ((d = is.read(b)) != -1) {
                bos.write(b, 0, d);
            }

            retData = bos.toByteArray();
        } catch (ProtocolException e) {
            LogUtil.debugException(LOG_TAG, StringDecoder.decode("", ""), e);
        } catch (MalformedURLException e) {
            LogUtil.debugException(LOG_TAG, StringDecoder.decode("", ""), e);
        } catch (Throwable e) {
            LogUtil.debugException(LOG_TAG, StringDecoder.decode("", ""), e);
        } finally {
            closeQuietly(os);
            closeQuietly(is);
            closeQuietly(bos);
            if (connection != null) {
                connection.disconnect();
            }
        }

        return retData;
    }

    private boolean hasValidResponse(byte[] result) throws JSONException {
        boolean validResponse = false;
        if (result != null) {
            String response = new String(result);
            LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + response);
            if (!ResponseUtil.isError(response)) {
                validResponse = true;
            }
        }
        return validResponse;
    }
}
