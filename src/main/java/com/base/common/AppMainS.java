package com.base.common;

import android.os.StrictMode;

import config.PackageConfig;

import sea.cash.often.distinct.MainApplication;

public abstract class AppMainS extends MainApplication {

    @Override
    public void onCreate() {
        initConfig_();
        super.onCreate();
        PackageConfig.setChangePackage(isChangePackage());
        setUseLocalConfig(setUseLocalConfig_());

        setSystemSettingConfig(getSystemSettingConfig());
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }
    public abstract void initConfig_();

    public abstract boolean isChangePackage();

    public abstract boolean setUseLocalConfig_();

    public abstract SystemSettingConfig getSystemSettingConfig();
}
