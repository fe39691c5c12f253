package popup;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.libs.base.AppActivities;

import app.device2.DeviceUtils;
import app.popup.PopupHelper;
import chart.listener.ItemSelectListener;

import hyh.ph.bn.R;

public class TextMenuPopup extends PopupHelper implements View.OnClickListener{

    public int backgroundRes;

    public TextMenuPopup(Activity activity, View referView, int backgroundRes, ItemSelectListener callback) {
        super();
        this.backgroundRes = backgroundRes;
        this.show(activity, referView, R.layout.dialog_text, callback);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.color.transparent));
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    @Override
    public void initContent(View contentView) {
        contentView.setBackgroundResource(backgroundRes);
        TextView textView1=(TextView)contentView.findViewById(R.id.mTextlayout1);
        TextView textView2=(TextView)contentView.findViewById(R.id.mTextlayout2);
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
    }

    public void showAtAnchor(View anchor) {
        if (isShowing()) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        Activity currentAct = AppActivities.getSingleton().currentActivity();
        int measuredWidth = DeviceUtils.getInstance().getScreenWidth(currentAct);
        popupWindow.showAsDropDown(anchor, measuredWidth, -30);
    }

    @Override
    public void onClick(View v) {
        int viewId=v.getId();
        if(viewId==R.id.mTextlayout1){
            callback.onItemSelected(0,null);
        }else if(viewId==R.id.mTextlayout2){
            callback.onItemSelected(1,null);
        }

    }
}
