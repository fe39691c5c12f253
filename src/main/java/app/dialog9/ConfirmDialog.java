package app.dialog9;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hyh.ph.bn.R;

import app.dialog13.BaseDialog;

/**
 * 确认弹出层：标题、副标题、确认按钮与关闭按钮
 */
public class ConfirmDialog extends BaseDialog {

    public String titleText = "";
    public String subtitleText = "";
    public TextView titleView;
    public TextView subtitleView;
    public TextView confirmButton;
    public ImageView closeButton;

    public ConfirmDialog(Builder builder, Context context) {
        super(context);
        this.titleText = builder.title;
        this.subtitleText = builder.subtitle;
    }

    @Override
    public void initLayout() {
        layoutId = R.layout.dialog_comfirm_grade_note2;//布局
        setMargins(0, 0, 0, 0);
    }

    @Override
    public void initView(View view) {
        headerView.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);

        closeButton = view.findViewById(R.id.icon_view_close);
        confirmButton = view.findViewById(R.id.tv_dialog_btn1);

        titleView = view.findViewById(R.id.title_view);
        subtitleView = view.findViewById(R.id.subtitle_view1);

        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        bindTexts();
    }

    public final void bindTexts() {
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
            titleView.setVisibility(View.VISIBLE);
        } else {
            //占位用
            titleView.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(subtitleText)) {
            subtitleView.setText(subtitleText);
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_dialog_btn1 || view.getId() == R.id.icon_view_close) {
            dismiss();
            if (this.clickListener != null) {
                this.clickListener.onDialogClick(view.getId());
            }
        } else {
            if (this.clickListener != null) {
                this.clickListener.onDialogClick(view.getId());
            }
        }
    }

    public static class Builder {
        public String title;
        public String subtitle = "";

        public Builder() {
        }
        public ConfirmDialog build(Context context) {
            return new ConfirmDialog(this, context);
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }
    }
}
