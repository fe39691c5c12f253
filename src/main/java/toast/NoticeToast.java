package toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import hyh.ph.bn.R;

public class NoticeToast extends Toast {
    public Context context;
    public Toast toast;
    public TextView noticeView;

    public NoticeToast(Context context) {
        super(context);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_alarm_ui, null);

        noticeView = (TextView) layout.findViewById(R.id.noticeText);

        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
    }

    public void setNoticeText(String text) {
        noticeView.setText(text);
    }

    @Override
    public void show() {
        toast.show();
    }
}
