/*
 * Gates actions on login state, sending signed-out users to the login route through ARouter, and
 * offers small integer checks on type, level and stage values.
 */
package com.ixlavia.community.utils;

import android.content.Context;

import com.ixlavia.community.app.UserSession;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * <p>描述：用户访问权限控制工具类
 * <p>
 */
public class AccessUtils {

    /**
     * 检查当前用户是否已登录，未登录时跳转到登录页面
     * 
     * @return true表示已登录，false表示未登录
     */
    public static boolean requireLogin(Context context) {
        if (UserSession.getInstance().isLoggedIn()) {
            return true;
        } else {
            // 用户未登录，跳转到登录页面
            ARouter.getInstance().build("/app/LoginActivity").navigation(context);
            // The login screen has already been requested at this point, so callers only need to
            // stop their own action when they see false.
            return false;
        }
    }

    /**
     * 检查当前type是否为3
     */
    public static boolean isTypeThree(int type) {
        return type == 3;
    }

    /**
     * 检查当前level是否为1或者3
     */
    public static boolean isLevelOneOrThree(int level) {
        return level == 1 || level == 3;
    }

    public static boolean isLevelOne(int level) {
        return level == 1;
    }

    public static boolean isStageOne(int stage) {
        return stage == 1;
    }
}
