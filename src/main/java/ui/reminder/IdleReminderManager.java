package ui.reminder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.config2.ConfigManager;
import app.dialog13.BaseDialog;
import app.dialog6.ActionDialog;
import app.cache.prefs.LocalStorage;
import app.strings.StringDecoder;
import engine.bridge.EngineBridge;
import european.problem.cake.form.ConfirmTreeActivity;
import log.AppLog;
import manner.permanent.producer.GenderFitnessService;
import widget.common.DialogClickListener;

import java.util.Timer;
import java.util.TimerTask;

public class IdleReminderManager {
    public static IdleReminderManager instance;
    public final Timer showTimer = new Timer();
    public final Timer reminderTimer = new Timer();
    public TimerTask reminderTask;
    public TimerTask showTask;
    public int firstCount = 0;
    public int secondCount = 0;
    public boolean scheduled = false;
    public boolean flagOne = false;
    public boolean flagTwo = false;
    public boolean reminderEnabled = false;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Activity activity = AppActivities.getSingleton().currentActivity();
                if (activity != null && !activity.isFinishing()) {
                    IdleReminderManager.this.stopShowing(false);
                }
            }
        }
    };
    public boolean active = true;

    public static IdleReminderManager getInstance() {
        if (instance == null) {
            instance = new IdleReminderManager();
        }
        return instance;
    }

    public void cancelReminder() {
        TimerTask timerTask = this.reminderTask;
        if (timerTask != null) {
            timerTask.cancel();
            this.reminderTask = null;
        }
    }

    public void stopShowing(boolean stopReminder) {
        this.scheduled = false;
        resetPrompt();
        TimerTask timerTask = this.showTask;
        if (timerTask != null) {
            timerTask.cancel();
            this.showTask = null;
        }
    }

    public void showToast(final String text) {
        final BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showToastPopWindow(text);
                }
            });
        }
    }

    public void scheduleReminder() {
        if (this.reminderEnabled) {
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    if (LocalStorage.getInstance().getBoolean(StringDecoder.decode("", ""), false) && GenderFitnessService.running) {
                        EngineBridge.getInstance().setState(1);

                    } else {
                        EngineBridge.getInstance().setState(2);

                    }
                }
            };
            this.reminderTask = task;
            this.reminderTimer.schedule(task, 180000L);
        }
    }

    public boolean tryShowFirstPrompt() {
        if (!this.flagOne) {
            EngineBridge.getInstance().onStart(0);
            return true;
        }
        return false;
    }

    public boolean tryShowPrompt() {
        if (!this.flagTwo && !this.flagOne) {
            EngineBridge.getInstance().onStart(2);
            return true;
        } else if (!this.flagTwo) {
            EngineBridge.getInstance().onStart(1);
            return true;
        } else if (!this.flagOne) {
            EngineBridge.getInstance().onStart(0);
            return true;
        } else {
            return false;
        }
    }

    public void resetPrompt() {
        AppLog.error(StringDecoder.decode("", ""));
        RxBus.getInstance().post(StringDecoder.decode("", ""), Boolean.FALSE);
    }

    public void scheduleShow() {
        if (this.reminderEnabled || this.scheduled || !this.active) {
            return;
        }
        if (!getInstance().flagTwo || !getInstance().flagOne) {
            showPromptToast();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    IdleReminderManager.this.handler.sendEmptyMessage(1);
                }
            };
            this.showTask = task;
            this.showTimer.schedule(task, 10000L);
            this.scheduled = true;
        }
    }

    public void showDialog(Activity activity) {
        BaseDialog dialog = ActionDialog.createWithMessage(activity, "", ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", "")));
        dialog.setListener(new DialogClickListener() {
            @Override
            public void onClick(int which) {
                IdleReminderManager.this.tryShowPrompt();
            }
        });
        dialog.show();
    }

    public void setFlagOne(boolean flag) {
        if (flag) {
            this.flagOne = true;
            this.firstCount = 0;
            return;
        }
        this.flagOne = false;
    }

    public void setFlagTwo(boolean flag) {
        if (flag) {
            this.flagTwo = true;
            this.secondCount = 0;
            return;
        }
        this.flagTwo = false;
    }

    public final void showPromptToast() {
        AppLog.error(StringDecoder.decode("", ""));
        RxBus.getInstance().post(StringDecoder.decode("", ""), Boolean.TRUE);
        showToast(ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", "")));
    }

    public void onEvent(int type) {
        int count;
        if (type == 0) {
            this.firstCount++;
            count = this.firstCount;
        } else if (type == 1) {
            this.secondCount++;
            count = this.secondCount;
        } else {
            count = 1;
        }
        if (this.reminderEnabled || count != 1) {
            return;
        }
        AppLog.error(StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + count);
        if (((BaseActivity) AppActivities.getSingleton().currentActivity() instanceof ConfirmTreeActivity) || !GTConfig.instance().hasShowMain) {
            return;
        }
        scheduleShow();
    }
}
