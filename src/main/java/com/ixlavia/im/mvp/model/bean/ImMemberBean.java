/*
 * Holds one group member: messaging id, name, avatar, a forbidden flag and a group-owner value.
 */
package com.ixlavia.im.mvp.model.bean;

public class ImMemberBean {
    private String letterId;
    private String name;
    private String userPic;
    private boolean forbidden;
    /**
     * Unlike IMContactsBean, owner status here is an int, not a boolean, so callers compare
     * numbers; it defaults to 0.
     */
    private int groupOwner;

    public boolean isForbidden() {
        return forbidden;
    }

    public int getGroupOwner() {
        return groupOwner;
    }

    public String getLetterId() {
        return letterId;
    }

    public String getName() {
        return name;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setForbidden(boolean forbidden) {
        this.forbidden = forbidden;
    }

    public void setGroupOwner(int groupOwner) {
        this.groupOwner = groupOwner;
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
}
