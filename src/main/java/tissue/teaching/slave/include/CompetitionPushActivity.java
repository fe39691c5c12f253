package tissue.teaching.slave.include;

import app.base4.BaseActivity;
import hyh.ph.bn.R;
import widget.common.DialogClickListener;

/**
 * The competition push screen that two home menu entries open (with page 1 or 2 in the extra). Nothing of its
 * content is known from its callers: it shows the common title bar, whose back button closes it.
 */
public class CompetitionPushActivity extends BaseActivity {

    @Override
    public int getLayoutView() {
        return R.layout.activity_competition_push;
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                // Only the left title button is handled; any other id from the title bar is
                // ignored.
                if (id == R.id.title_left_btn) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initViewData() {
    }
}
