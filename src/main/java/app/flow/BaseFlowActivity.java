package app.flow;

import android.os.Bundle;

import app.account.AccountApi;
import app.base4.BaseActivity;

/**
 * A screen of a flow of requests (real name, e-mail, grades, alerts): it holds the account requests under the names
 * its screens use, and calls onPageReady() once its views and data are set up.
 */
public abstract class BaseFlowActivity extends BaseActivity {
    public AccountApi pageHelper;
    public AccountApi api;
    public AccountApi dataApi;
    public AccountApi accounting;

    public abstract void onPageReady();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All four fields refer to this one AccountApi. They are set before super.onCreate, and
        // onPageReady runs only after it returns.
        pageHelper = new AccountApi(this);
        api = pageHelper;
        dataApi = pageHelper;
        accounting = pageHelper;
        super.onCreate(savedInstanceState);
        onPageReady();
    }
}
