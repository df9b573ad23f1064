/*
 * Keeps an in-memory cache of user profiles keyed by username, plus the current user, behind one
 * lazily created shared instance. Setting the current user also stores it in the cache, so
 * getUserProfile can then find it by its username.
 */
package com.ixlavia.im.mvp.model.parse;

import android.text.TextUtils;

import com.ixlavia.im.mvp.model.bean.UserBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserProfileManager{

    private static UserProfileManager sInstance;

    private UserBean mCurrentUser;
    /**
     * ConcurrentHashMap rejects null keys and values, which is why the single-bean add checks for
     * a null bean and a null username first.
     */
    private Map<String, UserBean> mAllUserProfile = new ConcurrentHashMap<>();

    private UserProfileManager(){}

    public static UserProfileManager getInstance(){
        if(sInstance == null){
            synchronized (UserProfileManager.class){
                if(sInstance == null){
                    sInstance = new UserProfileManager();
                }
            }
        }
        return sInstance;
    }

    public UserBean getUserProfile(String account){
        if(TextUtils.isEmpty(account)) return null;
        return mAllUserProfile.get(account);
    }

    public void addUserProfile(UserBean userBean){
        if(userBean != null && userBean.getUsername() != null){
            mAllUserProfile.put(userBean.getUsername(), userBean);
        }
    }

    public void addUserProfile(Map<String, UserBean> mapUser){
        // putAll throws NullPointerException on a null map or on any null key or value. Entries
        // whose key is already cached replace the old bean.
        mAllUserProfile.putAll(mapUser);
    }

    public UserBean getCurrentUser(){
        return mCurrentUser;
    }

    public void setCurrentUser(UserBean currentUser){
        // Passing null clears the current user but leaves the cache as it was, because
        // addUserProfile ignores a null bean.
        mCurrentUser = currentUser;
        addUserProfile(currentUser);
    }

}
