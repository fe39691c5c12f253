package app.dialog.rule;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import am.proposed.selection.RuleListResponse;

import app.dialog13.BaseDialog;

import hyh.ph.bn.R;

// Shows a rule or notice text (a title when there is one) with one button that closes it.
public class RuleDialog extends BaseDialog {

    public String title;
    public String content;

    public RuleDialog(Context context, String content) {
        this(context, "", content);
    }

    public RuleDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
        showNegative = false;
    }

    /** The guide/rule texts of a queryRule answer, one a line. */
    public RuleDialog(Context context, String title, List<RuleListResponse.Data> rules) {
        this(context, title, joinRules(rules));
    }

    public static String joinRules(List<RuleListResponse.Data> rules) {
        StringBuilder text = new StringBuilder();
        if (rules != null) {
            for (RuleListResponse.Data rule : rules) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(rule.getContent());
            }
        }
        return text.toString();
    }

    @Override
    public void initContent() {
        contentLayoutRes = R.layout.dialog_action_content;
    }

    @Override
    public void onContentInflated(View contentView) {
        TextView titleView = contentView.findViewById(R.id.dialog_title);
        TextView textView = contentView.findViewById(R.id.dialog_content_text);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        textView.setText(content);
    }
}
