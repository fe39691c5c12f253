package sea.background.tight.laboratory;

import app.base4.BaseActivity;
import hyh.ph.bn.R;
import widget.common.DialogClickListener;

/**
 * The settings screen of the quote float window (ActivityManager.gotoFloatSettingActivity).
 */
public class FloatSettingActivity extends BaseActivity {

    @Override
    public int getLayoutView() {
        return R.layout.activity_float_setting;
    }

    @Override
    public void initLayoutView() {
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
    }
}
