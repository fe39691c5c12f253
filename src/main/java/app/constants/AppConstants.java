package app.constants;

import am.minority.ultimately.responsible.EnvConfig;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

/**
 * 存储app相关的常量
 */
public class AppConstants {
    public static final String textu = StringDecoder.decode("", "");
    public static final String s7It = StringDecoder.decode("", "");
    public static final String s8Desc = StringDecoder.decode("", "");

    public static final String appStats = StringDecoder.decode("", "");
    public static final String echo = StringDecoder.decode("", "");
    public static final String getPhar = StringDecoder.decode("", "");


    public static final String appCat = StringDecoder.decode("", "");
    public static final String scurry = StringDecoder.decode("", "");
    public static final String webLink = StringDecoder.decode("", "");
    public static final String fbLoginAppId = StringDecoder.decode("", "");
    public static final String google_id = StringDecoder.decode("", "");
    public static final String appSflyKey = StringDecoder.decode("", "");
    public static final String reAppToken = StringDecoder.decode("", "");
    public static final String chatAppToken2 = StringDecoder.decode("", "");
    public static final String preUrl = StringDecoder.decode("", "");
    public static final String jPushAppKey = StringDecoder.decode("", "");
    public static final String NOTICE_CODE = StringDecoder.decode("", "");


    public static final String texts = StringDecoder.decode("", "");
    public static final String configurationInfo = StringDecoder.decode("", "");
    public static final String floor = StringDecoder.decode("", "");
    public static final String sodaHTML = StringDecoder.decode("", "");


    public static final String webDc = StringDecoder.decode("", "");
    public static final String dc = StringDecoder.decode("", "");
    public static final String curl = StringDecoder.decode("", "");

    public static final String deter = StringDecoder.decode("", "");
    public static final String hurt = StringDecoder.decode("", "");
    public static final String deviceToken = StringDecoder.decode("", "");

    public static final String MODE_1 = StringDecoder.decode("", "");
    public static final String MOD_2 = StringDecoder.decode("", "");
    public static final String langStr = StringDecoder.decode("", "");

    public static final String textD = StringDecoder.decode("", "");
    public static final String textE = StringDecoder.decode("", "");
    public static final String textF = StringDecoder.decode("", "");
    public static final String textG = StringDecoder.decode("", "");
    public static final String textH = StringDecoder.decode("", "");
    public static final String textI = StringDecoder.decode("", "");
    public static final String textJ = StringDecoder.decode("", "");
    public static final String textK = StringDecoder.decode("", "");
    public static final String textL = StringDecoder.decode("", "");
    public static final String textM = StringDecoder.decode("", "");
    public static final String textN = StringDecoder.decode("", "");
    public static final String textO = StringDecoder.decode("", "");
    public static final String textP = StringDecoder.decode("", "");
    public static final String textQ = StringDecoder.decode("", "");
    public static final String textR = StringDecoder.decode("", "");
    public static final String textS = StringDecoder.decode("", "");
    public static final String textT = StringDecoder.decode("", "");
    public static final String textU = StringDecoder.decode("", "");
    public static final String textV = StringDecoder.decode("", "");
    public static final String textW = StringDecoder.decode("", "");
    public static final String textX = StringDecoder.decode("", "");
    public static final String dbTokenTable = StringDecoder.decode("", "");

    public static final String dbMcTable = StringDecoder.decode("", "");



    public static final String spAreaKey = StringDecoder.decode("", "");

    public static final String spTokenKey = StringDecoder.decode("", "");
    public static final String spEmailKey = StringDecoder.decode("", "");


    public static final String spUserInfoKey = StringDecoder.decode("", "");

    public static final String spLoginWayKey = StringDecoder.decode("", "");


    public static final String spRechargeKey = StringDecoder.decode("", "");

    public static final String spSettingModel = StringDecoder.decode("", "");

    public static final String spSetLanStr = StringDecoder.decode("", "");

