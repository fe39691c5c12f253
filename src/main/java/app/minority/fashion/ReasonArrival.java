package app.minority.fashion;

import again.reaction.appoint.threat.MarqueeTextView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.device2.DeviceUtils;
import app.strings.StringDecoder;

import hyh.ph.bn.R;

public class ReasonArrival extends LinearLayout {

    public ImageView arrowView;
    public MarqueeTextView promptView;

    public final String tag;
    public Context context = null;
    public boolean expanded = false;


    public ReasonArrival(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tag = StringDecoder.decode("", "");
        setupViews(context);
    }

    public ReasonArrival(Context context) {
        super(context);
        tag = StringDecoder.decode("", "");
        setupViews(context);
    }

    public final void setupViews(Context context) {
        this.context = context;

        int dp8 = DeviceUtils.getInstance().dp2px(8, getContext());
        int dp18 = DeviceUtils.getInstance().dp2px(18, getContext());
        int dp5 = DeviceUtils.getInstance().dp2px(5, getContext());

        this.setVisibility(View.GONE);

        this.setGravity(Gravity.CENTER);
        this.setPadding(dp8, 0, dp8, 0);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setMinimumHeight(DeviceUtils.getInstance().dp2px(40, getContext()));

        // 图片
        ImageView momentumView = new ImageView(context);
        momentumView.setImageResource(R.mipmap.a_anouncement);
        // 右侧箭头
        arrowView = new ImageView(context);
        arrowView.setImageResource(R.mipmap.jku_small_developright);

        arrowView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(closeListener != null){
                    closeListener.onClick(v);
                }
            }
        });

        // 文字
        promptView = new MarqueeTextView(context);
        promptView.setTextColor(0xff666666);
        promptView.setTextSize(14);
        promptView.setSingleLine(true);
        promptView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        promptView.setMarqueeRepeatLimit(-1);
        promptView.setText("");

        addView(momentumView, dp18, dp18);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1
        );
        params.setMargins(dp5, dp5, dp5, dp5);

        addView(promptView, params);
        addView(arrowView, dp18, dp18);
    }

    public View.OnClickListener closeListener = null;

    public void setOnClickCloseCallBack(View.OnClickListener closeListener){
        this.closeListener = closeListener;
    }

    public void showNotice(String notice) {
        promptView.setText(notice);
        promptView.setSelected(true);
        setVisibility(View.VISIBLE);
    }
}
