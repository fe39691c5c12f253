package nor.bench.but;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

/** J30: the verification hub shows each step's review status; a fully verified user is not asked again; an approved
 *  ID card step opens the result page. */
@RunWith(RobolectricTestRunner.class)
public class KycInfoActivityTest {

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
        RealNameAccount.hasRealName = false;
        RealNameAccount.flagA = RealNameAccount.flagB = RealNameAccount.flagC = RealNameAccount.flagD = 0;
        RealNameAccount.userInfoStatus = RealNameAccount.cardStatus = RealNameAccount.backInfoStatus = RealNameAccount.emailStatus = 0;
    }

    @Test
    public void fullyVerifiedUserSeesEveryStepApproved() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().readPreference(MainApplication.getApp());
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

    @Test
    public void theApprovedIdCardStepShowsTheResultPage() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().readPreference(MainApplication.getApp());
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.toKycActivity(me);
        KycInfoActivity kyc = Robolectric.buildActivity(KycInfoActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
        // a real account (as a login sets it) asks for its status; the server answers the ID card step approved
        // (its status text is the hidden "", which parseStatusA reads as 2)
        GTConfig.instance().setAccountType(GTConfig.ACC_TYPE_REAL);
        ServerAnswer.answerWith("{\"code\":\"\",\"data\":{\"KYC2_IDCARD\":\"\"}}");
        kyc.onPageReady();
        ShadowLooper.idleMainLooper();
        assertEquals(2, RealNameAccount.cardStatus);

        kyc.findViewById(R.id.card_status_layout).performClick();

        assertEquals(View.VISIBLE, kyc.resultLayout.getVisibility());
        assertEquals(kyc.getString(R.string.login_title_register2_success), kyc.shenheTitle.getText().toString());
    }
}
