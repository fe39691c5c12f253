package nor.surprise.dialogue.poetry;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.base4.BaseActivity;
import app.config2.RemoteConfigManager;
import app.strings.StringDecoder;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

public class PrivacyActivity extends BaseActivity {
    public TextView descriptionView;

    public WebView webView;
    public View scrollView;

    public String leftResource;
    public String title;
    public int type = 1;

    @Override
    public int getLayoutView() {
        return R.layout.activity_app_des;
    }

    @Override
    public void initLayoutView() {
        descriptionView = (TextView) findViewById(R.id.qpp_des_view);
        webView = (WebView) findViewById(R.id.app_des_webview);
        scrollView = findViewById(R.id.app_des_scrollview);
        webView.getSettings().setJavaScriptEnabled(true);
        mTitleBar.setAppTitle(title);
        mTitleBar.setLeftResource(leftResource);
        if (MainApplication.getApp().mSystemSettingConfig != null) {
            if (type == 1) {
                String privacyAgreement = MainApplication.getApp().mSystemSettingConfig.getPrivacyAgreement();
                if (privacyAgreement != null && privacyAgreement.startsWith(StringDecoder.decode("", ""))) {
                    webView.loadUrl(privacyAgreement);
                    webView.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                } else if (privacyAgreement != null && privacyAgreement.contains(StringDecoder.decode("", ""))) {
                    String su = RemoteConfigManager.getInstance().getCurrentHUrl() + StringDecoder.decode("", "") + privacyAgreement.replace(StringDecoder.decode("", ""), "");
                    webView.loadUrl(su);
                    webView.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                } else {
                    descriptionView.setText(MainApplication.getApp().mSystemSettingConfig.getPrivacyAgreement());
                    webView.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                }
            } else {
                String serveAgreement = MainApplication.getApp().mSystemSettingConfig.getServeAgreement();
                if (serveAgreement != null && serveAgreement.startsWith(StringDecoder.decode("", ""))) {
                    webView.loadUrl(serveAgreement);
                    webView.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                } else if (serveAgreement != null && serveAgreement.contains(StringDecoder.decode("", ""))) {
                    String su = RemoteConfigManager.getInstance().getCurrentHUrl() + StringDecoder.decode("", "") + serveAgreement.replace(StringDecoder.decode("", ""), "");
                    webView.loadUrl(su);
                    webView.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                } else {
                    descriptionView.setText(MainApplication.getApp().mSystemSettingConfig.getServeAgreement());
                    webView.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (type == 1) {
                descriptionView.setText("");
            } else {
                descriptionView.setText("");
            }
        }
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void setActivityParam() {
        if (getIntent() != null) {
            leftResource = getIntent().getStringExtra(StringDecoder.decode("", ""));
            title = getIntent().getStringExtra(StringDecoder.decode("", ""));
            type = getIntent().getIntExtra(StringDecoder.decode("", ""), 1);
        }
    }
}
