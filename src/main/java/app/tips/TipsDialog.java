package app.tips;

import am.minority.lunch.security.LivingSwitch;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device2.DeviceUtils;

import widget.common.DialogClickListener;

import hyh.ph.bn.R;

public class TipsDialog extends Dialog {
    public static int BOTTOM_CENTER = 6;
    public static int BOTTOM_LEFT = 3;
    public static int BOTTOM_RIGHT = 4;
    public static int CENTER = 5;
    public static int RIGHT_EDGE = 7;
    public static int TOP_LEFT = 1;
    public static int TOP_RIGHT = 2;
    public View anchorView;
    public int anchorX = 0;
    public int anchorY = 0;
    public boolean backPressed = false;
    public View clickLayout;
    public int direction;
    public LivingSwitch lightLayout;
    public DialogClickListener listener;
    public int margin;
    public int statusBarHeight;
    public RelativeLayout tipsLayout;
    public TextView tipsMenu;

    public TipsDialog(Context context) {
        super(context, R.style.dialog_loading_bar_trans);
        this.direction = TOP_LEFT;
        this.margin = 0;
        this.statusBarHeight = 0;
        setup(false);
    }

    public final void setup(boolean z) {
        setTitle("");
        setCancelable(z);
        setCanceledOnTouchOutside(z);
        setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i != 4) {
                    return false;
                }
                // Toggled so that only every other back key event is handled
                if (!TipsDialog.this.backPressed) {
                    TipsDialog.this.backPressed = true;
                    if (TipsDialog.this.listener != null) {
                        TipsDialog.this.listener.onClick(0);
                    } else {
                        TipsDialog.this.dismiss();
                    }
                } else {
                    TipsDialog.this.backPressed = false;
                }
                return true;
            }
        });
        LayoutInflater layoutInflater = getLayoutInflater();
        if (layoutInflater != null) {
            View inflate = layoutInflater.inflate(R.layout.view_start_tips_highlight, (ViewGroup) null, false);
            if (inflate != null) {
                this.lightLayout = (LivingSwitch) inflate.findViewById(R.id.light_root_layout);
                this.tipsLayout = (RelativeLayout) inflate.findViewById(R.id.tips_view_layout);
                this.tipsMenu = (TextView) inflate.findViewById(R.id.tips_menu_view);
                this.clickLayout = inflate.findViewById(R.id.click_layout);
                this.tipsMenu.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (TipsDialog.this.listener != null) {
                            TipsDialog.this.listener.onClick(0);
                        } else {
                            TipsDialog.this.dismiss();
                        }
                    }
                });
                this.lightLayout.setClickListener(new DialogClickListener() {

                    @Override
                    public void onClick(int i) {
                        if (TipsDialog.this.listener != null) {
                            TipsDialog.this.listener.onClick(0);
                        } else {
                            TipsDialog.this.dismiss();
                        }
                    }
                });
                this.clickLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (TipsDialog.this.listener != null) {
                            TipsDialog.this.listener.onClick(0);
                        } else {
                            TipsDialog.this.dismiss();
                        }
                    }
                });
                addContentView(inflate, new ViewGroup.LayoutParams(-1, -1));
            }
        }
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = -1;
        window.setAttributes(attributes);
        this.margin = DeviceUtils.getInstance().dp2px(16.0f, getContext());
    }

    public final void setTipsText(String str) {
        updateLayout();
        this.tipsMenu.setText(str);
        updateBackground();
    }

    public final void updateBackground() {
        int i = R.drawable.theme_tips_bg_left;
        int i2 = this.direction;
        if (i2 != TOP_LEFT) {
            if (i2 == TOP_RIGHT) {
                i = R.drawable.theme_tips_bg_right;
            } else if (i2 == BOTTOM_LEFT) {
                i = R.drawable.theme_tips_bgbottom_left;
            } else if (i2 == BOTTOM_RIGHT) {
                i = R.drawable.theme_tips_bgbottom_right;
            } else if (i2 == CENTER) {
                i = R.drawable.theme_tips_bg_center;
            } else if (i2 == BOTTOM_CENTER) {
                i = R.drawable.theme_tips_bgbottom_center;
            } else if (i2 == RIGHT_EDGE) {
                i = R.drawable.theme_tips_bg_right;
            }
        }
        this.tipsMenu.setBackgroundResource(i);
    }

    public final void updateLayout() {
        int height = this.anchorY + this.anchorView.getHeight();
        int dp2px = DeviceUtils.getInstance().dp2px(6.0f, getContext());
        int dp2px2 = DeviceUtils.getInstance().dp2px(12.0f, getContext());
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.tipsLayout.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.tipsMenu.getLayoutParams();
        int i = this.direction;
        if (i == TOP_LEFT) {
            layoutParams.topMargin = height;
            layoutParams2.leftMargin = this.anchorX;
            this.tipsMenu.setPadding(dp2px2, dp2px, dp2px2, 0);
        } else if (i == TOP_RIGHT) {
            layoutParams.topMargin = height;
            layoutParams2.addRule(11);
            layoutParams2.rightMargin = this.margin;
            this.tipsMenu.setPadding(dp2px2, dp2px, dp2px2, 0);
        } else if (i == BOTTOM_CENTER) {
            layoutParams.topMargin = this.anchorY - DeviceUtils.getInstance().dp2px(65.0f, getContext());
            layoutParams2.addRule(11);
            layoutParams2.rightMargin = this.margin;
            this.tipsMenu.setPadding(dp2px2, 0, dp2px2, dp2px);
        } else if (i == CENTER) {
            layoutParams.topMargin = height;
            layoutParams2.leftMargin = this.margin;
            layoutParams2.addRule(9);
            this.tipsMenu.setPadding(dp2px2, dp2px, dp2px2, 0);
        } else if (i == RIGHT_EDGE) {
            layoutParams.topMargin = height;
            layoutParams2.addRule(11);
            layoutParams2.rightMargin = this.anchorView.getRight() + DeviceUtils.getInstance().dp2px(12.0f, getContext());
            this.tipsMenu.setPadding(dp2px2, dp2px, dp2px2, 0);
        }
    }

    public void showAtAnchor(View view, String str) {
        this.anchorView = view;
        int[] iArr = new int[2];
        if (view == null) {
            return;
        }
        view.getLocationInWindow(iArr);
        this.anchorX = iArr[0];
        int statusBarHeight2 = DeviceUtils.getInstance().getStatusBarHeight(this.anchorView);
        this.statusBarHeight = statusBarHeight2;
        this.anchorY = iArr[1] - statusBarHeight2;
        LivingSwitch livingSwitch = this.lightLayout;
        if (livingSwitch != null) {
            livingSwitch.setView(view, this.anchorX, this.anchorY);
        }
        setTipsText(str);
    }

    public void showWithDirection(View view, String str, int i) {
        this.direction = i;
        showAtAnchor(view, str);
    }

    public void showWithMargin(View view, String str, int i, int i2) {
        this.margin = i2;
        showWithDirection(view, str, i);
    }

    public void setListener(DialogClickListener dialogClickListener) {
        this.listener = dialogClickListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
