/*
 * Holds a static snapshot of login facts copied from UserSession, so other modules can read them
 * without the session. refresh copies the current values and clear resets them. UserSession calls
 * refresh after restoring a session and clear on logout.
 */
package com.ixlavia.ouc.service;

import android.text.TextUtils;

import com.ixlavia.ouc.app.UserSession;

public class LoginState {


    /**
     * True only when both user and userInfo are present at the last refresh.
     */
    public static boolean hasProfile;//是否登录
    public static boolean hasStudentIdFlag;//是否是学员 还是普通用户

    public static String studentId, eeuid, name, phone;

    /**
     * The values stay fixed until the next call; the setters in UserSession do not call this
     * method.
     */
    public static void refresh() {
        hasProfile = !UserSession.getInstance().isLoggedOut();
        hasStudentIdFlag = UserSession.getInstance().getUser() != null && !TextUtils.isEmpty(UserSession.getInstance().getUser().getStudentId());
        studentId = UserSession.getInstance().getStudentId();
        eeuid = UserSession.getInstance().getEeuid();
        name = UserSession.getInstance().getName();
        phone = UserSession.getInstance().getPhone();
    }

    public static void clear() {
        hasProfile = false;
        hasStudentIdFlag = false;
        studentId = null;
        eeuid = null;
        name = null;
        phone = null;
    }
}
