package com.networkbench.agent.impl.floatbtnmanager.permission;

import android.os.Build;
import android.text.TextUtils;

import app.strings.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

public class RomUtils {
    private static final com.networkbench.agent.impl.log.Logger logger = com.networkbench.agent.impl.log.AgentFactory.getLogger();

    public static boolean isManufacturerMatch() {
        return Build.MANUFACTURER.contains(StringDecoder.decode("", ""));
    }

    public static boolean isRomPropertyMatch() {
        String property = execShellLine(StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(property)) {
            return false;
        } else {
            return property.contains(StringDecoder.decode("", "")) || property.toLowerCase(Locale.getDefault()).contains(StringDecoder.decode("", ""));
        }
    }

    public static boolean isManufacturerAlt() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer.contains(StringDecoder.decode("", "")) || manufacturer.contains(StringDecoder.decode("", ""));
    }

    public static int getRomVersionCode() {
        String version = execShellLine(StringDecoder.decode("", ""));
        if (version != null) {
            try {
                return Integer.parseInt(version.substring(1));
            } catch (Throwable e) {
                logger.log(StringDecoder.decode("", "") + version);
            }
        }
        return -1;
    }

    public static double getRomVersionNumber() {
        try {
            String version = execShellLine(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(version)) {
                version = version.substring(version.indexOf(StringDecoder.decode("", "")) + 1);
                return Double.parseDouble(version);
            }
        } catch (Throwable e) {
            com.networkbench.agent.impl.log.AgentLog.error(StringDecoder.decode("", ""), e);
        }
        return 4.0d;
    }

    public static String execShellLine(String command) {
        String tmp = null;
        BufferedReader bufferedReader = null;
        try {
            java.lang.Process process = Runtime.getRuntime().exec(StringDecoder.decode("", "") + command);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            tmp = bufferedReader.readLine();
        } catch (IOException e) {
            logger.log(StringDecoder.decode("", "") + command);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    logger.log(StringDecoder.decode("", ""));
                }
            }
        }
        return tmp;
    }

    public static boolean hasShellOutput() {
        String output = execShellLine(StringDecoder.decode("", ""));
        return !TextUtils.isEmpty(output);
    }
}
