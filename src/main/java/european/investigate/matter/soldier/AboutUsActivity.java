package european.investigate.matter.soldier;

import again.one.shelter.ProteinLocate;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.base4.BaseActivity;
import app.config2.ConfigManager;
import app.device2.DeviceUtils;

import com.base.common.BuildConfig_;

import image.ImageLoader;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

public class AboutUsActivity extends BaseActivity {

    public ProteinLocate titleBar;
    public TextView aboutTitle1, aboutTitle2, aboutTitle3, aboutText1;
    public TextView aboutView1, aboutView2, aboutView3, aboutView4, aboutView5, aboutView6, aboutView7, aboutView8;
    public ScrollView aboutScroll;
    public View bottomLayout;

    @Override
    public int getLayoutView() {
        return R.layout.activity_about_our2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayoutView() {
        titleBar = findViewById(R.id.common_title_bar);
        aboutTitle1 = findViewById(R.id.about_title_1);
        aboutTitle2 = findViewById(R.id.about_title_2);
        aboutTitle3 = findViewById(R.id.about_title_3);
        aboutText1 = findViewById(R.id.about_text_1);
        aboutScroll = findViewById(R.id.about_sv);

        aboutView1 = findViewById(R.id.about_view1);
        aboutView2 = findViewById(R.id.about_view2);
        aboutView3 = findViewById(R.id.about_view3);
        aboutView4 = findViewById(R.id.about_view4);
        aboutView5 = findViewById(R.id.about_view5);
        aboutView6 = findViewById(R.id.about_view6);
        aboutView7 = findViewById(R.id.about_view7);
        aboutView8 = findViewById(R.id.about_view8);
        bottomLayout = findViewById(R.id.layout3);

        int pictureSize = (int) (DeviceUtils.getInstance().getDensity(this) * 40);
        aboutView1.setCompoundDrawablesWithIntrinsicBounds(null,
                ImageLoader.getScaledIcon(MainApplication.getApp(), GlobalConstants.theme_about_des_icon1, pictureSize), null, null);
        aboutView2.setCompoundDrawablesWithIntrinsicBounds(null,
                ImageLoader.getScaledIcon(MainApplication.getApp(), GlobalConstants.theme_about_des_icon2, pictureSize), null, null);
        aboutView3.setCompoundDrawablesWithIntrinsicBounds(null,
                ImageLoader.getScaledIcon(MainApplication.getApp(), GlobalConstants.theme_about_des_icon3, pictureSize), null, null);
        aboutView4.setCompoundDrawablesWithIntrinsicBounds(null,
                ImageLoader.getScaledIcon(MainApplication.getApp(), GlobalConstants.theme_about_des_icon4, pictureSize), null, null);
        aboutView5.setCompoundDrawablesWithIntrinsicBounds(null,
                ImageLoader.getScaledIcon(MainApplication.getApp(), GlobalConstants.theme_about_des_icon5, pictureSize), null, null);
        aboutView6.setCompoundDrawablesWithIntrinsicBounds(null,
                ImageLoader.getScaledIcon(MainApplication.getApp(), GlobalConstants.theme_about_des_icon6, pictureSize), null, null);
        aboutView7.setCompoundDrawablesWithIntrinsicBounds(null,
                ImageLoader.getScaledIcon(MainApplication.getApp(), GlobalConstants.theme_about_des_icon7, pictureSize), null, null);
        aboutView8.setCompoundDrawablesWithIntrinsicBounds(null,
                ImageLoader.getScaledIcon(MainApplication.getApp(), GlobalConstants.theme_about_des_icon8, pictureSize), null, null);
        bottomLayout.setBackground(ImageLoader.getDrawable(MainApplication.getApp(), GlobalConstants.theme_about_bottom));
        titleBar.setAppTitle(R.string.about_our);
    }

    @Override
    public void initViewData() {
        if (MainApplication.getApp().mSystemSettingConfig != null) {
            aboutTitle2.setText(MainApplication.getAppString(R.string.about_our_title2, BuildConfig_.APPNAME));
            if (ConfigManager.getInstance().isTrackingEnabled()) {
                aboutScroll.setVisibility(View.VISIBLE);
                aboutText1.setText(MainApplication.getApp().mSystemSettingConfig.getAboutWe());
            } else {
                aboutScroll.setVisibility(View.VISIBLE);
                aboutText1.setText(MainApplication.getApp().mSystemSettingConfig.getAboutWeInfo());
            }
        }
    }
}
