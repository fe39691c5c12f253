package manner.corner.mortgage;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import app.click.TapGuard;

import app.strings.StringDecoder;

import sea.cash.often.distinct.MainApplication;

import update.disability.strike.GentlyMistake;

public class DepositWithdrawFloatView extends RelativeLayout implements View.OnClickListener {

    public boolean expanded = true;
    public int type = 1;

    public View rootLayout;
    public ImageView arrowImage;
    public ImageView imageView;
    public GentlyMistake titleView;
    public GentlyMistake subtitleView;
    public Activity activity;

    public DepositWithdrawFloatView(Context context) {
        super(context);
        activity = (Activity) context;
    }

    public DepositWithdrawFloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
    }

    public DepositWithdrawFloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) return;
        int id = v.getId();
        if (id == R.id.image_arraw) {
            if (expanded) {
                expanded = false;
                arrowImage.setImageResource(R.mipmap.home_icon_float_left);
                titleView.setVisibility(GONE);
                subtitleView.setVisibility(GONE);
            } else {
                expanded = true;
                arrowImage.setImageResource(R.mipmap.home_icon_float_right);
                titleView.setVisibility(VISIBLE);
                subtitleView.setVisibility(VISIBLE);
            }
        } else if (id == R.id.subtitle_view) {
            if (type == 1) {
                ActivityManager.showDepoListActivity(activity, "");
            } else {
                ActivityManager.showDrawListActivity(activity, StringDecoder.decode("", ""));
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        rootLayout = findViewById(R.id.root_layout);
        arrowImage = findViewById(R.id.image_arraw);
        imageView = findViewById(R.id.image_view);
        titleView = findViewById(R.id.title_view);
        subtitleView = findViewById(R.id.subtitle_view);

        arrowImage.setOnClickListener(this);
        subtitleView.setOnClickListener(this);
    }

    /**
     * type = 1入金
     * type = 2取款
     */
    public void setViewType(boolean isShow, int type) {
        this.type = type;
        if (type == 1) {
            titleView.setText(MainApplication.getAppString(R.string.main_float_title1));
        } else {
            titleView.setText(MainApplication.getAppString(R.string.main_float_title2));
        }
        setVisibility(isShow ? VISIBLE : GONE);
    }
}
