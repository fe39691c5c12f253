package start;

import app.base4.BaseActivity;
import hyh.ph.bn.R;

/**
 * A trading-app screen to host what a test starts from a BaseActivity (the order screens' layout, no content of its own).
 */
public class HostScreen extends BaseActivity {
    /**
     * Nothing to set up: the screen only hosts what a test starts from it.
     */
    @Override public void initLayoutView() { }
    @Override public int getLayoutView() { return R.layout.activity_order_base; }
    @Override public void initViewData() { }
}
