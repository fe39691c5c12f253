package ui.permission;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import hyh.ph.bn.R;

import app.dialog13.BaseDialog;

import widget.common.DialogClickListener;

public class PermissionSettingDialog extends BaseDialog {
    public String title;
    public String content;
    public String agreeText;
    public String disagreeText;
    public TextView titleView;
    public TextView contentView;
    public TextView agreeView;
    public TextView disagreeView;

    public PermissionSettingDialog(Context context, String title, String content, String agreeText, String disagreeText, DialogClickListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.agreeText = agreeText;
        this.disagreeText = disagreeText;
        this.listener = listener;
        current = this;
    }

    @Override
    public void initView(View root) {
        this.subtitleView.setVisibility(View.GONE);
        this.dividerView.setVisibility(View.GONE);
        this.titleView = (TextView) root.findViewById(R.id.tv_title);
        this.contentView = (TextView) root.findViewById(R.id.tv_content);
        this.agreeView = (TextView) root.findViewById(R.id.tv_agree);
        this.disagreeView = (TextView) root.findViewById(R.id.tv_disagree);
        this.titleView.setText(this.title);
        this.contentView.setText(this.content);
        this.agreeView.setText(this.agreeText);
        this.disagreeView.setText(this.disagreeText);
        this.agreeView.setOnClickListener(this);
        this.disagreeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        this.listener.onButtonClick(id);
        this.dismiss();
    }

    @Override
    public void setLayout() {
        this.layoutRes = R.layout.dialog_permission_setting;
    }
}
