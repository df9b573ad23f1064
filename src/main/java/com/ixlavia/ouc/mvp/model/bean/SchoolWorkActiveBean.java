/*
 * Holds five strings for one activity entry. The constructor sets all of them together, and each
 * can later be read or replaced alone through its getter and setter.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class SchoolWorkActiveBean {

    private String mTitle;
    private String mDate;
    private String mRoomNuber;
    private String mRoomToken;
    private String mActiveCover;

    /**
     * Arguments are stored as given with no checks, so null or empty strings reach the getters
     * unchanged; all five parameters are Strings, so arguments passed in the wrong order still
     * compile.
     */
    public SchoolWorkActiveBean(String mTitle, String mDate, String mRoomNuber, String mRoomToken, String mActiveCover) {
        this.mTitle = mTitle;
        this.mDate = mDate;
        this.mRoomNuber = mRoomNuber;
        this.mRoomToken = mRoomToken;
        this.mActiveCover = mActiveCover;
    }

    public String getActiveCover() {
        return mActiveCover;
    }

    public String getDate() {
        return mDate;
    }

    /**
     * getRoomNuber and setRoomNuber keep this spelling, so callers must use the names exactly as
     * written.
     */
    public String getRoomNuber() {
        return mRoomNuber;
    }

    public String getRoomToken() {
        return mRoomToken;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setActiveCover(String mActiveCover) {
        this.mActiveCover = mActiveCover;
    }

    public void setDate(String mDate) {
        this.mDate = mDate;
    }

    public void setRoomNuber(String mRoomNuber) {
        this.mRoomNuber = mRoomNuber;
    }

    public void setRoomToken(String mRoomToken) {
        this.mRoomToken = mRoomToken;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
