/*
 * Holds one question's id, title, content, REALNAME, creation time and reply count as strings. It
 * supports Android Parcel transfer by writing itself as a single Gson JSON string, which CREATOR
 * later parses into a new object.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class StudyQuestionMapBean implements Parcelable {
    private String SUBJECT_ID;
    private String SUBJECT_TITLE;
    private String SUBJECT_CONTENT;
    private String REALNAME;
    private String CREATED_DT;
    /**
     * The count is text, so sorting or adding needs parsing by the caller, which must also handle
     * a null or non-numeric value.
     */
    private String REPLY_COUNT;

    public String getSUBJECT_ID() {
        return SUBJECT_ID;
    }

    public void setSUBJECT_ID(String SUBJECT_ID) {
        this.SUBJECT_ID = SUBJECT_ID;
    }

    public String getSUBJECT_TITLE() {
        return SUBJECT_TITLE;
    }

    public void setSUBJECT_TITLE(String SUBJECT_TITLE) {
        this.SUBJECT_TITLE = SUBJECT_TITLE;
    }

    public String getSUBJECT_CONTENT() {
        return SUBJECT_CONTENT;
    }

    public void setSUBJECT_CONTENT(String SUBJECT_CONTENT) {
        this.SUBJECT_CONTENT = SUBJECT_CONTENT;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getREPLY_COUNT() {
        return REPLY_COUNT;
    }

    public void setREPLY_COUNT(String REPLY_COUNT) {
        this.REPLY_COUNT = REPLY_COUNT;
    }

    /**
     * Rebuilding needs no constructor call by hand, since Gson fills the fields from the string; a
     * malformed string makes it throw JsonSyntaxException.
     */
    public static final Creator<StudyQuestionMapBean> CREATOR = new Creator<StudyQuestionMapBean>() {
        @Override
        public StudyQuestionMapBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StudyQuestionMapBean.class);
        }

        @Override
        public StudyQuestionMapBean[] newArray(int size) {
            // Returns a typed array of the requested length whose slots are all null.
            return new StudyQuestionMapBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gson skips static fields, so CREATOR never lands in the JSON.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as its JSON form
        dest.writeString(new Gson().toJson(this));
    }
}
