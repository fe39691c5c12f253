package com.networkbench.agent.impl.logtrack;

import app.strings.StringDecoder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class CLoganProtocol implements LoganProtocolHandler {

    private static boolean sLoaded;
    private static final String logTag = StringDecoder.decode("", "");
    private static CLoganProtocol sInstance;
    private boolean initialized;
    private boolean opened;
    private OnLoganProtocolStatus statusListener;
    private Set<Integer> reportedErrorCodes = Collections.synchronizedSet(new HashSet<Integer>());

    static {
        try {
            System.loadLibrary(StringDecoder.decode("", ""));
            sLoaded = true;
        } catch (Throwable t) {
            t.printStackTrace();
            sLoaded = false;
        }
    }

    public CLoganProtocol() {
    }

    public static boolean isLoaded() {
        return sLoaded;
    }

    public static CLoganProtocol getInstance() {
        if (sInstance == null) {
            synchronized (CLoganProtocol.class) {
                if (sInstance == null) {
                    sInstance = new CLoganProtocol();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void logan_debug(boolean debug) {
        if (!initialized || !sLoaded) {
            return;
        }
        try {
            nbslog_debug(debug);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logan_flush() {
        if (!opened || !sLoaded) {
            return;
        }
        try {
            nbslog_flush();
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logan_init(String path, String cacheDir, int maxFile, String encryKey16, String encryIV16) {
        if (initialized) {
            return;
        }

        if (!sLoaded) {
            notifyStatus(StringDecoder.decode("", ""), -5020);
            return;
        }

        try {
            int ret = nbslog_init(path, cacheDir, maxFile, encryKey16, encryIV16);
            initialized = true;

            notifyStatus(StringDecoder.decode("", ""), ret);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            notifyStatus(StringDecoder.decode("", ""), -1060);
        }
    }

    @Override
    public void logan_open(String date) {
        if (!initialized || !sLoaded) {
            return;
        }

        try {
            int ret = nbslog_open(date);
            opened = true;
            notifyStatus(StringDecoder.decode("", ""), ret);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            notifyStatus(StringDecoder.decode("", ""), -2070);
        }
    }

    @Override
    public void logan_write(String log, String threadName, long localTime, String method, String thisFuncName, String userId, String eventId, int flag, int isMain) {
        if (!opened || !sLoaded) {
            return;
        }
        try {
            int ret = nbslog_write(log, threadName, localTime, method, thisFuncName, userId, eventId, flag, isMain);
            if (ret != -4010 || Logan.debug) {
                notifyStatus(StringDecoder.decode("", ""), ret);
            }
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            notifyStatus(StringDecoder.decode("", ""), -4060);
        }
    }

    private void notifyStatus(String tag, int code) {
        if (code >= 0) {
            return;
        }

        // repeated error codes of this kind are reported only once
        if (StringDecoder.decode("", "").endsWith(tag) && code != -4060) {
            if (reportedErrorCodes.contains(code)) {
                return;
            } else {
                reportedErrorCodes.add(code);
            }
        }

        OnLoganProtocolStatus listener = statusListener;
        if (listener != null) {
            listener.loganProtocolStatus(tag, code);
        }
    }

    private native void nbslog_debug(boolean debug);

    private native int nbslog_init(String path, String cacheDir, int maxFile, String encryKey16, String encryIV16);

    private native int nbslog_open(String date);

    private native int nbslog_write(String log, String threadName, long localTime, String method, String thisFuncName, String userId, String eventId, int flag, int isMain);

    private native void nbslog_flush();

    @Override
    public void setOnLoganProtocolStatus(OnLoganProtocolStatus onLoganProtocolStatus) {
        statusListener = onLoganProtocolStatus;
    }

}
