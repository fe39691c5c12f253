package callback;

import ri.BaseDialog;

public interface ActionCallback {
    public void onAction(BaseDialog dialog);
}
