package app.channel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import hyh.ph.bn.R;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.strings.StringDecoder;
import log.AppLog;
import sea.cash.often.distinct.MainApplication;

public class ChannelHelper {


    public static final String channelPrefix =  StringDecoder.decode("","");

    public static final String channelKey=  StringDecoder.decode("","");
    public static String channel = "";
    public static String version = "";
    public static String uid = "";
    public static String platform = "";
    public static String model = "";
    public static String region= StringDecoder.decode("","");

    // Finds the first APK entry whose name starts with the prefix and returns the text after its first separator.
    public static String readChannelFromApk(Context context, String prefix) {
        String channel = "";
        String sourceDir = context.getApplicationInfo().sourceDir;
        AppLog.debug(StringDecoder.decode("","")+sourceDir);
        String prefixId=StringDecoder.decode("","")+prefix;
        AppLog.debug(StringDecoder.decode("","")+sourceDir);
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                String entryName = ((ZipEntry) entries.nextElement()).getName();
                if (entryName.startsWith(prefixId)) {
                    channel = entryName;
                    break;
                }
            }
            try {
                zipfile.close();
            } catch (IOException e1) {
            }
        } catch (IOException e) {
            if (null != zipfile) {
                try {
                    zipfile.close();
                } catch (IOException e2) {
                }
            }
        } catch (Throwable th) {
            if (null != zipfile) {
                try {
                    zipfile.close();
                } catch (IOException e3) {
                }
            }
            throw th;
        }
        String[] split = channel.split( StringDecoder.decode("",""));
        return (split == null || split.length < 2) ? "" :  channel.substring( split[0].length() + 1);
    }



    public String getChannel(Context context) {
        String strChanelshort= readChannelFromApk(context,channelPrefix);
        if (!TextUtils .isEmpty(strChanelshort)) {
            return strChanelshort;
        } else {
            return MainApplication.getAppString( R.string.umeng_default);
        }
    }



    public void parseConfig(String config) {
        Log.i( StringDecoder.decode("",""), StringDecoder.decode("","") + config);
        try {
            if (config.contains( StringDecoder.decode("",""))) {
                String[] split = config.split( StringDecoder.decode("",""));
                uid = split[0];
                for (int i = 0; i < split.length; i++) {
                    if (split[i].contains( StringDecoder.decode("",""))) {
                        if (split[i].split( StringDecoder.decode("",""))[0].equals( StringDecoder.decode("",""))) {
                            if (split[i].split( StringDecoder.decode("",""))[1] != null) {
                                channel = split[i].split( StringDecoder.decode("",""))[1];
                            } else {
                                channel = "";
                            }
                        }
                        if (split[i].split( StringDecoder.decode("",""))[0].equals( StringDecoder.decode("",""))) {
                            if (split[i].split( StringDecoder.decode("",""))[1] != null) {
                                version = split[i].split( StringDecoder.decode("",""))[1];
                            } else {
                                version = "";
                            }
                        }
                        if (split[i].split( StringDecoder.decode("",""))[0].equals( StringDecoder.decode("",""))) {
                            if (split[i].split( StringDecoder.decode("",""))[1] != null) {
                                uid = split[i].split( StringDecoder.decode("",""))[1];
                            } else {
                                uid = "";
                            }
                        }
                        if (split[i].split( StringDecoder.decode("",""))[0].equals( channelKey)) {
                            if (split[i].split( StringDecoder.decode("",""))[1] != null) {
                                platform = split[i].split( StringDecoder.decode("",""))[1];
                            } else {
                                platform = "";
                            }
                        }
                        if (split[i].split( StringDecoder.decode("",""))[0].equals( StringDecoder.decode("",""))) {
                            if (split[i].split( StringDecoder.decode("",""))[1] != null) {
                                model = split[i].split( StringDecoder.decode("",""))[1];
                            } else {
                                model = "";
                            }
                        }
                        if (split[i].split( StringDecoder.decode("",""))[0].equals( StringDecoder.decode("",""))) {
                            if (split[i].split( StringDecoder.decode("",""))[1] != null) {
                                region = split[i].split( StringDecoder.decode("",""))[1];
                            } else {
                                region = "";
                            }
                        }
                    }
                }
            }
            Log.i( StringDecoder.decode("",""),  StringDecoder.decode("","")+ toString());
        } catch (Exception e) {
            AppLog.logInfo( StringDecoder.decode("",""),  StringDecoder.decode("","") + e.getMessage());
        }
    }
    @Override
    public String toString() {
        return  StringDecoder.decode("","") + channel +  StringDecoder.decode("","") + version +  StringDecoder.decode("","") + uid +  StringDecoder.decode("","") + platform +  StringDecoder.decode("","") + model +  StringDecoder.decode("","") + region;
    }
}
