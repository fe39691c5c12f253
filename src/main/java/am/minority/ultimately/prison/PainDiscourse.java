/*
 * Acts as a placeholder for empty or network-error states. The constructors chain into initView,
 * which inflates getLayoutId into this FrameLayout and keeps its title text and retry layout. The
 * setters then switch which of those two children shows, so they depend on initView having filled
 * the fields.
 */
package am.minority.ultimately.prison;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import hyh.ph.bn.R;

import tissue.income.researcher.his.WorkElementary;

/**
 * Description：网络出错显示页面
 */

public class PainDiscourse extends FrameLayout {
    public TextView emptyTitleView;//空View显示内容
    public View contentView;
    public WorkElementary netErrorLayout;//重试按钮


    public PainDiscourse(Context context) {
        this(context, null);
    }

    public PainDiscourse(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PainDiscourse(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs from the constructor, so any layout from getLayoutId must contain empty_title and
        // net_error_layout or the setters hit null fields.
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // Passing this as root attaches the layout and returns this view, so contentView is this.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), this);
        emptyTitleView = (TextView) contentView.findViewById(R.id.empty_title);
        netErrorLayout = (WorkElementary) contentView.findViewById(R.id.net_error_layout);
    }

    public int getLayoutId() {
        return R.layout.no_message_layout;
    }


    public void setEmptyTitle(String emptyTitle) {
        emptyTitleView.setText(emptyTitle);
    }

    /***
     * 重试按钮
     */
    public void setBtn(String btnStr, OnClickListener clickListener) {
        // Showing the retry button hides the title.
        emptyTitleView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.VISIBLE);
        netErrorLayout.setTextValue2(btnStr);
        netErrorLayout.setClickListener(clickListener);
    }

    /***
     * 设置重试按钮显示状态
     */
    public void setBtnVisibility(int visibility) {
        // Keeps title and button exclusive: GONE shows the title, VISIBLE or INVISIBLE hides it.
        if (visibility == View.GONE)
            emptyTitleView.setVisibility(View.VISIBLE);
        else emptyTitleView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(visibility);
    }


    /**
     * 设置空界面标题上方的图片
     */
    public void setImageResource(int resId) {
        // A resId of 0 clears the drawables instead of loading a resource.
        if (resId != 0) {
            Drawable top_drawable = getResources().getDrawable(resId);
            emptyTitleView.setCompoundDrawablesWithIntrinsicBounds(null, top_drawable, null, null);
        } else emptyTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }
}
