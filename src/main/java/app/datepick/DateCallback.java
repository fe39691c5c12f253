package app.datepick;

import java.util.Date;

public interface DateCallback {

    public void onDateSelected(Date date);
}
