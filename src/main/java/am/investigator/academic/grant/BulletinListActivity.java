package am.investigator.academic.grant;

import app.bulletin.ui.BulletinListFragment;

import again.one.shelter.ProteinLocate;

import android.view.View;

import hyh.ph.bn.R;

import app.base4.BaseActivity;

public class BulletinListActivity extends BaseActivity {
    public BulletinListFragment fragment;

    @Override
    public int getLayoutView() {
        return R.layout.activity_bulletin_list;
    }

    @Override
    public void initLayoutView() {
        mTitleBar = (ProteinLocate) findViewById(R.id.main_tab_title_bar);
        mTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void initViewData() {
        fragment = new BulletinListFragment();
        showFragment(fragment);
    }

    @Override
    public void setActivityParam() {

    }

    @Override
    public void onResume() {
        // fragment stays null until initViewData has run, so the reload is skipped before then.
        super.onResume();
        if (null != fragment)
            fragment.reloadOnShow();
    }
}
