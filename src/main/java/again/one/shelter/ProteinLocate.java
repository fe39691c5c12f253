package again.one.shelter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import hyh.ph.bn.R;
import manner.definitely.platform.explode.MereHeadquarters;
import room.reaction.brown.seize.MayorVideo;
import widget.common.DialogClickListener;

/**
 * The common title bar of the screens: a left button (icon and text), a secondary left icon, the title and a right
 * button (icon and text) with a second right icon. A click on one of them hands the view's id to the listener.
 * Subclasses give another layout through getLayout() and look up their own views in createView().
 */
public class ProteinLocate extends FrameLayout {

    /**
     * Receives the id of the clicked view. While it is null, clicks are ignored, so the bar works
     * before a listener is set.
     */
    public DialogClickListener titleBarListener;

    public View rootView;
    public View leftButton;
    public MayorVideo iconView;
    public MayorVideo colorView;
    public TitleText leftText;
    public ImageView leftSecondaryIcon;
    public View leftTips;
    public TitleText titleView;
    public TitleText titleText;
    public TitleText appTitleText;
    public TitleText navTitle;
    public View titleButton;
    public View rightLayout;
    public MayorVideo rightView;
    public TitleText rightButton;
    public ImageView rightButton2;
    public View anchorView;
    public View dividerView;

    public ProteinLocate(Context context) {
        super(context);
        // createView runs inside the superclass constructor, before a subclass's field
        // initialisers and constructor body. Fields it assigns in a subclass must have no
        // initialiser, or that initialiser would overwrite them.
        createView(context);
    }

    public ProteinLocate(Context context, AttributeSet attrs) {
        super(context, attrs);
        createView(context);
    }

