package update.legislation.circumstance;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import manner.definitely.platform.explode.MereHeadquarters;

public class CutDiverse extends LinearLayout implements View.OnClickListener {

    public MereHeadquarters leftButton, rightButton;
    public DialogClickListener clickListener;
    public int backgroundRes;
    public int itemBackgroundRes;
    public String leftTitle;
    public String rightTitle;
    public int normalColor;
    public int selectColor;

    public CutDiverse(Context context) {
        super(context);
        initView(context);
    }

    public CutDiverse(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        initView(context);
    }

    public CutDiverse(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);//加载xml属性
        initView(context);
    }

    public final void initView(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        View view = LayoutInflater.from(context).inflate(R.layout.commom_check_view, this, true);
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        if (clickListener != null) {
            clickListener = null;
        }
        if (backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes);
        }

        if (itemBackgroundRes != 0) {
            leftButton.setBackgroundResource(itemBackgroundRes);
            rightButton.setBackgroundResource(itemBackgroundRes);
        }
        if (leftTitle != null && leftTitle.length() > 0) {
            leftButton.setText(leftTitle);
        }

        if (rightTitle != null && rightTitle.length() > 0) {
            rightButton.setText(rightTitle);
        }

        if (normalColor != 0 && selectColor != 0) {
            leftButton.setColorValue(normalColor, selectColor);
            rightButton.setColorValue(normalColor, selectColor);
        }
        setChecked(false);//默认选中左边
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        // 获取TypedArray
        TypedArray mArray = context.obtainStyledAttributes(attrs, R.styleable.CheckBoxView);
        backgroundRes = mArray.getResourceId(R.styleable.CheckBoxView_bg, 0);
        itemBackgroundRes = mArray.getResourceId(R.styleable.CheckBoxView_item_bg, 0);
        leftTitle = mArray.getString(R.styleable.CheckBoxView_left_title);
        rightTitle = mArray.getString(R.styleable.CheckBoxView_right_title);
        normalColor = mArray.getColor(R.styleable.CheckBoxView_title_normal_color, 0);
        selectColor = mArray.getColor(R.styleable.CheckBoxView_title_select_color, 0);
        mArray.recycle();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            if (!leftButton.isSelected()) {
                setChecked(false);
                if (clickListener != null) {
                    clickListener.onButtonClick(R.id.btn_left);
                }
            }
        } else if (v.getId() == R.id.btn_right) {
            if (!rightButton.isSelected()) {
                setChecked(true);
                if (clickListener != null) {
                    clickListener.onButtonClick(R.id.btn_right);
                }
            }
        }
    }

    public void setChecked(boolean isRight){
        if (isRight) {
            rightButton.setSelected(true);
            leftButton.setSelected(false);
        } else {
            leftButton.setSelected(true);
            rightButton.setSelected(false);
        }
    }

    @Override
    public void setFocusable(boolean focusable) {
        leftButton.setFocusable(focusable);
        rightButton.setFocusable(focusable);
        super.setFocusable(focusable);
    }

    /**
     * 设置左边按钮文字
     */
    public void setLeftResource(int leftRes) {
        if (leftRes != 0) {
            leftButton.setText(getContext().getString(leftRes));
            leftButton.setVisibility(View.VISIBLE);
        } else {
            leftButton.setVisibility(View.GONE);
        }
    }


    /**
     * 设置右边按钮文字
     */
    public void setRightResource(int rightRes) {
        if (rightRes != 0) {
            rightButton.setText(getContext().getString(rightRes));
            rightButton.setVisibility(View.VISIBLE);
        } else {
            rightButton.setVisibility(View.GONE);
        }
    }

    /**
     * 设置左边按钮文字
     */
    public void setLeftResource(String leftRes) {
        if (leftRes != null  && !leftRes.equals("")) {
            leftButton.setText(leftRes);
            leftButton.setVisibility(View.VISIBLE);
        } else {
            leftButton.setVisibility(View.GONE);
        }
    }


    /**
     * 设置右边按钮文字
     */
    public void setRightResource(String rightRes) {
        if (rightRes != null  && !rightRes.equals("")) {
            rightButton.setText(rightRes);
            rightButton.setVisibility(View.VISIBLE);
        } else {
            rightButton.setVisibility(View.GONE);
        }
    }

    /**
     * 设置按钮点击的监听
     */
    public void setBtnClickListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
