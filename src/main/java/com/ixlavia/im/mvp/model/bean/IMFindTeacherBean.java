/*
 * Holds one teacher record: group owner id, nickname, messaging id, teacher id and a group-creator
 * flag.
 */
package com.ixlavia.im.mvp.model.bean;

public class IMFindTeacherBean {
    private String GROUP_OWNER_ID;//群主
    private String NICKNAME;//环信昵称
    /**
     * Its accessors are named isIsGroupOwner and setIsGroupOwner; nothing here keeps this flag in
     * step with GROUP_OWNER_ID, and each is set independently.
     */
    private boolean isGroupOwner;//true为群组创建人
    private String TEACHERHXID;//环信id
    private String TEACHER_ID;//老师id

    public String getGROUP_OWNER_ID() {
        return GROUP_OWNER_ID;
    }

    public String getNICKNAME() {
        return NICKNAME;
    }

    public String getTEACHERHXID() {
        return TEACHERHXID;
    }

    public String getTEACHER_ID() {
        return TEACHER_ID;
    }

    public boolean isIsGroupOwner() {
        return isGroupOwner;
    }

    public void setGROUP_OWNER_ID(String GROUP_OWNER_ID) {
        this.GROUP_OWNER_ID = GROUP_OWNER_ID;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public void setTEACHERHXID(String TEACHERHXID) {
        this.TEACHERHXID = TEACHERHXID;
    }

    public void setTEACHER_ID(String TEACHER_ID) {
        this.TEACHER_ID = TEACHER_ID;
    }

    public void setIsGroupOwner(boolean isGroupOwner) {
        this.isGroupOwner = isGroupOwner;
    }
}
