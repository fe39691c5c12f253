package app.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {
    public static String utmSource = "";
    public static String utmMedium = "";
    public static String utmCampaign = "";
    public static String utmContent = "";
    public static String utmTerm = "";
    public static String appId = "10";

    public static String readChannelFromApk(Context context, String channelApkPrefix) {
        String channel = "";
        String resultString = "";
        String apkBasePath = context.getApplicationInfo().sourceDir;
        Log.d("cztchannel", "sourceDir = " + apkBasePath);
        String prefix = "META-INF/" + channelApkPrefix;
        Log.d("cztchannel", "sourceDir key = " + apkBasePath);
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkBasePath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                String fileName = zipEntry.getName();
                if (fileName.startsWith(prefix)) {
                    resultString = fileName;
                    break;
                }
            }
        } catch (IOException ignore) {
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException ignore) {
                }
            }
        }
        // The channel is the part of the matching entry name after the first underscore
        String[] split = resultString.split("_");
        if (split != null && split.length >= 2) {
            channel = resultString.substring(split[0].length() + 1);
        }
        return channel;
    }


    public String getChannel(Context context) {
        String channel = readChannelFromApk(context, "cztchannel");
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        return "umeng";
    }

    public void parseChannelData(String data) {
        Log.i("ChannelUtil", "ChannelUtil data =" + data);
        try {
            if (data.contains("&")) {
                String[] split = data.split("&");
                utmCampaign = split[0];

                for (int i = 0; i < split.length; i++) {
                    if (split[i].contains("=")) {
                        if (split[i].split("=")[0].equals("utm_source")) {
                            if (split[i].split("=").length > 1) {
                                utmSource = split[i].split("=")[1];
                            } else {
                                utmSource = "";
                            }
                        }
                        if (split[i].split("=")[0].equals("utm_medium")) {
                            if (split[i].split("=").length > 1) {
                                utmMedium = split[i].split("=")[1];
                            } else {
                                utmMedium = "";
                            }
                        }
                        if (split[i].split("=")[0].equals("utm_campaign")) {
                            if (split[i].split("=").length > 1) {
                                utmCampaign = split[i].split("=")[1];
                            } else {
                                utmCampaign = "";
                            }
                        }
                        if (split[i].split("=")[0].equals("utm_content")) {
                            if (split[i].split("=").length > 1) {
                                utmContent = split[i].split("=")[1];
                            } else {
                                utmContent = "";
                            }
                        }
                        if (split[i].split("=")[0].equals("utm_term")) {
                            if (split[i].split("=").length > 1) {
                                utmTerm = split[i].split("=")[1];
                            } else {
                                utmTerm = "";
                            }
                        }
                        if (split[i].split("=")[0].equals("app_id")) {
                            if (split[i].split("=").length > 1) {
                                appId = split[i].split("=")[1];
                            } else {
                                appId = "";
                            }
                        }
                    }
                }
            }
            Log.i("ChannelUtil", "ChannelUtil data2 =" + toString());
        } catch (Exception e) {
            Log.d("cztchannel", "getChannelInfo()==e" + e.getMessage());
        }
    }

    @Override
    public String toString() {
        String stringBuilder = "utm_source = " + utmSource +
                "  utm_medium = " + utmMedium +
                "  utm_campaign = " + utmCampaign +
                "  utm_content = " + utmContent +
                "  utm_term = " + utmTerm +
                "  app_id = " + appId;
        return stringBuilder;
    }
}
