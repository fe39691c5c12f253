package com.networkbench.agent.impl.log;

import android.util.Log;

import app.strings.StringDecoder;

import com.networkbench.agent.impl.NBSAppAgent;

public class LogcatLogger implements Logger {
    private String tag;

    public static int VERBOSE=1;
    public static int DEBUG=2;
    public static int INFO=3;
    public static int ERROR=4;

    public  LogcatLogger(){
        tag=StringDecoder.decode("", "");;
    }


    @Override
    public void debug(String message) {
        if ((NBSAppAgent.LOG_LEVEL_FLAG&4)!=0)
             logByLevel(message,DEBUG);
    }

    @Override
    public void info(String message) {
        if ((NBSAppAgent.LOG_LEVEL_FLAG&1)!=0)
        logByLevel(message,INFO);
    }

    @Override
    public void verbose(String message) {
        if ((NBSAppAgent.LOG_LEVEL_FLAG&2)!=0)
             logByLevel(message,VERBOSE);
    }

    @Override
    public void error(String message) {
        if ((NBSAppAgent.LOG_LEVEL_FLAG&8)!=0)
          logByLevel(message,ERROR);
    }

    @Override
    public void warn(String message) {
        if ((NBSAppAgent.LOG_LEVEL_FLAG&0x10)!=0)
            Log.w(tag, message);
    }

    public LogcatLogger(String tag){
        this.tag=tag;
    }

    @Override
    public void debug(String format, Object ... arguments) {
        if ((NBSAppAgent.LOG_LEVEL_FLAG&4)!=0){
            LogMessage logMessage = MessageFormatter.format(format, arguments);
            Log.d(tag,logMessage.getMessage(),logMessage.getThrowable());
        }
    }

    @Override
    public void info(String format, Object ... arguments) {
        if ((NBSAppAgent.LOG_LEVEL_FLAG&1)!=0){
            LogMessage logMessage = MessageFormatter.format(format, arguments);
            Log.i(tag,logMessage.getMessage(),logMessage.getThrowable());
        }
    }

    @Override
    public void error(String message, Throwable error) {
        if ((NBSAppAgent.LOG_LEVEL_FLAG&8)!=0){
            Log.e(tag,message,error);
        }
    }

    // level: 1 verbose，2 debug，3 info，4 error，其他按 verbose 打印
    public void logByLevel(String msg,int level) {

        if (msg.length() > 4000) {// 超过日志打印最大限制
            Log.v(tag, StringDecoder.decode("", "")+msg.length());// 打印消息总长度
            int count = msg.length() / 4000;// 按 4000 分段，共打印 count + 1 段
            for (int index = 0; index <=count; index++) {
                if (level == 1) {
                    if ((index + 1) * 4000 >= msg.length()) {
                        Log.v(tag, StringDecoder.decode("", "") + index + StringDecoder.decode("", "")+ count + StringDecoder.decode("", "")
                                + msg.substring(index * 4000));
                    } else {
                        Log.v(tag, StringDecoder.decode("", "") + index + StringDecoder.decode("", "")+ count + StringDecoder.decode("", "")
                                + msg.substring(index * 4000, (index + 1) * 4000));
                    }
                } else if (level == 2) {

                    if ((index + 1) * 4000 >= msg.length()) {

                        Log.d(tag, StringDecoder.decode("", "") + index + StringDecoder.decode("", "")
                                + count + StringDecoder.decode("", "") + msg.substring(index * 4000));
                    } else {
                        Log.d(tag, StringDecoder.decode("", "") + index + StringDecoder.decode("", "")
                                + count + StringDecoder.decode("", "") + msg.substring(index * 4000, (index + 1) * 4000));
                    }
                } else if (level == 4) {

                    if ((index + 1) * 4000 >= msg.length()) {
                        Log.e(tag, StringDecoder.decode("", "") + index + StringDecoder.decode("", "")
                                + count + StringDecoder.decode("", "") + msg.substring(index * 4000));
                    } else {
                        Log.e(tag, StringDecoder.decode("", "") + index + StringDecoder.decode("", "")
                                + count + StringDecoder.decode("", "") + msg.substring(index * 4000, (index + 1) * 4000));
                    }
                } else if (level == 3) {

                    if ((index + 1) * 4000 >= msg.length()) {
                        Log.i(tag, StringDecoder.decode("", "") + index + StringDecoder.decode("", "")
                                + count + StringDecoder.decode("", "") + msg.substring(index * 4000));
                    } else {
                        Log.i(tag, StringDecoder.decode("", "") + index + StringDecoder.decode("", "")
                                + count + StringDecoder.decode("", "") + msg.substring(index * 4000, (index + 1) * 4000));
                    }
                } else {

                    if ((index + 1) * 4000 >= msg.length()) {
                        Log.v(tag, StringDecoder.decode("", "") + index + StringDecoder.decode("", "")
                                + count + StringDecoder.decode("", "") + msg.substring(index * 4000));
                    } else {
                        Log.v(tag, StringDecoder.decode("", "") + index + StringDecoder.decode("", "")
                                + count + StringDecoder.decode("", "") + msg.substring(index * 4000, (index + 1) * 4000));
                    }
                }
            }
        } else {
            if (level == 1) {
                Log.v(tag, msg);
            } else if (level == 2) {
                Log.d(tag, msg);
            } else if (level == 4) {
                Log.e(tag, msg);
            } else if (level == 3) {
                Log.i(tag, msg);
            } else {
                Log.v(tag, msg);
            }
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
