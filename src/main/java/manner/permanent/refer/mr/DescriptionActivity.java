package manner.permanent.refer.mr;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import app.base4.BaseActivity;
import app.config2.RemoteConfigManager;

import app.strings.StringDecoder;

public class DescriptionActivity extends BaseActivity {

    public TextView descView;
    public WebView webView;
    public View scrollView;
    public String title;
    public String leftResource;

    @Override
    public int getLayoutView() {
        return R.layout.activity_app_des;
    }

    @Override
    public void initLayoutView() {
        descView = (TextView) findViewById(R.id.qpp_des_view);
        webView = (WebView) findViewById(R.id.app_des_webview);
        scrollView = findViewById(R.id.app_des_scrollview);
        webView.getSettings().setJavaScriptEnabled(true);
        mTitleBar.setAppTitle(title);
        mTitleBar.setLeftResource(leftResource);
        if (MainApplication.getApp().mSystemSettingConfig != null) {
            String recommend = MainApplication.getApp().mSystemSettingConfig.getAppRecommend();
            if (recommend != null && recommend.startsWith(StringDecoder.decode("", ""))) {
                webView.loadUrl(recommend);
                webView.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
            } else if (recommend != null && recommend.contains(StringDecoder.decode("", ""))) {
                // Relative path: resolve against the configured base URL
                String url = RemoteConfigManager.getInstance().getCurrentHUrl() + StringDecoder.decode("", "") + recommend.replace(StringDecoder.decode("", ""), "");
                webView.loadUrl(url);
                webView.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
            } else {
                webView.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                descView.setText(recommend);
            }
        } else {
            descView.setText("");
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
        }
    }

}
