package app.dialog10;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.base4.BaseActivity;
import app.dialog13.BaseDialog;
import hyh.ph.bn.R;

/** The note of an account grade: its title, its two values and a tip, in the grade's colour. */
public class GradeNoteDialog extends BaseDialog {
    /**
     * Values are shown exactly as set; the builder copies its own fields into these in build().
     */
    public String title = "";
    public String subvalue1 = "";
    public String subvalue2 = "";
    public String tips = "";
    public int style;

    public GradeNoteDialog(Context context) {
        super(context);
    }

    @Override
    public void initLayout() {
        layoutId = R.layout.dialog_grade_note;
    }

    @Override
    public void initView(View view) {
        ((TextView) titleView).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(subvalue1);
        ((TextView) view.findViewById(R.id.tv_content2)).setText(subvalue2);
        TextView tipsView = view.findViewById(R.id.tv_tips);
        tipsView.setText(tips);
        // style is a colour resource id; 0 is never a valid id, so with 0 the tip keeps the
        // layout's own colour.
        if (style != 0) {
            tipsView.setTextColor(view.getResources().getColor(style));
        }
    }

    /**
     * Each build() makes a new dialog, so one builder can build several dialogs with the same
     * values.
     */
    public static class Builder {
        public String title = "";
        public String subvalue1 = "";
        public String subvalue2 = "";
        public String tips = "";
        public int style;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubvalue1(String subvalue1) {
            this.subvalue1 = subvalue1;
            return this;
        }

        public Builder setSubvalue2(String subvalue2) {
            this.subvalue2 = subvalue2;
            return this;
        }

        public Builder setTips(String tips) {
            this.tips = tips;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        /**
         * Fields are copied once here; a setter called on the builder afterwards does not reach a
         * dialog already built.
         */
        public GradeNoteDialog build(BaseActivity activity) {
            GradeNoteDialog dialog = new GradeNoteDialog(activity);
            dialog.title = title;
            dialog.subvalue1 = subvalue1;
            dialog.subvalue2 = subvalue2;
            dialog.tips = tips;
            dialog.style = style;
            return dialog;
        }
    }
}
