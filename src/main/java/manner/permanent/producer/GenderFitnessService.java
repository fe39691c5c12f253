package manner.permanent.producer;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;

import com.base.common.BuildConfig_;
import com.libs.base.AppActivities;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.analytics.RxBus;
import app.floatview.QuoteFloatView;
import app.cache.prefs.LocalStorage;

import sea.background.tight.laboratory.PairOddsActivity;
import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

public class GenderFitnessService extends Service {

    public static final String CHANNEL_ID = StringDecoder.decode("", "");

    public static boolean running = false;
    public static boolean alive = false;
    public QuoteFloatView task;

    public Disposable subscription;

    public Notification notification;

    public static void start(Context context) {
        if (!running) {
            Intent service = new Intent(context, GenderFitnessService.class);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(service);
                } else {
                    context.startService(service);
                }
            } catch (Exception e) {
            }
        }
    }

    public static void stop(Context context) {
        if (GenderFitnessService.running || GenderFitnessService.alive) {
            alive = false;
            Intent service = new Intent(context, GenderFitnessService.class);
            context.stopService(service);
        }
    }

    public void stopTask() {
        if (task != null) {
            task.destroy();
            task = null;
        }
        running = false;
    }

    public final void restartTask() {
        if (task != null) {
            task.destroy();
            task = null;
        }
        task = new QuoteFloatView(MainApplication.getApp());
        task.addView();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void checkForegroundAndStart() {
        AppActivities activities = AppActivities.getSingleton();
        Activity current = activities.currentActivity();

        if (current != null) {
            boolean permitted = PairOddsActivity.canDrawOverlay(current);
            if (permitted) {
                restartTask();
                running = true;
            } else {
                // Permission missing: switch the stored setting off
                LocalStorage.getInstance().putBoolean(StringDecoder.decode("", ""), false);
            }

        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onCreate() {
        super.onCreate();

        NotificationManager notificationManager = (NotificationManager) MainApplication.getApp().getSystemService(StringDecoder.decode("", ""));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, BuildConfig_.APPNAME, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);

            startForeground(1, (notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID).build()));
        }

        alive = true;
        subscription = RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            checkForegroundAndStart();
                        } else {
                            stopTask();
                        }
                    }
                });

        boolean showSticker = LocalStorage.getInstance().getBoolean(StringDecoder.decode("", ""), false);
        if (showSticker) {
            checkForegroundAndStart();
        } else {
            stopTask();
        }
    }

    @Override
    public void onDestroy() {
        if (task != null) {
            task.destroy();
            task = null;
        }
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        alive = false;
        running = false;

        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

}
