/*
 * Carries one activity entry with nine string fields. It implements Parcelable by serialising the
 * whole object to one JSON string with Gson. writeToParcel writes that single string, and
 * CREATOR.createFromParcel reads one string and parses it back, so the two must stay in step.
 * Adding a field needs no parcel code, because Gson picks up every non-static, non-transient field
 * by name. The class is the element type of StudyEboardBean's ACT_LIST.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class StudyEboardActBean implements Parcelable {
    private String ACT_ID;
    private String ACT_NAME;
    private String ACT_TYPE_ID;
    private String ACT_TYPE_NAME;
    private String PRO_OVER;
    private String POP_TIME;
    private String POINT;
    private String NEED_POINT;
    private String NEED_TYPE_CODE;

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getACT_TYPE_ID() {
        return ACT_TYPE_ID;
    }

    public void setACT_TYPE_ID(String ACT_TYPE_ID) {
        this.ACT_TYPE_ID = ACT_TYPE_ID;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public String getPOP_TIME() {
        return POP_TIME;
    }

    public void setPOP_TIME(String POP_TIME) {
        this.POP_TIME = POP_TIME;
    }

    public String getPOINT() {
        return POINT;
    }

    public void setPOINT(String POINT) {
        this.POINT = POINT;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    /**
     * Reads exactly one string, matching writeToParcel. If the parcel holds a null string, Gson
     * returns null instead of a bean.
     */
    public static final Creator<StudyEboardActBean> CREATOR = new Creator<StudyEboardActBean>() {
        @Override
        public StudyEboardActBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StudyEboardActBean.class);
        }

        @Override
        public StudyEboardActBean[] newArray(int size) {
            return new StudyEboardActBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because nothing here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as its JSON form
        dest.writeString(new Gson().toJson(this));
    }
}
