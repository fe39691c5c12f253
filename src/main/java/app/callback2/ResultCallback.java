package app.callback2;

import dialog.BaseDialog;

public interface ResultCallback {
    void onResult(BaseDialog delegate);
}
