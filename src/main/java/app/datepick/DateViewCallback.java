package app.datepick;

import android.view.View;

import java.util.Date;

public interface DateViewCallback {

    public void onDateViewSelected(Date date, View view);
}
