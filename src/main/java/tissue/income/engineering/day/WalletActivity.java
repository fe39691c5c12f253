package tissue.income.engineering.day;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base4.BaseActivity;

import app.batch.ChunkBatch;

import app.config2.RequestCallback;

import app.constants.AppConstants;

import app.task.model.ParamBundle;

import chart.listener.ItemSelectListener;

import com.base.common.ActivityManager;

import transfer.TransferFragment;

import hyh.ph.bn.R;

import manner.permanent.considerable.dialogue.Wallets;

import app.account.AccountApi;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

import widget.common.DialogClickListener;

import app.popup3.ListPopup;

public class WalletActivity extends BaseActivity {
    public TransferFragment walletFragment = null;
    public Wallets.WalletType walletType = Wallets.WalletType.NONE;

    public final void showPopupMenu(final ChunkBatch chunkBatch) {
        String[] strArr = new String[chunkBatch.getItemCount()];
        for (int i2 = 0; i2 < chunkBatch.getItemCount(); i2++) {
            strArr[i2] = chunkBatch.getItem(i2).getString(StringDecoder.decode("", ""));
        }
        ListPopup listPopup = new ListPopup(this.mContext, this.mTitleBar.anchorView, "", -1, strArr, new ItemSelectListener() {
            @Override
            public void onItemSelected(int i3, ParamBundle paramBundle) {
                ParamBundle pBundle = chunkBatch.getItem(i3);
                ActivityManager.showNewsDetailActivity(WalletActivity.this.mContext, pBundle.getString(StringDecoder.decode("", "")), pBundle, "" + AppConstants.numberC5);
            }
        });
        listPopup.popupWindow.setBackgroundDrawable(new BitmapDrawable(MainApplication.getApp().getResources(), (Bitmap) null));
        listPopup.showAt(this.mTitleBar.anchorView);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_transfer;
    }

    @Override
    public void setActivityParam() {
        if (getIntent() != null) {
            this.walletType = (Wallets.WalletType) getIntent().getSerializableExtra(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void initViewData() {
        initFragment();
    }

    @Override
    public void initLayoutView() {
        this.mTitleBar.setAppTitle(R.string.wallet_ut_title);
        this.mTitleBar.setRightResource2(R.mipmap.icon_transfer_image1, 0);
        this.mTitleBar.setRightResource(R.mipmap.icon_transfer_image2, 0);
        this.mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int i) {
                if (i == R.id.title_left_btn) {
                    WalletActivity.this.finish();
                } else if (i == R.id.title_right_btn2) {
                    WalletActivity.this.requestData(0L);
                } else if (i == R.id.title_right_btn) {
                    ActivityManager.toHistoryActivity(WalletActivity.this, 10);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initFragment() {
        String strDecode = StringDecoder.decode("", "");
        this.mCurrentTag = strDecode;
        // Reuse an already attached fragment before creating a new one
        this.walletFragment = (TransferFragment) this.mFragmentManager.findFragmentByTag(strDecode);
        if (this.walletFragment == null) {
            this.walletFragment = TransferFragment.newInstance(this.walletType);
        }
        showFragment(this.walletFragment);
    }

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
    }

    public final void requestData(long j) {
        new AccountApi().queryRecentCarrier(this, AppConstants.numberC5, 15, j, "", new RequestCallback() {
            @Override
            public void onFailure(String str, String str2) {
            }

            @Override
            public void onSuccess(Object obj) {
                ChunkBatch chunkBatch = (ChunkBatch) obj;
                if (chunkBatch != null) {
                    WalletActivity.this.showPopupMenu(chunkBatch);
                }
            }
        });
    }
}
