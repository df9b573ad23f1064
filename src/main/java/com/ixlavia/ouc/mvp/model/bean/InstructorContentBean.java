package com.ixlavia.ouc.mvp.model.bean;

/**
 * 老师列表
 */

public class InstructorContentBean {

    /**
     * Holds one entry with four upper-case String fields and a separate isGroupOwner flag, exposed
     * through accessors that keep the upper-case names.
     */
    private String GROUP_OWNER_ID;
    private String TEACHER_ID;
    private String TEACHERHXID;
    private String NICKNAME;

    /**
     * isGroupOwner is not derived here from GROUP_OWNER_ID or TEACHER_ID. It stays false until
     * setGroupOwner is called, even when those two ids are equal.
     */
    private boolean isGroupOwner;

    public String getGROUP_OWNER_ID() {
        return GROUP_OWNER_ID;
    }

    public void setGROUP_OWNER_ID(String GROUP_OWNER_ID) {
        this.GROUP_OWNER_ID = GROUP_OWNER_ID;
    }

    public String getTEACHER_ID() {
        return TEACHER_ID;
    }

    public void setTEACHER_ID(String TEACHER_ID) {
        this.TEACHER_ID = TEACHER_ID;
    }

    public String getTEACHERHXID() {
        return TEACHERHXID;
    }

    public void setTEACHERHXID(String TEACHERHXID) {
        this.TEACHERHXID = TEACHERHXID;
    }

    public String getNICKNAME() {
        return NICKNAME;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public boolean isGroupOwner() {
        return isGroupOwner;
    }

    public void setGroupOwner(boolean groupOwner) {
        isGroupOwner = groupOwner;
    }
}
