package d;

import android.content.Context;
import android.view.Gravity;

import app.task.model.ParamBundle;
import dialog.OrderResultDialog;
import widget.common.DialogClickListener;

/** The order-result notice of a failed request, shown at the bottom of the screen. */
public class BottomResultFailDialog extends OrderResultDialog {

    public BottomResultFailDialog(Context context, ParamBundle dataModel, DialogClickListener listener) {
        super(context, dataModel, listener);
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show(), so the window exists. If getWindow still returns null, the
        // dialog keeps its default position.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