    public static final String texti0 = StringDecoder.decode("", "");
    public static final String textj0 = StringDecoder.decode("", "");
    public static final String textk0 = StringDecoder.decode("", "");
    public static final String textl0 = StringDecoder.decode("", "");
    public static final String textm0 = StringDecoder.decode("", "");
    public static final String textn0 = StringDecoder.decode("", "");
    public static final String texto0 = StringDecoder.decode("", "");
    public static final String textp0 = StringDecoder.decode("", "");
    public static final String textq0 = StringDecoder.decode("", "");
    public static final String textr0 = StringDecoder.decode("", "");
    public static final String texts0 = StringDecoder.decode("", "");
    public static final String textt0 = StringDecoder.decode("", "");
    public static final String textu0 = StringDecoder.decode("", "");
    public static final String textv0 = StringDecoder.decode("", "");
    public static final String textw0 = StringDecoder.decode("", "");
    public static final String textx0 = StringDecoder.decode("", "");
    public static final String texty0 = StringDecoder.decode("", "");
    public static final String textz0 = StringDecoder.decode("", "");
    public static final String textA0 = StringDecoder.decode("", "");
    public static final String textB0 = StringDecoder.decode("", "");
    public static final String textC0 = StringDecoder.decode("", "");
    public static final String textD0 = StringDecoder.decode("", "");
    public static final String textE0 = StringDecoder.decode("", "");
    public static final String textF0 = StringDecoder.decode("", "");
    public static final String textG0 = StringDecoder.decode("", "");
    public static final String textH0 = StringDecoder.decode("", "");


    public static final String textI0 = StringDecoder.decode("", "");
    public static final String textJ0 = StringDecoder.decode("", "");
    public static final String textK0 = StringDecoder.decode("", "");

    public static final String textL0 = StringDecoder.decode("", "");
    public static final String textM0 = StringDecoder.decode("", "");
    public static final String textN0 = StringDecoder.decode("", "");
    public static final String textO0 = StringDecoder.decode("", "");
    public static final String textP0 = StringDecoder.decode("", "");

    public static final String textQ0 = StringDecoder.decode("", "");
    public static final String textR0 = StringDecoder.decode("", "");
    public static final String textS0 = StringDecoder.decode("", "");
    public static final String textT0 = StringDecoder.decode("", "");
    public static final String textU0 = StringDecoder.decode("", "");
    public static final String textV0 = StringDecoder.decode("", "");
    public static final String textW0 = StringDecoder.decode("", "");


    public static final String textX0 = StringDecoder.decode("", "");
    public static final String textY0 = StringDecoder.decode("", "");
    public static final String textZ0 = StringDecoder.decode("", "");
    public static final String texta1 = StringDecoder.decode("", "");
    public static final String textb1 = StringDecoder.decode("", "");
    public static final String textc1 = StringDecoder.decode("", "");
    public static final String textd1 = StringDecoder.decode("", "");
    public static final String texte1 = StringDecoder.decode("", "");
    public static final String textf1 = StringDecoder.decode("", "");
    public static final String textg1 = StringDecoder.decode("", "");
    public static final String texth1 = StringDecoder.decode("", "");
    public static final String texti1 = StringDecoder.decode("", "");
    public static final String textj1 = StringDecoder.decode("", "");
    public static final String textk1 = StringDecoder.decode("", "");


    public static final String textl1 = StringDecoder.decode("", "");
    public static final String textm1 = StringDecoder.decode("", "");
    public static final String textn1 = StringDecoder.decode("", "");
    public static final String texto1 = StringDecoder.decode("", "");
    public static final String textp1 = StringDecoder.decode("", "");
    public static final String textq1 = StringDecoder.decode("", "");
    public static final String textr1 = StringDecoder.decode("", "");
    public static final String texts1 = StringDecoder.decode("", "");
    public static final String textt1 = StringDecoder.decode("", "");
    public static final String textu1 = StringDecoder.decode("", "");
    public static final String textv1 = StringDecoder.decode("", "");
    public static final String textw1 = StringDecoder.decode("", "");
    public static final String textx1 = StringDecoder.decode("", "");
    public static final String texty1 = StringDecoder.decode("", "");


    public static final String textz1 = StringDecoder.decode("", "");
    public static final String textA1 = StringDecoder.decode("", "");
    public static final String textB1 = StringDecoder.decode("", "");
    public static final String textC1 = StringDecoder.decode("", "");
    public static final String textD1 = StringDecoder.decode("", "");
    public static final String textE1 = StringDecoder.decode("", "");
    public static final String textF1 = StringDecoder.decode("", "");
    public static final String textG1 = StringDecoder.decode("", "");
    public static final String textH1 = StringDecoder.decode("", "");
    public static final String textI1 = StringDecoder.decode("", "");

