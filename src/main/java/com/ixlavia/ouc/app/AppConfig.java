/*
 * Holds app-wide settings as public static, non-final fields, so any code may read or overwrite
 * them. The fields filled through ManifestPlaceholdersUtil are read once, when the class is first
 * initialised, which is why AppLifecycle.onCreate hands that utility the Application before its
 * first AppConfig access. The three company fields start empty and are replaced there from saved
 * preferences.
 */
package com.ixlavia.ouc.app;

import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;

public class AppConfig {
    public static String appId = "YOUR_APP_ID";	            //分配的
    public static String platformCode = "041";
    public static String clientType = "15";
    /**
     * Read during class initialisation, so a later change to the placeholder does not reach this
     * value within the same process.
     */
    public static String boxPlatform = ManifestPlaceholdersUtil.getString("BOX_PLATFORM");
    public static String osName = "android";
    public static String appSign = ManifestPlaceholdersUtil.getString("APP_SIGN");
    public static String appCode = ManifestPlaceholdersUtil.getString("APP_CODE");
    public static int schoolId = ManifestPlaceholdersUtil.getInt("SCHOOL_ID");
    /**
     * Stays empty until AppLifecycle.onCreate copies the saved "company_name" preference here; the
     * next two fields are filled the same way from their own keys.
     */
    public static String companyName = "";
    public static String companyUrl = "";
    public static String companyLearnCenterCode = "";
    public static int loginMode = 2;	                //登录模式 1.调用封装sdk， 2.调用传递过来的urlHeader的url
    public static String umengChannel = ManifestPlaceholdersUtil.getString("UMENG_CHANNEL");
    public static String umengAppKey = ManifestPlaceholdersUtil.getString("UMENG_APPKEY");
    public static String loginAppId = ManifestPlaceholdersUtil.getString("LOGIN_APPID");
    public static String loginAppSecretKey = ManifestPlaceholdersUtil.getString("LOGIN_APPSECRETKEY");

    public static String publicKeyText = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC3ofG3TuzCBaolNYFuTVkOv8yNB+u3KvSwqqMYsqAKK/q518kyVnl5Mq2h4kqE6YKaV1hJgsd0n4McjCg06xXQP1nhw3kjX/cL0W6jKTTERDnNDK6ifIdczsFOsaFMSxuA9T3Laji3WmTz4sDpkBN7Ymqlyzqa7HG12GH4zODWtwIDAQAB";
    public static String secondFloorH5Url = ManifestPlaceholdersUtil.getString("SECOND_FLOOR_h5");
    public static String findH5Url = ManifestPlaceholdersUtil.getString("FIND_H5");
    public static String appGlobalSign = ManifestPlaceholdersUtil.getString("APP_GSIGN");

    public static String TYPE_ID = "APP038";   //学习页的应用类型
    public static int APP_MODE = 1;            //2: 学业页不显示录播课

    public static String guideUrl = "http://portal.example/static/entry/index.htm";//APP入口
}
