package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import hyh.ph.bn.R;

import app.strings.StringDecoder;
import image.ImageLoader;
import sea.cash.often.distinct.MainApplication;
import widget.common.DialogClickListener;

public class CommonFixDialog extends Dialog {

    public final String tag;

    public View rootView;
    public Context context;
    public boolean cancelable = false;
    public boolean canceledOnTouchOutside = false;
    public int iconRes = 0;
    public String iconPath = "";
    public String title = "";
    public String content = "";
    public String buttonText = "";
    public DialogClickListener clickListener = null;

    public TextView titleView;
    public TextView contentView;
    public TextView buttonView;
    public ImageView iconView;

    public CommonFixDialog(Context context, int iconRes, String title, String content) {
        super(context, R.style.MyDialog);
        this.tag = StringDecoder.decode("", "");
        this.rootView = LayoutInflater.from(context).inflate(R.layout.dialog_common_fix, null);
        this.context = context;
        this.iconRes = iconRes;
        this.title = title;
        this.content = content;
    }

    public CommonFixDialog(Context context, String iconPath, String title,
                           String content, int layoutRes) {
        super(context, R.style.MyDialog);
        this.tag = StringDecoder.decode("", "");
        this.rootView = LayoutInflater.from(context).inflate(layoutRes, null);
        this.context = context;
        this.iconPath = iconPath;
        this.title = title;
        this.content = content;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(rootView);

        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);

        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);

        initViews();

        if (!buttonText.equals("")) {
            buttonView.setText("" + buttonText);
        }
    }


    public final void initViews() {

        titleView = (TextView) rootView.findViewById(R.id.res_status_title);
        contentView = (TextView) rootView.findViewById(R.id.res_status_content_one);
        buttonView = (TextView) rootView.findViewById(R.id.action_btn_pos);
        iconView = (ImageView) rootView.findViewById(R.id.icon_view);

        if (iconRes != 0) {
            iconView.setImageResource(iconRes);
            iconView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(iconPath)) {
            Bitmap bitmap = ImageLoader.loadBitmap(MainApplication.getApp(),
                    iconPath);
            iconView.setImageBitmap(bitmap);
            iconView.setVisibility(View.VISIBLE);
        }

        if (!"".equals(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }

        if (!"".equals(content)) {
            contentView.setText(content);
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }

        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v.getId());
                } else {
                    dismiss();
                }
            }
        });

    }

    public void setClickListener(DialogClickListener listener){
        this.clickListener=listener;
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        super.show();
    }
}