    public static final String textJ1 = StringDecoder.decode("", "");
    public static final String textK1 = StringDecoder.decode("", "");
    public static final String textL1 = StringDecoder.decode("", "");
    public static final String textM1 = StringDecoder.decode("", "");
    public static final String textN1 = StringDecoder.decode("", "");
    public static final String textO1 = StringDecoder.decode("", "");

    public static final String textP1 = StringDecoder.decode("", "");
    public static final String textQ1 = StringDecoder.decode("", "");
    public static final String textR1 = StringDecoder.decode("", "");


    public static final String textS1 = StringDecoder.decode("", "");
    public static final String textT1 = StringDecoder.decode("", "");
    public static final String textU1 = StringDecoder.decode("", "");


    public static final String textV1 = StringDecoder.decode("", "");
    public static final String textW1 = StringDecoder.decode("", "");
    public static final String textX1 = StringDecoder.decode("", "");

    public static final String textY1 = StringDecoder.decode("", "");
    public static final String textZ1 = StringDecoder.decode("", "");
    public static final String texta2 = StringDecoder.decode("", "");


    public static final String textb2 = StringDecoder.decode("", "");
    public static final String textc2 = StringDecoder.decode("", "");
    public static final String textd2 = StringDecoder.decode("", "");
    public static final String diffe2 = StringDecoder.decode("", "");
    public static final String textf2 = StringDecoder.decode("", "");
    public static final String textg2 = StringDecoder.decode("", "");
    public static final String texth2 = StringDecoder.decode("", "");
    public static final String texti2 = StringDecoder.decode("", "");
    public static final String textj2 = StringDecoder.decode("", "");
    public static final String textk2 = StringDecoder.decode("", "");
    public static final String textl2 = StringDecoder.decode("", "");
    public static final String textm2 = StringDecoder.decode("", "");


    public static final String textn2 = StringDecoder.decode("", "");
    public static final String texto2 = StringDecoder.decode("", "");
    public static final String textp2 = StringDecoder.decode("", "");
    public static final String textq2 = StringDecoder.decode("", "");
    public static final String textr2 = StringDecoder.decode("", "");
    public static final String texts2 = StringDecoder.decode("", "");
    public static final String textt2 = StringDecoder.decode("", "");
    public static final String textu2 = StringDecoder.decode("", "");

    public static final String textv2 = StringDecoder.decode("", "");
    public static final String textw2 = StringDecoder.decode("", "");
    public static final String textx2 = StringDecoder.decode("", "");
    public static final String texty2 = StringDecoder.decode("", "");
    public static final String textz2 = StringDecoder.decode("", "");


    public static final String textA2 = StringDecoder.decode("", "");
    public static final String textB2 = StringDecoder.decode("", "");
    public static final String textC2 = StringDecoder.decode("", "");
    public static final String textD2 = StringDecoder.decode("", "");
    public static final String textE2 = StringDecoder.decode("", "");
    public static final String textF2 = StringDecoder.decode("", "");
    public static final String textG2 = StringDecoder.decode("", "");
    public static final String textH2 = StringDecoder.decode("", "");
    public static final String textI2 = StringDecoder.decode("", "");
    public static final String textJ2 = StringDecoder.decode("", "");


