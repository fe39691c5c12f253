package app.dialog3;

import am.investigator.back.okay.TownCutActivity;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings2.SettingsMenuHandler;

import app.device2.DeviceUtils;

import app.click.TapGuard;

import app.cache.ObjectStore;

import app.strings.StringDecoder;

import tracking.EventTracker;

import app.dialog13.BaseDialog;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

public class TimeoutDialog extends BaseDialog {

    public TextView contentView;
    public TextView confirmButton;
    public ImageView closeButton;
    public ImageView iconView;
    public boolean skipPrompt;
    public String source;

    public TimeoutDialog(Context context, String source, boolean skipPrompt) {
        super(context);
        this.source = source;
        this.skipPrompt = skipPrompt;
    }

    @Override
    public void initView(View contentView) {
        titleLayout.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);

        confirmButton = contentView.findViewById(R.id.tv_dialog_btn1);
        this.contentView = contentView.findViewById(R.id.tv_content);
        closeButton = contentView.findViewById(R.id.icon_view_close);
        iconView = contentView.findViewById(R.id.icon_view);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        setupContentLink();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initLayout() {
        dialogContentLayout = R.layout.dialog_time_out_content;
        int padding = (int) (DeviceUtils.getInstance().getDensity(activity) * 15.0F);
        setContentPadding(padding, 0, padding, 0);
    }

    public final void setupContentLink() {
        String clickableText = MainApplication.getAppString(R.string.order_tips_onekey_timeout);
        SpannableString spannableString = new SpannableString(clickableText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                SettingsMenuHandler settingsHandler = new SettingsMenuHandler();
                settingsHandler.setPendingFlag(true);
                settingsHandler.checkPermissionOnStart(activity);
                dismiss();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(activity.getResources().getColor(R.color.color_k));
                ds.setUnderlineText(false);
            }
        }, clickableText.length() - 7, clickableText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableString);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View clickedView) {
        if (TapGuard.isRapidTap()) return;

        TownCutActivity mainActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
        int viewId = clickedView.getId();

        if (viewId == R.id.icon_view_close) {
            this.dismiss();
            if (!skipPrompt) {
                if (source.equals(StringDecoder.decode("", "")) || source.equals(StringDecoder.decode("", ""))) {
                    if (mainActivity != null) {
                        mainActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                    activity.setResult(120);
                    activity.finish();
                } else if (source.equals(StringDecoder.decode("", "")) || source.equals(StringDecoder.decode("", ""))) {
                    if (mainActivity != null) {
                        mainActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                    activity.setResult(120);
                    activity.finish();
                } else if (source.equals(StringDecoder.decode("", ""))) {
                    activity.setResult(102);
                    activity.finish();
                } else {
                    activity.finish();
                }
            } else {
                activity.finish();
                EventTracker.getInstance().sendEvent(StringDecoder.decode("", ""), false, true);
            }
        } else if (viewId == R.id.tv_dialog_btn1) {
            this.dismiss();
            if (source.equals(StringDecoder.decode("", "")) ||
                    source.equals(StringDecoder.decode("", "")) ||
                    source.equals(StringDecoder.decode("", ""))) {
                if (mainActivity != null) {
                    mainActivity.selectTab(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                }
                activity.setResult(120);
                activity.finish();
            } else if (source.equals(StringDecoder.decode("", "")) ||
                    source.equals(StringDecoder.decode("", ""))) {
                if (mainActivity != null) {
                    mainActivity.selectTab(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                }
                activity.setResult(120);
                activity.finish();
            } else if (source.equals(StringDecoder.decode("", ""))) {
                activity.setResult(102);
                activity.finish();
            } else {
                activity.finish();
            }
        }
    }
}
