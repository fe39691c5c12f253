package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.device2.DeviceUtils;

import image.ImageLoader;

import hyh.ph.bn.R;

import ui.widget.button.action.ActionButton;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

import widget.common.DialogClickListener;

public class ActionDialog extends Dialog implements View.OnClickListener {

    public ImageView closeButton;
    public TextView contentText;
    public View closeLayout;
    public int styleMode = 0;
    public Rect contentPadding = null;
    public boolean positiveVisible = true;
    public boolean negativeVisible = true;
    public ViewStub stub = null;
    public View dialogLayout = null;
    public View divider = null;
    public ActionButton positiveButton = null;
    public ActionButton negativeButton = null;
    public String positiveText = "";
    public String negativeText = "";
    public CharSequence contentMessage = null;
    public DialogClickListener listener = null;
    public DismissListener dismissListener = null;
    public FragmentActivity activity;

    public ActionDialog(Context context, CharSequence content, String btnPos, String btnNeg) {
        super(context, R.style.dialog_loading_bar_no_frame);
        activity = (FragmentActivity) context;

        positiveText = btnPos;
        contentMessage = content;
        negativeText = btnNeg;

    }

    public final void buildView() {
        LayoutInflater inflater = getLayoutInflater();
        if (inflater == null) {
            return;
        }
        View view = inflater.inflate(R.layout.dialog_action_retrun, null, false);
        //Dialog内容与边缘的距离
        if (contentPadding != null) {
            view.setPadding(contentPadding.left, contentPadding.top, contentPadding.right, contentPadding.bottom);
        }
        // 主界面
        dialogLayout = view.findViewById(R.id.dialog_layout);
        divider = view.findViewById(R.id.divider);
        positiveButton = view.findViewById(R.id.action_btn_pos);
        contentText = view.findViewById(R.id.action_content);
        closeLayout = view.findViewById(R.id.close_layout);

        int icon_width = (int) (140 * DeviceUtils.getInstance().getDensity(MainApplication.getApp()));

        contentText.setCompoundDrawablesWithIntrinsicBounds(null, ImageLoader.getDrawable(MainApplication.getApp(),GlobalConstants.ic_deposit_retrun,icon_width), null, null);
        if (!TextUtils.isEmpty(contentMessage)) {
            contentText.setText(contentMessage);
        }
        // 关闭按钮
        closeButton = view.findViewById(R.id.close_btn);

        closeButton.setOnClickListener(this);

        // 按钮
        if (positiveVisible) {
            positiveButton.setClickable(true);
            positiveButton.setEnabled(true);
            positiveButton.setOnClickListener(this);
            if (positiveText != null) {
                positiveButton.setText(positiveText);
            }

        } else {
            positiveButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        negativeButton = view.findViewById(R.id.action_btn_neg);
        if (negativeVisible) {
            negativeButton.setClickable(true);
            negativeButton.setEnabled(true);
            negativeButton.setOnClickListener(this);
            if (negativeText != null) {
                negativeButton.setText(negativeText);
            }

        } else {
            negativeButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addContentView(view, layoutParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) dismissListener.onDismiss(this);
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        } else {
            if (v == positiveButton) {
                if (listener != null)
                    listener.onButtonClick(R.id.action_btn_pos);
                dismiss();
            } else {
                if (listener != null)
                    listener.onButtonClick(R.id.action_btn_neg);
                dismiss();
            }
        }

    }

    @Override public void show() {
        // 判断activity是否存在
        Activity current = activity;
        if (current != null && !current.isFinishing()){
            buildView();
            super.show();
        }
    }

    public void setListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public interface DismissListener {
        public void onDismiss(Dialog dialog);
    }
}
