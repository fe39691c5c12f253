package sea.background.refer;

import android.widget.TextView;
import app.base4.BaseActivity;
import app.strings.StringDecoder;
import hyh.ph.bn.R;
import widget.common.DialogClickListener;

/**
 * The help screen that ActivityManager.showHelpActivity opens: it shows the service phone number and e-mail that the caller hands over.
 */
public class HelpActivity extends BaseActivity {
    public TextView phoneView;
    public TextView emailView;

    @Override
    public int getLayoutView() {
        return R.layout.activity_help;
    }

    /**
     * The left title button closes the screen.
     */
    @Override
    public void initLayoutView() {
        phoneView = (TextView) findViewById(R.id.help_phone);
        emailView = (TextView) findViewById(R.id.help_email);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.title_left_btn) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initViewData() {
        // A missing extra gives null, which the TextView shows as empty text.
        phoneView.setText(getIntent().getStringExtra(StringDecoder.decode("", "")));
        emailView.setText(getIntent().getStringExtra(StringDecoder.decode("", "")));
    }
}
