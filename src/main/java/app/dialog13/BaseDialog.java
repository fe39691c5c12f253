/*
 * A frameless dialog base whose constructor runs a chain of empty hooks that subclasses override
 * to pick a content layout, padding and button options. The view is built only when show() is
 * called. It first checks that the host activity is alive. buildLayout() then inflates the shared
 * action frame, inflates the chosen content into its ViewStub and passes the content to the
 * binding hooks, and the stored cancel flags are applied before the window appears. Every click
 * this class handles ends in dismiss(), which clears the static current reference and calls the
 * dismiss listener before the window closes and the result callback after.
 */
package app.dialog13;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import callback.ActionCallback;
import app.callback2.ResultCallback;
import app.settings2.SettingsMenuHandler;
import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import ui.widget.button.action.ActionButton;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    /**
     * Zero means no content layout has been chosen yet; buildLayout() then falls back to layoutId,
     * layoutRes, layoutResId and dialogContentLayout in that order, and inflates no content if all
     * are zero.
     */
    public int contentLayoutRes = 0;
    /**
     * Null keeps the frame's own padding; otherwise each side is applied to the frame root in
     * pixels when it is built.
     */
    public Rect padding = null;
    /**
     * Read only inside buildLayout(), so changing these flags or texts after show() has no effect
     * on the visible buttons.
     */
    public boolean showPositive = true;
    public boolean showNegative = true;
    public ViewStub contentStub = null;
    public View dialogLayout = null, divider = null;
    public View actionBar = null, titleView = null;
    public View closeLayout;
    public ImageView closeButton;
    public TextView supportText;
    public ActionButton positiveButton = null;
    public ActionButton negativeButton = null;
    public String positiveText = null;
    public String negativeText = null;
    public DialogClickListener clickListener = null;
    public ActionCallback dismissListener = null;
    public ResultCallback dismissCallback = null;
    public FragmentActivity activity;
    /**
     * Cleared to null by every dismiss() and returned by getCurrent().
     */
    public static BaseDialog current;
    // The names under which the dialogs built on this base read its settings and its frame.
    public static BaseDialog currentDialog;
    public Context context;
    /**
     * Fallback content layout ids, consulted only when contentLayoutRes is still zero at build
     * time.
     */
    public int layoutId, layoutRes, layoutResId, dialogContentLayout;
    /**
     * Mirrors of the values passed to the overridden setters, so show() can assert them again
     * right before the window appears.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * Aliases assigned in buildLayout() to the same views as the primary fields; several names
     * point at one view, such as the title view.
     */
    public View dialogRoot, headerView, titleBar, titleLayout, titleDivider, dividerView, bottomDivider;
    public View contentLayout, loadingView, contentView, footerView, actionView;
    public TextView subtitleView;
    public ImageView ivClose;
    public DialogClickListener listener;
    public ActionCallback actionCallback;
    public ResultCallback resultCallback;

    /**
     * The context must be a FragmentActivity or the cast throws ClassCastException. Because
     * initContent() runs inside this constructor, subclass overrides of its hooks execute before
     * the subclass's own field initializers have run.
     */
    public BaseDialog(Context context) {
        super(context, R.style.dialog_loading_bar_no_frame);
        this.context = context;
        activity = (FragmentActivity) context;
        initContent();
    }

    // Sets the content layout and the padding: the dialogs on this base do it under one of these names.
    public void initContent() {
        // Every hook here is empty; the order only matters to subclasses that override more than
        // one.
        initLayout();
        setupLayout();
        setLayout();
        configure();
        configureWindow();
        setupDefaults();
    }

    // Binds the inflated content: the dialogs on this base do it under one of these names.
    public void onContentInflated(View content) {
        // The field is set before the hooks run, so overrides can use either the argument or
        // contentView.
        contentView = content;
        initView(content);
        initViews(content);
        bindView(content);
        bindViews(content);
        bindContent(content);
    }

    public void initLayout() {
    }

    public void setupLayout() {
    }

    public void setLayout() {
    }

    public void configure() {
    }

    public void configureWindow() {
    }

    public void setupDefaults() {
    }

    public void initView(View content) {
    }

    public void initViews(View content) {
    }

    public void bindView(View content) {
    }

    public void bindViews(View content) {
    }

    public void bindContent(View content) {
    }

    public void setListener(DialogClickListener listener) {
        setClickListener(listener);
    }

    public void setDialogClickListener(DialogClickListener listener) {
        setClickListener(listener);
    }

    public BaseDialog setCallback(ResultCallback callback) {
        return setDismissCallback(callback);
    }

    @Override
    public void setCancelable(boolean flag) {
        // Stored as well as passed on, because show() re-applies the stored value.
        cancelable = flag;
        super.setCancelable(flag);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }

    public void setClickListener(DialogClickListener listener) {
        clickListener = listener;
    }

    public BaseDialog setDismissCallback(ResultCallback callback) {
        dismissCallback = callback;
        return this;
    }

    public BaseDialog setDismissListener(ActionCallback callback) {
        dismissListener = callback;
        return this;
    }

    /**
     * Runs on each show(), inflating the frame afresh and returning early without building
     * anything if no inflater is available.
     */
    public final void buildLayout() {
        LayoutInflater inflater = getLayoutInflater();
        if (inflater == null)
            return;
        View view = inflater.inflate(R.layout.dialog_action, null, false);
        if (padding != null)
            view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        dialogLayout = view.findViewById(R.id.dialog_layout);
        divider = view.findViewById(R.id.divider);
        actionBar = view.findViewById(R.id.action_btn_bar);
        titleView = view.findViewById(R.id.tips_title_view);
        positiveButton = (ActionButton) view.findViewById(R.id.action_btn_pos);
        negativeButton = (ActionButton) view.findViewById(R.id.action_btn_neg);
        closeLayout = view.findViewById(R.id.close_layout);
        supportText = (TextView) view.findViewById(R.id.tv_kf5);
        // setFlags replaces every existing paint flag with underline alone, so anti-aliasing has
        // to be switched back on afterwards.
        supportText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        supportText.getPaint().setAntiAlias(true);

        closeButton = view.findViewById(R.id.close_btn);
        // Both views route to onClick(), which tells them apart by identity.
        closeButton.setOnClickListener(this);
        supportText.setOnClickListener(this);
        dialogRoot = dialogLayout;
        headerView = titleBar = titleLayout = titleView;
        subtitleView = (TextView) view.findViewById(R.id.subtitle_view);
        titleDivider = dividerView = view.findViewById(R.id.title_divider);
        bottomDivider = view.findViewById(R.id.bottom_divider);
        contentLayout = view.findViewById(R.id.content_layout);
        loadingView = view.findViewById(R.id.loading_view);
        footerView = actionBar;
        actionView = positiveButton;
        ivClose = closeButton;
        if (contentLayoutRes == 0)
            contentLayoutRes = layoutId != 0 ? layoutId : layoutRes != 0 ? layoutRes : layoutResId != 0 ? layoutResId : dialogContentLayout;

        contentStub = (ViewStub) view.findViewById(R.id.action_content);
        // The inflated content is handed to onContentInflated(), so the binding hooks run only
        // when there is a layout and a stub to inflate it into.
        if (contentLayoutRes != 0 && contentStub != null) {
            contentStub.setLayoutResource(contentLayoutRes);
            onContentInflated(contentStub.inflate());
        }
        // Hiding either button also hides the divider between them.
        if (showPositive) {
            positiveButton.setClickable(true);
            positiveButton.setEnabled(true);
            positiveButton.setOnClickListener(this);
            if (positiveText != null)
                positiveButton.setText(positiveText);
        } else {
            positiveButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        if (showNegative) {
            negativeButton.setClickable(true);
            negativeButton.setEnabled(true);
            negativeButton.setOnClickListener(this);
            if (negativeText != null)
                negativeButton.setText(negativeText);
        } else {
            negativeButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT));
    }

    @Override
    public void dismiss() {
        // The listener sees the dialog before it leaves the screen; the result callback runs only
        // after super.dismiss().
        current = null;
        if (dismissListener != null)
            dismissListener.onAction(this);
        super.dismiss();
        if (dismissCallback != null)
            dismissCallback.onResult(this);
    }

    public void setNegativeButton(String text, boolean showNeg) {
        negativeText = text;
        showNegative = showNeg;
    }

    public void setPositiveButton(String text, boolean showPos) {
        positiveText = text;
        showPositive = showPos;
    }

    public BaseDialog setPadding(int left, int top, int right, int bottom) {
        padding = new Rect(left, top, right, bottom);
        return this;
    }

    public BaseDialog setContentPadding(int left, int top, int right, int bottom) {
        return setPadding(left, top, right, bottom);
    }

    public BaseDialog setMargins(int left, int top, int right, int bottom) {
        return setPadding(left, top, right, bottom);
    }

    public void setPositiveText(String text, boolean showPos) {
        setPositiveButton(text, showPos);
    }

    public void setNegativeText(String text, boolean showNeg) {
        setNegativeButton(text, showNeg);
    }

    // One button: the positive one with this text.
    public void setButton(String text, boolean showPos) {
        setPositiveButton(text, showPos);
        // Only the positive button stays, and it is shown only if showPos is true.
        showNegative = false;
    }

    public void showTitleView() {
        // titleView is assigned in buildLayout(), so this must be called after show().
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The close button dismisses without notifying the click listener; any view that is not
        // close, positive or support text is reported as the negative button.
        if (view == closeButton) {
            dismiss();
        } else if (view == positiveButton) {
            if (clickListener != null)
                clickListener.onButtonClick(R.id.action_btn_pos);
            dismiss();
        } else if(view==supportText){
            new SettingsMenuHandler().checkPermissionOnStart(activity);
            dismiss();
        }else {
            if (clickListener != null)
                clickListener.onButtonClick(R.id.action_btn_neg);
            dismiss();
        }
    }

    @Override
    public void show() {
        // When there is no activity or it is finishing, nothing is built or shown.
        if (activity != null && !activity.isFinishing()) {
            buildLayout();
            super.setCancelable(cancelable);
            super.setCanceledOnTouchOutside(canceledOnTouchOutside);
            super.show();
        }
    }

    public static BaseDialog getCurrent() {
        return current;
    }

}
