package tissue.teaching.shirt.equal;

import android.view.View;

import app.base4.BaseActivity;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import widget.common.DialogClickListener;

/**
 * The page before the risk assessment (ActivityManager.showRiskAssessmentGuide): tells what the test is for and starts it.
 */
public class RiskAssessmentGuideActivity extends BaseActivity {

    @Override
    public int getLayoutView() {
        return R.layout.activity_risk_assessment_guide;
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setAppTitle(MainApplication.getAppString(R.string.risk_assessment));
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int viewId) {
                if (viewId == R.id.title_left_btn) {
                    finish();
                }
            }
        });
        findViewById(R.id.sign_in_button).setOnClickListener(this);
    }

    @Override
    public void initViewData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sign_in_button) {
            ActivityManager.showRiskAssessment(this);
            finish();
        }
    }
}
