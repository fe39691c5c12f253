package app.analytics;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.strings.StringDecoder;

import hyh.ph.bn.R;

public class ToastHelper {

    public Handler handler = new Handler();
    public long duration = 3000;
    public Toast toast;
    public Context context;
    public boolean cancelled = false;

    public TextView messageView;

    public ToastHelper(Context context, String message) {
        this(context, message, 3000);
        this.context = context;
    }

    public void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        cancelled = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public ToastHelper(Context context, String message, long duration) {
        this.context = context;
        // 居中显示
        LayoutInflater toastInflater = (LayoutInflater) context.getSystemService(StringDecoder.decode("",""));
        View toastView = toastInflater.inflate(R.layout.view_toast_popwindow, null);
        messageView = (TextView) toastView.findViewById(R.id.view_message);
        messageView.setText(message);

        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastView);
        cancelled = false;
        toast.setDuration(Toast.LENGTH_SHORT);

        this.duration = duration;
    }

    public void setMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void show() {
        if (context == null) {
            return;
        }
        if (toast == null || handler == null) {
            return;
        }
        toast.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cancel();
            }
        }, duration);
    }
}
