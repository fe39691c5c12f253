package sea.background.teen.emphasize;

import app.base4.BaseActivity;
import hyh.ph.bn.R;
import widget.common.DialogClickListener;

/**
 * Stand-in for the chat detail screen of the outside IM service (ActivityManager.showChatDetailActivity): the IM service can't be had here, so it only shows its title bar; no message leaves this machine.
 */
public class ChatDetailActivity extends BaseActivity {

    @Override
    public int getLayoutView() {
        return R.layout.activity_chat_detail;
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
