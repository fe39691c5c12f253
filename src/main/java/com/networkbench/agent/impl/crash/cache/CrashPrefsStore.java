package com.networkbench.agent.impl.crash.cache;

import android.content.SharedPreferences;
import android.util.Log;

import com.networkbench.agent.impl.harvest.ConfigurationName;
import com.networkbench.agent.impl.harvest.report.ErrorReporter;
import com.networkbench.agent.impl.util.AgentConfig;
import app.strings.StringDecoder;

import java.io.File;
import java.util.Map;
import java.util.Queue;

public class CrashPrefsStore
{

    public static int maxStoreBytes = 5 * 1024 * 1024;

    private static final String eventsPrefsName = StringDecoder.decode("", "") + ConfigurationName.processName;
    private static final String bufferPrefsName = StringDecoder.decode("", "") + ConfigurationName.processName;

    public synchronized static void putEvent(String key, String value)
    {
        try
        {
            System.currentTimeMillis();
            if (getEventsFileSize() < maxStoreBytes)
            {

                SharedPreferences prefs = AgentConfig.getInstance().getContext().getSharedPreferences(eventsPrefsName, 0);
                SharedPreferences.Editor editor = prefs.edit();

                editor.putString(key, value);
                editor.apply();
            }
        }
        catch (Throwable e)
        {


            ErrorReporter.getInstance().report(ErrorReporter.reportType, 0, true);

        }

    }

    public synchronized static void putBufferedEvent(String key, String value)
    {
        try
        {

            if (getBufferedFileSize() < maxStoreBytes)
            {
                SharedPreferences prefs = AgentConfig.getInstance().getContext().getSharedPreferences(bufferPrefsName, 0);
                SharedPreferences.Editor editor = prefs.edit();

                editor.putString(key, value);
                editor.apply();
            }
        }
        catch (Throwable e)
        {

            ErrorReporter.getInstance().report(ErrorReporter.reportType, 0, true);
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }

    }

    public synchronized static int getEventCount()
    {
        SharedPreferences prefs = AgentConfig.getInstance().getContext().getSharedPreferences(eventsPrefsName, 0);

        return prefs.getAll().size();
    }

    //事件
    public synchronized static Map<String, ?> getEvents()
    {
        SharedPreferences prefs = AgentConfig.getInstance().getContext().getSharedPreferences(eventsPrefsName, 0);

        return prefs.getAll();
    }
    //缓存事件

    public synchronized static Map<String, ?> getBufferedEvents()
    {
        SharedPreferences prefs = AgentConfig.getInstance().getContext().getSharedPreferences(bufferPrefsName, 0);
        return prefs.getAll();
    }

    public synchronized static void clearEvents()
    {
        SharedPreferences prefs = AgentConfig.getInstance().getContext().getSharedPreferences(eventsPrefsName, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    private synchronized static long getEventsFileSize()
    {
        File file = new File(getEventsFilePath());
        if (file.exists())
        {
            return file.length();
        }
        return -1;
    }

    private synchronized static long getBufferedFileSize()
    {
        File file = new File(getBufferedFilePath());
        if (file.exists())
        {
            return file.length();
        }
        return -1;
    }

    public synchronized static void clearBufferedEvents()
    {
        SharedPreferences prefs = AgentConfig.getInstance().getContext().getSharedPreferences(bufferPrefsName, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    public synchronized static int getBufferedCount()
    {
        SharedPreferences prefs = AgentConfig.getInstance().getContext().getSharedPreferences(bufferPrefsName, 0);
        return prefs.getAll().size();
    }

    public synchronized static void removeEvents(Queue<ErrorEvent> events)
    {
        SharedPreferences prefs = AgentConfig.getInstance().getContext().getSharedPreferences(eventsPrefsName, 0);
        SharedPreferences.Editor editor = prefs.edit();
        for (ErrorEvent event : events)
        {

            editor.remove(event.getKey());
            editor.apply();
        }

    }

    private synchronized static String getEventsFilePath()
    {
        return StringDecoder.decode("", "") + AgentConfig.getInstance().getContext().getPackageName()
                + StringDecoder.decode("", "") + eventsPrefsName + StringDecoder.decode("", "");
    }

    private synchronized static String getBufferedFilePath()
    {
        return StringDecoder.decode("", "") + AgentConfig.getInstance().getContext().getPackageName()
                + StringDecoder.decode("", "") + bufferPrefsName + StringDecoder.decode("", "");
    }
}
