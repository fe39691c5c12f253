package european.problem.existence.inform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import manner.definitely.platform.explode.MereHeadquarters;

import sea.cash.often.distinct.MainApplication;

public class PaintingStruggle extends LinearLayout {
    public MereHeadquarters leftButton;
    public MereHeadquarters rightButton;
    public DialogClickListener listener;

    public PaintingStruggle(Context context) {
        super(context);
        initViews(context);
    }

    public PaintingStruggle(Context context, AttributeSet attr) {
        super(context, attr);
        initViews(context);
    }

    public PaintingStruggle(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initViews(context);
    }

    public final void initViews(Context context) {
        setOrientation(HORIZONTAL);
        View v = LayoutInflater.from(context).inflate(R.layout.commom_check_view, this, true);
        leftButton = v.findViewById(R.id.btn_left);
        rightButton = v.findViewById(R.id.btn_right);

        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClicked(v);
            }
        });
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClicked(v);
            }
        });

        listener = null;
    }

    public void setBtnClickListener(DialogClickListener l) {
        listener = l;
    }

    public void onLeftClicked(View v) {
        if (!leftButton.isSelected()) {
            setChecked(false);

            if (listener != null) {
                listener.onClick(R.id.btn_left);
            }
        }
    }

    public void onRightClicked(View v) {
        if (!rightButton.isSelected()) {
            setChecked(true);

            if (listener != null) {
                listener.onClick(R.id.btn_right);
            }
        }
    }

    public void setChecked(boolean isRight) {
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

    public void setLeftResource(int textId) {
        if (textId == 0) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setText(MainApplication.getAppString(textId));
            leftButton.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftResource(String text) {
        if (text == null || text.equals("")) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setText(text);
            leftButton.setVisibility(View.VISIBLE);
        }
    }

    public void setRightResource(int textId) {
        if (textId == 0) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setText(MainApplication.getAppString(textId));
            rightButton.setVisibility(View.VISIBLE);
        }
    }

    public void setRightResource(String text) {
        if (text == null || text.equals("")) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setText(text);
            rightButton.setVisibility(View.VISIBLE);
        }
    }
}
