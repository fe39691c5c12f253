package app.callback2;

import app.dialog13.BaseDialog;

public interface ResultCallback {
    void onResult(BaseDialog delegate);
}
