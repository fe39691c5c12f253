package again.craft.port.marriage;

import again.approval.box.compose.DealLetter;

import am.minority.dinner.shadow.PanelSafety;

import android.view.KeyEvent;

import app.config2.Callback2;
import app.flow.BaseFlowActivity;
import app.base6.BaseFragment;

import hyh.ph.bn.R;

import java.util.ArrayList;

import nor.toy.scientific.ChangeSystem;

import widget.common.DialogClickListener;

/**
 * KYC user info page followed by the card page.
 */

public class CardInfoActivity extends BaseFlowActivity {

    public DealLetter infoFragment;
    public PanelSafety cardFragment;

    /**
     * initFragments only looks up fragments that are still null, so calling it again here is
     * harmless.
     */
    @Override
    public void onPageReady() {
        initFragments();
        infoFragment.setUploadManager(pageHelper);
        cardFragment.setPresenter(pageHelper);
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_kyc_userinfo_card;
    }

    @Override
    public void initViewData() {

    }


    public final void showInfoPage() {
        // The fragment switch happens only when the info page is not current. Title and listener
        // are always reset, so leaving the card page restores left-button finish.
        if (!(mCurrentFragment instanceof DealLetter)) {
            showFragment(infoFragment);
            infoFragment.updateSubmitButton();
        }
        mTitleBar.setAppTitle(R.string.kyc_userinfo_card_title);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.title_left_btn)
                    finish();

            }
        });
    }

    public void initFragments() {
        if (mFragmentManager == null)
            mFragmentManager = getSupportFragmentManager();
        if (infoFragment == null) {
            // Both fragments come from the layout by id, so they exist once the layout is
            // inflated.
            infoFragment = (DealLetter) mFragmentManager.findFragmentById(R.id.userCardFragment1);
        }
        if (cardFragment == null) {
            cardFragment = (PanelSafety) mFragmentManager.findFragmentById(R.id.userCardFragment2);
        }
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setDividerView(false);
        initFragments();

        infoFragment.setCallback(new Callback2<ArrayList<ChangeSystem>>() {

                  @Override
                  public void onResult(ArrayList<ChangeSystem> result) {
                      // A result is ignored unless the info page is current, so a late answer
                      // cannot switch pages from the card page.
                      if (mCurrentFragment == infoFragment) {
                          openCardPage(CardInfoActivity.this);
                          cardFragment.setChangeSystems(result);
                      }
                  }
              }
        );

        cardFragment.setCallback(new Callback2() {
                  @Override
                  public void onResult(Object result) {
                      CardInfoActivity.this.finish();
                  }
              }
        );
        // Setting this first makes showInfoPage skip showFragment, so hide is never given a null
        // fragment.
        mCurrentFragment = infoFragment;
        showInfoPage();
    }

    public final void showCardPage() {
        showFragment(cardFragment);
        cardFragment.updateSubmitButton();
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.title_left_btn)
                    openInfoPage(CardInfoActivity.this);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the card page returns to the info page. Anywhere else it finishes. The key is
        // always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCurrentFragment != null && mCurrentFragment instanceof PanelSafety) {
                showInfoPage();
            } else
                finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showFragment(BaseFragment showFragment) {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        // Hides the current fragment and shows the target. commitAllowingStateLoss does not throw
        // after the state is saved, but the switch can be lost on restore.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.hide(mCurrentFragment);
        mFragmentTransaction.show(showFragment);
        mFragmentTransaction.commitAllowingStateLoss();
        // Updated after the commit is queued, for the next hide.
        mCurrentFragment = showFragment;
    }

    public static void openCardPage(CardInfoActivity finalActivity) {
        finalActivity.showCardPage();
    }

    public static void openInfoPage(CardInfoActivity finalActivity) {
        finalActivity.showInfoPage();
    }

}
