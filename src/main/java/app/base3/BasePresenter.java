package app.base3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import app.stats.Callback2;

public abstract class BasePresenter {
    public Gson gson;
    public Handler handler;
    public Activity activity;
    public Callback2 listener;
    public Disposable subscription;

    public BasePresenter() {
        this.gson = new Gson();
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }

    public void onStart() {
    }

    public void release() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }

        this.activity = null;
        if (this.subscription != null && !this.subscription.isDisposed()) {
            this.subscription.dispose();
            this.subscription = null;
        }
    }
}
