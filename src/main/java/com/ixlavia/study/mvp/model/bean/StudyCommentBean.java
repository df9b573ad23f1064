/*
 * Carries one comment: its text fields, plus REPLY_LIST, the nested replies, each wrapped as a
 * StudyCommentSubBean. It implements Parcelable by turning itself into a single JSON string with
 * Gson. writeToParcel and CREATOR must stay paired: one writes exactly one string, and the other
 * reads exactly one string and parses it back into this class. Gson maps fields by their exact
 * names, so renaming a field changes its key in that string.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;

public class StudyCommentBean implements Parcelable {
    private String IMG_PATH;
    private String REPLY_TITLE;
    private String FORUM_CONTENT;
    private String USER_NAME;
    private String CREATED_DT;
    private String FORUM_REPLY_ID;
    /**
     * These nested beans need no parcel code of their own, because Gson serialises them inside
     * this bean's JSON string.
     */
    private List<StudyCommentSubBean> REPLY_LIST;

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public String getREPLY_TITLE() {
        return REPLY_TITLE;
    }

    public void setREPLY_TITLE(String REPLY_TITLE) {
        this.REPLY_TITLE = REPLY_TITLE;
    }

    public String getFORUM_CONTENT() {
        return FORUM_CONTENT;
    }

    public void setFORUM_CONTENT(String FORUM_CONTENT) {
        this.FORUM_CONTENT = FORUM_CONTENT;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getFORUM_REPLY_ID() {
        return FORUM_REPLY_ID;
    }

    public void setFORUM_REPLY_ID(String FORUM_REPLY_ID) {
        this.FORUM_REPLY_ID = FORUM_REPLY_ID;
    }

    public List<StudyCommentSubBean> getREPLY_LIST() {
        return REPLY_LIST;
    }

    public void setREPLY_LIST(List<StudyCommentSubBean> REPLY_LIST) {
        this.REPLY_LIST = REPLY_LIST;
    }

    /**
     * Rebuilds the bean from the single string that writeToParcel wrote. A null string makes Gson
     * return null instead of a bean, and malformed JSON makes it throw.
     */
    public static final Creator<StudyCommentBean> CREATOR = new Creator<StudyCommentBean>() {
        @Override
        public StudyCommentBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StudyCommentBean.class);
        }

        @Override
        public StudyCommentBean[] newArray(int size) {
            // Only allocates the array, leaving every slot null.
            return new StudyCommentBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as its JSON form
        dest.writeString(new Gson().toJson(this));
    }
}
