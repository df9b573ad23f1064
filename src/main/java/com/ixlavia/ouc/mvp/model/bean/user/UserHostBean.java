/*
 * Wraps a host reply holding company and link details, a timeout, a type, and two nested records:
 * a UserInfoBean under userInfo and a UserBean under base_info. Every field carries a
 * SerializedName, so the m-prefixed Java names can change freely while the annotation strings fix
 * the JSON keys.
 */
package com.ixlavia.ouc.mvp.model.bean.user;

import com.google.gson.annotations.SerializedName;

public class UserHostBean {
    @SerializedName("company")
    private String mCompany;
    @SerializedName("link_name")
    private String mFindName;
    @SerializedName("link")
    private String mFindUrl;
    /**
     * Arrives as text, so any numeric use needs parsing by the caller.
     */
    @SerializedName("timeout")
    private String mTimeOut;
    @SerializedName("userInfo")
    private UserInfoBean mUserInfoBean;
    @SerializedName("type")
    private String mUserType;
    /**
     * Deserialized as a full UserBean, whose own field annotations then apply inside this object.
     */
    @SerializedName("base_info")
    private UserBean mUserBean;

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getFindName() {
        return mFindName;
    }

    public void setFindName(String findName) {
        mFindName = findName;
    }

    public String getFindUrl() {
        return mFindUrl;
    }

    public void setFindUrl(String findUrl) {
        mFindUrl = findUrl;
    }

    public String getTimeOut() {
        return mTimeOut;
    }

    public void setTimeOut(String timeOut) {
        mTimeOut = timeOut;
    }

    public UserInfoBean getUserInfoBean() {
        return mUserInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
    }

    public String getUserType() {
        return mUserType;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }

    public UserBean getUserBean() {
        return mUserBean;
    }

    public void setUserBean(UserBean userBean) {
        mUserBean = userBean;
    }

}
