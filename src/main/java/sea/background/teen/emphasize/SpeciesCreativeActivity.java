package sea.background.teen.emphasize;

import app.base4.BaseActivity;
import hyh.ph.bn.R;
import widget.common.DialogClickListener;

/**
 * The app's own screen that BaseActivity keeps the user on when a deep link arrives (it only tests for it with
 * instanceof); nothing in the code starts it or gives it content, so it shows its title bar.
 */
public class SpeciesCreativeActivity extends BaseActivity {

    @Override
    public int getLayoutView() {
        return R.layout.activity_species_creative;
    }

    @Override
    public void initLayoutView() {
        // Only the left title button closes the screen; clicks with any other id from the title
        // bar do nothing.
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
