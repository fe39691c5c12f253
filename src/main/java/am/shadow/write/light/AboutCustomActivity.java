package am.shadow.write.light;

import again.one.shelter.ProteinLocate;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.base4.BaseActivity;

import app.strings.StringDecoder;

import com.base.common.BuildConfig_;

import app.config2.ConfigManager;
import app.config2.RemoteConfigManager;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

public class AboutCustomActivity extends BaseActivity {

  public ProteinLocate titleBar;
  public TextView aboutTitleView;
  public ImageView appLogoView;
  public TextView aboutTextView;
  public WebView aboutWebView;
  public ScrollView aboutScrollView;

  @Override
  public void initLayoutView() {
    titleBar = findViewById(R.id.common_title_bar);
    appLogoView = findViewById(R.id.iv_app_logo);
    aboutTitleView = findViewById(R.id.about_title_1);
    aboutTextView = findViewById(R.id.about_text_1);
    aboutWebView = findViewById(R.id.about_wv);
    aboutWebView.getSettings().setJavaScriptEnabled(true);
    aboutScrollView = findViewById(R.id.about_sv);
    titleBar.setAppTitle(R.string.about_our);
  }

  @Override
  public void initViewData() {
    if (MainApplication.getApp().mSystemSettingConfig != null) {
      aboutTitleView.setText(StringDecoder.decode("", "") + BuildConfig_.APPNAME);
      if (ConfigManager.getInstance().isTrackingEnabled()) {
        String aboutWe = MainApplication.getApp().mSystemSettingConfig.getAboutWe();
        if (aboutWe != null && aboutWe.contains(StringDecoder.decode("", ""))) {
          String url = RemoteConfigManager.getInstance().getCurrentHUrl() + StringDecoder.decode("", "") + aboutWe.replace(StringDecoder.decode("", ""), "");
          aboutWebView.setVisibility(View.VISIBLE);
          aboutScrollView.setVisibility(View.GONE);
          aboutWebView.loadUrl(url);
        } else {
          aboutWebView.setVisibility(View.GONE);
          aboutScrollView.setVisibility(View.VISIBLE);
          aboutTextView.setText(MainApplication.getApp().mSystemSettingConfig.getAboutWe());
        }
      } else {
        String aboutWeInfo = MainApplication.getApp().mSystemSettingConfig.getAboutWeInfo();
        if (aboutWeInfo != null && aboutWeInfo.contains(StringDecoder.decode("", ""))) {
          String url = RemoteConfigManager.getInstance().getCurrentHUrl() + StringDecoder.decode("", "") + aboutWeInfo.replace(StringDecoder.decode("", ""), "");
          aboutWebView.setVisibility(View.VISIBLE);
          aboutScrollView.setVisibility(View.GONE);
          aboutWebView.loadUrl(url);
        } else {
          aboutWebView.setVisibility(View.GONE);
          aboutScrollView.setVisibility(View.VISIBLE);
          aboutTextView.setText(MainApplication.getApp().mSystemSettingConfig.getAboutWeInfo());
        }
      }
      appLogoView.setImageResource(MainApplication.getApp().mSystemSettingConfig.getAppIconResId());
    }
  }

  @Override
  public int getLayoutView() {
    return R.layout.activity_about_our;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
