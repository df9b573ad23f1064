/*
 * Holds one address-book contact: messaging id, display name, avatar address and a group-owner
 * flag. Values are only stored and returned; without setters the strings stay null and groupOwner
 * stays false.
 */
package com.ixlavia.im.mvp.model.bean;

/**
 * 通讯录 联系人对象
 */
public class IMContactsBean {
    private String letterId;//环信id
    private String name;//姓名
    private String userPic;//头像地址
    private boolean groupOwner;//是否是群主 true为群主

    public String getLetterId() {
        return letterId;
    }

    public String getName() {
        return name;
    }

    public String getUserPic() {
        return userPic;
    }

    public boolean isGroupOwner() {
        return groupOwner;
    }

    public void setLetterId(String letterId) {
        this.letterId = letterId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setGroupOwner(boolean groupOwner) {
        this.groupOwner = groupOwner;
    }
}
