package callback;

import app.dialog13.BaseDialog;

public interface ActionCallback {
    public void onAction(BaseDialog dialog);
}
