package widget.edit;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import update.disability.strike.WayLawn;

/**
 * 编辑框文本变化监听类
 */
public class ClearTextWatcher implements TextWatcher {
    public Handler handler;
    public ImageView clearButton = null;
    public WayLawn editText = null;
    public View parentView;

    public static final int CLEAR_AFTER_TEXT_CHANGED = 100301;
    public static final int CLEAR_AFTER_FOCUS_TRUE = 100303;
    public static final int CLEAR_AFTER_FOCUS_FALSE = 100304;

    public static final int KKB_AFTER_TEXT_CHANGED = 100302;


    public ClearTextWatcher(View referenceView, int editTextId, int clearBtnId, Handler extraHandler) {
        handler = extraHandler;
        parentView = referenceView;
        setupViews(editTextId, clearBtnId);
    }


    public static ClearTextWatcher attach(EditText parentView, int editTextId, Handler extraHandler) {
        if (parentView == null || parentView.getParent() == null) {
            return null;
        }
        //设置输入监听事件
        ClearTextWatcher clear = new ClearTextWatcher((View) parentView.getParent(), parentView.getId(), editTextId, extraHandler);
        if (clear.editText != null) {
            clear.editText.addTextChangedListener(clear);
        }
        return clear;
    }


    public static ClearTextWatcher attach(EditText parentView, int rsid) {
        return ClearTextWatcher.attach(parentView, rsid, null);
    }


    public final void setupViews(int editTextId, int clearBtnId) {
        if (parentView == null) {
            return;
        }
        editText = (WayLawn) parentView.findViewById(editTextId);
        if (editText == null) {
            return;
        }

        if (editText instanceof EditText ) {

            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {

                    if (v == editText) {
                        if (clearButton != null) {
                            if (hasFocus && editText.getText().toString().trim().length() > 0) {
                                clearButton.setVisibility(View.VISIBLE);
                            } else {
                                clearButton.setVisibility(View.GONE);
                            }
                        }
                        if (handler != null) {
                            if (hasFocus) {
                                handler.sendEmptyMessage(CLEAR_AFTER_FOCUS_TRUE);  //取到焦点
                            } else {
                                handler.sendEmptyMessage(CLEAR_AFTER_FOCUS_FALSE); //失去焦点
                            }
                        }
                    }
                }
            });
            clearButton = (ImageView) parentView.findViewById(clearBtnId);
            if (clearButton == null) {
                return;
            }
            clearButton.setVisibility(View.GONE);
            clearButton.setOnClickListener(new View.OnClickListener() {
                //点击叉叉
                public void onClick(View v) {
                    if (clearButton == v) {
                        editText.setText("");
                        if (handler != null) {
                            handler.sendEmptyMessage(CLEAR_AFTER_TEXT_CHANGED);  //叉叉图标被点击事件
                        }
                    }
                }
            });
        }
    }

    //输入框输入内容
    public void afterTextChanged(Editable s) {
        if (clearButton != null) {
            if (editText.hasFocus() && editText.getText().toString().trim().length() > 0) {
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(View.GONE);
            }
        }
        if(editText.getText().toString().trim().length()>0){
            editText.setTextSize(editText.inputSize);
            if (editText.selectBold) {
                editText.getPaint().setFakeBoldText(true);//加粗
            }
        }else{
            editText.setTextSize(editText.hintSize);
            if (editText.selectBold) {
                editText.getPaint().setFakeBoldText(false);//取消加粗
            }
        }
        if (handler != null) {
            handler.sendEmptyMessage(KKB_AFTER_TEXT_CHANGED);  //输入内容事件
        }


    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
