package sea.background.teen.emphasize;

import app.base4.BaseActivity;
import hyh.ph.bn.R;
import widget.common.DialogClickListener;

/**
 * Stand-in for the conversation screen of the outside IM / customer-service service: the service can't be had here,
 * so the screen only shows its title bar; BaseActivity keeps the user on it when a deep link arrives.
 */
public class SpeciesCreativeActivity extends BaseActivity {

    @Override
    public int getLayoutView() {
        return R.layout.activity_species_creative;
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
