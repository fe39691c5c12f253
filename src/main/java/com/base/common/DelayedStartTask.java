package com.base.common;

// Timer task that opens the confirm screen on the activity's UI thread.
final class DelayedStartTask extends java.util.TimerTask {
final int requestCode;
final int tag;
final android.app.Activity activity;

    public DelayedStartTask(final android.app.Activity activity, final int tag, final int requestCode) {
        this.activity = activity;
        this.tag = tag;
        this.requestCode = requestCode;
    }

@Override
public void run() {
activity.runOnUiThread(new ConfirmTreeStarter(this));
}
}
