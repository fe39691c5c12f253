package tissue.income.fiber.accompany;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import theme.ColorTheme;

public class BlackForget extends LinearLayout {
    public TextView rangeView;
    public TextView titleView;

    public BlackForget(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.order_title_range_view, this, true);
        this.titleView = (TextView) viewInflate.findViewById(R.id.title_view);
        this.rangeView = (TextView) viewInflate.findViewById(R.id.title_view_range);
    }

    public void setDefaultColor() {
        this.titleView.setTextColor(getResources().getColor(R.color.color_h));
        this.rangeView.setTextColor(getResources().getColor(R.color.color_h));
    }

    public void setErrorColor() {
        this.titleView.setTextColor(ColorTheme.getInstance().chartColorD);
        this.rangeView.setTextColor(ColorTheme.getInstance().chartColorD);
    }

    public void setRangeView(String str, String str2) {
        if (this.rangeView != null) {
            this.rangeView.setText(MainApplication.getAppString(R.string.order_range_tips, str, str2));
        }
    }

    public void setRangeViewNoBracket(String str, String str2, String str3) {
        if (this.rangeView != null) {
            this.rangeView.setText(str + MainApplication.getAppString(R.string.order_range_tips2, str2, str3));
        }
    }

    public void setTitleView(int i) {
        if (this.titleView != null) {
            this.titleView.setText(MainApplication.getAppString(i));
        }
    }

    public void setTitleViewHint(String str) {
        if (this.rangeView != null) {
            this.rangeView.setText(str);
        }
    }

    public void setTitleViewVisible(int i) {
        if (this.titleView != null) {
            this.titleView.setVisibility(i);
        }
    }

    public BlackForget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public void setRangeView(String str) {
        if (this.rangeView != null) {
            this.rangeView.setText(str);
        }
    }

    public void setTitleView(String str) {
        if (this.titleView != null) {
            this.titleView.setText(str);
        }
    }

    public BlackForget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context);
    }
}
