/*
 * Holds one bulletin as six strings, among them its id, title, content, REALNAME, PUBLISH_DT and
 * IS_OPEN, and can be put in an Android Parcel. Its parcel form is one JSON string that Gson
 * builds from the fields. CREATOR reads that string and lets Gson build a fresh instance, so no
 * field is parcelled on its own.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class StudyNoticeBean implements Parcelable {
    private String BULLETIN_ID;
    private String BULLETIN_TITLE;
    private String BULLETIN_CONTENT;
    private String REALNAME;
    private String PUBLISH_DT;
    private String IS_OPEN;

    public String getBULLETIN_ID() {
        return BULLETIN_ID;
    }

    public void setBULLETIN_ID(String BULLETIN_ID) {
        this.BULLETIN_ID = BULLETIN_ID;
    }

    public String getBULLETIN_TITLE() {
        return BULLETIN_TITLE;
    }

    public void setBULLETIN_TITLE(String BULLETIN_TITLE) {
        this.BULLETIN_TITLE = BULLETIN_TITLE;
    }

    public String getBULLETIN_CONTENT() {
        return BULLETIN_CONTENT;
    }

    public void setBULLETIN_CONTENT(String BULLETIN_CONTENT) {
        this.BULLETIN_CONTENT = BULLETIN_CONTENT;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getPUBLISH_DT() {
        return PUBLISH_DT;
    }

    public void setPUBLISH_DT(String PUBLISH_DT) {
        this.PUBLISH_DT = PUBLISH_DT;
    }

    public String getIS_OPEN() {
        return IS_OPEN;
    }

    public void setIS_OPEN(String IS_OPEN) {
        this.IS_OPEN = IS_OPEN;
    }

    /**
     * Because the whole state is that single string, there is no read order to keep in step with
     * the writes, and a new field only needs adding to the class.
     */
    public static final Creator<StudyNoticeBean> CREATOR = new Creator<StudyNoticeBean>() {
        @Override
        public StudyNoticeBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StudyNoticeBean.class);
        }

        @Override
        public StudyNoticeBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the framework needs for typed
            // arrays.
            return new StudyNoticeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    /**
     * The flags argument is never read, so the output is the same whatever the framework passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as its JSON form
        dest.writeString(new Gson().toJson(this));
    }
}
