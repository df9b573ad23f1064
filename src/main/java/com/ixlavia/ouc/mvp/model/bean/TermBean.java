/*
 * Describes one term read through Gson from the keys KKXQ, TERM_NAME, TERM_ID and IS_OPEN, plus a
 * locally kept checked flag. isCourseOpen turns the IS_OPEN string into a boolean.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class TermBean {

    @SerializedName("KKXQ")
    private String mSemester;

    @SerializedName("TERM_NAME")
    private String mTermName;

    @SerializedName("TERM_ID")
    private String mTermId;

    //学期开放状态，0表示开放
    @SerializedName("IS_OPEN")
    private String isOpen;

    /**
     * transient, so Gson neither reads nor writes it; it starts false and changes only through
     * setCheck.
     */
    private transient boolean mCheck;

    public String getIsOpen() {
        return isOpen;
    }

    /**
     * True only for the exact string "0"; null, "1" or " 0" give false. equals is called on the
     * literal, so a null isOpen cannot throw.
     */
    public boolean isCourseOpen()
    {
        return "0".equals(isOpen);
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * mSemester, read from KKXQ, is the value TermWrapperBean compares with its term index.
     */
    public String getSemester() {
        return mSemester;
    }

    public String getTermName() {
        return mTermName;
    }

    public String getTermId() {
        return mTermId;
    }

    public boolean isCheck() {
        return mCheck;
    }

    public void setCheck(boolean mCheck) {
        this.mCheck = mCheck;
    }

    public void setSemester(String mSemester) {
        this.mSemester = mSemester;
    }

    public void setTermName(String mTermName) {
        this.mTermName = mTermName;
    }

    public void setTermId(String mTermId) {
        this.mTermId = mTermId;
    }
}