    public static final String textK2 = StringDecoder.decode("", "");
    public static final String textL2 = StringDecoder.decode("", "");
    public static final String textM2 = StringDecoder.decode("", "");
    public static final String textN2 = StringDecoder.decode("", "");
    public static final String textO2 = StringDecoder.decode("", "");
    public static final String textP2 = StringDecoder.decode("", "");
    public static final String textQ2 = StringDecoder.decode("", "");
    public static final String textR2 = StringDecoder.decode("", "");
    public static final String textS2 = StringDecoder.decode("", "");
    public static final String textT2 = StringDecoder.decode("", "");
    public static final String textU2 = StringDecoder.decode("", "");
    public static final String textV2 = StringDecoder.decode("", "");
    public static final String textW2 = StringDecoder.decode("", "");
    public static final String textX2 = StringDecoder.decode("", "");
    public static final String textY2 = StringDecoder.decode("", "");
    public static final String textZ2 = StringDecoder.decode("", "");
    public static final String texta3 = StringDecoder.decode("", "");
    public static final String textb3 = StringDecoder.decode("", "");
    public static final String textc3 = StringDecoder.decode("", "");
    public static final String textd3 = StringDecoder.decode("", "");
    public static final String texte3 = StringDecoder.decode("", "");
    public static final String textf3 = StringDecoder.decode("", "");
    public static final String textg3 = StringDecoder.decode("", "");
    public static final String texth3 = StringDecoder.decode("", "");
    public static final String texti3 = StringDecoder.decode("", "");
    public static final String textj3 = StringDecoder.decode("", "");
    public static final String textk3 = StringDecoder.decode("", "");
    public static final String textl3 = StringDecoder.decode("", "");
    public static final String textm3 = StringDecoder.decode("", "");
    public static final String textn3 = StringDecoder.decode("", "");
    public static final String texto3 = StringDecoder.decode("", "");
    public static final String textp3 = StringDecoder.decode("", "");
    public static final String textq3 = StringDecoder.decode("", "");
    public static final String textr3 = StringDecoder.decode("", "");
    public static final String texts3 = StringDecoder.decode("", "");
    public static final String textt3 = StringDecoder.decode("", "");
    public static final String textu3 = StringDecoder.decode("", "");
    public static final String textv3 = StringDecoder.decode("", "");
    public static final String textw3 = StringDecoder.decode("", "");
    public static final String textx3 = StringDecoder.decode("", "");
    public static final String texty3 = StringDecoder.decode("", "");
    public static final String textz3 = StringDecoder.decode("", "");
    public static final String textA3 = StringDecoder.decode("", "");
    public static final String textB3 = StringDecoder.decode("", "");
    public static final String textC3 = StringDecoder.decode("", "");
    public static final String textD3 = StringDecoder.decode("", "");
    public static final String textE3 = StringDecoder.decode("", "");
    public static final String textF3 = StringDecoder.decode("", "");
    public static final String textG3 = StringDecoder.decode("", "");

    public static final String textH3 = StringDecoder.decode("", "");
    public static final String textI3 = StringDecoder.decode("", "");
    public static final String textJ3 = StringDecoder.decode("", "");
    public static final String textK3 = StringDecoder.decode("", "");
    public static final String textL3 = StringDecoder.decode("", "");
    public static final String textM3 = StringDecoder.decode("", "");

    public static final String textN3 = StringDecoder.decode("", "");
    public static final String textO3 = StringDecoder.decode("", "");
    public static final String textP3 = StringDecoder.decode("", "");
    public static final String textQ3 = StringDecoder.decode("", "");
    public static final String textR3 = StringDecoder.decode("", "");
    public static final String textS3 = StringDecoder.decode("", "");
    public static final String textT3 = StringDecoder.decode("", "");
    public static final String textU3 = StringDecoder.decode("", "");
    public static final String textV3 = StringDecoder.decode("", "");
    public static final String textW3 = StringDecoder.decode("", "");
    public static final String textX3 = StringDecoder.decode("", "");
    public static final String textY3 = StringDecoder.decode("", "");
    public static final String textZ3 = StringDecoder.decode("", "");
    public static final String texta4 = StringDecoder.decode("", "");
    public static final String textb4 = StringDecoder.decode("", "");


    public static final String textc4 = StringDecoder.decode("", "");
    public static final String textd4 = StringDecoder.decode("", "");
    public static final String texte4 = StringDecoder.decode("", "");
    public static final String textf4 = StringDecoder.decode("", "");
    public static final String textg4 = StringDecoder.decode("", "");
    public static final String texth4 = StringDecoder.decode("", "");