    public ProteinLocate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createView(context);
    }

    /**
     * Subclasses override this to inflate another layout. It is called from the constructor, so it
     * must not depend on subclass state.
     */
    public int getLayout() {
        return R.layout.common_title_bar;
    }

    /**
     * Any lookup below may return null when a layout lacks that id, and every setter checks for
     * null, so a layout may leave parts out. Because attachToRoot is true, the returned root is
     * this view itself.
     */
    public View createView(Context context) {
        rootView = LayoutInflater.from(context).inflate(getLayout(), this, true);
        leftButton = rootView.findViewById(R.id.title_left_btn);
        iconView = rootView.findViewById(R.id.title_left_icon);
        // colorView is the same view as iconView, not a second icon.
        colorView = iconView;
        leftText = rootView.findViewById(R.id.title_left_text);
        leftSecondaryIcon = rootView.findViewById(R.id.title_left_secondary_icon);
        leftTips = rootView.findViewById(R.id.title_left_tips);
        // titleText, appTitleText and navTitle below are all this same title view.
        titleView = rootView.findViewById(R.id.app_title);
        titleText = titleView;
        appTitleText = titleView;
        navTitle = titleView;
        titleButton = rootView.findViewById(R.id.title_btn);
        rightLayout = rootView.findViewById(R.id.title_right_btn);
        rightView = rootView.findViewById(R.id.title_right_icon);
        rightButton = rootView.findViewById(R.id.title_right_text);
        rightButton2 = rootView.findViewById(R.id.title_right_btn2);
        anchorView = rootView.findViewById(R.id.title_anchor_view);
        dividerView = rootView.findViewById(R.id.title_divider);

        // A single listener serves every clickable part, and callers tell the parts apart by view
        // id. The field is read at click time, so a listener set later still applies.
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleBarListener != null) {
                    titleBarListener.onTitleBarClick(v.getId());
                }
            }
        };
        // Only these five views get the listener. The null check in setClick lets a layout omit
        // any of them.
        setClick(leftButton, clickListener);
        setClick(leftSecondaryIcon, clickListener);
        setClick(titleButton, clickListener);
        setClick(rightLayout, clickListener);
        setClick(rightButton2, clickListener);
        return rootView;
    }

    public final void setClick(View view, OnClickListener clickListener) {
        if (view != null) {
            view.setOnClickListener(clickListener);
        }
    }

    public void setBtnClickListener(DialogClickListener listener) {
        this.titleBarListener = listener;
    }

    /**
     * Only true changes anything; false leaves the current background in place.
     */
    public void setNightMode(boolean flag) {
        if (flag) {
            setBackgroundColor(getResources().getColor(R.color.color_night_bg));
        }
    }

    public void applyNightMode(boolean flag) {
        setNightMode(flag);
    }

    /**
     * An id of 0 clears the title instead of looking up resource 0.
     */
    public void setAppTitle(int textId) {
        setAppTitle(textId != 0 ? getResources().getString(textId) : "");
    }

    public void setAppTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Bold stays on for later setAppTitle calls; only setTextBold changes it back.
     */
    public void setAppTitleBold(String title) {
        setAppTitle(title);
        if (titleView != null) {
            titleView.setTextBold(true);
        }
    }

    public void setLeftResource(int textId) {
        setLeftResource(0, textId);
    }

    /**
     * This text-only variant always hides the icon. Null or empty text hides the text view too.
     */
    public void setLeftResource(String text) {
        if (iconView != null) {
            iconView.setVisibility(GONE);
        }
        if (leftText != null) {
            leftText.setText(text);
            leftText.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        }
    }

    /**
     * A 0 id hides that part instead of loading it. For example, (0, textId) shows the text alone.
     */
    public void setLeftResource(int iconId, int textId) {
        if (iconView != null) {
            if (iconId != 0) {
                iconView.setImageResource(iconId);
                iconView.setVisibility(VISIBLE);
            } else {
                iconView.setVisibility(GONE);
            }
        }
        if (leftText != null) {
            if (textId != 0) {
                leftText.setText(textId);
                leftText.setVisibility(VISIBLE);
            } else {
                leftText.setVisibility(GONE);
            }
        }
    }

    public void setLeftColorValue(int normalColor, int selectColor) {
        if (iconView != null) {
            iconView.setColorValue(normalColor, selectColor);
        }
    }

    public void setLeftButtonVisible(boolean visible) {
        if (leftButton != null) {
            leftButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setLeftSendaryIcon(int iconId) {
        if (leftSecondaryIcon != null) {
            if (iconId != 0) {
                leftSecondaryIcon.setImageResource(iconId);
                leftSecondaryIcon.setVisibility(VISIBLE);
            } else {
                leftSecondaryIcon.setVisibility(GONE);
            }
        }
    }

    public void setExtraVisibility(int visibility) {
        if (leftTips != null) {
            leftTips.setVisibility(visibility);
        }
    }

    public void setRightResource(int textId) {
        setRightResource(0, textId);
    }

    /**
     * The right container is shown when an icon or a text is given, and hidden when both ids are
     * 0.
     */
    public void setRightResource(int iconId, int textId) {
        if (rightView != null) {
            if (iconId != 0) {
                rightView.setImageResource(iconId);
                rightView.setVisibility(VISIBLE);
            } else {
                rightView.setVisibility(GONE);
            }
        }
        setRightText(textId);
        setRightButton(iconId != 0 || textId != 0);
    }

    /**
     * Same rule with a bitmap: a null bitmap counts as no icon.
     */
    public void setRightBitmap(Bitmap bitmap, int textId) {
        if (rightView != null) {
            if (bitmap != null) {
                rightView.setImageBitmap(bitmap);
                rightView.setVisibility(VISIBLE);
            } else {
                rightView.setVisibility(GONE);
            }
        }
        setRightText(textId);
        setRightButton(bitmap != null || textId != 0);
    }

    public final void setRightText(int textId) {
        if (rightButton != null) {
            if (textId != 0) {
                rightButton.setText(textId);
                rightButton.setVisibility(VISIBLE);
            } else {
                rightButton.setVisibility(GONE);
            }
        }
    }

    /**
     * This toggles the whole right container, icon and text together.
     */
    public void setRightButton(boolean visible) {
        if (rightLayout != null) {
            rightLayout.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setRightResource2(int iconId, int textId) {
        // A 0 id hides the view but leaves the earlier image in it.
        if (rightButton2 != null && iconId != 0) {
            rightButton2.setImageResource(iconId);
        }
        setRightButton2(iconId != 0);
    }

    public void setRightResource2(Bitmap bitmap, int textId) {
        if (rightButton2 != null && bitmap != null) {
            rightButton2.setImageBitmap(bitmap);
        }
        setRightButton2(bitmap != null);
    }

    public void setRightButton2(boolean visible) {
        if (rightButton2 != null) {
            rightButton2.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setDividerView(boolean visible) {
        if (dividerView != null) {
            dividerView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * The texts of the bar: a tinted text that also takes its colours as a text-colour pair and can be set bold.
     */
    public static class TitleText extends MereHeadquarters {

        public TitleText(Context context) {
            super(context);
        }

        public TitleText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setTextColorValue(int normalColor, int selectColor) {
            setTextColor(normalColor);
        }

        /**
         * defaultFromStyle gives the default font family, so any custom typeface on this view is
         * replaced.
         */
        public void setTextBold(boolean bold) {
            setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
        }
    }
}
