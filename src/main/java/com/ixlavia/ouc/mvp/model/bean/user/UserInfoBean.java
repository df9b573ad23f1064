/*
 * Holds the signed-in account's profile and tokens as parsed text, every field a String, including
 * flags such as isBindPhone. Identity and token fields (uid, eeuid, token, accessUserToken,
 * oauthToken, oauthTokenSecret, idCard, uname) have only getters. The profile fields name, phone,
 * avatar, sex, birthday and isBindPhone also have setters, so these are the ones other code can
 * change on a held instance after it has been parsed.
 */
package com.ixlavia.ouc.mvp.model.bean.user;

/** The "userInfo" part of a login answer: the account on the app host and its community tokens. */
public class UserInfoBean {
    private String uid;
    private String uname;
    private String name;
    private String phone;
    private String avatar;
    private String sex;
    private String birthday;
    private String idCard;
    private String eeuid;
    private String token;
    private String accessUserToken;
    private String oauthToken;
    private String oauthTokenSecret;
    /**
     * Text rather than boolean, so callers compare it as a string; a missing key leaves it null
     * rather than false.
     */
    private String isBindPhone;
    private String isRecommend;
    private String source;

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getName() {
        return name;
    }

    /**
     * This and the other setters only replace the in-memory value; nothing here saves or sends the
     * change anywhere.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getEeuid() {
        return eeuid;
    }

    public String getToken() {
        return token;
    }

    public String getAccessUserToken() {
        return accessUserToken;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    public String getOauthTokenSecret() {
        return oauthTokenSecret;
    }

    public String getIsBindPhone() {
        return isBindPhone;
    }

    public void setIsBindPhone(String isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getSource() {
        return source;
    }
}
