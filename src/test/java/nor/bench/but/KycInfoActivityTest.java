package nor.bench.but;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.auth.RealNameAccount;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sea.cash.often.distinct.ScandalTestify;

/** J30: the verification hub shows each step's review status; a fully verified user is not asked again. */
@RunWith(RobolectricTestRunner.class)
public class KycInfoActivityTest {

    @After
    public void tearDown() {
        RealNameAccount.hasRealName = false;
        RealNameAccount.flagA = RealNameAccount.flagB = RealNameAccount.flagC = RealNameAccount.flagD = 0;
        RealNameAccount.userInfoStatus = RealNameAccount.cardStatus = RealNameAccount.backInfoStatus = RealNameAccount.emailStatus = 0;
    }

    @Test
    public void fullyVerifiedUserSeesEveryStepApproved() {
        ScandalTestify.getApp().startFlag = false;
        GTConfig.instance().readPreference(ScandalTestify.getApp());
        // the four steps approved (2), as RealNameAccount.queryAuthStatus stores the server's answer
        RealNameAccount.userInfoStatus = RealNameAccount.cardStatus = RealNameAccount.backInfoStatus = RealNameAccount.emailStatus = 2;
        RealNameAccount.flagA = RealNameAccount.flagB = RealNameAccount.flagC = RealNameAccount.flagD = 1;
        RealNameAccount.hasRealName = true;

        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.toKycActivity(me);
        Intent it = shadowOf(me).getNextStartedActivity();
        KycInfoActivity kyc = Robolectric.buildActivity(KycInfoActivity.class, it).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(kyc.getString(R.string.kyc_userinfo2_level_status4), kyc.infoStatusView.getText().toString());
        assertEquals(kyc.getString(R.string.kyc_userinfo2_level_status4), kyc.cardStatusView.getText().toString());
        assertEquals(kyc.getString(R.string.kyc_userinfo2_level_status6), kyc.emailStatusView.getText().toString());
        assertEquals(kyc.getString(R.string.kyc_hint_1_success), kyc.infoStatusHint.getText().toString());
        assertEquals(kyc.getString(R.string.kyc_hint_3_success), kyc.backinfoStatusHint.getText().toString());
    }
}
