/*
 * Request settings shared by the module; appSign is read from the manifest placeholder once, when
 * the class is loaded.
 */
package com.ixlavia.community.app;

import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;

public class SnsConfig {
    public static int pageSize = 20;
    /**
     * 调用接口用到的
     */
    public static String sourceType = "15";

    /**
     * 取自 Manifest 占位符的应用签名
     */
    public static String appSign = ManifestPlaceholdersUtil.getString("APP_SIGN");
}
