package com.base.common;

import android.content.Intent;

import app.strings.StringDecoder;

import european.problem.cake.form.ConfirmTreeActivity;

import widget.common.LoadingDialog;

final class ConfirmTreeStarter implements Runnable {
    final DelayedStartTask task;

    public ConfirmTreeStarter(DelayedStartTask task) {
        this.task = task;
    }

@Override
public void run() {
LoadingDialog.dismissCurrent();
Intent intent = new Intent(this.task.activity, ConfirmTreeActivity.class);
intent.putExtra(StringDecoder.decode("", ""), this.task.tag);
this.task.activity.startActivityForResult(intent, this.task.requestCode);
}
}
