package com.base.common;

import hyh.ph.bn.R;

/** The app's Application: AppMainS's hooks with the app's icon and about / privacy / service-terms texts. */
public class AppMain extends AppMainS {

    @Override
    public void initConfig_() {
    }

    @Override
    public boolean isChangePackage() {
        // Always false.
        return false;
    }

    @Override
    public boolean setUseLocalConfig_() {
        // Always false, as is isChangePackage.
        return false;
    }

    @Override
    public SystemSettingConfig getSystemSettingConfig() {
        // The same app icon fills both icon slots of the settings config.
        return new SystemSettingConfig(R.mipmap.app_icon, R.mipmap.app_icon, getString(R.string.about_our_title),
                getString(R.string.about_our_title3_des), getString(R.string.recommend_product),
                getString(R.string.privacy_policy), getString(R.string.servise_policy));
    }
}
