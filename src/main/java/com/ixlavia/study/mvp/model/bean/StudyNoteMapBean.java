/*
 * Holds one note as six strings (id, title, content, an IS_COMMUNION value, REALNAME and creation
 * time) and lets it cross an Android Parcel. Each direction takes one step: writeToParcel turns
 * the object into a JSON string with Gson, and CREATOR.createFromParcel reads one string and
 * parses it back into a new instance. The two sides must therefore stay matched.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class StudyNoteMapBean implements Parcelable {
    private String NOTE_ID;
    private String NOTE_TITLE;
    private String NOTE_CONTENT;
    private String IS_COMMUNION;
    private String REALNAME;
    private String CREATED_DT;

    public String getNOTE_ID() {
        return NOTE_ID;
    }

    public void setNOTE_ID(String NOTE_ID) {
        this.NOTE_ID = NOTE_ID;
    }

    public String getNOTE_TITLE() {
        return NOTE_TITLE;
    }

    public void setNOTE_TITLE(String NOTE_TITLE) {
        this.NOTE_TITLE = NOTE_TITLE;
    }

    public String getNOTE_CONTENT() {
        return NOTE_CONTENT;
    }

    public void setNOTE_CONTENT(String NOTE_CONTENT) {
        this.NOTE_CONTENT = NOTE_CONTENT;
    }

    public String getIS_COMMUNION() {
        return IS_COMMUNION;
    }

    public void setIS_COMMUNION(String IS_COMMUNION) {
        this.IS_COMMUNION = IS_COMMUNION;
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

    /**
     * Expects the parcel to hold one string written by writeToParcel; a field that was null is
     * left out of the JSON by Gson and comes back null.
     */
    public static final Creator<StudyNoteMapBean> CREATOR = new Creator<StudyNoteMapBean>() {
        @Override
        public StudyNoteMapBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StudyNoteMapBean.class);
        }

        @Override
        public StudyNoteMapBean[] newArray(int size) {
            // Returns a typed array of the requested length whose slots are all null.
            return new StudyNoteMapBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new Gson is built on each call, and Gson skips static fields, so CREATOR never appears in
     * the JSON.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as its JSON form
        dest.writeString(new Gson().toJson(this));
    }
}
