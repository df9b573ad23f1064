/*
 * Keeps the signed-in user in one process-wide instance, backed by an ACache entry under the key
 * "SnsUserBean" that holds the bean as JSON. restore fills memory from the cache, save writes both
 * cache and memory, and clear empties both. isLoggedIn and the token getters read only the
 * in-memory bean, so restore must run before they can report a cached login. Each getter returns
 * "" while no user is held.
 */
package com.ixlavia.community.app;

import android.content.Context;
import android.text.TextUtils;

import com.ixlavia.commonsdk.util.ACache;
import com.ixlavia.commonsdk.util.JsonTool;
import com.ixlavia.community.mvp.model.bean.SnsNewUserBean;
import com.google.gson.Gson;

public class UserSession {

    private static final UserSession instance = new UserSession();

    private SnsNewUserBean user;

    private UserSession() {

    }

    public static UserSession getInstance() {
        return instance;
    }

    /**
     * 从缓存读取用户信息
     */
    public void restore(Context context) {
        String userInfo = ACache.get(context).getAsString("SnsUserBean");
        if (!TextUtils.isEmpty(userInfo)) {
            setUser(JsonTool.fromJson(userInfo, SnsNewUserBean.class));
        }
    }

    public void save(Context context, SnsNewUserBean user){
        // A null user is ignored rather than clearing the session, so logging out must go through
        // clear.
        if (user != null) {
            ACache.get(context).put("SnsUserBean", new Gson().toJson(user));
            setUser(user);
        }
    }

    public void setUser(SnsNewUserBean user) {
        this.user = user;
    }

    public SnsNewUserBean getUser() {
        return this.user;
    }

    public void clear(Context context){
        setUser(null);
        ACache.get(context).clear();
    }


    public boolean isLoggedIn(){
        return user != null;
    }

    public String getOauthToken(){
        if (isLoggedIn()) return user.getOauth_token();
        return "";
    }

    public String getOauthTokenSecret(){
        if (isLoggedIn()) return user.getOauth_token_secret();
        return "";
    }

    public String getAccessUserToken(){
        if (isLoggedIn()) return user.getAccessUserToken();
        return "";
    }
}