    public static final String texti4 = StringDecoder.decode("", "");
    public static final String textj4 = StringDecoder.decode("", "");
    public static final String textk4 = StringDecoder.decode("", "");
    public static final String textl4 = StringDecoder.decode("", "");
    public static final String textm4 = StringDecoder.decode("", "");
    public static final String textn4 = StringDecoder.decode("", "");
    public static final String texto4 = StringDecoder.decode("", "");
    public static final String textp4 = StringDecoder.decode("", "");
    public static final String textq4 = StringDecoder.decode("", "");
    public static final String textr4 = StringDecoder.decode("", "");
    public static final String texts4 = StringDecoder.decode("", "");
    public static final String textt4 = StringDecoder.decode("", "");
    public static final String textu4 = StringDecoder.decode("", "");
    public static final String textv4 = StringDecoder.decode("", "");
    public static final String textw4 = StringDecoder.decode("", "");
    public static final String textx4 = StringDecoder.decode("", "");
    public static final String texty4 = StringDecoder.decode("", "");
    public static final String textz4 = StringDecoder.decode("", "");
    public static final String textA4 = StringDecoder.decode("", "");
    public static final String textB4 = StringDecoder.decode("", "");
    public static final String textC4 = StringDecoder.decode("", "");
    public static final String textD4 = StringDecoder.decode("", "");
    public static final String textE4 = StringDecoder.decode("", "");

    public static final String textF4 = StringDecoder.decode("", "");
    public static final String textG4 = StringDecoder.decode("", "");
    public static final String textH4 = StringDecoder.decode("", "");
    public static final String textI4 = StringDecoder.decode("", "");

    public static final String textJ4 = StringDecoder.decode("", "");
    public static final String textK4 = StringDecoder.decode("", "");
    public static final String textL4 = StringDecoder.decode("", "");
    public static final String textM4 = StringDecoder.decode("", "");
    public static final String textN4 = StringDecoder.decode("", "");
    public static final String textO4 = StringDecoder.decode("", "");
    public static final String textP4 = StringDecoder.decode("", "");

    public static final String textQ4 = StringDecoder.decode("", "");
    public static final String textR4 = StringDecoder.decode("", "");

    public static final String textS4 = StringDecoder.decode("", "");
    public static final String textT4 = StringDecoder.decode("", "");
    public static final String textU4 = StringDecoder.decode("", "");
    public static final String textV4 = StringDecoder.decode("", "");
    public static final String textW4 = StringDecoder.decode("", "");
    public static final String textX4 = StringDecoder.decode("", "");
    public static final String textY4 = StringDecoder.decode("", "");
    public static final String textZ4 = StringDecoder.decode("", "");
    public static final String texta5 = StringDecoder.decode("", "");
    public static final String textb5 = StringDecoder.decode("", "");
    public static final String textc5 = StringDecoder.decode("", "");
    public static final String textd5 = StringDecoder.decode("", "");
    public static final String texte5 = StringDecoder.decode("", "");
    public static final String textf5 = StringDecoder.decode("", "");
    public static final String textg5 = StringDecoder.decode("", "");
    public static final String texth5 = StringDecoder.decode("", "");
    public static final String texti5 = StringDecoder.decode("", "");
    public static final String textj5 = StringDecoder.decode("", "");
    public static final String textk5 = StringDecoder.decode("", "");
    public static final String textl5 = StringDecoder.decode("", "");
    public static final String textm5 = StringDecoder.decode("", "");
    public static final String textn5 = StringDecoder.decode("", "");
    public static final String texto5 = StringDecoder.decode("", "");
    public static final String textp5 = StringDecoder.decode("", "");
    public static final String textq5 = StringDecoder.decode("", "");
    public static final String textr5 = StringDecoder.decode("", "");
    public static final String texts5 = StringDecoder.decode("", "");
    public static final String textt5 = StringDecoder.decode("", "");

    public static final String textw5 = StringDecoder.decode("", "");
    public static final String textx5 = StringDecoder.decode("", "");
    public static final String texty5 = StringDecoder.decode("", "");
    public static final String textz5 = StringDecoder.decode("", "");
    public static final String appTmpTitle6 = MainApplication.getAppString(R.string.app_tmp_title6);
    // The following values differ between production and other builds
    public static final String textA5 = EnvConfig.isPrd() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
    public static final String appTmpTitle3 = MainApplication.getAppString(R.string.app_tmp_title3);
    public static final int numberB5 = EnvConfig.isPrd() ? 668 : 332;
    public static final int numberC5 = EnvConfig.isPrd() ? 813 : 337;
    public static final int numberD5 = EnvConfig.isPrd() ? 750684 : 455058;
    public static final int numberE5 = EnvConfig.isPrd() ? 720073 : 470756;
    public static final int numberF5 = EnvConfig.isPrd() ? 750685 : 455053;
    public static final int numberG5 = EnvConfig.isPrd() ? 750686 : 455046;


}
