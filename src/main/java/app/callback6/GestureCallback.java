package app.callback6;

import android.view.MotionEvent;

import app.model.item.SizedItem;
import callback2.IntListener;
import minor.occupation.interest.shadow.ReinforceMuch;

public interface GestureCallback extends IntListener {

    void setVisible(boolean visible);

    void setEnabled(boolean enabled);

    void showMessage(String message1, String message2);

    void onRange(int min, int max);

    void onAmount(double amount, ReinforceMuch call);

    void setProgress(int progress);

    void onTouch(MotionEvent event);

    void showBadges(SizedItem[] badges);

    void reset();

    void hide();
}
