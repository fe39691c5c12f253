package app.dialog11;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dialog13.BaseDialog;

import app.device2.DeviceUtils;

import hyh.ph.bn.R;

public class TwoButtonDialog extends BaseDialog {

    public int type = 0;
    public String title = "";
    public String content = "";
    public String leftButtonText = "";
    public String rightButtonText = "";
    public TextView titleView;
    public TextView contentView;
    public TextView leftButton;
    public TextView rightButton;

    public static class Builder {
        public String title;
        public String content;
        public String leftButtonText = "";
        public String rightButtonText = "";
        public int type;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public TwoButtonDialog.Builder setRightButtonText(String buttonText) {
            this.rightButtonText = buttonText;
            return this;
        }

        public TwoButtonDialog build(final Context context) {
            return new TwoButtonDialog(this, context);
        }
    }

    public TwoButtonDialog(TwoButtonDialog.Builder builder, Context context) {
        super(context);
        type = builder.type;
        title = builder.title;
        content = builder.content;
        leftButtonText = builder.leftButtonText;
        rightButtonText = builder.rightButtonText;
    }

    @Override
    public void initViews(View contentView) {
        headerView.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);

        leftButton =  contentView.findViewById(R.id.tv_dialog_btn1);
        rightButton =  contentView.findViewById(R.id.tv_dialog_btn2);
        titleView = contentView.findViewById(R.id.title_view);
        this.contentView =  contentView.findViewById(R.id.tv_content);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        bindTexts();

    }

    @Override
    public void setupLayout() {
        this.layoutId = R.layout.dialog_comfirm_note;


        int padding = (int) (15* DeviceUtils.getInstance().getDensity(context));
        setContentPadding(padding, 0, padding, 0);

    }

    public final void bindTexts() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }


        if(!TextUtils.isEmpty(leftButtonText)){
            leftButton.setText(leftButtonText);
            leftButton.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(rightButtonText)){
            rightButton.setText(rightButtonText);
            rightButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_btn2) {
            dismiss();
            if (clickListener != null) {
                clickListener.onButtonClick(v.getId());
            }
        } else if (v.getId() == R.id.tv_dialog_btn1) {
            if (clickListener != null) {
                clickListener.onButtonClick(v.getId());
            }
        } else {
            dismiss();
        }
    }



}
