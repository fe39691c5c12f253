package european.investment.ceiling.terrible;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.base.common.ActivityManager;

import app.account.AccountApi;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.config2.RequestCallback;
import app.constants.AppConstants;
import chart.listener.ItemSelectListener;
import app.task.model.ParamBundle;
import app.popup3.ListPopup;
import app.strings.StringDecoder;
import transfer.TransferFragment;
import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import manner.permanent.considerable.dialogue.Wallets;

import sea.cash.often.distinct.MainApplication;

//资金划转页面，参数walletType透传给划转Fragment
public class TransferActivity extends BaseActivity {

    public TransferFragment fragment = null;
    public Wallets.WalletType walletType = Wallets.WalletType.NONE;

    @Override
    public int getLayoutView() {
        return R.layout.activity_transfer;
    }

    @Override
    public void setActivityParam() {
        if (getIntent() != null) {
            walletType = (Wallets.WalletType) getIntent().getSerializableExtra(
                    StringDecoder.decode("", ""));
        }
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setAppTitle(R.string.transfer_inter_title4);
        mTitleBar.setRightResource2(R.mipmap.icon_transfer_image1, 0);
        mTitleBar.setRightResource(R.mipmap.icon_transfer_image2, 0);
        // 绑定事件
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.title_left_btn) {
                    exitWithResult();
                } else if (id == R.id.title_right_btn) {
                    // 交易记录
                    ActivityManager.toHistoryActivity(TransferActivity.this, 10);
                } else if (id == R.id.title_right_btn2) {
                    loadNewsList(0);
                }
            }
        });
    }

    /**
     * 互动公告(即最近动向)
     */
    public final void loadNewsList(long lastId) {
        AccountApi api = new AccountApi();
        api.queryRecentCarrier(this, AppConstants.numberC5, 15,
                lastId, "", new RequestCallback() {

                    @Override
                    public void onSuccess(Object resultData) {
                        final ChunkBatch batch = (ChunkBatch) resultData;
                        if (batch != null) {
                            showNewsListDialog(batch);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * 展示互动公告窗口
     */
    public final void showNewsListDialog(final ChunkBatch batch) {
        String[] periods = new String[batch.getItemCount()];
        for (int i = 0;i < batch.getItemCount();i++) {
            ParamBundle paramBundle = batch.getItem(i);
            periods[i] = paramBundle.getString(
                    StringDecoder.decode("", ""));
        }

        ListPopup listPopup = new ListPopup(mContext, mTitleBar.anchorView, "", -1,
                periods, new ItemSelectListener() {
            @Override
            public void onItemSelected(int itemPosition, ParamBundle chooseItem) {
                ParamBundle paramBundle = batch.getItem(itemPosition);
                ActivityManager.showNewsDetailActivity(mContext,
                        paramBundle.getString(StringDecoder.decode("", "")),
                        paramBundle, "" + AppConstants.numberC5);
            }
        });
        listPopup.popupWindow.setBackgroundDrawable(new BitmapDrawable(
                MainApplication.getApp().getResources(), (Bitmap)null));
        listPopup.showAt(mTitleBar.anchorView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithResult();
        }
        return true;
    }

    @Override
    public void initViewData() {
        showMainFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showMainFragment() {
        mCurrentTag = StringDecoder.decode("", "");
        fragment = (TransferFragment) mFragmentManager.findFragmentByTag(mCurrentTag);
        if (fragment == null) {
            fragment = TransferFragment.newInstance(walletType);
        }
        showFragment(fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    public final void exitWithResult() {
        if (fragment.isTransferSucceeded()) {
            setResult(401);
        }
        finish();
    }
}
