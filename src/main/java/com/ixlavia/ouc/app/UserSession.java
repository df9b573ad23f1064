/*
 * Holds the signed-in user's profile in one process-wide instance, saves it to an ACache disk
 * cache as strings and tears it down on logout. The save methods for type, find URL, find name and
 * company name write the cache and then the field, while saveUserBean and saveUserInfo only write
 * the cache. restoreSession reads the same keys back through the setters, refreshes the LoginState
 * snapshot, then sets the JPush alias and starts IM and the activity managers. setUser and
 * setUserInfo also pass IDs to the statistics helpers, so loading should go through them rather
 * than plain field writes. A session counts as logged in only when both beans are present.
 */
package com.ixlavia.ouc.app;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.util.ACache;
import com.ixlavia.commonsdk.util.JsonTool;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.InstructorContentBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.ixlavia.ouc.service.LoginState;
import com.ixlavia.ouc.utils.IMUtil;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activedialog.ActiveDialogManager;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class UserSession {

    private UserBean user;
    private UserInfoBean userInfo;
    private String userType;
    private String findUrl;//发现url
    private String findName;//发现模块名
    /**
     * Kept only in memory and never written to ACache, so it is gone after a restart and nulled by
     * logout.
     */
    private CheckGiftBean checkGift;
    /**
     * Kept only in memory; getMemberInstructor and getGroupOwnerInstructor search it in list order
     * by isGroupOwner.
     */
    private List<InstructorContentBean> instructorContents;

    private String companyName;
    private Map<String, String> extraParams = new HashMap<>();

    /**
     * The holder-class idiom creates the instance on first access, and the JVM runs that class
     * initialization once.
     */
    public static UserSession getInstance() {
        return InstanceHolder.instance;
    }

    private UserSession() {
    }

    /**
     * Wipes all preferences but first reads five entries and writes them back, so the last account
     * names, chosen company and guide flag survive logout. An entry that was missing comes back as
     * an empty string or false rather than staying absent.
     */
    private void clearPreferencesKeepingLogin(Context context) {
        String lastAccount = PreferencesUtils.getString(context, "last_account", "");
        String company = PreferencesUtils.getString(context, "company_name", "");
        String companyUrl = PreferencesUtils.getString(context, "company_url", "");
        String phoneAccount = PreferencesUtils.getString(context, "last_phone_account", "");
        boolean isFrist = PreferencesUtils.getBoolean(context, "Guide", false);
        // The reads above must stay before this call, or the kept values would already be gone.
        PreferencesUtils.clearData(context);
        PreferencesUtils.putString(context, "last_account", lastAccount);
        PreferencesUtils.putString(context, "last_phone_account", phoneAccount);
        PreferencesUtils.putString(context, "company_name", company);
        PreferencesUtils.putString(context, "company_url", companyUrl);
        PreferencesUtils.putBoolean(context, "Guide", isFrist);
    }

    /**
     * 缓存获取用户信息
     */
    public void restoreSession(Context context) {
        // Each key is applied only when non-empty, so a missing key leaves the current field
        // untouched instead of resetting it. For example, with only "UserBean" cached, user is set
        // and userInfo keeps whatever it held.
        ACache aCache = ACache.get(context);
        String userBeanStr = aCache.getAsString("UserBean");
        String userInfoBeanStr = aCache.getAsString("UserInfoBean");
        String userTyppe = aCache.getAsString("userType");
        String findUrl = aCache.getAsString("findUrl");
        String findName = aCache.getAsString("findName");
        String comapanyName = aCache.getAsString("companyName");

        if (!TextUtils.isEmpty(userBeanStr)) {
            setUser(JsonTool.fromJson(userBeanStr, UserBean.class));
        }
        if (!TextUtils.isEmpty(userInfoBeanStr)) {
            setUserInfo(JsonTool.fromJson(userInfoBeanStr, UserInfoBean.class));
        }
        if (!TextUtils.isEmpty(userTyppe)) {
            setUserType(userTyppe);
        }
        if (!TextUtils.isEmpty(findUrl)) {
            setFindUrl(findUrl);
        }
        if (!TextUtils.isEmpty(findName)) {
            setFindName(findName);
        }
        if (!TextUtils.isEmpty(comapanyName)) {
            setCompanyName(comapanyName);
        }
        // Runs after all setters so the static snapshot sees the restored beans; moving it earlier
        // would capture the old values.
        LoginState.refresh();
        // A user with a non-empty studentId gets its studentNo as the JPush alias under sequence
        // 1. Otherwise the userInfo phone is used, and with neither bean no alias is set.
        boolean hasStudentId = getInstance().getUser() != null && !TextUtils.isEmpty(getInstance().getUser().getStudentId());
        if (hasStudentId) {
            JPushInterface.setAlias(context, 1, getInstance().getUser().getStudentNo());
        } else if (getInstance().getUserInfo() != null) {
            JPushInterface.setAlias(context, 1, getInstance().getUserInfo().getPhone());
        }
        // Called whether or not a session was restored.
        IMUtil.loginIm(context);

        // 初始化活动宝
        ActiveBoxManager.getInstance().init(context, AppConfig.boxPlatform);
        // Both managers are initialized before the login check, so they exist even for a
        // logged-out user.
        ActiveDialogManager.getInstance().init(context);

        // A false isLoggedOut means user is non-null, so userBean cannot be null below.
        if (!getInstance().isLoggedOut()) {
            UserBean userBean = getInstance().getUser();
            ActiveBoxManager.getInstance().start(userBean.getAtid(), userBean.getStudentId(),
                    getInstance().getName(), userBean.getMajor());

            // Only users with a non-empty studentId give the dialog manager a user id.
            if (!TextUtils.isEmpty(userBean.getStudentId())) {
                ActiveDialogManager.getInstance().setUserId(user.getStudentId());
            }
        }
    }

    /**
     * 缓存存储用户信息
     */
    public void saveUserBean(Context context, UserBean userBean) {
        // Null is ignored and the old cache entry stays. The in-memory field is not touched, so
        // setUser is also needed for the change to apply now.
        if (userBean == null) return;
        String userBeanStr = new Gson().toJson(userBean);
        ACache.get(context).put("UserBean", userBeanStr);
    }

    /**
     * 缓存存储用户信息
     */
    public void saveUserInfo(Context context, UserInfoBean userInfoBean) {
        // Like saveUserBean: null is ignored, and the userInfo field is not updated here.
        if (userInfoBean == null) return;
        String userInfoBeanStr = new Gson().toJson(userInfoBean);
        ACache.get(context).put("UserInfoBean", userInfoBeanStr);
    }

    /**
     * 缓存存储用户信息
     */
    public void saveUserType(Context context, String type) {
        // Null is ignored, but an empty string is stored, and restoreSession later skips it.
        if (type == null) return;
        ACache.get(context).put("userType", type);
        setUserType(type);
    }

    public void setCheckGift(CheckGiftBean giftBean) {
        checkGift = giftBean;
    }

    /**
     * When the school name equals one of two fixed strings, AppConfig.platformCode is set to a
     * matching fixed code. Any other name keeps the previous platformCode. Passing null clears the
     * field but leaves the behavior-log student id as it was.
     */
    public void setUser(UserBean user) {
        this.user = user;
        if (user != null) {
            if (!TextUtils.isEmpty(user.getSchoolName())) {
                if (user.getSchoolName().equals("\u56fd\u5bb6\u5f00\u653e\u5927\u5b66\u5b9e\u9a8c\u5b66\u9662")) {
                    AppConfig.platformCode = "081";
                } else if (user.getSchoolName().equals("\u56fd\u5bb6\u5f00\u653e\u5927\u5b66\uff08\u5e7f\u5dde\uff09")) {
                    AppConfig.platformCode = "041";
                }
            }

            // Passed even when the studentId is empty or null.
            StudentBehaviorLogHelper.getInstance().setStudentId(user.getStudentId());
        }
    }

    /**
     * Registers the uid with Umeng and DataStatisticsHelper before storing it. Null only clears
     * the field; signing off happens in logout.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        if (userInfo != null) {
            MobclickAgent.onProfileSignIn(userInfo.getUid());
            DataStatisticsHelper.getInstance().setUid(userInfo.getUid());//直接设置上uid  账号注销后立即清空
        }
        this.userInfo = userInfo;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setInstructorContents(List<InstructorContentBean> contents) {
        this.instructorContents = contents;
    }

    public CheckGiftBean getCheckGift() {
        return checkGift;
    }

    /**
     * Clears the in-memory fields, then preferences and caches, then the LoginState snapshot, and
     * only then posts the re-login event. Listeners therefore find no session when it arrives.
     */
    public void logout(Context context) {
        user = null;
        userInfo = null;
        userType = null;
        findUrl = null;
        findName = null;
        companyName = null;
        checkGift = null;
        instructorContents = null;
        clearPreferencesKeepingLogin(context);

        // 登出以后清空统计uid
        DataStatisticsHelper.getInstance().setUid(null);
        // Removes every key restoreSession reads, so a restart after logout restores nothing.
        ACache.get(context).clear();
        TermDataCache.getInstance().clearAll();
        LoginState.clear();
        // 通知重新登录
        EventBus.getDefault().post(new LoginEvent(), "app/login");
        // Uses the same sequence number 1 as the setAlias calls in restoreSession.
        JPushInterface.deleteAlias(context, 1);

        MobclickAgent.onProfileSignOff();
        StudentBehaviorLogHelper.getInstance().setStudentId(null);
    }

    /**
     * Null is ignored; otherwise this writes the cache and then the field.
     */
    public void saveFindUrl(Context context, String url) {
        if (url == null) return;
        ACache.get(context).put("findUrl", url);
        setFindUrl(url);
    }

    public void setFindUrl(String findUrl) {
        this.findUrl = findUrl;
    }

    ///////// UserBean ////////

    public UserBean getUser() {
        return user;
    }


    /**
     * Null is ignored; otherwise this writes the cache and then the field.
     */
    public void saveFindName(Context context, String findName) {
        if (findName == null) return;
        ACache.get(context).put("findName", findName);
        setFindName(findName);
    }

    public void setFindName(String findName) {
        this.findName = findName;
    }


    ///////// UserInfoBean /////////
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Null is ignored; otherwise this writes the cache and then the field.
     */
    public void saveCompanyName(Context context, String companyName) {
        if (companyName == null) return;
        ACache.get(context).put("companyName", companyName);
        setCompanyName(companyName);
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Never returns null: null or empty comes back as "".
     */
    public String getUserType() {
        return TextUtils.isEmpty(userType) ? "" : userType;
    }

    public String getFindUrl() {
        return findUrl;
    }

    public String getFindName() {
        return findName;
    }

    public String getCompanyName() {
        return companyName;
    }


    /**
     * Prefers a non-empty userInfo avatar, then a non-empty user header, and returns "" when
     * neither is set.
     */
    public String getAvatar() {
        String folk = "";
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            folk = userInfo.getAvatar();
        } else if (user != null && !TextUtils.isEmpty(user.getHeader())) {
            folk = user.getHeader();
        }
        return folk;
    }

    /**
     * A non-empty userInfo name wins. Otherwise user's name is returned, which may itself be null.
     * For example, userInfo name "" and user name "A" gives "A", and with no user the result is
     * "".
     */
    public String getName() {
        String folk = user != null ? user.getName() : "";
        return userInfo != null && !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName() : folk;
    }

    /**
     * Same precedence as getName: userInfo first when non-empty, then user.
     */
    public String getSex() {
        String folk = user != null ? user.getSex() : "";
        return userInfo != null && !TextUtils.isEmpty(userInfo.getSex()) ? userInfo.getSex() : folk;
    }

    /**
     * Same precedence as getName; LoginState copies this value as phone.
     */
    public String getPhone() {
        String folk = user != null ? user.getPhone() : "";
        return userInfo != null && !TextUtils.isEmpty(userInfo.getPhone()) ? userInfo.getPhone() : folk;
    }


    /**
     * Same precedence as getName.
     */
    public String getBirthday() {
        String folk = user != null ? user.getBirthday() : "";
        return userInfo != null && !TextUtils.isEmpty(userInfo.getBirthday()) ? userInfo.getBirthday() : folk;
    }

    /**
     * The order is reversed from the other getters: a non-empty user idNo wins over the userInfo
     * idCard, and the fallback is "".
     */
    public String getIdNo() {
        String folk = "";
        if (user != null && !TextUtils.isEmpty(user.getIdNo())) {
            folk = user.getIdNo();
        } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getIdCard())) {
            folk = userInfo.getIdCard();
        }
        return folk;
    }

    /**
     * Either bean missing counts as logged out; for example, a restored user with no cached
     * userInfo.
     */
    public boolean isLoggedOut() {
        return userInfo == null || user == null;
    }

    /**
     * Returns null when logged out even if user is set.
     */
    public String getStudentId() {
        if (isLoggedOut()) return null;
        if (user == null) return null;
        return user.getStudentId();
    }

    /**
     * Returns null unless both beans are present.
     */
    public String getEeuid() {
        if (isLoggedOut()) return null;
        if (userInfo == null) return null;
        return userInfo.getEeuid();
    }

    /**
     * Returns null unless both beans are present.
     */
    public String getUid() {
        if (isLoggedOut()) return null;
        if (userInfo == null) return null;
        return userInfo.getUid();
    }

    /**
     * Looks only at user, so this can be true while isLoggedOut is also true.
     */
    public boolean hasStudentId() {
        return getInstance().getUser() != null && !TextUtils.isEmpty(getInstance().getUser().getStudentId());
    }


    /**
     * Prefixes "S", so studentId "123" gives "S123". The result is null when logged out or when
     * the studentId is empty.
     */
    public String getStudentCode() {
        if (isLoggedOut()) return null;
        if (hasStudentId()) {
            return "S" + getStudentId();
        } else {
            return null;
        }
    }

    /**
     * Returns the first entry whose isGroupOwner is false, or null for a null, empty or all-owner
     * list.
     */
    public InstructorContentBean getMemberInstructor() {
        if (instructorContents == null || instructorContents.size() == 0) return null;
        for (InstructorContentBean obj : instructorContents) {
            if (!obj.isGroupOwner()) return obj;
        }
        return null;
    }

    /**
     * Returns the first group owner in list order, or null if there is none.
     */
    public InstructorContentBean getGroupOwnerInstructor() {
        if (instructorContents == null || instructorContents.size() == 0) return null;
        for (InstructorContentBean obj : instructorContents) {
            if (obj.isGroupOwner()) return obj;
        }
        return null;
    }
    private static class InstanceHolder {
        public static UserSession instance = new UserSession();
    }


}
