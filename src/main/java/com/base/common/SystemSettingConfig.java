package com.base.common;

import androidx.annotation.DrawableRes;

public class SystemSettingConfig {
    @DrawableRes
    public int appIconResId;
    @DrawableRes
    public int aboutIconId;
    public String appRecommend;
    public String aboutWe;
    public String aboutWeInfo;
    public String privacyAgreement;
    public String serveAgreement;

    public SystemSettingConfig(int appIconResId, int aboutIconId, String aboutWe, String aboutWeInfo, String appRecommend, String privacyAgreement, String serveAgreement) {
        this.appIconResId = appIconResId;
        this.aboutIconId = aboutIconId;
        this.aboutWe = aboutWe;
        this.aboutWeInfo = aboutWeInfo;
        this.appRecommend = appRecommend;
        this.privacyAgreement = privacyAgreement;
        this.serveAgreement = serveAgreement;
    }


    public @DrawableRes
    int getAboutIconId() {
        return aboutIconId;
    }

    public String getAboutWe() {
        return aboutWe;
    }

    public String getAboutWeInfo() {
        return aboutWeInfo;
    }

    public @DrawableRes
    int getAppIconResId() {
        return appIconResId;
    }

    public String getAppRecommend() {
        return appRecommend;
    }

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }

    public String getServeAgreement() {
        return serveAgreement;
    }
}
