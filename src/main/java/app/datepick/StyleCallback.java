package app.datepick;

import android.view.View;

// Binds the screen's own layout that a date picker shows above its wheels (PickerBuilder.setStyle).
public interface StyleCallback {
    void bindView(View root);
}
