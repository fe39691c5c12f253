package nor.fellow.technique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import european.staff.rain.potentially.ComplicatedIgnore;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

// J30 bank step: the bank list shows one card a bank of the server's answer, with the bank's name.
@RunWith(RobolectricTestRunner.class)
public class UserBackInfoActivityTest {

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().readPreference(MainApplication.getApp());
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    // two filed banks; the answer's hint texts ("" under "") are empty
    static final String BANKS = "{\"code\":\"\",\"\":{\"\":{}},\"data\":{\"bankProposalList\":[],\"bankList\":["
            + "{\"id\":1,\"bank\":\"BANK1\",\"bankName\":\"Bank One\",\"bankAccountName\":\"Li Lei\","
            + "\"bankAccountNumber\":\"6222000011112222\",\"bankFileStatus\":\"1\",\"bankOrder\":1},"
            + "{\"id\":2,\"bank\":\"BANK2\",\"bankName\":\"Bank Two\",\"bankAccountName\":\"Li Lei\","
            + "\"bankAccountNumber\":\"6228000033334444\",\"bankFileStatus\":\"1\",\"bankOrder\":2}]}}";

    @Test
    public void twoBanksOfTheAnswerShowAsTwoCards() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.gotoUserBackInfoActivity(host, 10);
        UserBackInfoActivity screen = Robolectric.buildActivity(UserBackInfoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // the bank list the cards take their icons from loads in the background (loadBankAsync)
        ComplicatedIgnore list = screen.backListFragment;
        for (int i = 0; i < 500 && list.bankImages == null; i++) {
            Thread.sleep(10);
        }
        assertNotNull(list.bankImages);
        // the server answers the page's request with two banks
        ServerAnswer.answerWith(BANKS);
        screen.onPageReady();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.backInfoListLayout.getChildCount());
        assertEquals("Bank One", ((TextView) list.backInfoListLayout.getChildAt(0).findViewById(R.id.bankNameTxt)).getText().toString());
        assertEquals("Bank Two", ((TextView) list.backInfoListLayout.getChildAt(1).findViewById(R.id.bankNameTxt)).getText().toString());
    }
}
