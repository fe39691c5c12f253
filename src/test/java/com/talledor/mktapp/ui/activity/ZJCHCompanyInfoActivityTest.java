package com.talledor.mktapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.talledor.mktapp.R;
import com.talledor.mktapp.ShellRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J58: the company info rows open the web page with the address and page type they name.
 */
@RunWith(RobolectricTestRunner.class)
public class ZJCHCompanyInfoActivityTest {

    @Test
    public void companyInfoRowsOpenTheirWebPages() throws Exception {
        // Navigation helpers start from a calling activity; the intents they build are then read
        // back from its shadow.
        ZJCHMainActivity main = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        app.config.ActivityNavigator.startCompanyInfo(main);
        // The intent is only captured here; the test builds the target activity from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ZJCHCompanyInfoActivity activity = Robolectric.buildActivity(ZJCHCompanyInfoActivity.class, intent).setup().get();
        // Settled so the list is laid out before a row is tapped.
        ShellRun.settle(activity);

        // Position 1 is the second row. It passes the title, the web address as "id", and the page
        // type "3" as "key".
        ShellRun.tapRow(activity.findViewById(R.id.jxjt_company_list), 1);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZJCHWebPageActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(activity.getString(R.string.zjch_my_compmay_title_2), web.getStringExtra("title"));
        assertEquals(activity.getString(R.string.z_am), web.getStringExtra("id"));
        assertEquals("3", web.getStringExtra("key"));

        ZJCHWebPageActivity page = Robolectric.buildActivity(ZJCHWebPageActivity.class, web).setup().get();
        // The web page loads its "id" extra as the URL.
        assertEquals(activity.getString(R.string.z_am),
                shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertFalse(page.isFinishing());
    }

    @Test
    public void theRegisterFormsPrivacyLinkOpensThePrivacyPage() throws Exception {
        ZJCHMainActivity main = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        // Here the second argument is 1, where the login test passes 0; this test reads the
        // register form's agreement text.
        app.config.ActivityNavigator.startLogin(main, 1, "MY_PAGE");
        ZJCHLoginActivity login = Robolectric.buildActivity(ZJCHLoginActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        ShellRun.settle(login);

        TextView agreement = login.findViewById(R.id.register_agreement_checkbox_content);
        Spanned text = (Spanned) agreement.getText();
        // Takes the first clickable span. Its text must match the first four characters of the
        // title string.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals(login.getString(R.string.zjch_my_compmay_title_3).substring(0, 4),
                text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(agreement);
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(ZJCHWebPageActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(login.getString(R.string.text_url_privacy), web.getStringExtra("id"));
        // The privacy page uses key "2", while the company row above uses "3".
        assertEquals("2", web.getStringExtra("key"));
    }
}
