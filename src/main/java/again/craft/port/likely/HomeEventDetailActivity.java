package again.craft.port.likely;

import app.base4.BaseActivity;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import hyh.ph.bn.R;
import widget.common.DialogClickListener;

/**
 * The detail screen of a home-page event that ActivityManager.showHomeEventDetailActivity opens with the event's ParamBundle.
 */
public class HomeEventDetailActivity extends BaseActivity {
    public ParamBundle eventParams;

    @Override
    public int getLayoutView() {
        return R.layout.activity_home_event_detail;
    }

    @Override
    public void initLayoutView() {
        // Only the left button is handled, and it closes the screen.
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
        // getParcelableExtra returns null when the extra is absent.
        eventParams = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
    }
}
