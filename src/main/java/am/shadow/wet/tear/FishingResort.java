package am.shadow.wet.tear;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.click.TapGuard;

import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

public class FishingResort extends LinearLayout implements View.OnClickListener {
    public Context context;
    public TextView tabLeft;
    public RelativeLayout leftLayout;
    public TextView tabRight;
    public RelativeLayout rightLayout;
    public DialogClickListener listener;
    public TextView leftHotView;
    public TextView rightHotView;
    public int selectedTab;

    public FishingResort(Context context) {
        super(context);
        init(context);
    }

    public int getLayoutId() {
        return R.layout.trade_title_top_tab;
    }

    public FishingResort(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FishingResort(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setBg() {
        tabLeft.setBackgroundResource(R.drawable.main_top_tab_left_bg);
        tabRight.setBackgroundResource(R.drawable.main_top_tab_right_bg);
        tabLeft.setClickable(true);
        tabRight.setClickable(true);
    }

    public void setBgTransparent(){
        tabLeft.setBackgroundColor(getResources().getColor(R.color.transparent));
        tabRight.setBackgroundColor(getResources().getColor(R.color.transparent));
        tabLeft.setClickable(false);
        tabRight.setClickable(false);
    }
    
    @Override
    public void setFocusable(boolean focusable) {
        tabLeft.setFocusable(focusable);
        tabRight.setFocusable(focusable);
        super.setFocusable(focusable);
    }

    public void setLeftResource(int leftId) {
        if (leftId == 0) {
            leftLayout.setVisibility(View.GONE);
        } else {
            tabLeft.setText(MainApplication.getAppString(leftId));
            tabLeft.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftResource(String data) {
        if ((data == null || data.equals(""))) {
            tabLeft.setVisibility(View.GONE);
        } else {
            tabLeft.setText(data);
            tabLeft.setVisibility(View.VISIBLE);
        }
    }

    public void setRightResource(String data) {
        if ((data == null || data.equals(""))) {
            tabRight.setVisibility(View.GONE);
        } else {
            tabRight.setText(data);
            tabRight.setVisibility(View.VISIBLE);
        }
    }

    public void setRightResource(int rightId) {
        if (rightId == 0) {
            rightLayout.setVisibility(View.GONE);
        } else {
            tabRight.setText(MainApplication.getAppString(rightId));
            tabRight.setVisibility(View.VISIBLE);
        }
    }

    public void selectTab(int tabId) {
        this.selectedTab = tabId;
        if (tabId == R.id.main_top_left_tab) {
            tabLeft.setSelected(true);
            tabRight.setSelected(false);
            tabLeft.getPaint().setFakeBoldText(true);
            tabLeft.setTextSize(16);
            tabLeft.setTextColor(getResources().getColor(R.color.color_k));
            tabRight.getPaint().setFakeBoldText(false);
            tabRight.setTextSize(16);
            tabRight.setTextColor(getResources().getColor(R.color.color_c));
            leftHotView.setVisibility(View.GONE);
            rightHotView.setVisibility(View.GONE);
        } else if (tabId == R.id.main_top_right_tab) {
            tabRight.setSelected(true);
            tabLeft.setSelected(false);
            tabRight.getPaint().setFakeBoldText(true);
            tabRight.setTextSize(16);
            tabRight.setTextColor(getResources().getColor(R.color.color_k));
            tabLeft.getPaint().setFakeBoldText(false);
            tabLeft.setTextSize(16);
            tabLeft.setTextColor(getResources().getColor(R.color.color_c));
            rightHotView.setVisibility(View.GONE);
            leftHotView.setVisibility(View.GONE);
        }
    }

    public final void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(getLayoutId(), this, true);
        tabLeft = (TextView) view.findViewById(R.id.main_top_left_tab);
        leftLayout = (RelativeLayout) view.findViewById(R.id.rl_left);
        tabLeft.setOnClickListener(this);
        tabLeft.setSelected(true);
        tabRight = (TextView) view.findViewById(R.id.main_top_right_tab);
        rightLayout = (RelativeLayout) view.findViewById(R.id.rl_right);
        tabRight.setOnClickListener(this);
        leftHotView = (TextView) view.findViewById(R.id.left_hot_view);
        rightHotView = (TextView) view.findViewById(R.id.right_hot_view);
        leftHotView.setVisibility(GONE);
        rightHotView.setVisibility(GONE);
        listener = null;
        selectedTab = R.id.main_top_left_tab;
        selectTab(R.id.main_top_left_tab);
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        if (v == tabLeft) {
            if (selectedTab != R.id.main_top_left_tab) {
                selectTab(R.id.main_top_left_tab);
                if(listener!=null) {
                    listener.onClick(R.id.main_top_left_tab);
                }
            }
        } else if (v == tabRight) {
            if (selectedTab != R.id.main_top_right_tab) {
                selectTab(R.id.main_top_right_tab);
                if(listener!=null) {
                    listener.onClick(R.id.main_top_right_tab);
                }
            }
        }
    }

    public void setBtnClickListener(DialogClickListener listener) {
        this.listener = listener;
    }
}
