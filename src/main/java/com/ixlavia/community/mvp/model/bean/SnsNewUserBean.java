/*
 * Holds one user's login record: uname and name, phone, the isbind_phone and is_recommend values,
 * avatar, and credentials (an access token plus an OAuth token and token secret) together with
 * their source. There is no no-arg constructor, so code builds each instance through the
 * ten-argument constructor and changes it afterwards with setters.
 */
package com.ixlavia.community.mvp.model.bean;

/**
 * 用户登陆信息
 * */
public class SnsNewUserBean {

    private String uname;
    private String name;
    private String phone;
    /**
     * isbind_phone and is_recommend are strings rather than booleans, so callers compare their
     * text.
     */
    private String isbind_phone;
    private String is_recommend;
    private String accessUserToken;
    private String avatar;

    /**
     * source, oauth_token and oauth_token_secret are kept apart from accessUserToken, and their
     * getters return the stored strings as they are.
     */
    private String source;
    private String oauth_token;
    private String oauth_token_secret;

    /**
     * Every parameter is a String and is assigned by position, so the compiler cannot catch two
     * swapped arguments. The order is uname, name, phone, isbind_phone, is_recommend,
     * accessUserToken, avatar, source, oauth_token, oauth_token_secret.
     */
    public SnsNewUserBean(String uname, String name, String phone, String isbind_phone, String is_recommend, String accessUserToken, String avatar,String source,String oauth_token,String oauth_token_secret) {
        this.uname = uname;
        this.name = name;
        this.phone = phone;
        this.isbind_phone = isbind_phone;
        this.is_recommend = is_recommend;
        this.accessUserToken = accessUserToken;
        this.avatar = avatar;
        this.source = source;
        this.oauth_token = oauth_token;
        this.oauth_token_secret = oauth_token_secret;
    }

    public String getAccessUserToken() {
        return accessUserToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public String getIsbind_phone() {
        return isbind_phone;
    }

    public String getName() {
        return name;
    }

    public String getOauth_token() {
        return oauth_token;
    }

    public String getOauth_token_secret() {
        return oauth_token_secret;
    }

    public String getPhone() {
        return phone;
    }

    public String getSource() {
        return source;
    }

    public String getUname() {
        return uname;
    }

    public void setAccessUserToken(String accessUserToken) {
        this.accessUserToken = accessUserToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIsbind_phone(String isbind_phone) {
        this.isbind_phone = isbind_phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOauth_token(String oauth_token) {
        this.oauth_token = oauth_token;
    }

    public void setOauth_token_secret(String oauth_token_secret) {
        this.oauth_token_secret = oauth_token_secret;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
