package app.wheel2;

import android.os.Handler;
import android.os.Message;

import contrarywind.view.WheelView;

public final class WheelScrollHandler extends Handler {

    public final WheelView wheelView;

    public WheelScrollHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    public final void handleMessage(Message msg) {
        int what = msg.what;

        switch (what) {
            case 1000:
                wheelView.invalidate();
                break;
            case 2000:
                wheelView.t(WheelView.b_2.b);
                break;
            case 3000:
                wheelView.o();
                break;
        }
    }
}
