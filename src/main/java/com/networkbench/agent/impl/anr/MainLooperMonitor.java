package com.networkbench.agent.impl.anr;

import android.os.Build;
import android.os.Looper;
import android.os.MessageQueue;
import android.util.Printer;

import com.networkbench.agent.impl.sampling.StackSampler;
import com.networkbench.agent.impl.sampling.TransactionRecord;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ReflectUtil;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MainLooperMonitor implements MessageQueue.IdleHandler {

    // The printer this monitor last installed on the main looper.
    private static Printer installedPrinter;

    private static final Logger log = AgentFactory.getLogger();

    private static final MainLooperMonitor INSTANCE = new MainLooperMonitor();

    private static StackSampler sampler = null;

    public static abstract class FocusListener {
        public boolean visible = false;

        public boolean isEnabled() {
            return false;
        }

        public void onForeground() {
            visible = true;
        }

        public void onBackground() {
            visible = false;
        }
    }


    private static final Set<FocusListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<FocusListener, Boolean>());

    private MainLooperMonitor() {
        installPrinter();
        if (Build.VERSION.SDK_INT >= 23) {
            Looper.getMainLooper().getQueue().addIdleHandler(this);
        } else {
            try {
                MessageQueue queue = (MessageQueue) ReflectUtil.getFieldValue(Looper.getMainLooper(), StringDecoder.decode("", ""));
                queue.addIdleHandler(this);
            } catch (Exception e) {
                log.e(StringDecoder.decode("", "") + e.getMessage());
            }
        }
    }

    public static Logger getLog() {
        return log;
    }

    private static void installPrinter() {
        try {
            Printer printer = (Printer) ReflectUtil.getFieldValue(Looper.getMainLooper(), StringDecoder.decode("", ""));
            if (printer == installedPrinter && installedPrinter != null) {
                return;
            }
            if (installedPrinter != null) {
                log.e(StringDecoder.decode("", ""));
            }
            installedPrinter = new Printer() {
                public boolean checked = false;
                public boolean markerLine = false;

                @Override
                public void println(String s) {
                    try {
                        if (null != printer && isCallerOnStack(3)) {
                            getLog().warn(StringDecoder.decode("", ""));
                            return;
                        }
                        if (printer != null) {
                            printer.println(s);
                        }
                        if (!checked) {
                            markerLine = (s.charAt(0) == '>' || s.charAt(0) == '<');
                            checked = true;
                            if (!markerLine) {
                                getLog().e(StringDecoder.decode("", "") + s);
                            }
                        }
                        if (markerLine) {
                            notifyListeners(s.charAt(0) == '>');
                        }
                    } catch (Throwable ignored) {

                    }
                }
            };
            Looper.getMainLooper().setMessageLogging(installedPrinter);
        } catch (Throwable ignored) {

        }
    }

    public static boolean isCallerOnStack(int index) {

        try {
            final StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            if (stackTrace != null && stackTrace.length > (index) && stackTrace[index].getClassName().contains(StringDecoder.decode("", "")) && stackTrace[index].getMethodName().equals(StringDecoder.decode("", ""))) {
                log.warn(StringDecoder.decode("", "") + stackTrace[index]);
                return true;
            }
        } catch (Throwable ignored) {

        }
        return false;
    }

    public static void removeListener(FocusListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);

            if (sampler != null) sampler.reset();
        }
    }

    public static void notifyListeners(boolean foreground) {
        for (FocusListener l : listeners) {
            if (l.isEnabled()) {
                if (foreground) {
                    if (!l.visible) {
                        l.onForeground();
                    }
                } else {
                    if (l.visible) {
                        l.onBackground();
                    }
                }
            } else {
                if (!foreground && l.visible) {
                    l.onBackground();
                }
            }
        }
    }


    public static void addListener(FocusListener focusListener) {
        synchronized (listeners) {
            if (!listeners.contains(focusListener)) {
                listeners.add(focusListener);
            }

            if (sampler != null) {
                sampler.start();
                return;
            }
            try {
                sampler = new StackSampler(AgentConfig.getInstance().getSampleInterval(), Looper.getMainLooper().getThread());
            } catch (Exception e) {
                sampler = null;
            }
            if (sampler != null) {
                sampler.start();
            }
        }
    }

    public static List<TransactionRecord> getRecords(long startTime, long endTime) {
        if (sampler != null)
            return sampler.getSamples(startTime, endTime);
        else return new ArrayList<>();
    }

    @Override
    public boolean queueIdle() {
        installPrinter();
        return true;
    }
}
