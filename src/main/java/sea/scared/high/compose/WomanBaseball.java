package sea.scared.high.compose;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import widget.common.DialogClickListener;

import app.click.TapGuard;

import hyh.ph.bn.R;

import manner.definitely.platform.explode.MereHeadquarters;

import sea.cash.often.distinct.MainApplication;

public class WomanBaseball extends LinearLayout implements View.OnClickListener {

    public MereHeadquarters leftTab;

    public MereHeadquarters middleTab;

    public MereHeadquarters rightTab;

    public ImageView leftHotView;

    public ImageView middleHotView;

    public ImageView rightHotView;

    public View leftIndicator;

    public View rightIndicator;

    public int selectedTab;

    public Context context;

    public DialogClickListener listener;

    public void selectLeftTab(boolean other) {
        if (leftTab == null || listener == null) {
            return;
        }
        selectedTab = R.id.rl_main_top_left_tab;
        applySelection(selectedTab);
        if (other && listener != null)
            listener.onTabSelected(selectedTab);
    }

    public void selectMiddleTab() {
        if (rightTab == null || listener == null) {
            return;
        }
        selectedTab = R.id.rl_main_top_middle_tab;
        applySelection(selectedTab);
        if (listener != null)
            listener.onTabSelected(selectedTab);
    }

    public void selectRightTab() {
        if (rightTab == null || listener == null) {
            return;
        }
        selectedTab = R.id.rl_main_top_right_tab;
        applySelection(selectedTab);
        if (listener != null)
            listener.onTabSelected(selectedTab);
    }

    public void setBtnClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public void applySelection(int selectedTab) {
        this.selectedTab = selectedTab;
        if (selectedTab == R.id.rl_main_top_left_tab) {
            leftTab.setSelected(true);
            middleTab.setSelected(false);
            rightTab.setSelected(false);
            leftIndicator.setSelected(true);
            rightIndicator.setSelected(false);
        } else if (selectedTab == R.id.rl_main_top_middle_tab) {
            middleTab.setSelected(true);
            leftTab.setSelected(false);
            rightTab.setSelected(false);
        } else if (selectedTab == R.id.rl_main_top_right_tab) {
            rightTab.setSelected(true);
            middleTab.setSelected(false);
            leftTab.setSelected(false);
            leftIndicator.setSelected(false);
            rightIndicator.setSelected(true);
        }
    }

    public WomanBaseball(Context context) {
        super(context);
        initView(context);
    }

    public WomanBaseball(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public WomanBaseball(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {

        this.setOrientation(LinearLayout.HORIZONTAL);

        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(hyh.ph.bn.R.layout.commom_main_title_top_tab2, this, true);

        leftTab = view.findViewById(hyh.ph.bn.R.id.main_top_left_tab);
        leftTab.setOnClickListener(this);
        leftTab.setSelected(true);

        middleTab = view.findViewById(hyh.ph.bn.R.id.main_top_middle_tab);
        middleTab.setOnClickListener(this);

        rightTab = view.findViewById(hyh.ph.bn.R.id.main_top_right_tab);
        rightTab.setOnClickListener(this);

        leftIndicator = view.findViewById(hyh.ph.bn.R.id.main_top_left_inc);
        rightIndicator = view.findViewById(hyh.ph.bn.R.id.main_top_right_inc);

        leftHotView = (ImageView) view.findViewById(R.id.left_hot_view);
        middleHotView = (ImageView) view.findViewById(R.id.middle_hot_view);
        rightHotView = (ImageView) view.findViewById(R.id.right_hot_view);

        leftHotView.setVisibility(GONE);
        middleHotView.setVisibility(GONE);

        listener = null;

        selectedTab = R.id.rl_main_top_left_tab;
        applySelection(selectedTab);
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        if (v == leftTab && selectedTab != R.id.rl_main_top_left_tab) {
            selectedTab = R.id.rl_main_top_left_tab;
            applySelection(selectedTab);
            if (listener != null) {
                listener.onTabSelected(selectedTab);
            }
        } else if (v == middleTab && selectedTab != R.id.rl_main_top_middle_tab) {
            selectedTab = R.id.rl_main_top_middle_tab;
            applySelection(selectedTab);
            if (listener != null) {
                listener.onTabSelected(selectedTab);
            }
        } else if (v == rightTab && selectedTab != R.id.rl_main_top_right_tab) {
            selectedTab = R.id.rl_main_top_right_tab;
            applySelection(selectedTab);
            if (listener != null) {
                listener.onTabSelected(selectedTab);
            }
        }
    }
    
    /**
	 * 设置背景
	 */
	public void setBg() {
		leftTab.setBackgroundResource(R.drawable.main_top_tab_left_bg);
		rightTab.setBackgroundResource(R.drawable.main_top_tab_right_bg);
		
		leftTab.setClickable(true);
		rightTab.setClickable(true);
	}

	/**
	 * 设置背景
	 */
	public void setBgTransparent() {
		
		leftTab.setBackgroundColor(getResources().getColor(R.color.transparent));
		rightTab.setBackgroundColor(getResources().getColor(R.color.transparent));
		
		leftTab.setClickable(false);
		rightTab.setClickable(false);
	}

	@Override
	public void setFocusable(boolean focusable) {
		leftTab.setFocusable(focusable);
		middleTab.setFocusable(focusable);
		rightTab.setFocusable(focusable);
		super.setFocusable(focusable);
	}

	public void setLeftResource(int strId) {
		if (strId == 0) {
			leftTab.setText("");
			leftTab.setVisibility(View.GONE);
		} else {
			leftTab.setText(MainApplication
					.getAppString(strId));
			leftTab.setVisibility(View.VISIBLE);
		}
	}

	public void setMiddleResource(int strId) {
		if (strId == 0) {
			middleTab.setText("");
			middleTab.setVisibility(View.GONE);
		} else {
			middleTab.setText(MainApplication
					.getAppString(strId));
			middleTab.setVisibility(View.VISIBLE);
		}
	}

	public void setRightResource(int strId) {
		if (strId == 0) {
			rightTab.setVisibility(View.GONE);
		} else {
			rightTab.setText(MainApplication
					.getAppString(strId));
			rightTab.setVisibility(View.VISIBLE);
		}
	}
	public void setLeftResource(String str) {
		if (str == null || str.equals("")) {
			leftTab.setVisibility(View.GONE);
		} else {
			leftTab.setText(str);
			leftTab.setVisibility(View.VISIBLE);
		}
	}

	public void setMiddleResource(String str) {
		if (str == null || str.equals("")) {
			middleTab.setVisibility(View.GONE);
		} else {
			middleTab.setText(str);
			middleTab.setVisibility(View.VISIBLE);
		}
	}


	public void setRightResource(String str) {
		if (str == null || str.equals("")) {
			rightTab.setVisibility(View.GONE);
		} else {
			rightTab.setText(str);
			rightTab.setVisibility(View.VISIBLE);
		}
	}
}
