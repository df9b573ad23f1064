/*
 * Holds eight String fields of a reply with plain accessors, and makes the object Parcelable by
 * routing it through Gson. writeToParcel puts exactly one JSON string into the parcel, and CREATOR
 * reads exactly one string back and parses it, so both sides must keep to that single string. Gson
 * maps by field name, so the parcel content follows the field names, and renaming a field changes
 * what is written and read.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class StudyCaseEssenceBean implements Parcelable {
    private String IMG_PATH;
    private String REPLY_TITLE;
    private String REPLY_CONTENT;
    private String CREATED_DT;
    private String IS_RECOMMEND;
    private String REALNAME;
    private String SCORE_POINT;
    private String TCHR_COMMENTS;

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

    public String getREPLY_CONTENT() {
        return REPLY_CONTENT;
    }

    public void setREPLY_CONTENT(String REPLY_CONTENT) {
        this.REPLY_CONTENT = REPLY_CONTENT;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getIS_RECOMMEND() {
        return IS_RECOMMEND;
    }

    public void setIS_RECOMMEND(String IS_RECOMMEND) {
        this.IS_RECOMMEND = IS_RECOMMEND;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getSCORE_POINT() {
        return SCORE_POINT;
    }

    public void setSCORE_POINT(String SCORE_POINT) {
        this.SCORE_POINT = SCORE_POINT;
    }

    public String getTCHR_COMMENTS() {
        return TCHR_COMMENTS;
    }

    public void setTCHR_COMMENTS(String TCHR_COMMENTS) {
        this.TCHR_COMMENTS = TCHR_COMMENTS;
    }

    public static final Creator<StudyCaseEssenceBean> CREATOR = new Creator<StudyCaseEssenceBean>() {
        @Override
        public StudyCaseEssenceBean createFromParcel(Parcel in) {
            // Reads the one string written by writeToParcel and rebuilds the object by field name.
            // Gson leaves null fields out of its JSON by default, so fields that were null on
            // writing are absent here and stay null.
            return new Gson().fromJson(in.readString(), StudyCaseEssenceBean.class);
        }

        @Override
        public StudyCaseEssenceBean[] newArray(int size) {
            // Only allocates an array of the given size, filled with nulls, as the Parcelable
            // contract expects.
            return new StudyCaseEssenceBean[size];
        }
    };

    @Override
    public int describeContents() {
        // The parcel holds no special contents such as file descriptors, hence 0.
        return 0;
    }

    /**
     * flags are ignored, and a new Gson is built on every call, just as in createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as its JSON form
        dest.writeString(new Gson().toJson(this));
    }
}
