/*
 * Holds one member row from the participant response, mapped from uppercase keys: image path,
 * online flag, name, user id and R.
 */
package com.ixlavia.live.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class LiveStudyNumberBean {
    @SerializedName("IMG_PATH")
    private String imgPath;
    /**
     * The online flag is a string, so callers compare its text rather than test a boolean.
     */
    @SerializedName("IS_ONLINE")
    private String isOnline;
    /**
     * R is read as an int here, while LiveStateInfoBean keeps its R field as a String.
     */
    @SerializedName("R")
    private int r;
    @SerializedName("REALNAME")
    private String realName;
    @SerializedName("USER_ID")
    private String userId;

    public String getImgPath() {
        return imgPath;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public int getR() {
        return r;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserId() {
        return userId;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
