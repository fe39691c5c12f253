package manner.carefully.region.alliance;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

/**
 * 封号锁定相关布局
 */
public class HoldBarely extends LinearLayout {

    public OnSpanClickListener clickListener;

    public HoldBarely(Context context) {
        super(context);
        initView(context);
    }

    public HoldBarely(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HoldBarely(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.account_locking_layout, this, true);
        TextView tipTv1 = view.findViewById(R.id.tv_tip1);
        TextView tipTv2 = view.findViewById(R.id.tv_tip2);
        SpannableString tip1 = new SpannableString(MainApplication.getAppString(R.string.account_locking_tip1));
        SpannableString tip2 = new SpannableString(MainApplication.getAppString(R.string.account_locking_tip2));
        tip1.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_contact_a));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                clickListener.onClick(view.getId());
            }
        }, 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip2.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_contact_a));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                clickListener.onClick(view.getId());
            }
        }, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipTv1.setMovementMethod(LinkMovementMethod.getInstance());
        tipTv2.setMovementMethod(LinkMovementMethod.getInstance());
        tipTv1.setText(tip1);
        tipTv2.setText(tip2);
    }

    /**
     * 设置链接点击监听
     */
    public void setBtnClickListener(OnSpanClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnSpanClickListener {
        void onClick(int res);
    }
}
